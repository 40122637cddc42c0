/*
 * Single-argument mapper whose mode decides how an input event updates two holders, flag and
 * pending, before it returns ec6.a. Modes 1 and 3 track the pressed state in flag; when a release
 * follows a press, they set pending to true (mode 1) or false (mode 3). Mode 4 reacts to long
 * presses, and any other mode stores an Outcome in flag and Side.Left in pending.
 */
package unnamed;

// The rest of FlagStateReducer (A.2 convention): modes 0 and 2 stand in src/main/java/unnamed/FlagStateReducer.java.
public final class FlagStateReducer implements ValueMapper
{
   public final int mode;
   public final MutableValueHolder flag;
   public final MutableValueHolder pending;

   public FlagStateReducer(MutableValueHolder mutableState, MutableValueHolder mutableState2, int i) {
      this.mode = i;
      this.flag = mutableState;
      this.pending = mutableState2;
   }

   @Override
   public final Object g(Object inAttr)
   {
      int mode = this.mode;
      ec6 unit = ec6.a;
      MutableValueHolder pending = this.pending;
      MutableValueHolder flag = this.flag;
      switch (mode) {
         case 1: {
            PointerScope scope = (PointerScope)inAttr;
            scope.getClass();
            // The release test reads flag before it is overwritten just below, and that order is
            // what detects the change from pressed to released.
            if (((Boolean)flag.getValue()).booleanValue() && !((PointerInput)scope).isPressed()) {
               pending.setValue(Boolean.TRUE);
            }
            flag.setValue(((PointerInput)scope).isPressed());
            break;
         }
         case 3: {
            PointerScope scope = (PointerScope)inAttr;
            scope.getClass();
            if (((Boolean)flag.getValue()).booleanValue() && !((PointerInput)scope).isPressed()) {
               pending.setValue(Boolean.FALSE);
            }
            flag.setValue(((PointerInput)scope).isPressed());
            break;
         }
         case 4: {
            PointerScope scope = (PointerScope)inAttr;
            scope.getClass();
            // Order of precedence: an unset flag clears pending; otherwise a long press sets it;
            // otherwise, if pending is already set, both holders are cleared.
            if (!((Boolean)flag.getValue()).booleanValue()) {
               pending.setValue(Boolean.FALSE);
            } else if (((PointerInput)scope).isLongPressed()) {
               pending.setValue(Boolean.TRUE);
            } else if (((Boolean)pending.getValue()).booleanValue()) {
               Boolean bool = Boolean.FALSE;
               flag.setValue(bool);
               pending.setValue(bool);
            }
            break;
         }
         default: {
            Outcome backEventCompat = (Outcome)inAttr;
            backEventCompat.getClass();
            flag.setValue(backEventCompat);
            pending.setValue(Side.Left);
         }
      }
      return unit;
   }
}
