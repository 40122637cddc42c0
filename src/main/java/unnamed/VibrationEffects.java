package unnamed;

import android.os.VibrationEffect;

/**
 * R8's outlines of VibrationEffect calls (API 26), missing from the first commit; written from the rumble's caller
 * (ControllerMappingUtils.applyRumble). A rumble lasts until the console changes it: oneShotEffect runs for a minute,
 * and the next rumble state (0 cancels) replaces it.
 */
public final class VibrationEffects {
    /** How long one rumble state vibrates unless another replaces it. */
    public static final long RUMBLE_MS = 60000L;

    private VibrationEffects() {
    }

    /** A vibration of the given amplitude (1 to 255). */
    public static VibrationEffect oneShotEffect(int amplitude) {
        return VibrationEffect.createOneShot(RUMBLE_MS, amplitude);
    }
}
