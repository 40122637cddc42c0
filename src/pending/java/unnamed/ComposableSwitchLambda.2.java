/*
 * Replays one of six composable calls with a stored Modifier2, ComposableLambda and flag word when
 * invoked with a Composer first; the second argument is ignored. opType 0 to 4 go to the
 * ComposeAndroidUtils, ComposeEffects and TakionComposeUtils helpers with bit 0 of flags set
 * before updateChangedFlags, and any other value goes to UiHelpers.SectionCard.
 */
package unnamed;

public final class ComposableSwitchLambda implements BinaryFunction {
    public final int opType;
    public final Modifier2 modifier;
    public final ComposableLambda scope;
    public final int flags;

    /**
     * Fixes opType at 5; the third argument is not stored.
     */
    public ComposableSwitchLambda(Modifier2 modifier, ComposableLambda scope, int unused, int flags) {
        this.opType = 5;
        this.modifier = modifier;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Here the third argument is the flag word and the fourth the opType; the trailing byte is not
     * stored.
     */
    public ComposableSwitchLambda(Modifier2 modifier, ComposableLambda scope, int flags, int opType, byte unused) {
        this.opType = opType;
        this.modifier = modifier;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int opType = this.opType;
        final Modifier2 modifier = this.modifier;
        final ComposableLambda scope = this.scope;
        final int flags = this.flags;
        Composer composer = (Composer) p1;
        if(opType == 0) {
            ComposeAndroidUtils.ContentWithDefaults(modifier, scope, composer, BitmaskKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        } else if(opType == 1) {
            ComposeAndroidUtils.ContentWrapper(modifier, scope, composer, BitmaskKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        } else if(opType == 2) {
            ComposeEffects.effectContent(modifier, scope, composer, BitmaskKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        } else if(opType == 3) {
            TakionComposeUtils.fallbackContent(modifier, scope, composer, BitmaskKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        } else if(opType == 4) {
            TakionComposeUtils.nestedContent(modifier, scope, composer, BitmaskKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        } else {
            UiHelpers.SectionCard(modifier, scope, composer, BitmaskKt.updateChangedFlags(49), flags);
            return Unit.INSTANCE;
        }
    }
}
