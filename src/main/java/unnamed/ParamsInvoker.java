/*
 * Restart callback that re-invokes ConsoleStreamPanel with the eight arguments captured at
 * construction and the Composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final RegisteredConsole scope;
    public final ConsolePanelState state;
    public final float alpha;
    public final boolean clipped;
    public final boolean animated;
    public final boolean hovered;
    public final boolean pressed;
    public final FocusRequester shape;

    /**
     * The trailing int is accepted but not stored.
     */
    public ParamsInvoker(RegisteredConsole scope, ConsolePanelState state, float alpha, boolean clipped, boolean animated, boolean hovered, boolean pressed, FocusRequester shape, int i) {
        this.scope = scope;
        this.state = state;
        this.alpha = alpha;
        this.clipped = clipped;
        this.animated = animated;
        this.hovered = hovered;
        this.pressed = pressed;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ConsoleBannerComposablesKt.ConsoleStreamPanel(this.scope, state, alpha, clipped, animated, hovered, pressed, shape, currentComposer, flags);
        // Unit is returned because Function2 requires a result value.
        return Unit.INSTANCE;
    }
}
