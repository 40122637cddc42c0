/*
 * beginFrame and endFrame bracket each frame of one slot's input. endFrame sets frameEnded and
 * clears frameActive, so the next beginFrame reseeds pendingButtons and, for slots 1 to 3, stores
 * a fresh PlayerSession. endFrame then takes one of two paths, chosen by
 * InputSource2.isNavigatingMenu. The first builds menu moves from rising edges, measured against
 * one lastButtons/lastHorizontal/lastVertical set that all four slots share. The second runs an
 * Options join check and then the onTrigger call. Joining reads and changes InputSource2's player
 * and card fields under its lock, and may pass an account list to the link controller's executor.
 */
package unnamed;

import com.bellarex.psplay.RemoteActivity;

import org.tinylog.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;


/**
 * Turns per-frame input for up to four player slots into menu navigation, key commands, player
 * joining and the onTrigger callback.
 *
 * Split: the key commands of a slot in state 5 (the passcode keypad: nothing sets the state, and ButtonMap's table
 * and the commands' bodies are in no file) wait in ControllerInputProcessor.2.java.
 */
public final class ControllerInputProcessor {
    public final AtomicReferenceArray playerSessions = new AtomicReferenceArray(4);
    /**
     * deviceId Integer.MIN_VALUE marks a slot not yet tied to a device, so the first slotFor call
     * with any other id resets it.
     */
    public final FlagSet[] slots = new FlagSet[4];
    public final InputSource2 session;
    public final PairingSource pairing;
    public final TaskRunner onTrigger;
    public final ActivityController host;
    /**
     * These hold the previous navigating frame's buttons and stick directions; they are shared by
     * all slots, so navigation input from one slot is compared against the last navigating frame
     * of any slot.
     */
    public long lastButtons;
    public int lastHorizontal;
    public int lastVertical;
    public final MultiplayerPhoneLinkController controller;

    public ControllerInputProcessor(InputSource2 session, PairingSource pairing, MultiplayerPhoneLinkController controller, TaskRunner onTrigger, PlayerSession primarySession, ActivityController host) {
        this.session = session;
        this.pairing = pairing;
        this.controller = controller;
        this.onTrigger = onTrigger;
        this.host = host;
        this.playerSessions.set(0, primarySession);
        for (int i = 0; i < 4; i++) {
            FlagSet slotState = new FlagSet();
            slotState.deviceId = Integer.MIN_VALUE;
            slotState.state = 4;
            this.slots[i] = slotState;
        }
    }

    /**
     * True when any stick axis is at least 0.35 from zero in either direction, or a trigger
     * reaches 0.35; triggers are tested without abs, so leftTrigger -0.5 alone gives false.
     */
    public static boolean hasStickInput(float leftX, float leftY, float rightX, float rightY, float leftTrigger, float rightTrigger) {
        return Math.abs(leftX) >= 0.35f || Math.abs(leftY) >= 0.35f || Math.abs(rightX) >= 0.35f || Math.abs(rightY) >= 0.35f || leftTrigger >= 0.35f || rightTrigger >= 0.35f;
    }

    /**
     * Dead zone of 0.35: -0.5 gives -1, 0.2 gives 0, and 0.35 gives 1.
     */
    public static int toDirection(float value) {
        if (value <= -0.35f) {
            return -1;
        }
        if (value >= 0.35f) {
            return 1;
        }
        return 0;
    }

    /**
     * On a device change every input field is zeroed and state returns to 4; a slot outside 0 to 3
     * throws ArrayIndexOutOfBoundsException.
     */
    public final FlagSet slotFor(int slot, int deviceId) {
        FlagSet slotGroupContainer = this.slots[slot];
        // A different device took this slot: start from a clean state
        if (slotGroupContainer.deviceId != deviceId) {
            slotGroupContainer.deviceId = deviceId;
            slotGroupContainer.buttons = 0L;
            slotGroupContainer.pendingButtons = 0L;
            slotGroupContainer.frameEnded = false;
            slotGroupContainer.frameActive = false;
            slotGroupContainer.state = 4;
            slotGroupContainer.leftStickX = 0.0f;
            slotGroupContainer.leftStickY = 0.0f;
            slotGroupContainer.rightStickX = 0.0f;
            slotGroupContainer.rightStickY = 0.0f;
            slotGroupContainer.leftTrigger = 0.0f;
            slotGroupContainer.rightTrigger = 0.0f;
        }
        return slotGroupContainer;
    }

    /**
     * Returns the pending mask before narrowing it to held buttons: pendingButtons 0b11 with
     * buttons 0b01 returns 0b11 and keeps 0b01, so released buttons drop out of the next call.
     */
    public final long beginFrame(int slot, FlagSet input, long activeButtons) {
        boolean wasPaused;
        if (slot != 0) {
            AtomicReferenceArray remoteHost = this.playerSessions;
            // A closed previous frame or an empty session slot replaces the session and forces a
            // reseed below.
            if (!input.frameActive || remoteHost.get(slot) == null) {
                RemoteActivity activity = this.host.activity;
                remoteHost.set(slot, new PlayerSession(slot));
                wasPaused = true;
            } else {
                wasPaused = false;
            }
        } else {
            wasPaused = false;
        }
        // This is set before the reseed test, so a second beginFrame without an endFrame in
        // between keeps the session and the pending mask.
        input.frameActive = true;
        if (input.frameEnded || wasPaused) {
            input.frameEnded = false;
            input.pendingButtons = activeButtons;
        }
        long pending = input.pendingButtons;
        if (pending != 0L) {
            input.pendingButtons = input.buttons & pending;
        }
        return pending;
    }

    public final void endFrame(int slot, FlagSet input, long activeButtons) {
        input.frameEnded = true;
        int vertical = 0;
        input.frameActive = false;
        boolean navigating = this.session.isNavigatingMenu(slot);
        int answeringPlayer = -1;
        if (navigating) {
            MultiplayerPhoneLinkController controller = this.controller;
            long buttons = input.buttons;
            // Rising edges only: last 0b01 and now 0b11 give changed 0b10.
            long changed = ~this.lastButtons & buttons;
            this.lastButtons = buttons;
            int h = toDirection(input.leftStickX);
            int h2 = toDirection(input.leftStickY);
            int horizontal;
            // A held stick counts once: pushing right for two frames gives 1 and then 0, until the
            // direction changes again.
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
            // These are stored before the button checks so that the early returns still record
            // this frame's directions.
            this.lastHorizontal = h;
            this.lastVertical = h2;
            // Bit 1 wins over bit 2, and either one ends the frame without posting any movement.
            if ((1L & changed) != 0L) {
                controller.post(new ControllerCommand(controller, 2));
                return;
            }
            if ((changed & 2L) != 0L) {
                controller.post(new ControllerCommand(controller, 0));
                return;
            }
            // Buttons 16/32 and 64/128 give a step only on an axis where the stick produced no new
            // direction this frame.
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
            // (a slot in state 5, the keypad's key commands: ControllerInputProcessor.2.java)
            InputSource2 inputSource2 = this.session;
            boolean options = (input.buttons & 4096L) != 0L;
            // A fresh Options press lets a waiting player join
            optionsCheck:
            if (slot >= 0 && slot < 4) {
                // optionsHeld is kept per slot, so one slot holding Options does not block another
                // slot's press.
                PlayerSlot playerSlot = inputSource2.players[slot];
                boolean newlyPressed = options && !playerSlot.optionsHeld;
                playerSlot.optionsHeld = options;
                if (newlyPressed) {
                    List accounts;
                    // Only a slot in state 2 can join; breaking out releases the lock and skips
                    // refresh and both notices.
                    synchronized (inputSource2.lock) {
                        if (playerSlot.state != 2) {
                            break optionsCheck;
                        }
                        accounts = null;
                        // In multi-account mode without a link controller, the first available
                        // account is taken, or null when the list is empty.
                        if (!inputSource2.multiAccount) {
                            inputSource2.addPlayer(playerSlot);
                        } else if (inputSource2.linkController == null) {
                            List available = inputSource2.availableAccounts();
                            inputSource2.addPlayerWithAccount(playerSlot, available.isEmpty() ? null : (Long) available.get(0));
                        } else {
                            int cardPlayer = inputSource2.cardPlayer;
                            // Only one account card may be open at a time. With none open, this
                            // slot enters state 3 with its selection reset and becomes cardPlayer;
                            // otherwise the slot already answering is kept for the notice.
                            if (cardPlayer < 0 && inputSource2.otherCardPlayer < 0) {
                                accounts = inputSource2.availableAccounts();
                                playerSlot.state = 3;
                                playerSlot.confirmed = false;
                                playerSlot.selectionTime = 0L;
                                playerSlot.selection = 0;
                                playerSlot.lastMoveTime = 0L;
                                inputSource2.cardPlayer = playerSlot.index;
                                Object[] objArr = new Object[2];
                                // Logged numbers are 1-based: index 0 appears as player 1.
                                objArr[0] = inputSource2.cardPlayer + 1;
                                objArr[1] = accounts.size();
                                Logger.info("Multiplayer: asking player {} which of {} account(s) to join with", objArr);
                            } else if (cardPlayer >= 0) {
                                answeringPlayer = cardPlayer;
                            } else {
                                answeringPlayer = inputSource2.otherCardPlayer;
                            }
                        }
                    }
                    // A busy card only logs and sends event 5. Otherwise refresh runs, and any
                    // gathered accounts go as a copy to the link controller's executor if one is
                    // still set.
                    if (answeringPlayer >= 0) {
                        Object[] objArr2 = new Object[2];
                        objArr2[0] = slot + 1;
                        objArr2[1] = answeringPlayer + 1;
                        Logger.info("Multiplayer: player {} pressed Options while player {} is still answering a card of their own", objArr2);
                        inputSource2.sendEvent(5, "");
                    } else {
                        inputSource2.refresh();
                        if (accounts != null) {
                            MultiplayerPhoneLinkController linkController = inputSource2.linkController;
                            if (linkController != null) {
                                ArrayList accountsCopy = new ArrayList(accounts);
                                linkController.executor.execute(new DispatchRunnable(linkController, slot, accountsCopy, 3));
                            }
                        }
                    }
                }
            }
            // The join may have switched this slot to menu navigation; syncing the shared edge
            // state now keeps held buttons and stick from counting as fresh presses on the next
            // navigating frame.
            if (this.session.isNavigatingMenu(slot)) {
                this.lastButtons = input.buttons;
                this.lastHorizontal = toDirection(input.leftStickX);
                this.lastVertical = toDirection(input.leftStickY);
                return;
            }
            InputSource2 inputSource3 = this.session;
            // This fires on every frame with any button, or with stick or trigger input past 0.35,
            // not only on changes.
            if (slot >= 0 && slot < 4 && inputSource3.players[slot].state == 2 && (input.buttons != 0L || hasStickInput(input.leftStickX, input.leftStickY, input.rightStickX, input.rightStickY, input.leftTrigger, input.rightTrigger))) {
                this.onTrigger.run();
            }
        }
    }
}
