package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * The rest of ControllerInputProcessor: the multiplayer menu's navigation, the key commands of a slot in state 5
 * and the account card, all on MultiplayerPhoneLinkController (pending: its view, phone link and menu commands
 * ControllerCommand / ControllerButton are missing). These move into ControllerInputProcessor (src/main) once the
 * menu compiles; this piece is deleted when all its lines stand there. The constructor's controller argument came
 * between pairing and onTrigger; RemoteHost is ActivityController; PlayerSession(slot, activity.sessionConfig) is
 * PlayerSession(slot).
 */
public final class ControllerInputProcessor {
    public long lastButtons;
    public int lastHorizontal;
    public int lastVertical;
    public long comboState;
    public int activePlayer = -1;
    public final MultiplayerPhoneLinkController controller;

    public final void endFrame(int slot, FlagSet input, long activeButtons) {
        input.frameEnded = true;
        int vertical = 0;
        input.frameActive = false;
        boolean navigating = this.session.isNavigatingMenu(slot);
        int answeringPlayer = -1;
        if (navigating) {
            MultiplayerPhoneLinkController controller = this.controller;
            long buttons = input.buttons;
            // Only buttons that went from up to down since the last navigation frame count as
            // changed.
            long changed = ~this.lastButtons & buttons;
            this.lastButtons = buttons;
            int h = toDirection(input.leftStickX);
            int h2 = toDirection(input.leftStickY);
            int horizontal;
            // A stick direction fires once when it changes, not on every frame while it is held.
            if (h != this.lastHorizontal) {
                horizontal = h;
            } else {
                horizontal = 0;
            }
            int stickVertical;
            if (h2 != this.lastVertical) {
                stickVertical = h2;
            } else {
                stickVertical = 0;
            }
            this.lastHorizontal = h;
            this.lastVertical = h2;
            // Bits 1 and 2 take priority and end the frame, so no direction is sent alongside
            // them.
            if ((1L & changed) != 0L) {
                controller.post(new ControllerCommand(controller, 2));
                return;
            }
            if ((changed & 2L) != 0L) {
                controller.post(new ControllerCommand(controller, 0));
                return;
            }
            // D-pad bits fill in a direction only where the stick gave none on that axis.
            if (horizontal == 0) {
                if ((16L & changed) != 0L) {
                    horizontal = -1;
                } else if ((32L & changed) != 0L) {
                    horizontal = 1;
                }
            }
            if (stickVertical != 0) {
                vertical = stickVertical;
            } else if ((64L & changed) != 0L) {
                vertical = -1;
            } else if ((128L & changed) != 0L) {
                vertical = 1;
            }
            if (horizontal != 0 || vertical != 0) {
                controller.post(new DispatchTask(controller, horizontal, vertical, 1));
            }
        } else {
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
                InputSource2 inputSource2 = this.session;
                boolean options = (input.buttons & 4096L) != 0L;
                // A fresh Options press lets a waiting player join
                optionsCheck:
                if (slot >= 0 && slot < 4) {
                    PlayerSlot playerSlot = inputSource2.players[slot];
                    // Edge detection per slot means holding Options triggers a join only once.
                    boolean newlyPressed = options && !playerSlot.optionsHeld;
                    playerSlot.optionsHeld = options;
                    if (newlyPressed) {
                        List accounts;
                        synchronized (inputSource2.lock) {
                            // Only a slot in state 2 can join. Any other state skips the join.
                            if (playerSlot.state != 2) {
                                break optionsCheck;
                            }
                            accounts = null;
                            if (!inputSource2.multiAccount) {
                                inputSource2.addPlayer(playerSlot);
                            } else if (inputSource2.linkController == null) {
                                List available = inputSource2.availableAccounts();
                                inputSource2.addPlayerWithAccount(playerSlot, available.isEmpty() ? null : (Long) available.get(0));
                            } else {
                                int cardPlayer = inputSource2.cardPlayer;
                                // Only one player answers an account card at a time. A press from
                                // anyone else only sends event 5.
                                if (cardPlayer < 0 && inputSource2.otherCardPlayer < 0) {
                                    accounts = inputSource2.availableAccounts();
                                    playerSlot.state = 3;
                                    playerSlot.confirmed = false;
                                    playerSlot.selectionTime = 0L;
                                    playerSlot.selection = 0;
                                    playerSlot.lastMoveTime = 0L;
                                    inputSource2.cardPlayer = playerSlot.index;
                                    Object[] objArr = new Object[2];
                                    objArr[0] = inputSource2.cardPlayer + 1;
                                    objArr[1] = accounts.size();
                                    Logger2.info("Multiplayer: asking player {} which of {} account(s) to join with", objArr);
                                } else if (cardPlayer >= 0) {
                                    answeringPlayer = cardPlayer;
                                } else {
                                    answeringPlayer = inputSource2.otherCardPlayer;
                                }
                            }
                        }
                        if (answeringPlayer >= 0) {
                            Object[] objArr2 = new Object[2];
                            objArr2[0] = slot + 1;
                            objArr2[1] = answeringPlayer + 1;
                            Logger2.info("Multiplayer: player {} pressed Options while player {} is still answering a card of their own", objArr2);
                            inputSource2.sendEvent(5, "");
                        } else {
                            inputSource2.refresh();
                            if (accounts != null) {
                                MultiplayerPhoneLinkController linkController = inputSource2.linkController;
                                if (linkController != null) {
                                    // The list is copied before it is handed to the link
                                    // controller's executor, outside the lock.
                                    ArrayList accountsCopy = new ArrayList(accounts);
                                    linkController.executor.execute(new DispatchRunnable(linkController, slot, accountsCopy, 3));
                                }
                            }
                        }
                    }
                }
                // The edge state is synced so that buttons held now are not seen as new presses on
                // the next navigation frame.
                if (this.session.isNavigatingMenu(slot)) {
                    this.lastButtons = input.buttons;
                    this.lastHorizontal = toDirection(input.leftStickX);
                    this.lastVertical = toDirection(input.leftStickY);
                    return;
                }
                InputSource2 inputSource3 = this.session;
                // For a waiting slot, any button, or any stick or trigger past the dead zone, runs
                // onTrigger.
                if (slot >= 0 && slot < 4 && inputSource3.players[slot].state == 2 && (input.buttons != 0L || hasStickInput(input.leftStickX, input.leftStickY, input.rightStickX, input.rightStickY, input.leftTrigger, input.rightTrigger))) {
                    this.onTrigger.run();
                }
            }
        }
    }
}
