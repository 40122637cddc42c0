/*
 * Runs one of five settings composables chosen by index, each given the same scope,
 * StreamSettingsViewModel and composer. Index 0 is StreamSettingsScreen, 1 audioSettingsScreen, 2
 * StreamSettingsSection, 3 ComposeGamepadSettings, and 4 or any other index SettingsDialogHost.
 * The flags from construction are passed on with their lowest bit set through updateChangedFlags,
 * and the call always returns ec6.a.
 */
package unnamed;

public final class DelegatingInvoker implements it1 {
    public final int index;
    public final ts1 scope;
    public final StreamSettingsViewModel handler;
    public final int flags;

    public DelegatingInvoker(ts1 module, StreamSettingsViewModel internal, int flags, int index) {
        this.index = index;
        this.scope = module;
        this.handler = internal;
        this.flags = flags;
    }

    @Override
    public Object o(Object p1, Object p2) {
        int index = this.index;
        ec6 result = ec6.a;
        int flags = this.flags;
        StreamSettingsViewModel viewModel = this.handler;
        ts1 scope = this.scope;
        // Only the first argument is used, and it must be a bi0 composer; the second argument is
        // ignored.
        bi0 composer = (bi0)p1;
        switch(index) {
            case 0:
                BitmaskKt.StreamSettingsScreen(scope, viewModel, composer, BitmaskKt.updateChangedFlags(flags | 1));
                return result;
            case 1:
                TakionComposeUtils.audioSettingsScreen(scope, viewModel, composer, BitmaskKt.updateChangedFlags(flags | 1));
                return result;
            case 2:
                BoxWriter.StreamSettingsSection(scope, viewModel, composer, BitmaskKt.updateChangedFlags(flags | 1));
                return result;
            case 3:
                PsnAuthUtils.ComposeGamepadSettings(scope, viewModel, composer, BitmaskKt.updateChangedFlags(flags | 1));
                return result;
            default:
                ComposeUiUtils.SettingsDialogHost(scope, viewModel, composer, BitmaskKt.updateChangedFlags(flags | 1));
                return result;
        }
    }
}
