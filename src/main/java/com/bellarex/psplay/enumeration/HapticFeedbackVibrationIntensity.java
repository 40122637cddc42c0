package com.bellarex.psplay.enumeration;

/** The haptic feedback's strength (EnumSwitchMaps: WEAK, STRONG, VERY_STRONG). Stored by name; WEAK is the default. */
public enum HapticFeedbackVibrationIntensity {
    WEAK,
    STRONG,
    VERY_STRONG
}
