package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A change of one value of the registration form (ConsoleSettings), handed to the form's onStateChange as a copy
 * (not in the first commit; written from its callers): kind 15 the advanced switch (AccountIds.pinAndAdvancedSection),
 * kind 17 the PS4 firmware range (ComposeContentLambda case 14).
 */
public final class ConsoleOptionAction implements Function1 {
    public final int kind;
    public final Function1 onStateChange;
    public final ConsoleSettings state;

    public ConsoleOptionAction(int kind, Function1 onStateChange, ConsoleSettings state) {
        this.kind = kind;
        this.onStateChange = onStateChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 15:
                onStateChange.invoke(ConsoleSettings.copy(state, null, null, null, null, (Boolean) value, null, null, null, null,
                        false, 1023 & ~16));
                return Unit.INSTANCE;
            case 17:
                onStateChange.invoke(ConsoleSettings.copy(state, null, null, null, (FirmwareRange) value, false, null, null, null,
                        null, false, 1023 & ~8));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ConsoleOptionAction kind " + kind);
        }
    }
}
