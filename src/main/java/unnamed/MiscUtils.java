/*
 * Static helpers for reading bundled assets, clamping ints, producing encrypted Base64 strings and
 * building cipher and touch-pad timer objects. Each encode method concatenates a byte payload,
 * hands it with a mode value to CipherBox.encrypt and Base64-encodes the result with NO_WRAP.
 * deriveCipherKey produces the CipherBox those methods take, so a caller gets the cipher first and
 * then encodes. The asset readers log any exception and return null, so every caller has to handle
 * a null result.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Base64;

import org.tinylog.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

public abstract class MiscUtils {

    /**
     * Reads the asset line by line and appends '\n' after each line, so CRLF endings become LF and
     * a last line without a newline gains one: "a\r\nb" comes back as "a\nb\n". The reader uses
     * InputStreamReader's default charset. A missing asset or any read error is logged and null is
     * returned.
     */
    public static String readAssetText(AssetManager manager, String path) {
        try (InputStream stream = manager.open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (Exception e) {
            Logger.error(e, "Failed to read asset: ".concat(path));
            return null;
        }
    }

    /**
     * Copies the fixed asset file into a byte array through an 8 KB buffer. read() returns -1 at
     * end of stream, which the <= 0 test also catches. If the asset can't be opened or read, the
     * error is logged and null is returned.
     */
    public static byte[] readBlueNoise(AssetManager manager) {
        try (InputStream stream = manager.open("shaders/blue_noise_64.bin");
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = stream.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } catch (Exception e) {
            Logger.error(e, "Failed to read asset bytes: shaders/blue_noise_64.bin");
            return null;
        }
    }

    /**
     * Clamps value into [minimumValue, maximumValue]: coerceInInt(15, 0, 10) returns 10 and
     * coerceInInt(-3, 0, 10) returns 0. Equal bounds are allowed and return that bound. A minimum
     * above the maximum throws IllegalArgumentException.
     */
    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue <= maximumValue) {
            return value < minimumValue
                    ? minimumValue
                    : (value > maximumValue ? maximumValue : value);
        } else {
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue
                            + " is less than minimum " + minimumValue + '.'
            );
        }
    }

    /**
     * In either branch the payload is an empty prefix, the bytes from ByteUtils.randomUuidBytes
     * and an empty suffix, encrypted with the mode given by useV2. Because of the random bytes,
     * the output changes on every call. "1.0" and "10.0" select the first branch and any other
     * string the second. A null osVersion throws NullPointerException at equals.
     */
    public static String encodeOsVersion(CipherBox cipher, String osVersion, int useV2) {
        if (osVersion.equals("1.0") || osVersion.equals("10.0")) {
            byte[] osBytes = new byte[]{};
            byte[] paddingBytes = ByteUtils.randomUuidBytes();
            return Base64.encodeToString(
                    cipher.encrypt(useV2, ByteUtils.concatByteArrays(osBytes, paddingBytes, new byte[]{})),
                    Base64.NO_WRAP
            );
        } else {
            byte[] data = new byte[]{};
            byte[] secret = ByteUtils.randomUuidBytes();
            return Base64.encodeToString(
                    cipher.encrypt(useV2, ByteUtils.concatByteArrays(data, secret, new byte[]{})),
                    Base64.NO_WRAP
            );
        }
    }

    /**
     * "1.0" or "10.0" encrypts the UTF-8 bytes of "Win10.0" and any other version encrypts
     * "Win10.0.0". The payload is fixed for each branch, so the output varies only as
     * CipherBox.encrypt varies for the given mode.
     */
    public static String encodeWin10Version(CipherBox cipher, String osVersion, int useV2) {
        if (osVersion.equals("1.0") || osVersion.equals("10.0")) {
            byte[] data = "Win10.0".getBytes(StandardCharsets.UTF_8);
            return Base64.encodeToString(
                    cipher.encrypt(useV2, ByteUtils.concatByteArrays(data, new byte[]{})),
                    Base64.NO_WRAP
            );
        } else {
            byte[] data = "Win10.0.0".getBytes(StandardCharsets.UTF_8);
            return Base64.encodeToString(
                    cipher.encrypt(useV2, ByteUtils.concatByteArrays(data, new byte[]{})),
                    Base64.NO_WRAP
            );
        }
    }

    /**
     * Picks a flags payload from isPS5, isHevcEnabled and isHdrEnabled. HDR only separates the
     * first two branches, and both of those need isPS5 and isHevcEnabled. The payload is encrypted
     * with userTokenValue as encrypt's mode argument and Base64-encoded without line wraps.
     */
    public static String encodeFlags(CipherBox cipher, StreamSettings settings, int userTokenValue) {
        byte[] flagsBytes;

        if (settings.isPS5) {
            if (settings.isHevcEnabled && settings.isHdrEnabled) {
                flagsBytes = new byte[]{};
            } else if (settings.isHevcEnabled && !settings.isHdrEnabled) {
                flagsBytes = new byte[]{};
            } else {
                flagsBytes = new byte[]{};
            }
        } else {
            flagsBytes = new byte[]{};
        }

        byte[] encryptedFlags = cipher.encrypt(userTokenValue, flagsBytes);
        return Base64.encodeToString(encryptedFlags, Base64.NO_WRAP);
    }

    /**
     * Modes "1.0" and "10.0" each take the top five bits of nonce[0] and nonce[7] (range 0–31) and
     * multiply them by 112 (0x70) to get two offsets. The offsets go to createCipherV1 or
     * createCipherV2 along with shared and nonce. For example, nonce[0] = 0xA8 gives 168 >> 3 = 21
     * and an offset of 21 * 112 = 2352. Both modes need at least 8 nonce bytes. Any other mode
     * string builds the key and mixed block byte by byte and uses CryptoUtil.seedB as the IV.
     */
    public static CipherBox deriveCipherKey(String cipherMode, byte[] shared, byte[] nonce) {
        if (cipherMode.equals("1.0")) {
            int fakeNumberA = (nonce[0] & 0xFF) >> 3;
            int fakeNumberB = (nonce[7] & 0xFF) >> 3;
            int baseOffsetA = fakeNumberA * 0x70;
            int baseOffsetB = fakeNumberB * 0x70;
            return CryptoUtil.createCipherV1(shared, baseOffsetA, baseOffsetB, nonce);
        } else if (cipherMode.equals("10.0")) {
            int nonceA = (nonce[0] & 0xFF) >> 3;
            int nonceB = (nonce[7] & 0xFF) >> 3;
            int offsetA = 112 * nonceA;
            int offsetB = 112 * nonceB;
            return CryptoUtil.createCipherV2(shared, offsetA, offsetB, nonce);
        } else {
            byte[] knownBlock = CryptoUtil.blockSize;
            byte[] mode1Nonce = CryptoUtil.seedC;
            // Each byte is (nonce[i] XOR seedC[i]) XOR (shared[i] + 52 - i), masked to 8 bits.
            // Bytes are sign-extended before the arithmetic, but the low byte of an XOR depends
            // only on low bytes, so the & 0xFF result is unaffected. nonce and shared must be at
            // least as long as seedC, or an ArrayIndexOutOfBoundsException is thrown.
            byte[] xorResult = new byte[mode1Nonce.length];
            for (int i = 0; i < mode1Nonce.length; i++) {
                int xorVal1 = nonce[i] ^ mode1Nonce[i];
                int byteSum = shared[i] + 52;
                int result = (xorVal1 ^ (byteSum - i)) & 0xFF;
                xorResult[i] = (byte) result;
            }

            // Each byte is blockSize[i] XOR ((nonce[i] + 512 - i - 39) & 0xFF). Adding 512 leaves
            // the low byte unchanged: nonce[i] = 50 at i = 1 gives 522, whose low byte is 10.
            // nonce must be at least as long as blockSize.
            byte[] xorMixed = new byte[knownBlock.length];
            for (int i = 0; i < knownBlock.length; i++) {
                int xorVal2 = knownBlock[i];
                int byteSum = nonce[i] + 512;
                int result = (byteSum - i - 39) & 0xFF;
                byte mixed = (byte) (xorVal2 ^ result);
                xorMixed[i] = mixed;
            }

            byte[] iV = CryptoUtil.seedB;

            return new CipherBox(xorResult, xorMixed, iV);
        }
    }

    /**
     * Touch pad hotkey tasks
     */
    public static TimerTask createTouchTask(GamepadMappingInput input, ArrayBlockingQueue touchQueue, Runnable readouts) {
        // Each of the seven touch-pad hotkeys maps to a DelayedQueueTask with a code from 0 to 6,
        // sharing the same queue and readouts callback. Any other input returns null, so callers
        // must check the result before scheduling it.
        return switch (input) {
            case TOUCH_PAD_HOT_KEY_CLICK_LEFT ->
                    new DelayedQueueTask(touchQueue, readouts, 5); // Left click
            case TOUCH_PAD_HOT_KEY_CLICK_RIGHT ->
                    new DelayedQueueTask(touchQueue, readouts, 4); // Right click
            case TOUCH_PAD_HOT_KEY_CLICK_CENTER ->
                    new DelayedQueueTask(touchQueue, readouts, 6); // Center click
            case TOUCH_PAD_HOT_KEY_SWIPE_LEFT ->
                    new DelayedQueueTask(touchQueue, readouts, 3); // Swipe Left key
            case TOUCH_PAD_HOT_KEY_SWIPE_RIGHT ->
                    new DelayedQueueTask(touchQueue, readouts, 2); // Swipe Right key
            case TOUCH_PAD_HOT_KEY_SWIPE_UP ->
                    new DelayedQueueTask(touchQueue, readouts, 0); // Swipe Up key
            case TOUCH_PAD_HOT_KEY_SWIPE_DOWN ->
                    new DelayedQueueTask(touchQueue, readouts, 1); // Swipe Down key
            default -> null;
        };
    }
}
