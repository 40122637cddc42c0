/*
 * Restart lambda that re-invokes LoadingIndicatorBox with the captured state, controller, modifier
 * and flags when Compose recomposes that call. Both modes do exactly the same thing.
 */
package unnamed;

public final class LambdaBinding implements Function2 {
    public final int mode;
    public final ProgressState state;
    public final ProgressController modifier;
    public final Modifier2 layout;
    public final int flags;

    public LambdaBinding(ProgressState state, ProgressController modifier, Modifier2 layout, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.modifier = modifier;
        this.layout = layout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Modifier2 layout = this.layout;
        ProgressController modifier = this.modifier;
        ProgressState state = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // Bit 0 is set on the stored flags before they are passed on, so the restarted
                // call is marked as forced; for example flags 4 become 5.
                intValue = BitmaskKt.updateChangedFlags(flags | 1);
                RemotePlayUi.LoadingIndicatorBox(state, modifier, layout, composer, intValue);
                return unit;
            default:
                intValue = BitmaskKt.updateChangedFlags(flags | 1);
                RemotePlayUi.LoadingIndicatorBox(state, modifier, layout, composer, intValue);
                return unit;
        }
    }
}
