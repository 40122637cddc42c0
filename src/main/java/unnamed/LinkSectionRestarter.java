package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** UiHelpers.LinkMethodSection's restarter (kind 3): runs it again with the arguments it was called with. */
public final class LinkSectionRestarter implements Function2 {
    public final ConsoleSettings state;
    public final Function1 onStateChange;
    public final String usernameError;
    public final String accountIdError;
    public final Function1 onDone;
    public final int changed;
    public final int kind;

    public LinkSectionRestarter(ConsoleSettings state, Function1 onStateChange, String usernameError,
            String accountIdError, Function1 onDone, int changed, int kind) {
        this.state = state;
        this.onStateChange = onStateChange;
        this.usernameError = usernameError;
        this.accountIdError = accountIdError;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiHelpers.LinkMethodSection(state, onStateChange, usernameError, accountIdError, onDone, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
