package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Written (not in the first commit): the restart of ConsoleLinkContent.consoleLinkCard with its arguments. */
public final class ConsoleLinkCardUpdate implements Function2 {
    private final Modifier modifier;
    private final Function0 onClick;
    private final boolean enabled;
    private final FocusRequester focusRequester;
    private final int changed;
    private final int defaults;

    public ConsoleLinkCardUpdate(Modifier modifier, Function0 onClick, boolean enabled, FocusRequester focusRequester,
            int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ConsoleLinkContent.consoleLinkCard(modifier, onClick, enabled, focusRequester, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
