package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.CombinedVibration;
import android.os.VibrationAttributes;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stateless static helpers that turn Android input-device data into a controller profile, remap
 * keys and HAT directions, and drive rumble.
 */
// The rest of ControllerMappingUtils (rumble, report packing, light controller close), waiting for
// VibrationEffects, VibrationAttributesUtils, PlatformApi, ByteUtils.toBytes2/toBytes4, DispatchRunnable kind 13.
public abstract class ControllerMappingUtils {

    /**
     * Example: nibble 0x05 with sign true becomes 0x85. Then 0x80 is ORed into byte 0 of the first
     * value and 0x50 into byte 0 of the second.
     */
    public static int packTwoAxisReport(int low, int high, byte nibble, boolean sign) {
        byte[] floatAsBytes1 = ByteUtils.toBytes2(low);
        byte[] floatAsBytes2 = ByteUtils.toBytes2(high);

        // Bit 7 of the nibble byte carries the sign, so it ends up as the top bit of the first
        // value's byte 0.
        nibble = (byte) (sign ? nibble | 0x80 : nibble & ~0x80);

        // Upper nibble goes into the first value, lower nibble into the second
        floatAsBytes1[0] |= (byte) ((nibble & 0xFF) >>> 4 << 4);
        floatAsBytes2[0] |= (byte) (nibble << 4);

        return ByteUtils.bytesToInt(floatAsBytes1[0], floatAsBytes1[1], floatAsBytes2[0], floatAsBytes2[1]);
    }

    /**
     * Motor strengths use only the low byte of each short, so 256 acts as 0 and 300 acts as 44.
     */
    public static void applyRumble(ControllerProfile controllerProfile, short lowFreqMotor, short highFreqMotor) {
        int sdk = Build.VERSION.SDK_INT;

        if (sdk >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = controllerProfile.vibratorManager;
            if (vibratorManager != null) {
                // Both motors off cancels instead of sending an empty combination.
                if (lowFreqMotor == 0 && highFreqMotor == 0) {
                    vibratorManager.cancel();
                    return;
                }
                int[] vibratorIds = vibratorManager.getVibratorIds();
                // The first vibrator id gets the high-frequency motor and the second gets the
                // low-frequency one. A zero amplitude leaves that vibrator out of the combination.
                int[] amplitudes = new int[]{highFreqMotor & 0xff, lowFreqMotor & 0xff};

                CombinedVibration.ParallelCombination combinedVibration =
                        CombinedVibration.startParallel();

                for (int off = 0, len = Math.min(2, vibratorIds.length); off < len; off++) {
                    if (amplitudes[off] != 0) {
                        PlatformApi.addVibrator(combinedVibration,
                                vibratorIds[off],
                                VibrationEffects.oneShotEffect(amplitudes[off]));
                    }
                }

                // From API 33 the vibration is sent with attributes built from audio attributes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    VibrationAttributes vibrationAttributes = VibrationAttributesUtils.attributesBuilder(
                                    VibrationAttributesUtils.createAudioAttributes())
                            .build();

                    vibratorManager.vibrate(combinedVibration.combine(), vibrationAttributes);
                    return;
                }
                vibratorManager.vibrate(combinedVibration.combine());
                return;
            }
        }

        // Also reached below API 31, and when the profile has no vibrator manager.
        Vibrator vibrator = controllerProfile.vibrator;
        if (vibrator != null) {
            // A single vibrator gets a weighted mix of both motors
            int buzzerFallbackVibration = Math.min(255,
                    (int) ((highFreqMotor & 0xff) * 0.33 + (lowFreqMotor & 0xff) * 0.8));
            // Example: high 200 and low 100 give 66 + 80 = 146. Both at 255 give 288, which is
            // capped to 255. A mix that truncates to 0 cancels.
            if (buzzerFallbackVibration == 0) {
                vibrator.cancel();
                return;
            }
            if (sdk >= Build.VERSION_CODES.O && vibrator.hasAmplitudeControl()) {
                vibrator.vibrate(VibrationEffects.oneShotEffect(buzzerFallbackVibration),
                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build());
                return;
            }
            // Without amplitude control, emulate the strength with a 20 ms on/off pattern
            long onTime = (long) (buzzerFallbackVibration / 255.0 * 20.0);
            // Example: 146 gives 146/255*20 = 11 ms on and 9 ms off. Repeat index 0 loops the
            // pattern until cancel is called.
            long offTime = 20L - onTime;
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build();
            vibrator.vibrate(new long[]{0L, onTime, offTime}, 0, attributes);
        }
    }

    public static void closeVibrationController(ControllerProfile controllerProfile) {
        // A null profile, or a profile without a light controller, is a no-op. Any throwable
        // inside is swallowed.
        if (controllerProfile != null) {
            DeviceLightController lightController = controllerProfile.lightController;
            if (lightController != null) {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        lightController.closed = true;
                    } else {
                        lightController.closed = true;
                        // compareAndSet lets only the first caller queue the final dispatch and
                        // shut the executor down. A rejected execute is ignored, and shutdown
                        // still lets an already queued task run.
                        if (lightController.shutdownStarted.compareAndSet(false, true)) {
                            try {
                                lightController.executor.execute(new DispatchRunnable(lightController, 13));
                            } catch (RejectedExecutionException ignored) { }
                            lightController.executor.shutdown();
                        }
                    }
                } catch (Throwable ignored) { }
            }
        }
    }

}
