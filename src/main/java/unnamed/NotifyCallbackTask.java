package unnamed;

/** Kind 9: tells a sync callback that the sync already queued stands for its request too. */
public final class NotifyCallbackTask implements Runnable {
    public final int kind;
    public final ChannelSyncCallback callback;

    public NotifyCallbackTask(ChannelSyncCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onSyncFinished();
    }
}
