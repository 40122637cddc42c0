/*
 * A coroutine context element whose only kind-dependent result is getFraction: kind 0 reports 0
 * and any other kind reports 1. Key lookup, folding, key removal and combining go to the same
 * helpers for every kind.
 */
package unnamed;

public final class FloatBoundary implements FractionProvider {
   /**
    * A shared kind-0 instance, so its fraction is 0.
    */
   public static final FloatBoundary ZERO = new FloatBoundary(0);
   public final int kind;
   public FloatBoundary(int i) {
      this.kind = i;
   }
   @Override
   public final CoroutineContextElement convert(CoroutineContextKey key) {
      switch (kind) {
         case 0:
            return AppUtilsKt.getElementOrNull(this, key);
         default:
            return AppUtilsKt.getElementOrNull(this, key);
   }
   }
   @Override
   public final Object fold(BinaryFunction it, Object o) {
      switch (kind) {
         case 0:
            // Folding applies the function once, to the accumulator and this element.
            return it.invoke(o, this);
         default:
            return it.invoke(o, this);
   }
   }
   @Override
   public final CoroutineContext vectorize(CoroutineContextKey key) {
      switch (kind) {
         case 0:
            return AppUtilsKt.withoutKey(this, key);
         default:
            return AppUtilsKt.withoutKey(this, key);
   }
   }
   @Override
   public final float getFraction() {
      switch (kind) {
         case 0:
            return 0.0F;
         default:
            // Any kind except 0, negative values included, yields 1.
            return 1.0F;
   }
   }
   @Override
   public final CoroutineContext combine(CoroutineContext mr) {
      switch (kind) {
         case 0:
            return AppUtilsKt.combineContext(this, mr);
         default:
            return AppUtilsKt.combineContext(this, mr);
   }
   }
}
