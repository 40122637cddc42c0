package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The info sheet's section buttons (kinds 10, 11, 12): a click selects Help, Discover or Legal.
 */
public final class StateCallback implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                state.setValue(InfoSection.Help);
                break;
            case 11:
                state.setValue(InfoSection.Discover);
                break;
            case 12:
                state.setValue(InfoSection.Legal);
                break;
            default:
                throw new IllegalArgumentException("StateCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
