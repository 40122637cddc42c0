package unnamed;

import com.bellarex.psplay.GamepadActivity;

/*
 * The rest of ClickHandler2: kinds 0-4 (the back callbacks of library and controls classes whose names are not in the
 * build yet). The stream screen's kind (the default) is in src/main; each kind moves there once it compiles, then this
 * piece is deleted.
 */
/**
 * The kind selects the branch, and the target must be the type that branch casts it to.
 */
public final class ClickHandler2 extends dj3 {
   public final int kind;
   public final Object target;

   /**
    * The flag is never read; this constructor always passes true to dj3, while the other passes
    * false.
    */
   public ClickHandler2(int kind, Object target, boolean flag) {
      super(true);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void a() {
      switch (this.kind) {
         case 0:
            ((f3) this.target).n();
            return;
         default:
            return;
      }
   }

   @Override
   public final void b() {
      switch (this.kind) {
         case 0:
            ((f3) this.target).o();
            return;
         case 1: {
            ur1 manager = (ur1) this.target;
            // z(true) runs before either O() or g.c(), and which of those runs depends on h_2.b.
            manager.z(true);
            if (manager.h_2.b) {
               manager.O();
            } else {
               manager.g.c();
            }
            return;
         }
         case 2:
            ((GamepadActivity) this.target).handleBack();
            return;
         case 3:
            ((fe3) this.target).b();
            return;
         case 4:
            ((x21) this.target).g(this);
            return;
         default:
            return;
      }
   }

   @Override
   public void c(fy event) {
      switch (this.kind) {
         case 0:
            ((f3) this.target).p(event);
            return;
         default:
            return;
      }
   }

   @Override
   public void d(fy event) {
      switch (this.kind) {
         case 0:
            ((f3) this.target).q();
            return;
         default:
            return;
      }
   }

   public ClickHandler2(Object target, int kind) {
      super(false);
      this.kind = kind;
      this.target = target;
   }
}
