package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The manual-address dialog's buttons: kind 2 connects to the typed address and starts the stream through the main
 * screen's connector, kind 3 hands the address to the remote-play screen (ConsoleConnectionManager.connectManualIp).
 */
public final class CoordinatorStateLambda implements Function0 {
    public final int kind;
    public final ConsoleConnectionManager coordinator;
    public final MutableState address;

    public CoordinatorStateLambda(ConsoleConnectionManager coordinator, MutableState address, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.address = address;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                this.coordinator.connectManualIp((String) this.address.getValue(), true);
                return Unit.INSTANCE;
            case 3:
                this.coordinator.connectManualIp((String) this.address.getValue(), false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CoordinatorStateLambda kind " + this.kind);
        }
    }
}
