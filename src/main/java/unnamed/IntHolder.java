package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Capture-free lambdas. Kind 1: the main screen gives the connection coordinator no console-choice dialog of its
 * own (its console screens show the console's details themselves), so the coordinator's "show the choice for this
 * console" callback (display name, details) has nothing to do.
 */
public final class IntHolder implements Function2 {
    public final int kind;

    public IntHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IntHolder kind " + this.kind);
        }
    }
}
