package unnamed;

/**
 * Posted work on a screen's status. Kind 16: a remote registration's "disconnecting" notice has stood its time
 * (or the attempt failed): RemoteRegistrationManager clears the attempt. Kind 0: the multiplayer status has stood
 * its 3 s (TaskRunnable2 8): the line is hidden and the status is NONE again.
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
            case 0: {
                GamepadStateHolder holder = (GamepadStateHolder) this.target;
                holder.currentStatus.set(MultiplayerJoinStatus.NONE);
                holder.statusView.shown = false;
                holder.statusView.showStatus();
                return;
            }
            case 16:
                ((RemoteRegistrationManager) this.target).resetState();
                return;
            default:
                throw new IllegalStateException("HideStatusRunnable kind " + this.kind);
        }
    }
}
