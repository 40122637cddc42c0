/*
 * Captures the arguments of a ProfileUiKt.avatar call so that Compose can re-run it with a new
 * composer. invoke replays the values in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledContentLambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final Shape padding;
    public final float paddingStart;
    public final int scrollToTime;
    public final int startLeftWidth;
    public final Color unused;
    public final Color viewport;

    public LabelledContentLambda(String str, Modifier modifier, float f, Shape paddingSpec, Color colorSource, Color colorSource2, int i, int i2) {
        this.label = str;
        this.modifier = modifier;
        this.paddingStart = f;
        this.padding = paddingSpec;
        this.viewport = colorSource;
        this.unused = colorSource2;
        this.startLeftWidth = i;
        this.scrollToTime = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, the caller's flags, is only cast to Integer and is then ignored.
        // The changed flags come from the stored startLeftWidth instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of startLeftWidth is forced on before updateChangedFlags, so the restarted
        // call is treated as forced to run. scrollToTime is passed through as the last argument.
        ProfileUiKt.avatar(this.label, this.modifier, this.paddingStart, this.padding, this.viewport, this.unused, composer, RecomposeScopeImplKt.updateChangedFlags(this.startLeftWidth | 1), this.scrollToTime);
        return Unit.INSTANCE;
    }
}
