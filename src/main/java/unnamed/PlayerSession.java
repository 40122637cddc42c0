package unnamed;

import java.util.LinkedHashSet;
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
    /** Key codes sent as key events of their own (ControllerMappingUtils.buildFeatureReport). */
    public final LinkedBlockingQueue<Integer> pendingKeyCodes = new LinkedBlockingQueue<>();
    /** The d-pad keys held, in the order they were pressed. */
    public final LinkedHashSet<Integer> dpadStack = new LinkedHashSet<>();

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
}
