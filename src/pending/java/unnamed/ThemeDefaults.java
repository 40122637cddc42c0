package unnamed;

/**
 * Builds one shared ColorScheme2 at class load from a HoverListener$Companion constructed with 10.
 */
public abstract class ThemeDefaults {
    public static final ColorScheme2 defaultStyle;

    static {
        HoverListener$Companion companion = new HoverListener$Companion(10);
        defaultStyle = new ColorScheme2(companion);
    }
}
