/*
 * Composable lambda that captures a section's text style, colors, content lambda, elevation and
 * shape. When invoked with a composer, it draws them through SectionLayout.Section.
 */
package unnamed;

public final class SectionContentLambda implements BinaryFunction {
    public final TextStyling textStyle;

    public final long color;

    public final BinaryFunction content;

    public final long startColor;

    public final long endColor;

    public final float elevation;

    public final SurfaceShape shape;

    public SectionContentLambda(final TextStyling textStyle, final long color, final BinaryFunction content, final long startColor, final long endColor, final float elevation, final SurfaceShape shape, final int n) {
        this.textStyle = textStyle;
        this.color = color;
        this.content = content;
        this.startColor = startColor;
        this.endColor = endColor;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is only checked to be a non-null Integer. Its value is ignored, and
        // fixed flags from LayoutSupport.changedFlags are passed instead.
        final UiComposer composer = (UiComposer) o;
        ((Integer) o2).getClass();
        final int n = LayoutSupport.changedFlags(24577);
        SectionLayout.Section(this.textStyle, this.color, this.content, this.startColor, this.endColor, this.elevation, this.shape, composer, n);
        return UnitValue.INSTANCE;
    }
}
