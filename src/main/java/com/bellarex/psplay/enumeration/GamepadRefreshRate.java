package com.bellarex.psplay.enumeration;

/** How often the controller state is sent (GamepadRefreshRateIndexes: LOW, STANDARD, HIGH, ULTRA). Stored by name. */
public enum GamepadRefreshRate {
    LOW,
    STANDARD,
    HIGH,
    ULTRA
}
