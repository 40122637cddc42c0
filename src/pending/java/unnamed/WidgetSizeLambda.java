/*
 * Captures a minimum size, a size mode, content and change flags. invoke calls
 * ComposeUiUtils.showWidgetSizeLayout with these values and the composer, setting the low bit of
 * the flags; the second argument is unboxed but its value is not used.
 */
package unnamed;

public final class WidgetSizeLambda extends ArityFunction implements BinaryFunction {
    final BinaryFunction $content;
    final int $$changed;
    final long $minSize;
    final SizeMode $sizeMode;

    public WidgetSizeLambda(int $$changed, long $minSize, BinaryFunction $content, SizeMode $sizeMode) {
        super(2);
        this.$$changed = $$changed;
        this.$minSize = $minSize;
        this.$content = $content;
        this.$sizeMode = $sizeMode;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2;
        composer2 = (Composer) composer;
        ((Number) flags).intValue();
        ComposeUiUtils.showWidgetSizeLayout(this.$$changed | 1, this.$minSize, composer2, this.$content, this.$sizeMode);
        return Unit.INSTANCE;
    }
}
