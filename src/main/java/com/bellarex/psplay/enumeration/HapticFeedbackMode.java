package com.bellarex.psplay.enumeration;

/** Whether the console's haptic feedback drives the device's vibrator. Stored by name; DISABLED is the default. */
public enum HapticFeedbackMode {
    DISABLED,
    ENABLED
}
