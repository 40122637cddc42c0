package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The register form's field sections' restarter: kind 0 runs UiHelpers.AccountIdSection again, kind 1
 * UiHelpers.PsnUsernameSection, with the arguments they were called with. */
public final class SectionRestarter implements Function2 {
    public final ConsoleSettings state;
    public final Function1 onStateChange;
    public final String text;
    public final Function1 onDone;
    public final int changed;
    public final int kind;

    public SectionRestarter(ConsoleSettings state, Function1 onStateChange, String text, Function1 onDone, int changed,
            int kind) {
        this.state = state;
        this.onStateChange = onStateChange;
        this.text = text;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            UiHelpers.AccountIdSection(state, onStateChange, text, onDone, (Composer) composer, flags);
        } else {
            UiHelpers.PsnUsernameSection(state, onStateChange, text, onDone, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
