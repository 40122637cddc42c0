/*
 * Stores every argument of a ContentComponents.RenderContent call and replays them on each invoke.
 * The call receives the Composer, passes flagsA with its lowest bit set through updateChangedFlags
 * and passes flagsB unchanged, then returns Unit. The composer argument must be a Composer, or the
 * cast throws ClassCastException.
 */
package unnamed;

public final class ContentRenderer implements BinaryFunction {
    public final Function0 content;
    public final ColorSet colors;
    public final FloatRange shape;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;
    public final float level;
    public final ComposerValue modifier;
    public final ValueMapper scope;
    public final Modifier2 style;
    public final int weight;

    public ContentRenderer(float level, ValueMapper scope, Modifier2 style, boolean enabled, FloatRange shape, int weight, Function0 content, ColorSet colors, ComposerValue modifier, int flagsA, int flagsB) {
        this.level = level;
        this.scope = scope;
        this.style = style;
        this.enabled = enabled;
        this.shape = shape;
        this.weight = weight;
        this.content = content;
        this.colors = colors;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        ((Integer) integer).intValue();
        ContentComponents.RenderContent(this.level, this.scope, this.style, this.enabled, this.shape, this.weight, this.content, this.colors, this.modifier, (Composer) composer, BitmaskKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
        return Unit.INSTANCE;
    }
}
