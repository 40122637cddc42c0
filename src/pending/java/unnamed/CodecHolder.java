/*
 * Holds one shared ColorScheme2, built with SchemeVariant.DEFAULT when the class initializes.
 */
package unnamed;

public abstract class CodecHolder {
    public static final ColorScheme2 codec = new ColorScheme2(SchemeVariant.DEFAULT);
}
