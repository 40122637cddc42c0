package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Written (not in the first commit): the restart of ConsoleLinkContent.consoleLinkButton with its arguments. */
public final class ConsoleLinkButtonUpdate implements Function2 {
    private final Modifier modifier;
    private final boolean pressed;
    private final float radius;
    private final int changed;
    private final int defaults;

    public ConsoleLinkButtonUpdate(Modifier modifier, boolean pressed, float radius, int changed, int defaults) {
        this.modifier = modifier;
        this.pressed = pressed;
        this.radius = radius;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ConsoleLinkContent.consoleLinkButton(modifier, pressed, radius, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
