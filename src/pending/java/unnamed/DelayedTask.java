/*
 * Runnable scheduled for a multiplayer controller that acts only if the request with its id is
 * still pending when it runs. Mode 0 replays the controller's last navigation state with type 4;
 * any other mode treats the request as timed out waiting for a PSN login from the phone.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final ConsoleHolder holder;
    public final int id;

    public DelayedTask(ConsoleHolder holder, int id, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        int id = this.id;
        ConsoleHolder holder = this.holder;
        switch (mode) {
            case 0:
                MultiplayerPhoneLinkController controller = holder.controller;
                NavigationState lastState = controller.lastState;
                // The pending check makes a task a no-op once its request has been answered or
                // replaced, and mode 0 also needs a saved state to replay.
                if (MultiplayerPhoneLinkController.isPending(controller, id) && lastState != null) {
                    controller.handle(lastState.withType(4, null));
                    return;
                }
                return;
            default:
                MultiplayerPhoneLinkController controller2 = holder.controller;
                if (MultiplayerPhoneLinkController.isPending(controller2, id)) {
                    Logger2.error("Multiplayer: no PSN login arrived from the phone in time");
                    // The waiting flag is cleared before cleanup runs.
                    controller2.awaitingLogin = false;
                    controller2.cleanupPending();
                    return;
                }
                return;
        }
    }
}
