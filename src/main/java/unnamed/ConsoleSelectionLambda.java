/*
 * Zero-argument callback that writes or toggles two shared Boolean states and returns Unit. The
 * variant fixed at construction decides which update runs. The toggling cases read the states as
 * Boolean, so the states must already hold a non-null Boolean or the cast and unboxing fail.
 */
package unnamed;

import com.bellarex.psplay.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Split: variants 1-8 (the widget's action and discovery choices, RemotePlayUi.clearStates)
// stand in src/pending/java/unnamed/ConsoleSelectionLambda.2.java until what they use joins the build.
public final class ConsoleSelectionLambda implements Function0 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    public ConsoleSelectionLambda(MutableState firstState, MutableState secondState, int i) {
        this.variant = i;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = MainActivity.defaultValue;
                Boolean bool = Boolean.TRUE;
                // Cases 0 and 9 both end with the two states set to true.
                this.firstState.setValue(bool);
                this.secondState.setValue(bool);
                break;
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                throw new IllegalStateException("ConsoleSelectionLambda variant " + this.variant + " is still in ConsoleSelectionLambda.2.java");
            case 9:
                Boolean bool2 = Boolean.TRUE;
                this.firstState.setValue(bool2);
                this.secondState.setValue(bool2);
                break;
            case 10:
                // Flips the first state, and when it turns on, the second is forced off. Example:
                // false,true becomes true,false; true,x becomes false,x.
                MutableState flag = this.firstState;
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                if (((Boolean) flag.getValue()).booleanValue()) {
                    this.secondState.setValue(Boolean.FALSE);
                    break;
                }
                break;
            default:
                // Any variant above 10 or below 0 lands here and clears the second state on both
                // branches. Example: true,true becomes false,false; false,true becomes true,false.
                if (((Boolean) this.firstState.getValue()).booleanValue()) {
                    Boolean bool3 = Boolean.FALSE;
                    this.secondState.setValue(bool3);
                    this.firstState.setValue(bool3);
                    break;
                } else {
                    this.secondState.setValue(Boolean.FALSE);
                    this.firstState.setValue(Boolean.TRUE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
