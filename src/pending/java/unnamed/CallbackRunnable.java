/*
 * Runnable that applies one stored action to an ActiveStateTarget, chosen by an int mode fixed at
 * construction.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final ActiveStateTarget target;

    public CallbackRunnable(ActiveStateTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        ActiveStateTarget target = this.target;
        // Mode 0 deactivates the target; every other value, including negatives, calls refresh.
        switch (mode) {
            case 0:
                target.setActive(false);
                return;
            default:
                target.refresh();
                return;
        }
    }
}
