/*
 * Two-argument callback that calls one of two settings rows with captured arguments, chosen by the
 * mode that the constructor sets. The first constructor sets mode 0 and stores a title and
 * subtitle, which invoke passes to SettingsComponents.CheckboxRow. The second sets mode 1 and
 * stores a toggle state and a composer value for ToggleComponents.ToggleRow. Both modes use the
 * first and second fields, so their types depend on the mode. Each call receives a composer and an
 * Integer and returns the unit value.
 */
package unnamed;

public final class DispatchLambda implements BinaryFunction {
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final ValueMapper callback;
    public final boolean visible;
    public final Modifier2 config;
    public final int flags;
    public final int extra;

    /**
     * Fixes mode 0, so invoke later casts first and second to String.
     */
    public DispatchLambda(String title, String subtitle, boolean enabled, ValueMapper callback, boolean visible, Modifier2 config, int flags, int extra) {
        this.mode = 0;
        this.first = title;
        this.second = subtitle;
        this.enabled = enabled;
        this.callback = callback;
        this.visible = visible;
        this.config = config;
        this.flags = flags;
        this.extra = extra;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object arg, Object arg2) {
        int mode = this.mode;
        ec6 unit = ec6.a;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                String title = (String) first;
                String subtitle = (String) second;
                bi0 composer = (bi0) arg;
                ((Integer) arg2).getClass();
                // Sets the low bit of the stored flags, and BitmaskKt.updateFlags then derives the
                // value passed to the row.
                int changed = BitmaskKt.updateFlags(flags | 1);
                SettingsComponents.CheckboxRow(title, subtitle, this.enabled, this.callback, this.visible, this.config, composer, changed, this.extra);
                return unit;
            }
            default: {
                ToggleState value = (ToggleState) first;
                ComposerValue scope = (ComposerValue) second;
                bi0 composer = (bi0) arg;
                ((Integer) arg2).getClass();
                int changed = BitmaskKt.updateFlags(flags | 1);
                ToggleComponents.ToggleRow(this.enabled, this.callback, this.config, this.visible, value, scope, composer, changed, this.extra);
                return unit;
            }
        }
    }

    /**
     * Fixes mode 1, so invoke later casts first and second to ToggleState and ComposerValue.
     */
    public DispatchLambda(boolean enabled, ValueMapper callback, Modifier2 config, boolean visible, ToggleState relationState, ComposerValue toggledStates, int flags, int extra) {
        this.mode = 1;
        this.enabled = enabled;
        this.callback = callback;
        this.config = config;
        this.visible = visible;
        this.first = relationState;
        this.second = toggledStates;
        this.flags = flags;
        this.extra = extra;
    }
}
