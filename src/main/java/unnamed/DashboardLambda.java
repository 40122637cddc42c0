package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes one of the main screen's dialogs (its field of DashboardDialogState; the copy's mask keeps every other
 * field): 13 the game's console not found, 14 the EULA, 15 the update check's result, 16 the open-source licences,
 * 17 the account id lookup error, 18 the local registration error, 19 the local play discovery error.
 */
public final class DashboardLambda implements Function0 {
    public final MutableState dialogState;
    public final int kind;

    public DashboardLambda(MutableState dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DashboardDialogState state = (DashboardDialogState) this.dialogState.getValue();
        DashboardDialogState next;
        switch (this.kind) {
            case 13:
                next = DashboardDialogState.copy(state, false, false, null, null, null, null, null, null, false, false,
                        false, false, null, null, 15359);
                break;
            case 14:
                next = DashboardDialogState.copy(state, false, false, null, null, null, null, null, null, false, false,
                        false, false, null, null, 12287);
                break;
            case 15:
                next = DashboardDialogState.copy(state, false, false, null, null, null, null, null, null, false, false,
                        false, false, null, new UpdateCheckResultDialogState(false), 8191);
                break;
            case 16:
                next = DashboardDialogState.copy(state, false, false, null, null, null, null, null, null, false, false,
                        false, false, null, null, 14335);
                break;
            case 17:
                next = DashboardDialogState.copy(state, false, false, null, null, null, null, null, null, false, false,
                        false, false, null, null, 16381);
                break;
            case 18:
                // The message stays; only the visibility goes.
                next = DashboardDialogState.copy(state, false, false, null,
                        LocalRegistrationErrorState.copy$default(state.localRegistrationError, false, null, 2), null, null,
                        null, null, false, false, false, false, null, null, 16375);
                break;
            case 19:
                LocalPlayDiscoveryErrorState error = state.localPlayDiscoveryError;
                next = DashboardDialogState.copy(state, false, false, null, null, null,
                        new LocalPlayDiscoveryErrorState(error.consoleName, error.message, false), null, null, false, false,
                        false, false, null, null, 16351);
                break;
            default:
                throw new IllegalStateException("DashboardLambda kind " + this.kind);
        }
        this.dialogState.setValue(next);
        return Unit.INSTANCE;
    }
}
