package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The register screen's restarter: runs UiHelpers.LinkConsoleScreen again with the arguments it was called with. */
public final class LinkScreenRestarter implements Function2 {
    public final Modifier modifier;
    public final ConsoleSettings state;
    public final Function1 onStateChange;
    public final Function0 onBack;
    public final Function1 onSubmit;
    public final Function1 onPsnLogin;
    public final int changed;

    public LinkScreenRestarter(Modifier modifier, ConsoleSettings state, Function1 onStateChange, Function0 onBack,
            Function1 onSubmit, Function1 onPsnLogin, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.onStateChange = onStateChange;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onPsnLogin = onPsnLogin;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiHelpers.LinkConsoleScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, onBack,
                onStateChange, onSubmit, onPsnLogin, modifier, state);
        return Unit.INSTANCE;
    }
}
