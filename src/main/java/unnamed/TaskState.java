package unnamed;

/**
 * One player's pad state as the stream screen's controller sender reads it (missing from the first commit, written
 * from PlayerSession's callers and the controller sender Http2SettingsWriter): the sticks (signed 16 bit), the button
 * mask (the bits of ControllerMappingUtils.keyCodeToButtonMask) and the analog triggers (0 released, -1 = 255 fully
 * pressed). dirty tells that something changed.
 */
public final class TaskState {
    public volatile int leftStickX;
    public volatile int leftStickY;
    public volatile int rightStickX;
    public volatile int rightStickY;
    public long flags;
    public volatile byte leftTrigger;
    public volatile byte rightTrigger;
    public volatile boolean dirty;
    /** The touch id of the touch pad's last finger (the gamepad screen's click, DispatchTask 0, ends that touch). */
    public volatile byte touchpad;

    /** A stick's position (signed 16 bit, y down). */
    public void setJoystick(com.bellarex.psplay.enumeration.JoystickType joystick, int x, int y) {
        if (joystick == com.bellarex.psplay.enumeration.JoystickType.MAIN_JOYSTICK) {
            leftStickX = x;
            leftStickY = y;
        } else {
            rightStickX = x;
            rightStickY = y;
        }
        dirty = true;
    }
}
