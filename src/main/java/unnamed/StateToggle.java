package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's "clear" actions on its states (RegistrationScreenKt): kind 0 turns a flag off (the permission
 * result shown, the route-changed mark), kind 1 clears a value (the permission result message, the analytics event,
 * the pending message), kind 2 closes the log viewer.
 */
public final class StateToggle implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateToggle(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateToggle kind " + this.kind);
        }
    }
}
