package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Written (not in the first commit): kind 17, the pending overlay's content (ConsoleControls.PendingOverlay). */
public final class PanelStateLambda implements Function2 {
    private final ConsolePanelState state;
    private final int kind;

    public PanelStateLambda(ConsolePanelState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ConsoleControls.PendingOverlay(state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
