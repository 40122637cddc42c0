/*
 * Holds one shared value, built once at class load by passing vt5.d, a TextStyleHelper over
 * FontFamilyHolder.b and an integer mask to vt5.a.
 */
package unnamed;

public abstract class DefaultTextStyle {
    public static final vt5 DEFAULT;

    static {
        FontFamilyHolder fontFamily = FontFamilyHolder.b;
        TextStyleHelper helper = new TextStyleHelper(fontFamily, 0, 0);
        vt5 base = vt5.d;
        DEFAULT = vt5.a(base, 0L, 0L, null, null, 0L, 0L, helper, 15204351);
    }
}
