package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action on one captured state, chosen by kind (kind 6: the start screen's licence agreement tile shows the
 * agreement's dialog).
 */
public final class CapturedStateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public CapturedStateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CapturedStateLambda kind " + this.kind);
        }
    }
}
