package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2: the main screen's remote retry dialog's cancel (ClientListLoader; TaskAction 23 is its retry): the dialog
 * closes (a fresh, hidden RemoteRetryDialogState) and the sign-in and registration fields it would have retried with
 * are cleared.
 */
public final class TokenLambda implements Function0 {
    public final int kind;
    public final TokenViewModel viewModel;
    public final MutableState dialogState;

    public TokenLambda(TokenViewModel viewModel, MutableState dialogState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                this.dialogState.setValue(DashboardDialogState.copy((DashboardDialogState) this.dialogState.getValue(), false,
                        false, new RemoteRetryDialogState(), null, null, null, null, null, false, false, false, false, null,
                        null, 16379));
                this.viewModel.clearTokenAndFields();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TokenLambda kind " + this.kind);
        }
    }
}
