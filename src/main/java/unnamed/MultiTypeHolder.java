/*
 * Feeds a streaming session's controller, key and touch input into a PlayerSession and settles a
 * pending licence check. Keys arrive through handleButton, on-screen buttons through pressButton
 * and releaseButton, joystick-placing touches through handleTouchEvent, and each controller motion
 * sample through processGamepadState, which remaps hat, sticks and triggers and fires mapped
 * inputs through pressInput, releaseInput and scheduleMappings. They share per-player state on
 * PlayerSession: cached stick values, the hat index, the d-pad stack, pressedCodes and
 * activeBindings, which collectMappingsFor refills before each read. The target is cast per
 * method: a continuation in onError, an ActivityController in the instance input methods, a
 * MotionEvent in the event holder.
 */
package unnamed;

import com.bellarex.consistency.ConsistencyErrorCallback;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.JoystickType;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlinx.coroutines.CancellableContinuation;

import org.tinylog.Logger;

// Split: the licence activation's error callback (type 14) and the stream screen's controller input
// (type 28, target an ActivityController: handleButton, and processGamepadState with the trigger, stick and mapping
// helpers it calls, and the mapped keys' pressMapping / releaseMapping / hasActiveMapping) build; the other types stand in
// src/pending/java/unnamed/MultiTypeHolder.2.java.
public final class MultiTypeHolder implements ConsistencyErrorCallback {
    /**
     * Selects the role. Nothing here checks it: each method casts target to the class it needs, so
     * calling one role's method on a holder built for another fails with ClassCastException.
     */
    public final int type;
    /**
     * Role-dependent object: a CancellableContinuation for onError, an ActivityController for
     * handleButton, pressButton, releaseButton, handleTouchEvent, processGamepadState,
     * scheduleMappings and pressInput, and a MotionEvent when the holder is passed as eventHolder
     * or to the trigger helpers.
     */
    public Object target;

    /**
     * Stores both values as given; nothing checks that target fits the methods the type implies.
     */
    public MultiTypeHolder(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    /**
     * Answers a failed licence activation by logging the message and resuming the waiting
     * coroutine with false. The isActive check skips a continuation that has already completed or
     * been cancelled, because the coroutines library rejects a second resume; so only the first
     * outcome ever reaches the waiter.
     */
    @Override
    public void onError(final String arg) {
        Logger.warn("License activation failed: {}", arg);
        final CancellableContinuation captureCallback = (CancellableContinuation)this.target;
        if (captureCallback.isActive()) {
            captureCallback.resume(Boolean.FALSE, null);
        }
    }

    /**
     * Applies one controller key event to playerSession. The key code is remapped through the
     * profile and the activity's button and trigger remappings first; when shouldForwardKey then
     * returns true, nothing is sent for the event. n3 of 0 presses and 1 releases; any other value
     * does nothing. D-pad codes drive the hat through dpadStack, and all other codes go to a
     * button mask from keyCodeToButtonMask.
     */
    public void handleButton(final PlayerSession playerSession, final ControllerProfile controllerProfile, final int n, final int n2, final int n3) {
        final LinkedHashSet<Integer> dpadStack = playerSession.dpadStack;
        final RemoteActivity activity = ((ActivityController)this.target).activity;
        final int remapKeyCode = ControllerMappingUtils.remapKeyCode(controllerProfile, n, n2, activity.buttonRemapping, activity.triggerRemapping);
        if (ControllerMappingUtils.shouldForwardKey(controllerProfile, remapKeyCode, n2, false)) {
            return;
        }
        if (n3 == 0) {
            if (ControllerMappingUtils.isDpadKeyCode(remapKeyCode)) {
                // The hat is resolved before the new key joins the stack, so resolveDpadDirection
                // gets the new code plus the keys already held. Adding a code that is already in
                // the LinkedHashSet keeps its original position.
                playerSession.setHat(ControllerMappingUtils.resolveDpadDirection(remapKeyCode, dpadStack));
                dpadStack.add(remapKeyCode);
            }
            else {
                final int keyCodeToButtonMask = ControllerMappingUtils.keyCodeToButtonMask(remapKeyCode);
                // Android's KEYCODE_BUTTON_L2 (104) and KEYCODE_BUTTON_R2 (105) take
                // PlayerSession's trigger path; every other key takes the button path. The release
                // branch below makes the same split, so a key is always let go through the path
                // that pressed it.
                if (remapKeyCode != 104 && remapKeyCode != 105) {
                    playerSession.pressButton(keyCodeToButtonMask);
                }
                else {
                    playerSession.pressTrigger(keyCodeToButtonMask);
                }
            }
        }
        else if (n3 == 1) {
            if (ControllerMappingUtils.isDpadKeyCode(remapKeyCode)) {
                dpadStack.remove(remapKeyCode);
                // On release, the hat falls back to the earliest-pressed key still held, because a
                // LinkedHashSet iterates in insertion order. Example: hold up (19), then right
                // (22), then release right: the stack is [19] and the hat is re-resolved from 19.
                // Releasing 19 as well empties the stack and clears the hat.
                if (dpadStack.isEmpty()) {
                    playerSession.clearHat();
                }
                else {
                    playerSession.setHat(ControllerMappingUtils.resolveDpadDirection(dpadStack.iterator().next(), dpadStack));
                }
            }
            else {
                final int keyCodeToButtonMask2 = ControllerMappingUtils.keyCodeToButtonMask(remapKeyCode);
                if (remapKeyCode != 104 && remapKeyCode != 105) {
                    playerSession.releaseButton(keyCodeToButtonMask2);
                }
                else {
                    playerSession.releaseTrigger(keyCodeToButtonMask2);
                }
            }
        }
    }

    /**
     * A button of the on-screen gamepad (ShoulderButtonView: its id is the button's mask) pressed: the first player's
     * pad. The triggers' masks (65536 L2, 131072 R2) go all the way down, as a controller's L2 and R2 keys do.
     */
    public void pressButton(final int mask) {
        final PlayerSession playerSession = ((ActivityController)this.target).activity.playerSession;
        if (mask != 65536 && mask != 131072) {
            playerSession.pressButton(mask);
        }
        else {
            playerSession.pressTrigger(mask);
        }
    }

    /**
     * Mirror of pressButton: the two trigger masks are released through releaseTrigger and every
     * other mask through releaseButton, so an on-screen trigger is let go through the same path
     * that set it.
     */
    public void releaseButton(final int mask) {
        final PlayerSession playerSession = ((ActivityController)this.target).activity.playerSession;
        if (mask != 65536 && mask != 131072) {
            playerSession.releaseButton(mask);
        }
        else {
            playerSession.releaseTrigger(mask);
        }
    }

    /**
     * Moves a dynamic on-screen joystick so that it centres on a new finger. It acts only on
     * ACTION_DOWN (0) and ACTION_POINTER_DOWN (5). It does nothing while a cutout edit session is
     * open, input is blocked, touch controls are hidden, dynamic joysticks are off or the stream
     * is not ready. A touch in the left half of the stream view moves the left joystick and one in
     * the right half moves the right one, unless the touch lands in a blocked area.
     */
    public void handleTouchEvent(final MotionEvent motionEvent) {
        final RemoteActivity activity = ((ActivityController)this.target).activity;
        final StreamCutoutManager cutoutManager = activity.streamCutoutManager;
        if (cutoutManager != null && cutoutManager.editSession != null) {
            return;
        }
        if (activity.inputBlocked || !activity.touchControlsVisible || !activity.dynamicJoysticksEnabled || !activity.isStreamReady()) {
            return;
        }
        final int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0 || actionMasked == 5) {
            final TouchHelper touchHelper = activity.touchHelper;
            if (touchHelper != null) {
                final View p = touchHelper.leftJoystick;
                final View q = touchHelper.rightJoystick;
                if (p != null || q != null) {
                    final View g = touchHelper.streamView;
                    final int n = (g != null) ? g.getWidth() : 0;
                    // Without a measured stream view there is no halfway line to split left from
                    // right, so the touch is dropped. A view that has not been laid out yet has
                    // width 0.
                    if (n <= 0) {
                        return;
                    }
                    // getActionIndex picks the pointer that just went down. With one finger
                    // already on the screen, the second finger's position is used, not the
                    // first's.
                    final int actionIndex = motionEvent.getActionIndex();
                    final float x = motionEvent.getX(actionIndex);
                    final float y = motionEvent.getY(actionIndex);
                    final int n2 = (int)x;
                    final int n3 = (int)y;
                    final ArrayList<Rect> blockedRects = activity.blockedRects;
                    final View g2 = touchHelper.streamView;
                    final GamepadPanelView e = touchHelper.panelView;
                    final ViewGroup c = touchHelper.overlayContainer;
                    boolean b = false;
                    // If either the stream view or the overlay container is missing, b stays false
                    // and no joystick moves.
                    if (g2 != null && c != null) {
                        // Lazily collect the areas where a touch must not move the joysticks
                        if (blockedRects.isEmpty()) {
                            // The cache lives on the activity and is filled only while it is
                            // empty, so the rectangles stay as first measured until something
                            // empties blockedRects. Every overlay child that is not a JoystickView
                            // blocks, so a touch on an on-screen button is never taken for
                            // joystick placement.
                            for (int childCount = c.getChildCount(), i = 0; i < childCount; ++i) {
                                final View child = c.getChildAt(i);
                                if (child != null) {
                                    if (!(child instanceof JoystickView)) {
                                        final Rect rect = new Rect();
                                        child.getHitRect(rect);
                                        blockedRects.add(rect);
                                    }
                                }
                            }
                            // The helper's context is preferred for the dp conversion; the
                            // activity is used when that context is null.
                            final Context b2 = touchHelper.context;
                            // Two bands 35 dp high also block: one along the stream view's bottom
                            // edge and one from y = 0 down to 35 dp. Example: if dpToPx returns
                            // 105 and the view's bottom is 1080, the bands cover y 975 to 1080 and
                            // y 0 to 105.
                            final int dpToPx = AppUtils3.dpToPx(((b2 == null) ? activity : b2), 35);
                            blockedRects.add(new Rect(g2.getLeft(), g2.getBottom() - dpToPx, g2.getRight(), g2.getBottom()));
                            blockedRects.add(new Rect(g2.getLeft(), 0, g2.getRight(), dpToPx));
                            if (e != null) {
                                // panelBounds is the strip of panel height along the bottom of the
                                // stream view, and it is tested only while the panel is open. The
                                // panel button's visible rectangle blocks, and so does the same
                                // rectangle moved up by the panel size.
                                final int panelSize = e.getPanelSize();
                                activity.panelBounds = new Rect(g2.getLeft(), g2.getBottom() - panelSize, g2.getRight(), g2.getBottom());
                                final Rect rect2 = new Rect();
                                e.getPanelButton().getGlobalVisibleRect(rect2);
                                blockedRects.add(rect2);
                                blockedRects.add(new Rect(rect2.left, rect2.top - panelSize, rect2.right, rect2.bottom - panelSize));
                            }
                            else {
                                activity.panelBounds = new Rect();
                            }
                        }
                        // n5 ends as 1 when no blocked rectangle contains the touch and drops to 0
                        // at the first one that does. Rect.contains counts the left and top edges
                        // as inside and the right and bottom edges as outside.
                        final int size = blockedRects.size();
                        int n4 = 0;
                        int n5;
                        while (true) {
                            n5 = 1;
                            if (n4 >= size) {
                                break;
                            }
                            if (blockedRects.get(n4).contains(n2, n3)) {
                                n5 = 0;
                                break;
                            }
                            ++n4;
                        }
                        int n6 = n5;
                        // A touch that passed the blocked list is still refused while the panel is
                        // open and the touch lies inside panelBounds.
                        if (n5 != 0) {
                            n6 = n5;
                            if (e != null) {
                                n6 = n5;
                                if (e.panelOpen) {
                                    n6 = n5;
                                    if (activity.panelBounds.contains(n2, n3)) {
                                        n6 = 0;
                                    }
                                }
                            }
                        }
                        b = (n6 != 0);
                    }
                    if (b) {
                        // The split is at half the stream view's width, truncated to an int. With
                        // width 1081 the split is at 540, so x = 540.0 goes to the right joystick
                        // and x = 539.9 to the left one. The joystick is offset by half its width
                        // and height so that its centre, not its top-left corner, lands on the
                        // finger. A missing joystick on the chosen side leaves the touch unused.
                        if (x < (int)(n * 0.5)) {
                            if (p != null) {
                                p.setX(x - p.getWidth() * 0.5f);
                                p.setY(y - p.getHeight() * 0.5f);
                            }
                        }
                        else if (q != null) {
                            q.setX(x - q.getWidth() * 0.5f);
                            q.setY(y - q.getHeight() * 0.5f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the analog L2 value from the MotionEvent held in multiTypeHolder, when the profile
     * names an L2 axis (-1 means none). Any non-zero normalized reading sets l2Active, even one
     * inside the dead zone. The value is then zeroed at or below deadZone, and it is sent only
     * when it lies in 0..1; values outside that range are dropped, not clamped. Scaling uses 255
     * and a byte cast: 0.5 gives 127 because the int cast truncates 127.5, and 1.0 gives 255,
     * stored as byte -1 with the same bits.
     */
    public static void applyLeftTrigger(final PlayerSession playerSession, final ControllerProfile controllerProfile, final MultiTypeHolder multiTypeHolder) {
        final int l2Axis = controllerProfile.leftTriggerAxis;
        if (l2Axis != -1) {
            float n = controllerProfile.normalizeAxis(l2Axis, ControllerMappingUtils.axisValueOrZero((MotionEvent)multiTypeHolder.target, l2Axis));
            if (n != 0.0f) {
                controllerProfile.l2Active = true;
            }
            if (n <= controllerProfile.deadZone) {
                n = 0.0f;
            }
            if (!(n > 1.0f) && !(n < 0.0f)) {
                playerSession.setButton(65536, (byte)(int)(n * 255.0f));
            }
        }
    }

    /**
     * Same steps as applyLeftTrigger, applied to the R2 axis, with r2Active and the 131072 mask.
     */
    public static void applyRightTrigger(final PlayerSession playerSession, final ControllerProfile controllerProfile, final MultiTypeHolder multiTypeHolder) {
        final int r2Axis = controllerProfile.rightTriggerAxis;
        if (r2Axis != -1) {
            float n = controllerProfile.normalizeAxis(r2Axis, ControllerMappingUtils.axisValueOrZero((MotionEvent)multiTypeHolder.target, r2Axis));
            if (n != 0.0f) {
                controllerProfile.r2Active = true;
            }
            if (n <= controllerProfile.deadZone) {
                n = 0.0f;
            }
            if (!(n > 1.0f) && !(n < 0.0f)) {
                playerSession.setButton(131072, (byte)(int)(n * 255.0f));
            }
        }
    }

    /**
     * Refills playerSession.activeBindings in place with the bindings whose key list contains code
     * i, in the order of mappingConfig.bindings. Callers that hold a reference to that list, as
     * processGamepadState does, see the new contents. A code bound nowhere leaves the list empty.
     */
    public static void collectMappingsFor(final PlayerSession playerSession, final MappingConfig mappingConfig, final int i) {
        playerSession.activeBindings.clear();
        final ArrayList<KeyBinding> bindings = mappingConfig.bindings;
        for (int size = bindings.size(), j = 0; j < size; ++j) {
            final KeyBinding keyBinding = bindings.get(j);
            if (keyBinding.keys.contains(i)) {
                playerSession.activeBindings.add(keyBinding);
            }
        }
    }

    /**
     * Undoes pressInput for one mapped input. For the microphone and exit-stream inputs it only
     * drops the toggled mark, so the next press posts its action again; nothing is posted on
     * release. L2 and R2 go through releaseTrigger. Mask 16384 also lifts the touchpad contact at
     * (960, 471) before the button, in the same order pressInput sets them.
     */
    public static void releaseInput(final PlayerSession playerSession, final GamepadMappingInput gamepadMappingInput) {
        if (gamepadMappingInput == GamepadMappingInput.MICROPHONE_BUTTON) {
            playerSession.toggledInputs.remove(GamepadMappingInput.MICROPHONE_BUTTON);
        }
        else {
            if (gamepadMappingInput == GamepadMappingInput.EXIT_STREAM_BUTTON) {
                playerSession.toggledInputs.remove(GamepadMappingInput.EXIT_STREAM_BUTTON);
                return;
            }
            final int inputToButtonMask = ControllerMappingUtils.inputToButtonMask(gamepadMappingInput);
            if (gamepadMappingInput != GamepadMappingInput.L2_BUTTON && gamepadMappingInput != GamepadMappingInput.R2_BUTTON) {
                if (inputToButtonMask == 16384) {
                    playerSession.releaseTouchpadAt(960, 471);
                    playerSession.releaseButton(inputToButtonMask);
                }
                else {
                    playerSession.releaseButton(inputToButtonMask);
                }
            }
            else {
                playerSession.releaseTrigger(inputToButtonMask);
            }
        }
    }

    /**
     * Applies one controller motion sample: the hat, the main stick from AXIS_X (0) and AXIS_Y
     * (1), a second stick from the profile's axes, and both triggers. With no mappingConfig,
     * values pass through with only dead zones applied. With one, the hat is remapped and can feed
     * d-pad codes into combos, each stick's directions can be flipped or sent to the other
     * joystick, and a bound trigger presses mapped inputs once it passes 0.75. A stick is sent
     * only when its scaled value differs from the value cached on playerSession.
     */
    public void processGamepadState(final PlayerSession playerSession, final ControllerProfile controllerProfile, final MappingConfig mappingConfig, int hat, final MultiTypeHolder eventHolder) {
        final int axisFlags = controllerProfile.kind;
        final int rightStickYAxis = controllerProfile.rightStickAxis;
        final int rightStickXAxis = controllerProfile.leftStickAxis;
        final RemoteActivity activity = ((ActivityController)this.target).activity;
        float secondStickX = 0.0f;
        if (mappingConfig != null) {
            // Boxed ±1 used to clamp mapping factors. Axis mappings may hold values beyond ±1 as
            // routing marks, and only their sign survives as a direction factor.
            final Integer one = 1;
            final Integer minusOne = -1;
            final Map hatMapping = mappingConfig.hatMapping;
            if (hatMapping != null) {
                // resolveDpadHatMapping may replace the incoming hat index, and the change test
                // below compares the remapped index.
                hat = ControllerMappingUtils.resolveDpadHatMapping(hat, hatMapping);
            }
            final int previousHat = playerSession.hatIndex;
            final ArrayList<KeyBinding> activeBindings = playerSession.activeBindings;
            final HashSet<Integer> pressedCodes = playerSession.pressedCodes;
            // Only a change of hat index does anything here, so repeated samples with the same hat
            // send nothing and schedule no combos.
            if (hat != previousHat) {
                playerSession.hatIndex = hat;
                // Hat index 4 clears both the hat and the d-pad stack that handleButton builds.
                // Any other index is converted and sent. If conversion gives -1, the current hat
                // stays as it was even though hatIndex is updated.
                if (hat == 4) {
                    playerSession.dpadStack.clear();
                    playerSession.clearHat();
                }
                else {
                    final int convertHatIndex = ControllerMappingUtils.convertHatIndex(hat);
                    if (convertHatIndex != -1) {
                        playerSession.setHat(convertHatIndex);
                    }
                }
                // Any bit of 0xF0 in the task flags makes hat moves count as d-pad key codes for
                // combos. Example: flags 0x10 or 0xA0 enable this; 0x0F does not.
                final boolean dpadAsKeys = (playerSession.taskState.flags & 0xF0L) != 0L;
                final List<KeyBinding> comboBindings = mappingConfig.comboBindings;
                // Hat moves are mirrored in pressedCodes only when combo bindings exist. In either
                // branch, the d-pad codes 19 to 22 (Android's DPAD_UP, DOWN, LEFT and RIGHT) are
                // removed on every hat change, so at most the current direction's code stays.
                if (comboBindings != null && !comboBindings.isEmpty()) {
                    if (dpadAsKeys) {
                        pressedCodes.remove(19);
                        pressedCodes.remove(21);
                        pressedCodes.remove(22);
                        pressedCodes.remove(20);
                        // A hat index with no key code (-1) adds nothing and schedules no combo.
                        final int hatIndexToKeyCode = ControllerMappingUtils.hatIndexToKeyCode(hat);
                        if (hatIndexToKeyCode != -1) {
                            pressedCodes.add(hatIndexToKeyCode);
                            scheduleMappings(playerSession, mappingConfig);
                        }
                    }
                    else {
                        pressedCodes.remove(19);
                        pressedCodes.remove(21);
                        pressedCodes.remove(22);
                        pressedCodes.remove(20);
                    }
                }
            }
            // A missing axis mapping behaves like an empty map, so every factor takes its default.
            Map axisMapping = mappingConfig.axisMapping;
            if (axisMapping == null) {
                axisMapping = Collections.EMPTY_MAP;
            }
            // mainUp and mainRight give the sign that up and right end with. The defaults, up -1
            // and right 1, leave the axes unchanged: a raw y of -0.4 becomes |-0.4| × -1 = -0.4,
            // while a mainUp of 1 flips it to 0.4. Values beyond ±1 are clamped to their sign, so
            // a pair such as -2 and 2 keeps the default directions and changes only the target
            // joystick.
            Integer mainUp = (Integer)axisMapping.get(GamepadMappingInput.MAIN_JOYSTICK_UP);
            Integer mainRight = (Integer)axisMapping.get(GamepadMappingInput.MAIN_JOYSTICK_RIGHT);
            // Mapping values beyond +-1 send the main stick to the second joystick
            final boolean mainSwapped = mainUp != null && mainRight != null && (mainUp > 1 || mainUp < -1)
                    && (mainRight > 1 || mainRight < -1);
            int mainUpFactor;
            int mainDownFactor;
            if (mainUp != null) {
                if (mainUp > 1) {
                    mainUp = one;
                }
                else if (mainUp < -1) {
                    mainUp = minusOne;
                }
                mainUpFactor = mainUp;
                mainDownFactor = mainUp * -1;
            }
            else {
                mainUpFactor = -1;
                mainDownFactor = 1;
            }
            int mainRightFactor;
            int mainLeftFactor;
            if (mainRight != null) {
                if (mainRight > 1) {
                    mainRight = one;
                }
                else if (mainRight < -1) {
                    mainRight = minusOne;
                }
                mainRightFactor = mainRight;
                mainLeftFactor = mainRight * -1;
            }
            else {
                mainLeftFactor = -1;
                mainRightFactor = 1;
            }
            // The sign of each raw value picks the factor, and the magnitude is kept. A factor
            // therefore only keeps or flips a direction, and zero stays zero.
            float mainX = ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, 0);
            float mainY = ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, 1);
            if (mainX > 0.0f) {
                mainX = Math.abs(mainX) * mainRightFactor;
            }
            else if (mainX < 0.0f) {
                mainX = Math.abs(mainX) * mainLeftFactor;
            }
            if (mainY > 0.0f) {
                mainY = Math.abs(mainY) * mainDownFactor;
            }
            else if (mainY < 0.0f) {
                mainY = Math.abs(mainY) * mainUpFactor;
            }
            // The dead zone is radial and measured on the combined deflection. With
            // mainStickDeadzone 0.1, x 0.06 and y 0.08 give a length of exactly 0.1 and are
            // zeroed, while x 0.3 on its own passes.
            if (Math.sqrt(Math.pow(mainY, 2.0) + Math.pow(mainX, 2.0)) <= activity.mainStickDeadzone) {
                mainX = 0.0f;
                mainY = 0.0f;
            }
            // Scales to the signed 16-bit range: 1.0 gives 32767, -1.0 gives -32767, and 0.5 gives
            // 16384 because Math.round rounds 16383.5 up.
            final int mainXValue = Math.round(mainX * 32767.0f);
            final int mainYValue = Math.round(mainY * 32767.0f);
            // The cached mainX and mainY suppress repeat sends, so a stick resting at one value
            // sends a single report, not one per sample.
            if (playerSession.mainX != mainXValue || playerSession.mainY != mainYValue) {
                playerSession.mainX = mainXValue;
                playerSession.mainY = mainYValue;
                if (mainSwapped) {
                    playerSession.setJoystick(JoystickType.SECOND_JOYSTICK, mainXValue, mainYValue);
                }
                else {
                    playerSession.setJoystick(JoystickType.MAIN_JOYSTICK, mainXValue, mainYValue);
                }
            }
            // The profile's deadZone also serves as the trigger threshold in the mapped trigger
            // paths below.
            final float triggerThreshold = controllerProfile.deadZone;
            // The second stick is handled when either of its axes exists. An absent axis (-1) is
            // still passed through axisValueOrZero and normalizeAxis.
            if (rightStickXAxis != -1 || rightStickYAxis != -1) {
                Integer secondUp = (Integer)axisMapping.get(GamepadMappingInput.SECOND_JOYSTICK_UP);
                Integer secondRight = (Integer)axisMapping.get(GamepadMappingInput.SECOND_JOYSTICK_RIGHT);
                // Mapping values within +-1 send the second stick to the main joystick
                final boolean secondToMain = secondUp != null && secondRight != null && secondUp > -2 && secondUp < 2
                        && secondRight > -2 && secondRight < 2;
                // The routing test is the reverse of the main stick's: both values must lie within
                // ±1, while the factors are clamped the same way. With neither value mapped, the
                // defaults up -1 and right 1 apply and the stick stays on the second joystick.
                int secondUpFactor;
                int secondDownFactor;
                if (secondUp != null) {
                    if (secondUp > 1) {
                        secondUp = one;
                    }
                    else if (secondUp < -1) {
                        secondUp = minusOne;
                    }
                    secondUpFactor = secondUp;
                    secondDownFactor = secondUp * -1;
                }
                else {
                    secondUpFactor = -1;
                    secondDownFactor = 1;
                }
                int secondRightFactor;
                int secondLeftFactor;
                if (secondRight != null) {
                    if (secondRight > 1) {
                        secondRight = one;
                    }
                    else if (secondRight < -1) {
                        secondRight = minusOne;
                    }
                    secondRightFactor = secondRight;
                    secondLeftFactor = secondRight * -1;
                }
                else {
                    secondRightFactor = 1;
                    secondLeftFactor = -1;
                }
                float secondX = controllerProfile.normalizeAxis(rightStickXAxis, ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, rightStickXAxis));
                float secondY = controllerProfile.normalizeAxis(rightStickYAxis, ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, rightStickYAxis));
                // With profile flag 8, the normalized readings are replaced. Fixed offsets are
                // subtracted from the raw readings, the second-stick dead zone is applied, and the
                // results are doubled and clamped to -1..1. Example: a raw x of 0.75 centres to
                // about 0.236 and doubles to about 0.473, while a raw x of 1.0 gives about 0.973.
                if (BitFlags.hasFlag(8, axisFlags)) {
                    // Raw axes centred around a fixed offset instead of zero
                    float centeredX = ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, rightStickXAxis) - 0.5137255f;
                    float centeredY = ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, rightStickYAxis) - 0.48627454f;
                    if (Math.sqrt(Math.pow(centeredY, 2.0) + Math.pow(centeredX, 2.0)) <= activity.secondStickDeadzone) {
                        centeredX = 0.0f;
                        centeredY = 0.0f;
                    }
                    secondX = centeredX > 0.0f ? Math.min(1.0f, centeredX * 2.0f) : Math.max(-1.0f, centeredX * 2.0f);
                    final float doubledY = centeredY * 2.0f;
                    if (centeredY > 0.0f) {
                        secondY = Math.min(1.0f, doubledY);
                    }
                    else {
                        secondY = Math.max(-1.0f, doubledY);
                    }
                }
                // Direction factors and the radial dead zone then apply as for the main stick. In
                // flag-8 mode the dead zone is therefore tested twice: once on the centred raw
                // values and again on the result.
                if (secondX > 0.0f) {
                    secondX = Math.abs(secondX) * secondRightFactor;
                }
                else if (secondX < 0.0f) {
                    secondX = Math.abs(secondX) * secondLeftFactor;
                }
                if (secondY > 0.0f) {
                    secondY = Math.abs(secondY) * secondDownFactor;
                }
                else if (secondY < 0.0f) {
                    secondY = Math.abs(secondY) * secondUpFactor;
                }
                if (Math.sqrt(Math.pow(secondY, 2.0) + Math.pow(secondX, 2.0)) <= activity.secondStickDeadzone) {
                    secondY = 0.0f;
                    secondX = 0.0f;
                }
                // Scaled and cached like the main stick, but in secondX and secondY, so a change
                // on one stick never resends the other.
                final int secondXValue = Math.round(secondX * 32767.0f);
                final int secondYValue = Math.round(secondY * 32767.0f);
                if (playerSession.secondX != secondXValue || playerSession.secondY != secondYValue) {
                    playerSession.secondX = secondXValue;
                    playerSession.secondY = secondYValue;
                    if (secondToMain) {
                        playerSession.setJoystick(JoystickType.MAIN_JOYSTICK, secondXValue, secondYValue);
                    }
                    else {
                        playerSession.setJoystick(JoystickType.SECOND_JOYSTICK, secondXValue, secondYValue);
                    }
                }
            }
            // Codes -435 and -445 stand for the left and right triggers, both in bindings' key
            // lists and in pressedCodes. The boxed Integer is what pressedCodes stores.
            final Integer leftTriggerCode = -435;
            // collectMappingsFor refills the list activeBindings already points to. If it is empty
            // here, no binding uses the left trigger and the plain analog path runs.
            collectMappingsFor(playerSession, mappingConfig, -435);
            if (activeBindings.isEmpty()) {
                applyLeftTrigger(playerSession, controllerProfile, eventHolder);
            }
            else {
                final int l2Axis = controllerProfile.leftTriggerAxis;
                if (l2Axis != -1) {
                    float n37 = controllerProfile.normalizeAxis(l2Axis, ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, l2Axis));
                    if (n37 != 0.0f) {
                        controllerProfile.l2Active = true;
                    }
                    if (n37 <= triggerThreshold) {
                        n37 = 0.0f;
                    }
                    if (!(n37 > 1.0f) && !(n37 < 0.0f)) {
                        // In a mapped trigger, L2 and R2 bindings still get the analog value on
                        // every sample, while other bindings treat the trigger as a key that is
                        // down at 0.75 or more. Example: a reading of 0.8 adds -435 to
                        // pressedCodes and presses; dropping to 0.6 removes it and releases.
                        final boolean b3 = n37 >= 0.75f;
                        final byte intValue5 = (byte)(int)(n37 * 255.0f);
                        if (b3) {
                            pressedCodes.add(leftTriggerCode);
                        }
                        else {
                            pressedCodes.remove(leftTriggerCode);
                        }
                        final int size = activeBindings.size();
                        int index = 0;
                        while (index < size) {
                            final KeyBinding keyBinding = activeBindings.get(index);
                            index++;
                            final GamepadMappingInput input = keyBinding.input;
                            if (input == GamepadMappingInput.L2_BUTTON) {
                                playerSession.setButton(65536, intValue5);
                            }
                            else if (input == GamepadMappingInput.R2_BUTTON) {
                                playerSession.setButton(131072, intValue5);
                            }
                            else {
                                final List<Integer> keys = keyBinding.keys;
                                // A binding fires when it has fewer than two keys, or when both of
                                // its first two keys are in pressedCodes, as when the trigger is
                                // paired with a d-pad code taken from the hat.
                                if (keys.size() < 2 || (pressedCodes.contains(keys.get(0)) && pressedCodes.contains(keys.get(1)))) {
                                    // pressedA is one flag for all left-trigger bindings. On the
                                    // rising edge only the first matching binding is pressed, and
                                    // on the falling edge only the first matching binding is
                                    // released; holding the trigger never presses again.
                                    final boolean pressedA = playerSession.pressedA;
                                    if (!pressedA && b3) {
                                        playerSession.pressedA = true;
                                        pressInput(playerSession, input);
                                    }
                                    else if (pressedA && !b3) {
                                        playerSession.pressedA = false;
                                        releaseInput(playerSession, input);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Same steps as the left trigger, using code -445 and the pressedB flag. With no
            // right-trigger binding, the plain path runs and the method ends there, just as it
            // does after the mapped path.
            final Integer rightTriggerCode = -445;
            collectMappingsFor(playerSession, mappingConfig, -445);
            if (activeBindings.isEmpty()) {
                applyRightTrigger(playerSession, controllerProfile, eventHolder);
                return;
            }
            final int r2Axis = controllerProfile.rightTriggerAxis;
            if (r2Axis != -1) {
                float n41 = controllerProfile.normalizeAxis(r2Axis, ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, r2Axis));
                if (n41 != 0.0f) {
                    controllerProfile.r2Active = true;
                }
                if (n41 <= triggerThreshold) {
                    n41 = 0.0f;
                }
                if (!(n41 > 1.0f) && !(n41 < 0.0f)) {
                    final boolean b4 = n41 >= 0.75f;
                    final byte intValue6 = (byte)(int)(n41 * 255.0f);
                    if (b4) {
                        pressedCodes.add(rightTriggerCode);
                    }
                    else {
                        pressedCodes.remove(rightTriggerCode);
                    }
                    final int size2 = activeBindings.size();
                    int index = 0;
                    while (index < size2) {
                        final KeyBinding keyBinding2 = activeBindings.get(index);
                        index++;
                        final GamepadMappingInput input2 = keyBinding2.input;
                        if (input2 == GamepadMappingInput.L2_BUTTON) {
                            playerSession.setButton(65536, intValue6);
                            continue;
                        }
                        if (input2 == GamepadMappingInput.R2_BUTTON) {
                            playerSession.setButton(131072, intValue6);
                            continue;
                        }
                        final List<Integer> keys2 = keyBinding2.keys;
                        if (keys2.size() >= 2 && (!pressedCodes.contains(keys2.get(0)) || !pressedCodes.contains(keys2.get(1)))) {
                            continue;
                        }
                        final boolean pressedB = playerSession.pressedB;
                        if (!pressedB && b4) {
                            playerSession.pressedB = true;
                            pressInput(playerSession, input2);
                            continue;
                        }
                        if (pressedB && !b4) {
                            playerSession.pressedB = false;
                            releaseInput(playerSession, input2);
                        }
                    }
                }
            }
            return;
        }
        // Unmapped path: hat changes are handled as in the mapped path, but without hat remapping
        // or combo codes, and the sticks keep their raw directions.
        if (hat != playerSession.hatIndex) {
            playerSession.hatIndex = hat;
            if (hat == 4) {
                playerSession.dpadStack.clear();
                playerSession.clearHat();
            }
            else {
                final int convertHatIndex2 = ControllerMappingUtils.convertHatIndex(hat);
                if (convertHatIndex2 != -1) {
                    playerSession.setHat(convertHatIndex2);
                }
            }
        }
        // The main stick is read straight from AXIS_X and AXIS_Y without normalizeAxis, unlike the
        // second stick.
        float axisValueOrZero4 = ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, 0);
        float axisValueOrZero5 = ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, 1);
        if (Math.sqrt(Math.pow(axisValueOrZero5, 2.0) + Math.pow(axisValueOrZero4, 2.0)) <= activity.mainStickDeadzone) {
            axisValueOrZero4 = 0.0f;
            axisValueOrZero5 = 0.0f;
        }
        final int mainXValue = Math.round(axisValueOrZero4 * 32767.0f);
        final int mainYValue = Math.round(axisValueOrZero5 * 32767.0f);
        if (playerSession.mainX != mainXValue || playerSession.mainY != mainYValue) {
            playerSession.mainX = mainXValue;
            playerSession.mainY = mainYValue;
            playerSession.setJoystick(JoystickType.MAIN_JOYSTICK, mainXValue, mainYValue);
        }
        if (rightStickXAxis != -1 || rightStickYAxis != -1) {
            final boolean centeredAxes = BitFlags.hasFlag(8, axisFlags);
            final MotionEvent event = (MotionEvent)eventHolder.target;
            float min;
            float secondY;
            if (centeredAxes) {
                float centeredX = ControllerMappingUtils.axisValueOrZero(event, rightStickXAxis) - 0.5137255f;
                float centeredY = ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, rightStickYAxis) - 0.48627454f;
                if (Math.sqrt(Math.pow(centeredY, 2.0) + Math.pow(centeredX, 2.0)) <= activity.secondStickDeadzone) {
                    centeredX = 0.0f;
                    centeredY = 0.0f;
                }
                if (centeredX > 0.0f) {
                    min = Math.min(1.0f, centeredX * 2.0f);
                }
                else {
                    min = Math.max(-1.0f, centeredX * 2.0f);
                }
                final float doubledY = centeredY * 2.0f;
                secondY = centeredY > 0.0f ? Math.min(1.0f, doubledY) : Math.max(-1.0f, doubledY);
                secondStickX = min;
            }
            else {
                min = controllerProfile.normalizeAxis(rightStickXAxis, ControllerMappingUtils.axisValueOrZero(event, rightStickXAxis));
                secondY = controllerProfile.normalizeAxis(rightStickYAxis, ControllerMappingUtils.axisValueOrZero((MotionEvent)eventHolder.target, rightStickYAxis));
                // secondStickX starts at 0 and is set only once the stick passes the dead zone, so
                // a reading inside the zone sends (0, 0).
                if (Math.sqrt(Math.pow(secondY, 2.0) + Math.pow(min, 2.0)) <= activity.secondStickDeadzone) {
                    secondY = 0.0f;
                }
                else {
                    secondStickX = min;
                }
            }
            final int secondXValue = Math.round(secondStickX * 32767.0f);
            final int secondYValue = Math.round(secondY * 32767.0f);
            if (playerSession.secondX != secondXValue || playerSession.secondY != secondYValue) {
                playerSession.secondX = secondXValue;
                playerSession.secondY = secondYValue;
                playerSession.setJoystick(JoystickType.SECOND_JOYSTICK, secondXValue, secondYValue);
            }
        }
        // Without a mapping, both triggers always take the plain analog path.
        applyLeftTrigger(playerSession, controllerProfile, eventHolder);
        applyRightTrigger(playerSession, controllerProfile, eventHolder);
    }

    /**
     * Starts a touch task for each combo binding whose keys are held: its one key in pressedCodes,
     * or both keys of a two-key binding; bindings with more keys never match. timerInputs keeps an
     * input from being scheduled while it is already in the set, and this method only adds to that
     * set. A binding with an empty key list ends the scan, so later bindings are not checked.
     */
    public void scheduleMappings(final PlayerSession playerSession, final MappingConfig obj) {
        final List<KeyBinding> comboBindings = obj.comboBindings;
        if (comboBindings == null || comboBindings.isEmpty()) {
            return;
        }
        for (final KeyBinding keyBinding : comboBindings) {
            final List<Integer> keys = keyBinding.keys;
            if (keys.isEmpty()) {
                return;
            }
            if ((keys.size() != 1 || !playerSession.pressedCodes.contains(keys.get(0))) && (keys.size() != 2 || !playerSession.pressedCodes.contains(keys.get(0)) || !playerSession.pressedCodes.contains(keys.get(1)))) {
                continue;
            }
            final GamepadMappingInput input = keyBinding.input;
            if (playerSession.timerInputs.contains(input)) {
                continue;
            }
            playerSession.timerInputs.add(input);
            // A null task means no timer is created for that binding.
            final TimerTask touchTask = MiscUtils.createTouchTask(input, playerSession.touchQueue, new TaskRunnable2(this, playerSession, input, 7));
            if (touchTask == null) {
                continue;
            }
            // Each task gets its own Timer, and so its own thread, and runs with no delay. The
            // timer is cancelled by a task queued after it, so its thread ends once the task ran.
            final Timer timer = new Timer();
            timer.schedule(touchTask, 0L);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                }
            }, 0L);
        }
    }

    /**
     * Presses one mapped input. Microphone and exit-stream inputs are edge-triggered:
     * toggledInputs.add returns true only when the input was absent, so holding it posts its
     * ResetTask (28 or 29) to the activity's handler once, and another post needs releaseInput
     * first. Other inputs map to a button mask. L2 and R2 use pressTrigger, and mask 16384 also
     * sets a touchpad contact at (960, 471) before its button.
     */
    public void pressInput(final PlayerSession playerSession, final GamepadMappingInput gamepadMappingInput) {
        final RemoteActivity activity = ((ActivityController)this.target).activity;
        if (gamepadMappingInput == GamepadMappingInput.MICROPHONE_BUTTON) {
            if (playerSession.toggledInputs.add(GamepadMappingInput.MICROPHONE_BUTTON)) {
                activity.handler.post(new ResetTask(activity, 28));
            }
        }
        else if (gamepadMappingInput == GamepadMappingInput.EXIT_STREAM_BUTTON) {
            if (playerSession.toggledInputs.add(GamepadMappingInput.EXIT_STREAM_BUTTON)) {
                activity.handler.post(new ResetTask(activity, 29));
            }
        }
        else {
            final int inputToButtonMask = ControllerMappingUtils.inputToButtonMask(gamepadMappingInput);
            if (gamepadMappingInput != GamepadMappingInput.L2_BUTTON && gamepadMappingInput != GamepadMappingInput.R2_BUTTON) {
                if (inputToButtonMask == 16384) {
                    playerSession.pressTouchpadAt(960, 471);
                    playerSession.pressButton(inputToButtonMask);
                }
                else {
                    playerSession.pressButton(inputToButtonMask);
                }
            }
            else {
                playerSession.pressTrigger(inputToButtonMask);
            }
        }
    }

    /**
     * Releases the input of a binding whose key i went up. For a single-key d-pad input, the input
     * leaves pressedInputs and the hat falls back to the earliest remaining input, or is cleared
     * when none remain; other single-key inputs go to releaseInput. A two-key binding is released
     * only while its other key is still held, and i is then dropped from pressedCodes. Key lists
     * of any other length do nothing.
     */
    public static void releaseMapping(final PlayerSession playerSession, final int i, final KeyBinding keyBinding) {
        final GamepadMappingInput input = keyBinding.input;
        final List<Integer> keys = keyBinding.keys;
        if (keys.size() == 1) {
            if (ControllerMappingUtils.isDpadInput(input)) {
                final LinkedHashSet<GamepadMappingInput> pressedInputs = playerSession.pressedInputs;
                pressedInputs.remove(input);
                if (pressedInputs.isEmpty()) {
                    playerSession.clearHat();
                }
                else {
                    playerSession.setHat(ControllerMappingUtils.resolveDpadHat(pressedInputs.iterator().next(), pressedInputs));
                }
            }
            else {
                releaseInput(playerSession, input);
            }
        }
        else if (keys.size() == 2 && isPressed(playerSession, keys.get((i == keys.get(0)) ? 1 : 0))) {
            releaseInput(playerSession, input);
            playerSession.pressedCodes.remove(i);
        }
    }

    /**
     * Linear scan of pressedCodes. Each Integer is unboxed before ==, so values are compared
     * rather than boxed identities, and -435 still matches even though it lies outside the
     * small-Integer cache.
     */
    public static boolean isPressed(final PlayerSession playerSession, final int n) {
        final Iterator<Integer> iterator = playerSession.pressedCodes.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == n) {
                return true;
            }
        }
        return false;
    }

    /**
     * Presses the input of a binding when key i goes down. A single-key d-pad input sets the hat
     * from itself and the d-pad inputs already held, then joins pressedInputs; other single-key
     * inputs go to pressInput. A two-key binding is pressed only when its other key is already
     * held, so the second key of the pair is what triggers it. This method does not add i to
     * pressedCodes.
     */
    public void pressMapping(final PlayerSession playerSession, final int i, final KeyBinding keyBinding) {
        final LinkedHashSet<GamepadMappingInput> pressedInputs = playerSession.pressedInputs;
        final GamepadMappingInput input = keyBinding.input;
        final List<Integer> keys = keyBinding.keys;
        if (keys.size() == 1) {
            if (ControllerMappingUtils.isDpadInput(input)) {
                playerSession.setHat(ControllerMappingUtils.resolveDpadHat(input, pressedInputs));
                pressedInputs.add(input);
            }
            else {
                pressInput(playerSession, input);
            }
        }
        else if (keys.size() == 2 && isPressed(playerSession, keys.get((i == keys.get(0)) ? 1 : 0))) {
            pressInput(playerSession, input);
        }
    }

    /**
     * Reports whether key i completes a two-key combo whose other key is held. It checks
     * activeBindings first, as the last collectMappingsFor left them, and then
     * mappingConfig.comboBindings, where only bindings containing i are tested. Single-key
     * bindings never count, because isComboPressed requires exactly two keys.
     */
    public static boolean hasActiveMapping(final PlayerSession playerSession, final MappingConfig mappingConfig, final int i) {
        final ArrayList<KeyBinding> activeBindings = playerSession.activeBindings;
        for (int size = activeBindings.size(), j = 0; j < size; ++j) {
            if (isComboPressed(playerSession, i, activeBindings.get(j))) {
                return true;
            }
        }
        final List<KeyBinding> comboBindings = mappingConfig.comboBindings;
        if (comboBindings != null) {
            for (final KeyBinding keyBinding : comboBindings) {
                final List<Integer> keys = keyBinding.keys;
                if (keys.size() == 2 && keys.contains(i) && isComboPressed(playerSession, i, keyBinding)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only for a two-key binding whose key other than i is in pressedCodes. It does not check
     * that i is in the list; for a pair that lacks i, the first key is the one tested.
     */
    public static boolean isComboPressed(final PlayerSession playerSession, final int i, final KeyBinding keyBinding) {
        final List<Integer> keys = keyBinding.keys;
        return keys.size() == 2 && isPressed(playerSession, keys.get((i == keys.get(0)) ? 1 : 0));
    }
}
