package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The multiplayer status line of the stream screen (MultiplayerJoinStatus): the status shown now, the line's view
 * and the task that hides it. TaskRunner 19 asks for the "press Options" hint; TaskRunnable2 8 shows a status on the
 * main thread for 3 s (HideStatusRunnable 0 then hides it).
 */
public final class GamepadStateHolder {
    public final ActivityController controller;
    public final ComposeViewHolder statusView;
    public final AtomicReference<MultiplayerJoinStatus> currentStatus =
            new AtomicReference<>(MultiplayerJoinStatus.NONE);
    public final HideStatusRunnable hideStatusTask = new HideStatusRunnable(this, 0);
    public volatile boolean suppressed;

    public GamepadStateHolder(ActivityController controller, ComposeViewHolder statusView) {
        this.controller = controller;
        this.statusView = statusView;
    }

    /** Shows the status (naming the controller where the status does) on the main thread. */
    public void dispatch(MultiplayerJoinStatus status, String gamepadName) {
        controller.postToMainThread(new TaskRunnable2(this, status, gamepadName, 8));
    }
}
