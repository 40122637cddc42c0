package unnamed;

/**
 * A multiplayer menu command from the controller of the player answering the card (ControllerInputProcessor's
 * navigation frame, posted through MultiplayerPhoneLinkController.post): 2 (cross) takes the focused row, 0 (circle)
 * steps back. Commands 1 and 3 are the passcode keypad's (ControllerInputProcessor.2.java), not in the build.
 */
public final class ControllerCommand implements Runnable {
    public final MultiplayerPhoneLinkController controller;
    public final int command;

    public ControllerCommand(MultiplayerPhoneLinkController controller, int command) {
        this.controller = controller;
        this.command = command;
    }

    @Override
    public void run() {
        switch (command) {
            case 0:
                controller.navigateBack();
                return;
            case 2:
                controller.startPhoneLink();
                return;
            default:
                throw new IllegalArgumentException("Unknown multiplayer menu command " + command);
        }
    }
}
