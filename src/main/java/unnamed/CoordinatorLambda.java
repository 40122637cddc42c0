package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's buttons on the connection coordinator's dialogs: kind 6 connects automatically (through the
 * account), 7 asks for the console's address instead, 8 gives up the console chosen, 9 signs in to the PSN account
 * (the sign-in-needed dialog).
 */
public final class CoordinatorLambda implements Function0 {
    public final int kind;
    public final ConsoleConnectionManager coordinator;

    public CoordinatorLambda(ConsoleConnectionManager coordinator, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public Object invoke() {
        ConsoleConnectionManager coordinator = this.coordinator;
        switch (this.kind) {
            case 6:
                coordinator.connectAutomatically();
                return Unit.INSTANCE;
            case 7:
                coordinator.requestManualIp();
                return Unit.INSTANCE;
            case 8:
                coordinator.reset();
                return Unit.INSTANCE;
            case 9:
                coordinator.dismiss();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CoordinatorLambda kind " + this.kind);
        }
    }
}
