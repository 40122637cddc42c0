/*
 * Two shared constants: a packed Compose color value and a default size of 80.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final long defaultColor = androidx.compose.ui.graphics.ColorKt.Color(4290762751L);

    public static final float defaultSize = 80.0F;
}
