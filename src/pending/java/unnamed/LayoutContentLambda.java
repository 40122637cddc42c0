/*
 * Restart lambda that calls Button2.content again with the captured state, modifier, measure
 * policy and default mask when its group needs recomposing.
 */
package unnamed;

public final class LayoutContentLambda extends ArityFunction implements BinaryFunction {
    final SubcomposeLayoutHolder $state;
    final Modifier2 $modifier;
    final BinaryFunction $measurePolicy;
    final int $$changed;
    final int $$default;

    public LayoutContentLambda(SubcomposeLayoutHolder subcomposeLayoutHolder, Modifier2 modifier, BinaryFunction measurePolicy, int changed, int defaultProvided) {
        super(2);
        this.$state = subcomposeLayoutHolder;
        this.$modifier = modifier;
        this.$measurePolicy = measurePolicy;
        this.$$changed = changed;
        this.$$default = defaultProvided;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is ignored. The captured flags are ORed with 1 and passed
        // through BitmaskKt.updateChangedFlags, which sets the low bit that the composables here
        // pass to shouldExecute.
        Button2.content(this.$state, this.$modifier, this.$measurePolicy, composer, BitmaskKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return UnitValue.INSTANCE;
    }
}
