/*
 * Captures every argument of one TvRowsKt.TvValueRow call, so that invoking it with a composer and
 * an Integer repeats that call. The stored changed flags are adjusted before being passed on,
 * while the default flags go through unchanged.
 */
package unnamed;

public final class ComposableWrapper2 implements BinaryFunction {

    public final String firstText;

    public final String secondText;

    public final Modifier2 modifier;

    public final String thirdText;

    public final IconResource icon;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final ActionHandler actionHandler;

    public final boolean thirdFlag;

    public final ts1 callback;

    /**
     * Read on each invoke after bit 0 is set, never passed on as stored.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public ComposableWrapper2(String str, String str2, Modifier2 modifier2, String str3, IconResource iconResource, boolean z, boolean z2, ActionHandler actionHandler, boolean z3, ts1 function0, int i, int i2) {
        this.firstText = str;
        this.secondText = str2;
        this.modifier = modifier2;
        this.thirdText = str3;
        this.icon = iconResource;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.actionHandler = actionHandler;
        this.thirdFlag = z3;
        this.callback = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and null-checked; its value does not affect the call.
        bi0 composer = (bi0) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before BitmaskKt.W, whatever changedFlags holds; for example 6
        // becomes 7, and 7 stays 7.
        int iW = BitmaskKt.W(this.changedFlags | 1);
        TvRowsKt.TvValueRow(this.firstText, this.secondText, this.modifier, this.thirdText, this.icon, this.firstFlag, this.secondFlag, this.actionHandler, this.thirdFlag, this.callback, composer, iW, this.defaultFlags);
        return ec6.a;
    }
}
