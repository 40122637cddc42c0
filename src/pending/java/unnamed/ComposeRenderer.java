/*
 * Holds the full argument list of one BorderRenderer.draw call and repeats that call each time it
 * is invoked with a composer. The second argument is only checked to be an Integer, and the stored
 * flags are used instead.
 */
package unnamed;

public final class ComposeRenderer implements BinaryFunction {
    public final Modifier2 style;
    public final long color;
    public final float strokeWidth;
    public final long backgroundColor;
    public final int shape;
    public final float alpha;
    public final int flags;
    public final int cornerRadius;

    public ComposeRenderer(Modifier2 modifier, long color, float strokeWidth, long backgroundColor, int shape, float alpha, int flags, int cornerRadius) {
        this.style = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.alpha = alpha;
        this.flags = flags;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so every
        // repeated draw gets the same adjusted flags no matter what changed value was passed.
        BorderRenderer.draw(style, color, strokeWidth, backgroundColor, shape, alpha, composer, BitmaskKt.updateChangedFlags(flags | 1), cornerRadius);
        return Unit.a;
    }
}
