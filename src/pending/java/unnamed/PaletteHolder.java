/*
 * Shared holders for the dark and light colour defaults, each built once.
 */
package unnamed;

public abstract class PaletteHolder {
    public static final BooleanHolder darkColors = new BooleanHolder(DarkColorsDefault.INSTANCE);
    public static final BooleanHolder lightColors = new BooleanHolder(MaxOperator.MAX);
}
