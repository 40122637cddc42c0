/*
 * A Runnable that calls resetState on its RemoteRegistrationManager each time it runs.
 */
package unnamed;

public final class RunnableDispatcher implements Runnable2 {
    public final int mode;
    public final RemoteRegistrationManager target;

    public RunnableDispatcher(RemoteRegistrationManager target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // The switch reads mode, but every branch makes the same single resetState call, so both
        // mode values behave alike.
        switch (this.mode) {
            case 0:
                this.target.resetState();
                break;
            default:
                this.target.resetState();
                break;
        }
    }
}
