/*
 * Adapts a two-argument callback into a call that draws a tinted label. invoke casts the first
 * argument to Composer and hands label, onChange and modifier on with the same changed-flags
 * value. The constructor's fourth int argument is dropped.
 */
package unnamed;

public final class DeferredCallbackAction implements BinaryFunction {
    public final int variant;
    public final String label;
    public final ValueMapper onChange;
    public final Modifier2 modifier;

    public DeferredCallbackAction(String label, ValueMapper onChange, Modifier2 modifier, int ignored, int variant) {
        this.variant = variant;
        this.label = label;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        String label = this.label;
        ValueMapper onChange = this.onChange;
        Modifier2 modifier = this.modifier;
        Composer composer = (Composer) obj;
        // Variant 0 draws through MobCircleSettings; any other value draws through SettingsLabels.
        switch (this.variant) {
            case 0:
                // Both branches pass the same constant to updateChangedFlags. The second invoke
                // argument is not used.
                MobCircleSettings.tintedLabel(label, onChange, modifier, composer, BitmaskKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                SettingsLabels.tintedLabel(label, onChange, modifier, composer, BitmaskKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
