/*
 * Reports itself as FontFamily.SansSerif through toString.
 */
package unnamed;

public final class SansSerifFontFamily extends AnimationDefaults {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
