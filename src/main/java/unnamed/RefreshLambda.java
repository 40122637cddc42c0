package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A flag state's "done" action (kind 25: the launcher's splash finished, so the main screen shows).
 */
public final class RefreshLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public RefreshLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RefreshLambda kind " + this.kind);
        }
    }
}
