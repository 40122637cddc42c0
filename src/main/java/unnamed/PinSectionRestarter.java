package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** UiHelpers.RegistrationPinSection's restarter: runs it again with the arguments it was called with. */
public final class PinSectionRestarter implements Function2 {
    public final ConsoleSettings state;
    public final Function1 onStateChange;
    public final String pinError;
    public final String usernameError;
    public final String accountIdError;
    public final Function1 onDone;
    public final int changed;

    public PinSectionRestarter(ConsoleSettings state, Function1 onStateChange, String pinError, String usernameError,
            String accountIdError, Function1 onDone, int changed) {
        this.state = state;
        this.onStateChange = onStateChange;
        this.pinError = pinError;
        this.usernameError = usernameError;
        this.accountIdError = accountIdError;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiHelpers.RegistrationPinSection(state, onStateChange, pinError, usernameError, accountIdError, onDone,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
