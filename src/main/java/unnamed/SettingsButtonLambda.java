package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written (the first commit names it, no source): ConsoleComponentsKt.settingsButton's restart, which draws the
 * button again with the arguments it captured (bit 0 of changed forced on, as the code's other restarts do).
 */
public final class SettingsButtonLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean highlight;
    public final int changed;
    public final int defaults;

    public SettingsButtonLambda(Function0 onClick, Modifier modifier, boolean enabled, boolean highlight, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlight = highlight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConsoleComponentsKt.settingsButton(onClick, modifier, enabled, highlight, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
