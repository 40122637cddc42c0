/*
 * Records which physical control a user presses while a gamepad input is being remapped, turning
 * stick, hat, trigger, mouse-button and key events from one device id into entries in the shared
 * mapping maps. A caller picks the target with setInput, which derives the input-kind flags and
 * clears per-attempt state, then feeds events into onGenericMotion and onKeyEvent. Those paths
 * store key-code lists, hat directions or axis signs and call commitMapping, which deactivates the
 * handler and notifies the MappingListener. Keyboard-style targets go through pressKey and
 * releaseKey, which use a delayed main-looper task to allow two-key combinations.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class GamepadMappingHandler {
    /**
     * Main-looper handler, so the combination timer and the trigger DispatchRunnable run on the UI
     * thread; resetState empties it of every posted callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Integer codes currently held, including the negative pseudo codes; used to ignore repeats
     * and to find keys to combine, and cleared by setInput and resetState.
     */
    public final HashSet pressedKeys = new HashSet<>();
    // Keys of the combination being recorded, shown through the listener
    public final HashSet activeKeys = new HashSet<>();
    /**
     * Gate for both event entry points; it starts false, deactivate clears it, and no method here
     * sets it true.
     */
    public boolean active;
    public GamepadMappingInput currentInput;
    /**
     * Last hat direction seen for D-pad targets; 4 is the reset value and the one the code handles
     * as a released hat.
     */
    public int lastHatState = 4;
    /**
     * Separate hat tracking for the touch-pad hot-key path, so a held hat key can be committed
     * alone when the hat returns to 4.
     */
    public int lastHatDirection = 4;
    /**
     * Previous button state on the non-mouse fallback path, compared so only changes between 0 and
     * 1 are acted on.
     */
    public int lastButtonState;
    /**
     * Set when either trigger axis reports a non-zero value, and cleared when an L2/R2 key press
     * is scheduled for dispatch.
     */
    public boolean needsRefresh = true;
    /**
     * Arming flags for the two stick-axis pairs: each stays true until that pair has been seen
     * near centre, and no direction is recorded from a pair while its flag is true.
     */
    public boolean centeredX = true;
    public boolean centeredY = true;
    /**
     * Edge flags for the left and right trigger (the right one is held in hatUpPressed), so each
     * crossing of the press or release threshold is handled once.
     */
    public boolean leftTriggerPressed;
    public boolean hatUpPressed;
    public final ControllerProfile deviceInfo;
    public final int deviceId;
    public final boolean mouseEnabled;
    public final boolean useScanCode;
    public final MappingListener listener;
    /**
     * Keyed by GamepadMappingInput: keyMappings and touchPadMappings hold mutable key-code lists
     * that are cleared and refilled in place, buttonMappings holds an Integer hat direction and
     * axisMappings an Integer axis sign.
     */
    public final Map keyMappings;
    public final Map touchPadMappings;
    public final Map buttonMappings;
    public final Map axisMappings;
    public boolean isDirectional;
    public boolean isSecondaryDpad;
    public boolean isJoystick;
    public boolean isButtonInput;
    public boolean isTrigger;
    public boolean isTouchPadHotKey;
    /**
     * Timer armed by pressKey for the first key of a possible combination, with pendingKeyCode
     * naming that key; both are null when no combination is pending.
     */
    public TaskRunner pendingClearTask;
    public Integer pendingKeyCode;
    /**
     * Key code taken from the hat while a touch-pad hot key is being recorded; it is combined with
     * the next key or committed alone when the hat returns to rest.
     */
    public Integer lastKeyCode;

    /**
     * Stores collaborators only; the handler has no target until setInput is called.
     */
    public GamepadMappingHandler(final ControllerProfile deviceInfo, final int deviceId, final boolean mouseEnabled,
            final boolean useScanCode, final Map keyMappings, final Map touchPadMappings, final Map buttonMappings,
            final Map axisMappings, final MappingListener listener) {
        this.deviceInfo = deviceInfo;
        this.deviceId = deviceId;
        this.mouseEnabled = mouseEnabled;
        this.useScanCode = useScanCode;
        this.keyMappings = keyMappings;
        this.touchPadMappings = touchPadMappings;
        this.buttonMappings = buttonMappings;
        this.axisMappings = axisMappings;
        this.listener = listener;
    }

    /**
     * Clears active and all transient state; currentInput and the input-kind flags are left as
     * they were.
     */
    public final void deactivate() {
        this.active = false;
        this.resetState();
    }

    /**
     * Returns false only when inactive, when the event comes from another device, or when there is
     * no profile; otherwise the event is consumed, except on the fallback path at the end, which
     * returns whether mouse input is enabled and the source is the mouse.
     */
    public final boolean onGenericMotion(final MotionEvent motionEvent) {
        // Pseudo key codes for the right trigger, the left trigger and the left mouse button
        final Integer rightTriggerKey = -445;
        final Integer leftTriggerKey = -435;
        final Integer mouseLeftKey = -425;
        if (this.active && motionEvent.getDeviceId() == this.deviceId) {
            final ControllerProfile controllerProfile = this.deviceInfo;
            if (controllerProfile != null) {
                final int rightTriggerAxis = controllerProfile.rightTriggerAxis;
                // Keeps only the SOURCE_JOYSTICK bits, so the equality below matches any source
                // that includes the joystick class; ACTION_MOVE (2) then selects stick and hat
                // motion.
                final int source = motionEvent.getSource() & 0x1000010;
                // Joystick movement
                if (source == 16777232 && motionEvent.getAction() == 2) {
                    if (this.isTouchPadHotKey && this.isButtonInput) {
                        final int hatDirection = ControllerMappingUtils.getHatDirection(controllerProfile, motionEvent);
                        // Hat back at rest: if a hat key is still held (lastKeyCode set) and the
                        // hat was away from rest, that key alone becomes the mapping.
                        if (hatDirection == 4) {
                            final Integer holdKey = this.lastKeyCode;
                            if (holdKey != null && this.lastHatDirection != 4) {
                                this.lastHatDirection = 4;
                                this.cancelPending(false);
                                this.clearHoldKey();
                                final List mappingList = this.getMappingList(this.currentInput);
                                if (mappingList != null) {
                                    mappingList.clear();
                                    mappingList.add(holdKey);
                                    this.commitMapping();
                                    return true;
                                }
                                // The hold key was already cleared, so the hat release ends the
                                // hold even when there is no list to fill.
                                return true;
                            }
                            this.lastHatDirection = 4;
                        } else {
                            final int keyCode = ControllerMappingUtils.hatIndexToKeyCode(hatDirection);
                            // A new direction with a key code; hatIndexToKeyCode returns -1 for
                            // directions without one, which only update lastHatDirection below.
                            if (keyCode != -1 && hatDirection != this.lastHatDirection) {
                                this.lastHatDirection = hatDirection;
                                // Scans pressedKeys for any key that is not a D-pad direction; if
                                // none is found the loop exits through the hasNext check and the
                                // hat key becomes the held key.
                                final Iterator iterator = this.pressedKeys.iterator();
                                int pressedKey;
                                do {
                                    if (!iterator.hasNext()) {
                                        // Only D-pad keys are held: the hat direction becomes the held key
                                        this.clearHoldKey();
                                        this.lastKeyCode = keyCode;
                                        this.pressedKeys.add(keyCode);
                                        this.activeKeys.add(keyCode);
                                        this.publishKeyCombo();
                                        return true;
                                    }
                                    pressedKey = (Integer) iterator.next();
                                } while (pressedKey == KeyEvent.KEYCODE_DPAD_UP || pressedKey == KeyEvent.KEYCODE_DPAD_DOWN
                                        || pressedKey == KeyEvent.KEYCODE_DPAD_LEFT || pressedKey == KeyEvent.KEYCODE_DPAD_RIGHT);
                                // Another button is held, so the hat key plus every held non-D-pad
                                // key becomes a sorted mapping. Example: holding 96 and pushing
                                // the hat to KEYCODE_DPAD_UP (19) stores [19, 96].
                                this.cancelPending(false);
                                final TreeSet set = new TreeSet<>();
                                set.add(keyCode);
                                for (final Integer next : new HashSet<Integer>(this.pressedKeys)) {
                                    final int value = next;
                                    if (value != KeyEvent.KEYCODE_DPAD_UP && value != KeyEvent.KEYCODE_DPAD_DOWN
                                            && value != KeyEvent.KEYCODE_DPAD_LEFT && value != KeyEvent.KEYCODE_DPAD_RIGHT) {
                                        set.add(next);
                                    }
                                }
                                this.clearHoldKey();
                                final List mappingList = this.getMappingList(this.currentInput);
                                if (mappingList != null) {
                                    mappingList.clear();
                                    mappingList.addAll(set);
                                    this.commitMapping();
                                    return true;
                                }
                                return true;
                            }
                            // Directions without a key code still update lastHatDirection, so
                            // coming back to a keyed direction later counts as a change.
                            if (keyCode == -1) {
                                this.lastHatDirection = hatDirection;
                            }
                        }
                    }
                    if (this.isDirectional) {
                        // D-pad targets store the hat direction number in buttonMappings rather
                        // than a key code, and each change to a non-rest direction commits at
                        // once.
                        if (this.isSecondaryDpad) {
                            final int hatDirection = ControllerMappingUtils.getHatDirection(controllerProfile, motionEvent);
                            if (hatDirection != 4 && hatDirection != this.lastHatState) {
                                this.cancelPending(false);
                                this.lastHatState = hatDirection;
                                this.buttonMappings.put(this.currentInput, hatDirection);
                                this.commitMapping();
                                return true;
                            }
                            // Returning to rest re-enables the same direction for a later event
                            // and consumes this one.
                            if (hatDirection == 4) {
                                this.lastHatState = 4;
                                return true;
                            }
                        } else if (this.isJoystick) {
                            final Set loggedSwappedDescriptors = ControllerMappingUtils.loggedSwappedDescriptors;
                            // Axes 0 and 1 are AXIS_X and AXIS_Y, the first stick pair checked.
                            final float axisX = motionEvent.getAxisValue(0);
                            final float axisY = motionEvent.getAxisValue(1);
                            // Once armed, a deflection beyond 0.95 on either axis records a sign:
                            // up targets use Y and the others use X, falling back to the other
                            // axis when that one is exactly zero. Example: MAIN_JOYSTICK_RIGHT
                            // with X = -0.97 gives -0.97 / 0.97, truncated to -1.
                            if (!this.centeredX && (axisX != 0.0F || axisY != 0.0F)) {
                                if (Math.abs(axisX) > 0.95 || Math.abs(axisY) > 0.95) {
                                    if (!GamepadMappingInput.MAIN_JOYSTICK_UP.equals(this.currentInput)
                                            && !GamepadMappingInput.SECOND_JOYSTICK_UP.equals(this.currentInput)) {
                                        if (axisX != 0.0F) {
                                            final int direction = (int) (axisX / Math.abs(axisX));
                                            this.axisMappings.put(this.currentInput, direction);
                                            this.commitMapping();
                                        } else {
                                            final int direction = (int) (axisY / Math.abs(axisY));
                                            this.axisMappings.put(this.currentInput, direction);
                                            this.commitMapping();
                                        }
                                    } else if (axisY != 0.0F) {
                                        final int direction = (int) (axisY / Math.abs(axisY));
                                        this.axisMappings.put(this.currentInput, direction);
                                        this.commitMapping();
                                    } else {
                                        final int direction = (int) (axisX / Math.abs(axisX));
                                        this.axisMappings.put(this.currentInput, direction);
                                        this.commitMapping();
                                    }
                                }
                            } else {
                                // Arms the pair once both axes are within ±0.2; MAIN_JOYSTICK_UP
                                // arms immediately wherever the stick is.
                                final double x = axisX;
                                final double y = axisY;
                                if (x >= -0.2 && x <= 0.2 && y >= -0.2 && y <= 0.2
                                        || GamepadMappingInput.MAIN_JOYSTICK_UP.equals(this.currentInput)) {
                                    this.centeredX = false;
                                }
                            }
                            // Second stick pair uses the profile's axis numbers; when both are -1
                            // the block is skipped.
                            final int stickXAxis = controllerProfile.leftStickAxis;
                            final int stickYAxis = controllerProfile.rightStickAxis;
                            if (stickXAxis != -1 || stickYAxis != -1) {
                                float stickX;
                                float stickY;
                                // Selected when BitFlags reports flag 8 in kind. Example: raw X of
                                // 1.0 gives (1.0 - 0.5137255) × 2 ≈ 0.9725, inside the clamp; raw
                                // 0.0 gives ≈ -1.027, clamped to -1.
                                if (BitFlags.hasFlag(8, controllerProfile.kind)) {
                                    // Rescales axes that rest near 0.5 to the range -1..1
                                    final float offsetX = motionEvent.getAxisValue(stickXAxis) - 0.5137255F;
                                    final float offsetY = motionEvent.getAxisValue(stickYAxis) - 0.48627454F;
                                    final float scaledX = offsetX * 2.0F;
                                    if (offsetX > 0.0F) {
                                        stickX = Math.min(1.0F, scaledX);
                                    } else {
                                        stickX = Math.max(-1.0F, scaledX);
                                    }
                                    final float scaledY = offsetY * 2.0F;
                                    if (offsetY > 0.0F) {
                                        stickY = Math.min(1.0F, scaledY);
                                    } else {
                                        stickY = Math.max(-1.0F, scaledY);
                                    }
                                } else {
                                    // Other profiles read both axes through readAxis.
                                    stickX = controllerProfile.readAxis(motionEvent, stickXAxis);
                                    stickY = controllerProfile.readAxis(motionEvent, stickYAxis);
                                }
                                // Arming as for the first pair, also entered whenever both values
                                // are exactly zero; this branch always returns, so recording needs
                                // a later event. Because commitMapping resets centeredY to true, a
                                // commit from the first pair ends here rather than committing a
                                // second time.
                                if (this.centeredY || stickX == 0.0F && stickY == 0.0F) {
                                    final double x = stickX;
                                    final double y = stickY;
                                    final boolean centered = x >= -0.2 && x <= 0.2 && y >= -0.2 && y <= 0.2;
                                    if (!centered && !GamepadMappingInput.MAIN_JOYSTICK_UP.equals(this.currentInput)) {
                                        return true;
                                    }
                                    this.centeredY = false;
                                    return true;
                                }
                                // The value stored is ±2, which differs from the ±1 stored for the
                                // first pair. Example: stickY = -0.98 on SECOND_JOYSTICK_UP gives
                                // sign -1 and stores -2.
                                if (Math.abs(stickX) > 0.95 || Math.abs(stickY) > 0.95) {
                                    // Sign of the axis, shifted one step away from zero
                                    if (!GamepadMappingInput.MAIN_JOYSTICK_UP.equals(this.currentInput)
                                            && !GamepadMappingInput.SECOND_JOYSTICK_UP.equals(this.currentInput)) {
                                        if (stickX != 0.0F) {
                                            final int sign = (int) (stickX / Math.abs(stickX));
                                            final int value = sign + (sign >= 0 ? 1 : -1);
                                            this.axisMappings.put(this.currentInput, value);
                                            this.commitMapping();
                                            return true;
                                        }
                                        final int sign = (int) (stickY / Math.abs(stickY));
                                        final int value = sign + (sign >= 0 ? 1 : -1);
                                        this.axisMappings.put(this.currentInput, value);
                                        this.commitMapping();
                                        return true;
                                    }
                                    if (stickY != 0.0F) {
                                        final int sign = (int) (stickY / Math.abs(stickY));
                                        final int value = sign + (sign >= 0 ? 1 : -1);
                                        this.axisMappings.put(this.currentInput, value);
                                        this.commitMapping();
                                        return true;
                                    }
                                    final int sign = (int) (stickX / Math.abs(stickX));
                                    final int value = sign + (sign >= 0 ? 1 : -1);
                                    this.axisMappings.put(this.currentInput, value);
                                    this.commitMapping();
                                    return true;
                                }
                            }
                        }
                    } else if (this.isButtonInput) {
                        final int leftTriggerAxis = controllerProfile.leftTriggerAxis;
                        if (leftTriggerAxis != -1 && rightTriggerAxis != -1) {
                            final float a3 = controllerProfile.readAxis(motionEvent, leftTriggerAxis);
                            final float a4 = controllerProfile.readAxis(motionEvent, rightTriggerAxis);
                            // Any non-zero reading marks that trigger as present on the shared
                            // profile and sets needsRefresh.
                            if (a3 != 0.0f) {
                                controllerProfile.l2Active = true;
                                this.needsRefresh = true;
                            }
                            if (a4 != 0.0f) {
                                controllerProfile.r2Active = true;
                                this.needsRefresh = true;
                            }
                            // Release threshold is the profile dead zone with a floor of 0.15,
                            // while a press needs 0.75, giving hysteresis. Example: dead zone 0.1
                            // releases at 0.15; dead zone 0.3 releases at 0.3.
                            float n19 = controllerProfile.deadZone;
                            if (n19 < 0.15) {
                                n19 = 0.15f;
                            }
                            // The chain is else-if, so one event handles at most one trigger edge,
                            // and the left trigger is checked first.
                            if (a3 >= 0.75f && !this.leftTriggerPressed) {
                                this.leftTriggerPressed = true;
                                // Touch-pad hot keys only latch the flag here; trigger codes never
                                // enter their mapping.
                                if (!this.isTouchPadHotKey && !this.pressedKeys.contains(leftTriggerKey)) {
                                    // Keyboard-style targets route the pseudo key through pressKey
                                    // so it can join a combination; otherwise the single trigger
                                    // code replaces the list and is committed at once.
                                    if (this.usesKeyInput()) {
                                        this.pressKey(leftTriggerKey);
                                        return true;
                                    }
                                    final List mappingList5 = this.getMappingList(this.currentInput);
                                    if (mappingList5 != null) {
                                        mappingList5.clear();
                                        mappingList5.add(leftTriggerKey);
                                        if (this.isSecondaryDpad) {
                                            this.buttonMappings.remove(this.currentInput);
                                        }
                                        this.commitMapping();
                                    }
                                    this.pressedKeys.add(leftTriggerKey);
                                    return true;
                                }
                            } else if (this.leftTriggerPressed && a3 <= n19) {
                                this.leftTriggerPressed = false;
                                if (!this.isTouchPadHotKey) {
                                    if (!this.usesKeyInput()) {
                                        this.pressedKeys.remove(leftTriggerKey);
                                        return true;
                                    }
                                    if (this.pressedKeys.contains(leftTriggerKey)) {
                                        this.releaseKey(leftTriggerKey);
                                        return true;
                                    }
                                }
                            } else if (a4 >= 0.75f && !this.hatUpPressed) {
                                this.hatUpPressed = true;
                                if (!this.isTouchPadHotKey && !this.pressedKeys.contains(rightTriggerKey)) {
                                    if (this.usesKeyInput()) {
                                        this.pressKey(rightTriggerKey);
                                        return true;
                                    }
                                    final List mappingList6 = this.getMappingList(this.currentInput);
                                    if (mappingList6 != null) {
                                        mappingList6.clear();
                                        mappingList6.add(rightTriggerKey);
                                        if (this.isSecondaryDpad) {
                                            this.buttonMappings.remove(this.currentInput);
                                        }
                                        this.commitMapping();
                                    }
                                    this.pressedKeys.add(rightTriggerKey);
                                    return true;
                                }
                            } else if (this.hatUpPressed && a4 <= n19) {
                                this.hatUpPressed = false;
                                if (!this.isTouchPadHotKey) {
                                    if (!this.usesKeyInput()) {
                                        this.pressedKeys.remove(rightTriggerKey);
                                        return true;
                                    }
                                    if (this.pressedKeys.contains(rightTriggerKey)) {
                                        this.releaseKey(rightTriggerKey);
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Mouse source
                    if (this.isButtonInput && this.mouseEnabled && motionEvent.getSource() == 8194) {
                        // Compared whole against BUTTON_PRIMARY (1) and 0, so any other
                        // combination of buttons is ignored.
                        final int buttonState = motionEvent.getButtonState();
                        if (this.usesKeyInput()) {
                            if (buttonState == 1 && !this.pressedKeys.contains(mouseLeftKey)) {
                                this.pressKey(mouseLeftKey);
                                return true;
                            }
                            if (buttonState == 0 && this.pressedKeys.contains(mouseLeftKey)) {
                                this.releaseKey(mouseLeftKey);
                                return true;
                            }
                        } else if (buttonState == 1 && !this.pressedKeys.contains(mouseLeftKey)) {
                            final List mappingList = this.getMappingList(this.currentInput);
                            if (mappingList != null) {
                                if (this.isTouchPadHotKey) {
                                    if (mappingList.size() == 1) {
                                        mappingList.add(mouseLeftKey);
                                    } else {
                                        mappingList.clear();
                                        mappingList.add(mouseLeftKey);
                                    }
                                } else {
                                    mappingList.clear();
                                    mappingList.add(mouseLeftKey);
                                }
                            }
                            this.pressedKeys.add(mouseLeftKey);
                            return true;
                        } else if (buttonState == 0 && this.pressedKeys.contains(mouseLeftKey)) {
                            this.pressedKeys.remove(mouseLeftKey);
                            final List mappingList2 = this.getMappingList(this.currentInput);
                            if (mappingList2 != null) {
                                if (this.isTouchPadHotKey && mappingList2.size() >= 2) {
                                    this.commitMapping();
                                    return true;
                                }
                                if (this.isTouchPadHotKey && mappingList2.size() == 1) {
                                    mappingList2.remove(mouseLeftKey);
                                    return true;
                                }
                                if (!this.isTouchPadHotKey && mappingList2.size() == 1) {
                                    this.commitMapping();
                                    return true;
                                }
                            }
                        }
                    } else {
                        // The button-state fallback needs a button target, API level 31 or later
                        // and a false AppUtils3.isWindowsSubsystem(); otherwise the event is
                        // consumed only when it is a mouse event with mouse input enabled.
                        if (!this.isButtonInput || Build.VERSION.SDK_INT < 31 || AppUtils3.isWindowsSubsystem()) {
                            return this.mouseEnabled && motionEvent.getSource() == 8194;
                        }
                        // Other sources that report button state are edge-detected against
                        // lastButtonState, so repeated events with the same state do nothing.
                        final int buttonState2 = motionEvent.getButtonState();
                        if (this.usesKeyInput()) {
                            if (buttonState2 == 1 && buttonState2 != this.lastButtonState) {
                                this.lastButtonState = 1;
                                if (!this.pressedKeys.contains(mouseLeftKey)) {
                                    this.pressKey(mouseLeftKey);
                                    return true;
                                }
                            } else if (buttonState2 == 0 && buttonState2 != this.lastButtonState) {
                                this.lastButtonState = 0;
                                if (this.pressedKeys.contains(mouseLeftKey)) {
                                    this.releaseKey(mouseLeftKey);
                                    return true;
                                }
                            }
                        } else if (buttonState2 == 1 && buttonState2 != this.lastButtonState) {
                            this.lastButtonState = 1;
                            if (!this.pressedKeys.contains(mouseLeftKey)) {
                                final List mappingList3 = this.getMappingList(this.currentInput);
                                if (mappingList3 != null) {
                                    if (this.isTouchPadHotKey) {
                                        if (mappingList3.size() == 1) {
                                            mappingList3.add(mouseLeftKey);
                                            this.commitMapping();
                                            return true;
                                        }
                                        mappingList3.clear();
                                        mappingList3.add(mouseLeftKey);
                                        return true;
                                    }
                                    mappingList3.clear();
                                    mappingList3.add(mouseLeftKey);
                                    if (this.isSecondaryDpad) {
                                        this.buttonMappings.remove(this.currentInput);
                                    }
                                    this.commitMapping();
                                    return true;
                                }
                            }
                        } else if (buttonState2 == 0 && buttonState2 != this.lastButtonState) {
                            this.lastButtonState = 0;
                            this.pressedKeys.remove(mouseLeftKey);
                            final List mappingList = this.getMappingList(this.currentInput);
                            if (mappingList != null && this.isTouchPadHotKey && mappingList.contains(mouseLeftKey)) {
                                mappingList.remove(mouseLeftKey);
                            }
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same gating as onGenericMotion; remapKeyCode converts the raw key and scan codes through the
     * profile, and the remapped code is what gets stored. When shouldForwardKey is true the event
     * is consumed without recording anything.
     */
    public final boolean onKeyEvent(final KeyEvent keyEvent) {
        if (this.active && keyEvent.getDeviceId() == this.deviceId) {
            final ControllerProfile controllerProfile = this.deviceInfo;
            if (controllerProfile != null) {
                final int action = keyEvent.getAction();
                final int scanCode = keyEvent.getScanCode();
                final int remapKeyCode = ControllerMappingUtils.remapKeyCode(controllerProfile, keyEvent.getKeyCode(), scanCode, this.mouseEnabled, this.useScanCode);
                // The D-pad flag handed to shouldForwardKey is true only for touch-pad hot keys.
                final boolean b = this.isTouchPadHotKey && isDpadKeyEvent(remapKeyCode, keyEvent);
                if (!ControllerMappingUtils.shouldForwardKey(controllerProfile, remapKeyCode, scanCode, b)) {
                    // L2/R2 targets: a new key press clears the list and hands it, with the key,
                    // to a DispatchRunnable posted 250 ms later; this path returns false and
                    // leaves pressedKeys unchanged.
                    if (this.isTrigger && this.isButtonInput) {
                        if (action == 0) {
                            if (!this.pressedKeys.contains(remapKeyCode)) {
                                final List mappingList = this.getMappingList(this.currentInput);
                                if (mappingList != null) {
                                    mappingList.clear();
                                    this.needsRefresh = false;
                                    final DispatchRunnable dispatchHoldRunnable3 = new DispatchRunnable(this, mappingList, remapKeyCode, 4);
                                    this.handler.postDelayed(dispatchHoldRunnable3, 250L);
                                    return false;
                                }
                            }
                            // Reached for a key already held or when there is no list.
                            this.pressedKeys.add(remapKeyCode);
                            return true;
                        }
                        if (action == 1) {
                            this.pressedKeys.remove(remapKeyCode);
                            return true;
                        }
                    } else {
                        // Stick targets only track which keys are held.
                        if (this.isJoystick) {
                            this.updateKeyState(action, remapKeyCode);
                            return true;
                        }
                        // Plain button targets drop D-pad keys: they fall through to the final
                        // return and are consumed without effect.
                        if (this.isSecondaryDpad || this.isTouchPadHotKey || !isDpadKeyEvent(remapKeyCode, keyEvent)) {
                            if (this.isSecondaryDpad && isDpadKeyEvent(remapKeyCode, keyEvent)) {
                                // Only the first ACTION_DOWN (repeat count 0) records; it replaces
                                // the list with the key and removes any hat direction from
                                // buttonMappings, so the D-pad target ends up mapped to a key.
                                if (action != 0 || keyEvent.getRepeatCount() != 0) {
                                    this.updateKeyState(action, remapKeyCode);
                                    return true;
                                }
                                this.cancelPending(false);
                                final List mappingList2 = this.getMappingList(this.currentInput);
                                if (mappingList2 != null) {
                                    mappingList2.clear();
                                    mappingList2.add(Integer.valueOf(remapKeyCode));
                                    this.buttonMappings.remove(this.currentInput);
                                    this.commitMapping();
                                    return true;
                                }
                            } else {
                                if (!this.usesKeyInput()) {
                                    this.updateKeyState(action, remapKeyCode);
                                    return true;
                                }
                                // Only the initial ACTION_DOWN reaches pressKey, and ACTION_UP
                                // goes to releaseKey.
                                if (action == 0) {
                                    if (keyEvent.getRepeatCount() == 0) {
                                        this.pressKey(remapKeyCode);
                                        return true;
                                    }
                                } else if (action == 1) {
                                    this.releaseKey(remapKeyCode);
                                }
                            }
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True when either the event's raw key code or the remapped code is one of the four D-pad
     * directions.
     */
    public static boolean isDpadKeyEvent(final int keyCode, final KeyEvent keyEvent) {
        final int keyCode2 = keyEvent.getKeyCode();
        if (keyCode2 != KeyEvent.KEYCODE_DPAD_UP && keyCode2 != KeyEvent.KEYCODE_DPAD_DOWN && keyCode2 != KeyEvent.KEYCODE_DPAD_LEFT && keyCode2 != KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN && keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
                return false;
            }
        }
        return true;
    }

    // Pseudo key codes of the left and right analog triggers
    public static boolean isTriggerKey(final int n) {
        return n == -435 || n == -445;
    }

    /**
     * The seven touch-pad hot-key targets, whose lists live in touchPadMappings.
     */
    public static boolean isTouchPadHotKey(final GamepadMappingInput gamepadMappingInput) {
        return GamepadMappingInput.TOUCH_PAD_HOT_KEY_SWIPE_UP.equals(gamepadMappingInput) || GamepadMappingInput.TOUCH_PAD_HOT_KEY_SWIPE_RIGHT.equals(gamepadMappingInput) || GamepadMappingInput.TOUCH_PAD_HOT_KEY_SWIPE_DOWN.equals(gamepadMappingInput) || GamepadMappingInput.TOUCH_PAD_HOT_KEY_SWIPE_LEFT.equals(gamepadMappingInput) || GamepadMappingInput.TOUCH_PAD_HOT_KEY_CLICK_RIGHT.equals(gamepadMappingInput) || GamepadMappingInput.TOUCH_PAD_HOT_KEY_CLICK_CENTER.equals(gamepadMappingInput) || GamepadMappingInput.TOUCH_PAD_HOT_KEY_CLICK_LEFT.equals(gamepadMappingInput);
    }

    /**
     * The four stick targets, the only ones flagged isJoystick and reported through
     * onJoystickMapped.
     */
    public static boolean isJoystickInput(final GamepadMappingInput gamepadMappingInput) {
        return GamepadMappingInput.MAIN_JOYSTICK_UP.equals(gamepadMappingInput) || GamepadMappingInput.MAIN_JOYSTICK_RIGHT.equals(gamepadMappingInput) || GamepadMappingInput.SECOND_JOYSTICK_UP.equals(gamepadMappingInput) || GamepadMappingInput.SECOND_JOYSTICK_RIGHT.equals(gamepadMappingInput);
    }

    /**
     * Removes the combination timer, the pending key and the displayed combo, and tells the
     * listener the combo is empty; with b true it also reports the attempt as cancelled.
     * pressedKeys is left alone.
     */
    public final void cancelPending(final boolean b) {
        if (this.pendingClearTask != null) {
            this.handler.removeCallbacks(this.pendingClearTask);
            this.pendingClearTask = null;
        }
        this.pendingKeyCode = null;
        this.activeKeys.clear();
        if (this.listener != null) {
            this.listener.onKeyComboChanged(null);
        }
        if (b && this.listener != null) {
            this.listener.onMappingCancelled();
        }
    }

    /**
     * Removes the hat-derived hold key from both key sets; does nothing when none is held.
     */
    public final void clearHoldKey() {
        if (this.lastKeyCode != null) {
            this.pressedKeys.remove(this.lastKeyCode);
            this.activeKeys.remove(this.lastKeyCode);
            this.lastKeyCode = null;
        }
    }

    // Reports the recorded keys, sorted and joined with '+'
    public final void publishKeyCombo() {
        final MappingListener listener = this.listener;
        if (listener == null) {
            return;
        }
        // An empty set is reported as null rather than an empty string. Example: activeKeys {96,
        // -435} is reported as "-435+96", since pseudo codes are negative and sort first.
        if (this.activeKeys.isEmpty()) {
            listener.onKeyComboChanged(null);
            return;
        }
        final TreeSet<Integer> sortedKeys = new TreeSet<Integer>(this.activeKeys);
        final StringBuilder builder = new StringBuilder();
        for (final Integer key : sortedKeys) {
            if (builder.length() > 0) {
                builder.append('+');
            }
            builder.append(key);
        }
        listener.onKeyComboChanged(builder.toString());
    }

    /**
     * deactivate runs before the listener, so timers are removed and further events ignored by the
     * time it is notified; stick targets get onJoystickMapped before onMappingCompleted.
     */
    public final void commitMapping() {
        final GamepadMappingInput currentInput = this.currentInput;
        boolean joystickInput;
        if (currentInput != null && isJoystickInput(currentInput)) {
            joystickInput = true;
        } else {
            joystickInput = false;
        }
        this.deactivate();
        if (this.listener != null) {
            if (joystickInput) {
                this.listener.onJoystickMapped(this.deviceId, currentInput);
            }
            this.listener.onMappingCompleted();
        }
    }

    /**
     * Call before recording: derives the kind flags from the target and resets per-attempt state.
     * It does not set active, and unlike resetState it only removes the combination timer, leaving
     * other posted callbacks such as a pending DispatchRunnable in place.
     */
    public final void setInput(final GamepadMappingInput currentInput) {
        this.cancelPending(false);
        this.currentInput = currentInput;
        this.isDirectional = (GamepadMappingInput.D_PAD_LEFT.equals(currentInput) || GamepadMappingInput.D_PAD_DOWN.equals(currentInput) || GamepadMappingInput.D_PAD_RIGHT.equals(currentInput) || GamepadMappingInput.D_PAD_UP.equals(currentInput) || GamepadMappingInput.MAIN_JOYSTICK_UP.equals(currentInput) || GamepadMappingInput.MAIN_JOYSTICK_RIGHT.equals(currentInput) || GamepadMappingInput.SECOND_JOYSTICK_UP.equals(currentInput) || GamepadMappingInput.SECOND_JOYSTICK_RIGHT.equals(currentInput));
        this.isSecondaryDpad = (GamepadMappingInput.D_PAD_LEFT.equals(currentInput) || GamepadMappingInput.D_PAD_DOWN.equals(currentInput) || GamepadMappingInput.D_PAD_RIGHT.equals(currentInput) || GamepadMappingInput.D_PAD_UP.equals(currentInput));
        this.isJoystick = isJoystickInput(currentInput);
        // True for every target other than the four stick inputs, including D-pad and touch-pad
        // targets and null.
        this.isButtonInput = (!GamepadMappingInput.MAIN_JOYSTICK_UP.equals(currentInput) && !GamepadMappingInput.MAIN_JOYSTICK_RIGHT.equals(currentInput) && !GamepadMappingInput.SECOND_JOYSTICK_UP.equals(currentInput) && !GamepadMappingInput.SECOND_JOYSTICK_RIGHT.equals(currentInput));
        this.isTrigger = (GamepadMappingInput.L2_BUTTON.equals(currentInput) || GamepadMappingInput.R2_BUTTON.equals(currentInput));
        this.isTouchPadHotKey = isTouchPadHotKey(currentInput);
        this.centeredX = true;
        this.centeredY = true;
        this.lastHatState = 4;
        this.lastHatDirection = 4;
        this.lastButtonState = 0;
        this.needsRefresh = true;
        this.leftTriggerPressed = false;
        this.hatUpPressed = false;
        this.lastKeyCode = null;
        this.pressedKeys.clear();
    }

    /**
     * Touch-pad hot keys read from touchPadMappings, all others from keyMappings; null means the
     * map has no list for the input, and callers then skip recording.
     */
    public final List getMappingList(final GamepadMappingInput gamepadMappingInput) {
        if (isTouchPadHotKey(gamepadMappingInput)) {
            return (List) this.touchPadMappings.get(gamepadMappingInput);
        }
        return (List) this.keyMappings.get(gamepadMappingInput);
    }

    /**
     * Ignored outside key-input mode, and touch-pad hot keys never take trigger pseudo codes.
     */
    public final void pressKey(final int n) {
        if (!this.usesKeyInput() || (this.isTouchPadHotKey && isTriggerKey(n))) {
            return;
        }
        // A hat key is held for a touch-pad hot key, so any new key completes a sorted two-key
        // mapping at once. Example: hat key 19 held, then 96 pressed, stores [19, 96].
        if (this.isTouchPadHotKey && this.lastKeyCode != null) {
            if (!this.pressedKeys.contains(n)) {
                final int intValue = this.lastKeyCode;
                this.cancelPending(false);
                this.clearHoldKey();
                final List mappingList = this.getMappingList(this.currentInput);
                if (mappingList != null) {
                    mappingList.clear();
                    final TreeSet set = new TreeSet<Integer>();
                    set.add(intValue);
                    set.add(n);
                    mappingList.addAll(set);
                    this.commitMapping();
                }
            }
            return;
        }
        // While a combination is pending, a different key is refused when either it or the pending
        // key is a trigger, so triggers are never combined.
        if (this.pendingClearTask != null && this.pendingKeyCode != null && !this.pendingKeyCode.equals(n) && (isTriggerKey(this.pendingKeyCode) || isTriggerKey(n))) {
            return;
        }
        if (this.pressedKeys.contains(n)) {
            return;
        }
        this.pressedKeys.add(n);
        this.activeKeys.add(n);
        this.publishKeyCombo();
        // Second key while the first is still held and its timer is armed: the timer is removed
        // and the sorted pair is committed. Example: press 96, then 97 within 1.5 s, stores [96,
        // 97].
        if (this.pendingClearTask != null && this.pendingKeyCode != null && !this.pendingKeyCode.equals(n) && this.pressedKeys.contains(this.pendingKeyCode)) {
            this.handler.removeCallbacks(this.pendingClearTask);
            this.pendingClearTask = null;
            final List mappingList2 = this.getMappingList(this.currentInput);
            if (mappingList2 != null) {
                mappingList2.clear();
                final TreeSet set2 = new TreeSet<Integer>();
                set2.add(this.pendingKeyCode);
                set2.add(n);
                mappingList2.addAll(set2);
                if (this.isSecondaryDpad) {
                    this.buttonMappings.remove(this.currentInput);
                }
                this.pendingKeyCode = null;
                this.commitMapping();
            }
            return;
        }
        if (this.pendingKeyCode == null) {
            // Waits a moment for a second key to form a combination
            this.pendingKeyCode = n;
            this.pendingClearTask = new TaskRunner(this, 17);
            this.handler.postDelayed(this.pendingClearTask, 1500L);
        }
    }

    /**
     * Releasing the key that started a pending combination before a second arrived cancels the
     * attempt through cancelPending(true); any other release just refreshes the displayed combo.
     */
    public final void releaseKey(final int n) {
        if (!this.usesKeyInput() || (this.isTouchPadHotKey && isTriggerKey(n))) {
            return;
        }
        this.pressedKeys.remove(n);
        this.activeKeys.remove(n);
        if (this.pendingClearTask != null && this.pendingKeyCode != null && this.pendingKeyCode.equals(n)) {
            this.cancelPending(true);
            return;
        }
        this.publishKeyCombo();
    }

    /**
     * Removes every posted callback on the handler, including the combination timer and any
     * DispatchRunnable, and resets all per-attempt state; currentInput and the kind flags stay.
     */
    public final void resetState() {
        this.handler.removeCallbacksAndMessages(null);
        this.pressedKeys.clear();
        this.lastHatState = 4;
        this.lastHatDirection = 4;
        this.lastButtonState = 0;
        this.needsRefresh = true;
        this.leftTriggerPressed = false;
        this.hatUpPressed = false;
        this.centeredX = true;
        this.centeredY = true;
        this.pendingClearTask = null;
        this.pendingKeyCode = null;
        this.activeKeys.clear();
        this.lastKeyCode = null;
    }

    /**
     * n is the KeyEvent action: ACTION_DOWN (0) adds n2 to pressedKeys, ACTION_UP (1) removes it,
     * and any other action is ignored.
     */
    public final void updateKeyState(final int n, final int n2) {
        if (n == 0) {
            this.pressedKeys.add(n2);
        } else if (n == 1) {
            this.pressedKeys.remove(n2);
        }
    }

    /**
     * True for targets recorded through pressKey and releaseKey: every input except the four
     * sticks and L2/R2.
     */
    public final boolean usesKeyInput() {
        return this.isButtonInput && !this.isTrigger && !this.isJoystick;
    }
}
