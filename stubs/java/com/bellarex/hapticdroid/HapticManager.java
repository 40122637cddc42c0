// Stand-in: the native haptics library (libhapticdroid, not served), which streams the console's haptic audio to a
// USB DualSense's audio interface. This host has no USB audio path: connecting answers false, as a device without one
// would, so DualSenseUsbDevice keeps haptics off and its rumble goes through the HID output reports.
package com.bellarex.hapticdroid;

public final class HapticManager {
    private static Object callback;
    private static boolean connected;

    private HapticManager() {
    }

    /** The app's callback for the library's events (kept; this stand-in has no events). */
    public static void setCallback(Object callback) {
        HapticManager.callback = callback;
    }

    /** Opens the audio endpoint on the device's file descriptor: not possible here. */
    public static boolean nativeConnectHaptics(int fd, int interfaceId, int alternateSetting, byte endpointAddress) {
        connected = false;
        return false;
    }

    /** Starts the haptic stream on the connected endpoint: none is connected. */
    public static boolean nativeEnableHaptics() {
        return connected;
    }

    public static void nativeCleanupHaptics() {
        connected = false;
        callback = null;
    }
}
