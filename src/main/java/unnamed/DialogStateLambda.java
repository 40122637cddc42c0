package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 2: a remote registration failed (RemoteRegistrationManager.reportError hands on the platform, the online id
 * and the account id, null without a stored token): the main screen's retry dialog opens with them.
 */
public final class DialogStateLambda implements Function3 {
    public final int kind;
    public final MutableState dialogState;

    public DialogStateLambda(MutableState dialogState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object platformName, Object onlineId, Object accountId) {
        switch (this.kind) {
            case 2: {
                MutableState state = this.dialogState;
                RemoteRetryDialogState retry = new RemoteRetryDialogState(true, (String) platformName, (String) onlineId,
                        (Long) accountId);
                // Only the retry dialog changes (every mask bit but 4 keeps the current value).
                state.setValue(DashboardDialogState.copy((DashboardDialogState) state.getValue(), false, false, retry, null,
                        null, null, null, null, false, false, false, false, null, null, 16379));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DialogStateLambda kind " + this.kind);
        }
    }
}
