package unnamed;

public final class LabelledContentLambda implements BinaryFunction {
    public final String label;
    public final Modifier2 modifier;
    public final PaddingSpec padding;
    public final float paddingStart;
    public final int scrollToTime;
    public final int startLeftWidth;
    public final ColorSource unused;
    public final ColorSource viewport;

    /**
     * The two ints come last: startLeftWidth feeds the flags and scrollToTime is passed through.
     */
    public LabelledContentLambda(String str, Modifier2 modifier, float f, PaddingSpec paddingSpec, ColorSource colorSource, ColorSource colorSource2, int i, int i2) {
        this.label = str;
        this.modifier = modifier;
        this.paddingStart = f;
        this.padding = paddingSpec;
        this.viewport = colorSource;
        this.unused = colorSource2;
        this.startLeftWidth = i;
        this.scrollToTime = i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on startLeftWidth before updateChangedFlags. For example, 4 becomes 5.
        // scrollToTime goes through as the last argument.
        ProfileUiKt.ProfileItem(this.label, this.modifier, this.paddingStart, this.padding, this.viewport, this.unused, composer, BitmaskKt.updateChangedFlags(this.startLeftWidth | 1), this.scrollToTime);
        return Unit.INSTANCE;
    }
}
