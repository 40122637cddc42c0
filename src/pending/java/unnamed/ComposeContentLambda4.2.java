/*
 * Calls NavigationBackHandler again with the captured enabled flag, content and modifier flags. It
 * passes the captured flags with bit 0 set through BitmaskKt.updateChangedFlags and ignores the
 * change value passed in.
 */
package unnamed;

public final class ComposeContentLambda4 implements BinaryFunction {
    public final boolean enabled;
    public final Function0 content;
    public final int flags;
    public final int modifierFlags;

    public ComposeContentLambda4(boolean enabled, Function0 content, int flags, int modifierFlags) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer c = (Composer) o;
        ((Integer) o2).intValue();
        int updated = BitmaskKt.updateChangedFlags(flags | 1);
        AppUtils2.NavigationBackHandler(enabled, content, c, updated, modifierFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
