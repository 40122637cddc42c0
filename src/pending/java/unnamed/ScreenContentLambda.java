/*
 * Captures the arguments of a ScreenContent call so the composable can be restarted with a new
 * composer. invoke replays the eight stored values in the same order.
 */
package unnamed;

public final class ScreenContentLambda implements BinaryFunction {
    public final ScreenModel accessibilitySettings;
    public final ComposableLambda content;
    public final int localDepth;
    public final Modifier2 modifier;
    public final float offsetPx;
    public final PaddingSpec padding;
    public final long size;
    public final long textIndirectionLevel;

    public ScreenContentLambda(ScreenModel screenModel, Modifier2 modifier2, float f, PaddingSpec paddingSpec, long j, long j2, ComposableLambda composableLambda, int i) {
        this.accessibilitySettings = screenModel;
        this.modifier = modifier2;
        this.offsetPx = f;
        this.padding = paddingSpec;
        this.size = j;
        this.textIndirectionLevel = j2;
        this.content = composableLambda;
        this.localDepth = i;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and is then unused. The changed flags come
        // from localDepth instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ScreenModel screenModel = this.accessibilitySettings;
        Modifier2 modifier2 = this.modifier;
        float f = this.offsetPx;
        PaddingSpec paddingSpec = this.padding;
        long j = this.size;
        long j2 = this.textIndirectionLevel;
        ComposableLambda composableLambda = this.content;
        int i = this.localDepth;
        // Bit 1 is forced on in the stored flags before updateChangedFlags, so the restarted
        // ScreenContent call is treated as forced to run.
        ScreenContentKt.ScreenContent(screenModel, modifier2, f, paddingSpec, j, j2, composableLambda, composer, BitmaskKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
