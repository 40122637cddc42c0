/*
 * Two-argument composable callback; the first constructor sets kind 0 and the second kind 1.
 * Invoking it forwards the stored values and the given composer to ConsoleStateHelper.observe for
 * kind 0, or to TakionComposeUtils.scrollableColumn for any other kind.
 */
package unnamed;

public final class ParameterizedComposableLambda implements Lambda2 {
    public final int kind;
    public final int changed;
    public final float data;
    public final LambdaType onClick;
    public final Modifier2 thumbContent;

    public ParameterizedComposableLambda(int changed, float data, Lambda0 onClick, Modifier2 thumbContent, int flags) {
        this.kind = 0;
        this.data = data;
        this.onClick = onClick;
        this.thumbContent = thumbContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UnitValue unit = UnitValue.INSTANCE;
        Modifier2 modifier = this.thumbContent;
        int changed = this.changed;
        float data = this.data;
        switch (this.kind) {
            case 0:
                ComposerApi composer = (ComposerApi) composerArg;
                ((Number) flagsArg).intValue();
                ConsoleStateHelper.observe(changed, data, (Lambda0) this.onClick, modifier, composer, TypefaceListener.bitmask(1));
                return unit;
            default:
                ComposerApi composer2 = (ComposerApi) composerArg;
                ((Number) flagsArg).intValue();
                // Here the stored onClick must be a ComposableBlock, as the kind 1 constructor
                // takes, and the mask is built from 385.
                TakionComposeUtils.scrollableColumn(modifier, data, (ComposableBlock) this.onClick, composer2, TypefaceListener.bitmask(385), changed);
                return unit;
        }
    }

    public ParameterizedComposableLambda(Modifier2 thumbContent, float data, ComposableBlock onClick, int flags, int changed) {
        this.kind = 1;
        this.thumbContent = thumbContent;
        this.data = data;
        this.onClick = onClick;
        this.changed = changed;
    }
}
