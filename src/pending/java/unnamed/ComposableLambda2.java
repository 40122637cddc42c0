/*
 * Restart function for one text element. It captures every argument of a RenderText call, and when
 * the Compose runtime invokes it with a Composer it calls RenderText again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Lambda de recomposição que chama RenderText com os mesmos argumentos. */
public final class ComposableLambda2 implements Function2 {

    /**
     * All values are captured once and never changed, so every restart renders with the values of
     * the composition that created this lambda.
     */
    public final String text;
    public final Modifier2 style;
    public final ColorValue colors;
    public final int maxLines;
    public final boolean enabled;
    public final int startIndex;
    public final int endIndex;
    public final int flags;
    public final int extraFlags;

    public ComposableLambda2(
            final String text,
            final Modifier2 style,
            final ColorValue colors,
            final int maxLines,
            final boolean enabled,
            final int startIndex,
            final int endIndex,
            final int flags,
            final int extraFlags
    ) {
        this.text = text;
        this.style = style;
        this.colors = colors;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object a2) {
        final Composer compose = (Composer) composer;
        int dirtyBits = ((Integer) a2).intValue();
        // The changed-flags for the new call are the captured flags with bit 0 set, passed through
        // BitmaskKt.markChanged. For example, captured flags 6 become markChanged(7).
        final int updated = BitmaskKt.markChanged(this.flags | 1);
        DimensionKt.RenderText(
                this.text,
                this.style,
                this.colors,
                this.maxLines,
                this.enabled,
                this.startIndex,
                this.endIndex,
                compose,
                updated,
                this.extraFlags
        );
        // Function2 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
