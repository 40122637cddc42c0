package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's "PSN account not found" dialog's other buttons (ClientListLoader; TaskAction 24 is "register
 * again"). Each hands out the registrar's pending action at most once and runs it, as TaskAction 24 does; kind 2 (OK)
 * then clears the form's PIN for another try and keeps the sign-in, kind 3 (cancel) clears the sign-in and the fields.
 */
public final class ReferenceLambda implements Function0 {
    public final int kind;
    public final TokenViewModel viewModel;
    public final AtomicReference pendingAction;

    public ReferenceLambda(TokenViewModel viewModel, AtomicReference pendingAction, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.pendingAction = pendingAction;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
            case 3: {
                Function0 action = (Function0) this.pendingAction.getAndSet(null);
                if (action != null) {
                    action.invoke();
                }
                if (this.kind == 2) {
                    this.viewModel.resetFields();
                } else {
                    this.viewModel.clearTokenAndFields();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ReferenceLambda kind " + this.kind);
        }
    }
}
