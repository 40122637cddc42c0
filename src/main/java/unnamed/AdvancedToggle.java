package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Written from UiHelpers.RegistrationPinSection (missing from the first commit): the advanced settings switch (kind
 * 7) sets usePairingMode in a copy of the form's ConsoleSettings and hands it to onStateChange. */
public final class AdvancedToggle implements Function1 {
    public final int kind;
    public final Function1 onStateChange;
    public final ConsoleSettings state;

    public AdvancedToggle(int kind, Function1 onStateChange, ConsoleSettings state) {
        this.kind = kind;
        this.onStateChange = onStateChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object checked) {
        onStateChange.invoke(ConsoleSettings.copy(state, null, null, null, null, (Boolean) checked, null, null, null,
                null, false, 1023 & ~16));
        return Unit.INSTANCE;
    }
}
