package com.bellarex.psplay.enumeration;

/**
 * The decoder's performance mode, stored in settings by name.
 */
public enum PerformanceProfile {
    STANDARD,
    LOW_LATENCY,
    ULTRA_LOW_LATENCY
}
