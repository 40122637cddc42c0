package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's "clear" actions on its states (RegistrationScreenKt): kind 0 turns a flag off (the permission
 * result shown, the route-changed mark), kind 1 clears a value (the permission result message, the analytics event,
 * the pending message), kind 2 closes the log viewer, kind 3 (StateLambda 22) shows the game launch's "console not
 * found" dialog (DashboardDialogState.showGameLaunchConsoleNotFound; ConsoleSettingsHelper); kind 29 closes the
 * profile chip's menu (ProfileUiKt.profileChip).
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
            case 29:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                // Every other dialog field is kept (14 bits but 1024, the one set here).
                this.state.setValue(DashboardDialogState.copy((DashboardDialogState) this.state.getValue(), false, false, null,
                        null, null, null, null, null, false, false, true, false, null, null, 15359));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateToggle kind " + this.kind);
        }
    }
}
