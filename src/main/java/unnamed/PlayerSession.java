package unnamed;

import com.bellarex.psplay.enumeration.JoystickType;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The controller state of one player slot on the stream screen (missing from the first commit, written from its
 * callers: the controller input handler MultiTypeHolder.handleButton and the controller sender Http2SettingsWriter). Each
 * change of the buttons queues the whole new mask on pendingFlags, so a press and a release between two passes of
 * the sender both reach the console; the triggers are analog values the sender compares with what it sent.
 */
public final class PlayerSession {
    /** The d-pad bits of the mask: left, right, up, down (as ControllerMappingUtils.encodeButtonReport sends them). */
    public static final long DPAD_LEFT = 16L;
    public static final long DPAD_RIGHT = 32L;
    public static final long DPAD_UP = 64L;
    public static final long DPAD_DOWN = 128L;
    public static final long DPAD_BITS = DPAD_LEFT | DPAD_RIGHT | DPAD_UP | DPAD_DOWN;

    public final int padIndex;
    public final TaskState taskState = new TaskState();
    /** The controller's motion (gyro, accelerometer, orientation) as it is sent. */
    public final Transform motionTransform = new Transform(0);
    public final LinkedBlockingQueue<Long> pendingFlags = new LinkedBlockingQueue<>();
    /** The d-pad keys held, in the order they were pressed. */
    public final LinkedHashSet<Integer> dpadStack = new LinkedHashSet<>();

    // --- the sticks, triggers and mappings of a controller's motion events (MultiTypeHolder.processGamepadState)
    /** The last HAT direction read (motion-event numbering; 4 centred). */
    public int hatIndex = 4;
    /** The sticks as last set (signed 16 bit), so that only changes are set again. */
    public int mainX;
    public int mainY;
    public int secondX;
    public int secondY;
    /** The mapping's bindings of the key being handled (collectMappingsFor refills it). */
    public final ArrayList<KeyBinding> activeBindings = new ArrayList<>();
    /** The key codes held, with -435 / -445 for a trigger pulled past 0.75. */
    public final HashSet<Integer> pressedCodes = new HashSet<>();
    /** Latches of a trigger bound to a button input: pressed past 0.75 (left, right). */
    public boolean pressedA;
    public boolean pressedB;
    /** The mapped d-pad inputs held, in the order they were pressed. */
    public final LinkedHashSet<GamepadMappingInput> pressedInputs = new LinkedHashSet<>();
    /** Microphone and exit inputs held (their task runs once a press). */
    public final HashSet<GamepadMappingInput> toggledInputs = new HashSet<>();
    /** Touch pad hot keys whose gesture runs (scheduleMappings), until it ends. */
    public final HashSet<GamepadMappingInput> timerInputs = new HashSet<>();
    /**
     * Touch pad points to send (DelayedQueueTask's gestures, the touch pad button, the stream screen's TouchpadView),
     * as ControllerMappingUtils.packTwoAxisReport packs them: bit 31 set while the finger is down, the touch id's high
     * bits in bits 28-30 and low bits in 12-15, x in bits 16-27, y in bits 0-11 (the touch pad is 1920 x 942). The
     * controller sender (Http2SettingsWriter) sends each as a touch event (ControllerMappingUtils.buildFeatureReport).
     */
    public final ArrayBlockingQueue<Integer> touchQueue = new ArrayBlockingQueue<>(256);

    public PlayerSession(int padIndex) {
        this.padIndex = padIndex;
    }

    /** Sets or clears the bits of mask; a mask of -1 (a key without a button) changes nothing. */
    public final synchronized void updateButtons(long mask, boolean pressed) {
        if (mask < 0) {
            return;
        }
        TaskState state = taskState;
        long flags = pressed ? state.flags | mask : state.flags & ~mask;
        if (flags != state.flags) {
            state.flags = flags;
            pendingFlags.offer(flags);
            state.dirty = true;
        }
    }

    public final void pressButton(int mask) {
        updateButtons(mask, true);
    }

    public final void releaseButton(int mask) {
        updateButtons(mask, false);
    }

    /** An analog trigger value: mask 65536 is L2, 131072 R2. */
    public final void setButton(int mask, byte value) {
        if (mask == 65536) {
            taskState.leftTrigger = value;
        } else if (mask == 131072) {
            taskState.rightTrigger = value;
        } else {
            return;
        }
        taskState.dirty = true;
    }

    /** A trigger pressed as a button goes all the way down. */
    public final void pressTrigger(int mask) {
        setButton(mask, (byte) -1);
    }

    public final void releaseTrigger(int mask) {
        setButton(mask, (byte) 0);
    }

    /**
     * The d-pad in key numbering (ControllerMappingUtils.resolveDpadDirection): 0 up, 1 right, 2 down, 3 left,
     * 4 up-right, 5 down-right, 6 down-left, 7 up-left; any other value leaves the d-pad released.
     */
    public final synchronized void setHat(int direction) {
        long dpad;
        switch (direction) {
            case 0: dpad = DPAD_UP; break;
            case 1: dpad = DPAD_RIGHT; break;
            case 2: dpad = DPAD_DOWN; break;
            case 3: dpad = DPAD_LEFT; break;
            case 4: dpad = DPAD_UP | DPAD_RIGHT; break;
            case 5: dpad = DPAD_DOWN | DPAD_RIGHT; break;
            case 6: dpad = DPAD_DOWN | DPAD_LEFT; break;
            case 7: dpad = DPAD_UP | DPAD_LEFT; break;
            default: dpad = 0L; break;
        }
        updateButtons(DPAD_BITS & ~dpad, false);
        updateButtons(dpad, true);
    }

    public final void clearHat() {
        setHat(-1);
    }

    /** A stick's position (signed 16 bit, y down) in the state the sender sends. */
    public final void setJoystick(JoystickType joystick, int x, int y) {
        taskState.setJoystick(joystick, x, y);
    }

    /** A finger put on the touch pad at (x, y). */
    public final void pressTouchpadAt(int x, int y) {
        touchQueue.offer(Integer.MIN_VALUE | x << 16 | y);
    }

    /** The finger lifted from the touch pad at (x, y). */
    public final void releaseTouchpadAt(int x, int y) {
        touchQueue.offer(x << 16 | y);
    }
}
