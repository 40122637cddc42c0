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
// The rest of ControllerMappingUtils (report packing, light controller close), waiting for
// ByteUtils.toBytes2/toBytes4, DispatchRunnable kind 13.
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


}
