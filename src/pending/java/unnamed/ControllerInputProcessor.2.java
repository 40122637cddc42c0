package unnamed;

/*
 * The rest of ControllerInputProcessor: the key commands of a slot in state 5 (the passcode keypad, NavigationState
 * type 5). No first-commit line sets a slot's state to 5 or a state's type to 5; the commands 1 and 3
 * (ControllerCommand), ControllerButton and ButtonMap.buttonKeyPairs (pairs of button mask and key code) are named
 * only here, with no body in any file. In the first commit's endFrame this branch stood between the menu's
 * navigation (if (navigating) {...}) and the Options check (else {...}), as "else if (slot in state 5) {...} else":
 * the rest of endFrame stands in ControllerInputProcessor (src/main). This piece is deleted when these lines stand
 * there.
 */
public final class ControllerInputProcessor {
    public long comboState;
    public int activePlayer = -1;

    public final void endFrame(int slot, FlagSet input, long activeButtons) {
        // ... the menu's navigation (in src/main) ...
        {
            InputSource2 inputSource = this.session;
            if (slot >= 0 && slot < 4 && inputSource.players[slot].state == 5) {
                int screen = this.controller.screenId;
                // When the screen changes, comboState restarts from activeButtons so buttons
                // already held are not read as new presses.
                if (this.activePlayer != screen) {
                    this.activePlayer = screen;
                    this.comboState = activeButtons;
                }
                long buttons = input.buttons;
                // Axis-derived buttons are merged in so that stick directions can map to keys as
                // well.
                long pattern = input.axisButtons() | buttons;
                long pressed = (~this.comboState) & pattern;
                this.comboState = pattern;
                if (pressed != 0L) {
                    if ((pressed & 1L) != 0L) {
                        this.controller.post(new ControllerCommand(this.controller, 1));
                        return;
                    }
                    if ((pressed & 2L) != 0L) {
                        this.controller.post(new ControllerCommand(this.controller, 3));
                        return;
                    }
                    // The table holds pairs of button mask and key code
                    int key = -1;
                    long[] pairs = ButtonMap.buttonKeyPairs;
                    // Scans the first ten pairs, and the first matching mask wins.
                    for (int i = 0; i < 20; i += 2) {
                        if ((pairs[i] & pressed) != 0L) {
                            key = (int) pairs[i + 1];
                            break;
                        }
                    }
                    if (key != -1) {
                        this.controller.post(new ControllerButton(this.controller, key, 0));
                    }
                }
            } else {
                // ... the Options check and onTrigger (in src/main) ...
            }
        }
    }
}
