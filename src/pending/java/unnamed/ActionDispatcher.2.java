/*
 * Holds an installer, a setup string and a variant; dispatch installs the setup string through the
 * installer, and since both switch branches make the same call, the variant and the scope do not
 * change the result.
 */
package unnamed;

public final class ActionDispatcher {
    public final ActionInstaller actionInstaller;
    public final int variant;
    public final String setup;

    public ActionDispatcher(ActionInstaller installer, String str, int variant) {
        this.variant = variant;
        this.actionInstaller = installer;
        this.setup = str;
    }

    public final void dispatch(ActionScope scope) {
        switch (this.variant) {
            case 0:
                this.actionInstaller.install(this.setup);
                return;
            default:
                this.actionInstaller.install(this.setup);
                return;
        }
    }
}
