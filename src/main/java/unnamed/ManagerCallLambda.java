package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's dialogs' buttons on the connection coordinator (ClientListLoader): kind 10 is the manual address
 * dialog's "connect automatically" (through the account), 11 the expired-credentials dialog's "sign in again" (the
 * coordinator waits for the sign-in screen's answer), 12 its cancel and 13 the wrong-credentials dialog's OK (both give
 * up the console chosen).
 */
public final class ManagerCallLambda implements Function0 {
    public final int kind;
    public final ConsoleConnectionManager coordinator;

    public ManagerCallLambda(ConsoleConnectionManager coordinator, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public Object invoke() {
        ConsoleConnectionManager coordinator = this.coordinator;
        switch (this.kind) {
            case 10:
                coordinator.connectAutomatically();
                return Unit.INSTANCE;
            case 11:
                coordinator.dismiss();
                return Unit.INSTANCE;
            case 12:
            case 13:
                coordinator.reset();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ManagerCallLambda kind " + this.kind);
        }
    }
}
