package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Split: modes 1, 3, 4 and the default stand in src/pending/java/unnamed/FlagStateReducer.2.java.
/**
 * One mapper whose behaviour is chosen by mode. Every mode reads or writes only the two holders,
 * and every mode returns Unit.
 */
public final class FlagStateReducer implements Function1
{
   public final int mode;
   public final MutableState flag;
   public final MutableState pending;

   public FlagStateReducer(MutableState mutableState, MutableState mutableState2, int i) {
      this.mode = i;
      this.flag = mutableState;
      this.pending = mutableState2;
   }

   @Override
   public final Object invoke(Object inAttr)
   {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      MutableState pending = this.pending;
      MutableState flag = this.flag;
      switch (mode) {
         case 0: {
            Boolean enabled = (Boolean)inAttr;
            final boolean booleanValue = enabled.booleanValue();
            flag.setValue(enabled);
            // Enabling clears pending. Disabling leaves pending as it was.
            if (booleanValue) {
               pending.setValue(Boolean.FALSE);
            }
            break;
         }
         case 2: {
            Boolean enabled = (Boolean)inAttr;
            final boolean booleanValue = enabled.booleanValue();
            flag.setValue(enabled);
            if (booleanValue) {
               pending.setValue(Boolean.FALSE);
            }
            break;
         }
         default:
            // Modes 1, 3, 4 and the default (pointer and back events) stand in FlagStateReducer.2.java.
            throw new IllegalStateException("FlagStateReducer mode " + mode);
      }
      return unit;
   }
}
