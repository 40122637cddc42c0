package unnamed;

/**
 * One multiplayer slot's controller input as ControllerInputProcessor reads it: the device in the slot, its buttons,
 * sticks and triggers, and the frame flags.
 */
public final class FlagSet {
    public boolean frameActive;
    public boolean frameEnded;
    public float rightTrigger;
    public float rightStickY;
    public int deviceId;
    public float leftStickY;
    public int state;
    public long pendingButtons;
    public float leftStickX;
    public float leftTrigger;
    public float rightStickX;
    public long buttons;

    /**
     * Each threshold is inclusive at 0.35. For example, a left trigger at 0.4 and a right one at 0.35 give 0x30000,
     * and both below give 0.
     */
    public final long axisButtons() {
        long result = 0L;
        if (leftTrigger >= 0.35f) {
            result = 0x10000L;
        }
        if (rightTrigger >= 0.35f) {
            result |= 0x20000L;
        }
        return result;
    }
}
