package unnamed;

/**
 * Posted work on a screen's status. Kind 16: a remote registration's "disconnecting" notice has stood its time
 * (or the attempt failed): RemoteRegistrationManager clears the attempt.
 */
public final class HideStatusRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HideStatusRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                ((RemoteRegistrationManager) this.target).resetState();
                return;
            default:
                throw new IllegalStateException("HideStatusRunnable kind " + this.kind);
        }
    }
}
