/*
 * Default shapes from ValueFactory(22), and default colours from one packed colour plus the same
 * colour at alpha 0.4.
 */
package unnamed;

public abstract class ThemeDefaults3 {
    public static final ShapeTokens defaultShapes = new ShapeTokens(
            new ValueFactory(22)
    );
    public static final ColorTokens defaultColors;

    static {
        final long e = FieldElement.packHigh(0xff4286f4L);
        defaultColors = new ColorTokens(e, ColorSource.withAlpha(e, 0.4f));
    }
}
