/*
 * Consumer that either registers or unregisters one fixed ItemCallback on each ConsoleItem it
 * receives.
 */
package unnamed;

public final class ActionConsumer implements ResultConsumer {
    public final int mode;
    public final ItemCallback argument;

    public ActionConsumer(ItemCallback argument, int i) {
        this.mode = i;
        this.argument = argument;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        int mode = this.mode;
        ItemCallback argument = this.argument;
        ConsoleItem this_ = (ConsoleItem) obj;
        // Mode 0 adds the callback. Every other mode value removes it, so modes 1 and 5 behave
        // alike.
        switch (mode) {
            case 0:
                this_.addCallback(argument);
                break;
            default:
                this_.removeCallback(argument);
                break;
        }
        return;
    }
}
