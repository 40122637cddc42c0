package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 3: the main screen's PSN sign-in error dialog is closed (DashboardDialogState.showPsnLoginError). */
public final class DashboardStateLambda implements Function0 {
    public final MutableState dialogState;
    public final int kind;

    public DashboardStateLambda(MutableState dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 3) {
            throw new IllegalStateException("DashboardStateLambda kind " + this.kind);
        }
        this.dialogState.setValue(DashboardDialogState.copy((DashboardDialogState) this.dialogState.getValue(), false,
                false, null, null, null, null, null, null, false, false, false, false, null, null, 16382));
        return Unit.INSTANCE;
    }
}
