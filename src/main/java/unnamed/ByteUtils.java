package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import kotlin.text.StringsKt;

public abstract class ByteUtils {

    /**
     * Reverses shortToBytes. Masking each byte with 255 stops sign extension, so the result is
     * always 0 to 65535. Example: (0x12, 0x34) gives 4660, and (-1, -1) gives 65535.
     */
    public static int bytesToUnsignedShort(byte b2, byte b3) {
        return ((b2 & 255) << 8) + (b3 & 255);
    }

    /**
     * Writes the low 32 bits of j big-endian into four bytes; bits above 31 are dropped. Example:
     * 0x01020304 gives {1, 2, 3, 4}.
     */
    public static byte[] longToBytes(long j) {
        byte[] bArr = new byte[4];
        bArr[0] = (byte) (j >> 24);
        bArr[1] = (byte) ((j & 16711680) >> 16);
        bArr[2] = (byte) ((65280 & j) >> 8);
        bArr[3] = (byte) (j & 255);
        return bArr;
    }

    /**
     * Reads the first four bytes big-endian as an unsigned value from 0 to 4294967295. The int sum
     * is negative when the first byte is 128 or more. The mask is applied after the additions and
     * clears the sign extension. Example: {0xFF, 0, 0, 0} gives 4278190080. Fewer than four bytes
     * throws ArrayIndexOutOfBoundsException, and extra bytes are ignored.
     */
    public static long bytesToUnsignedLong(byte[] bArr) {
        return ((bArr[0] & 255) << 24) + ((bArr[1] & 255) << 16) + ((bArr[2] & 255) << 8) + (bArr[3] & 255) & 4294967295L;
    }

    /**
     * Reads the same big-endian layout as a signed int, so {0xFF, 0xFF, 0xFF, 0xFF} gives -1.
     */
    public static int bytesToInt(byte b2, byte b3, byte b4, byte b5) {
        return ((b2 & 255) << 24) + ((b3 & 255) << 16) + ((b4 & 255) << 8) + (b5 & 255);
    }

    /**
     * With one argument, that same array is returned, not a copy. Writing to the result therefore
     * changes the input. A null element throws NullPointerException. No arguments gives a new
     * empty array.
     */
    public static byte[] concatByteArrays(byte[]... bArr) {
        if (bArr.length == 0) {
            return new byte[0];
        }
        if (bArr.length == 1) {
            return bArr[0];
        }
        int length = 0;
        // The first pass sizes the result so it is allocated only once.
        for (byte[] bArr2 : bArr) {
            length += bArr2.length;
        }
        byte[] bArr3 = new byte[length];
        int i = 0;
        for (byte[] bArr4 : bArr) {
            System.arraycopy(bArr4, 0, bArr3, i, bArr4.length);
            i += bArr4.length;
        }
        return bArr3;
    }

    /**
     * Each helper builds the key for one widget setting. clearWidgetConfig and loadWidgetConfig
     * use the same helpers, so a widget's keys are found and removed together.
     */
    public static String consolePrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_console");
    }

    public static String accountPrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_account");
    }

    public static String bodyPrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_body");
    }

    public static String remoteModePrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_remote_mode");
    }

    public static String remoteManualHostPrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_remote_manual_host");
    }

    public static String localManualHostPrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_local_manual_host");
    }

    public static String showWakePrefKey(int widgetId) {
        return WidgetPrefs.joinKey(widgetId, "w_", "_show_wake");
    }

    /**
     * Returns null unless a non-blank console string and an account are both stored for this
     * widget. Other fields fall back: a missing or unknown body code to NO_ACTION, remote mode to
     * AUTOMATIC_PSN, hosts to "" and showWake to false.
     */
    public static SavedConfig loadWidgetConfig(Context context, int widgetId) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("pxplay_console_widget_config", 0);
        String consoleKey = consolePrefKey(widgetId);
        // remoteModeMatch stays null when no remote mode has the stored code.
        Object remoteModeMatch = null;
        String console = sharedPreferences.getString(consoleKey, null);
        if (console != null) {
            if (StringsKt.isBlank(console)) {
                console = null;
            }
            // The contains check is needed because getLong returns the 0 default for a missing
            // account, which looks the same as a stored 0.
            if (console != null && sharedPreferences.contains(accountPrefKey(widgetId))) {
                long account = sharedPreferences.getLong(accountPrefKey(widgetId), 0L);
                String bodyKey = bodyPrefKey(widgetId);
                BodyAction noAction = BodyAction.NO_ACTION;
                int bodyCode = sharedPreferences.getInt(bodyKey, noAction.code());
                Iterator iterator = BodyAction.allValues.iterator();
                Object bodyMatch;
                // Searches the enum values in order for a matching code; no match leaves bodyMatch
                // null.
                do {
                    if (!iterator.hasNext()) {
                        bodyMatch = null;
                        break;
                    }
                    bodyMatch = iterator.next();
                } while (((BodyAction) bodyMatch).code() != bodyCode);
                BodyAction bodyAction = (BodyAction) bodyMatch;
                if (bodyAction == null) {
                    bodyAction = noAction;
                }
                String remoteModeKey = remoteModePrefKey(widgetId);
                RemoteConnectMode automaticPsn = RemoteConnectMode.AUTOMATIC_PSN;
                int remoteModeCode = sharedPreferences.getInt(remoteModeKey, automaticPsn.code());
                Iterator iterator1 = RemoteConnectMode.allValues.iterator();
                while (iterator1.hasNext()) {
                    Object candidate = iterator1.next();
                    if (((RemoteConnectMode) candidate).code() == remoteModeCode) {
                        remoteModeMatch = candidate;
                        break;
                    }
                }
                RemoteConnectMode storedMode = (RemoteConnectMode) remoteModeMatch;
                RemoteConnectMode remoteMode = storedMode == null ? automaticPsn : storedMode;
                String storedRemoteHost = sharedPreferences.getString(remoteManualHostPrefKey(widgetId), "");
                // Hosts in the result are never null.
                String remoteHost = storedRemoteHost == null ? "" : storedRemoteHost;
                String storedLocalHost = sharedPreferences.getString(localManualHostPrefKey(widgetId), "");
                String localHost = storedLocalHost == null ? "" : storedLocalHost;
                boolean showWake = sharedPreferences.getBoolean(showWakePrefKey(widgetId), false);
                return new SavedConfig(account, console, bodyAction, remoteMode, remoteHost, localHost, showWake);
            }
        }
        return null;
    }

    /**
     * Works like concatByteArrays, but every element must be a byte[]; any other type throws
     * ClassCastException. A single-element list returns that element itself.
     */
    public static byte[] concatByteList(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return new byte[0];
        }
        if (arrayList.size() == 1) {
            return (byte[]) arrayList.get(0);
        }
        int length = 0;
        for (Object obj : arrayList) {
            length += ((byte[]) obj).length;
        }
        byte[] bArr2 = new byte[length];
        int i = 0;
        for (Object obj : arrayList) {
            byte[] bArr3 = (byte[]) obj;
            System.arraycopy(bArr3, 0, bArr2, i, bArr3.length);
            i += bArr3.length;
        }
        return bArr2;
    }

    /**
     * Returns 16 bytes: the most significant 64 bits first, then the least, each big-endian as
     * ByteBuffer writes by default.
     */
    public static byte[] randomUuidBytes() {
        UUID uuidRandomUUID = UUID.randomUUID();
        return ByteBuffer.allocate(16).putLong(uuidRandomUUID.getMostSignificantBits()).putLong(uuidRandomUUID.getLeastSignificantBits()).array();
    }

    /**
     * Writes the low 16 bits of j big-endian and drops higher bits. Example: 0x1234 gives {0x12,
     * 0x34}, and so does 0x11234.
     */
    public static byte[] shortToBytes(int j) {
        byte[] bArr = new byte[2];
        bArr[0] = (byte) ((j & 65280) >> 8);
        bArr[1] = (byte) (j & 255);
        return bArr;
    }

    /**
     * Decodes the bytes as UTF-8 and splits lines on LF or CRLF. A line is kept only if splitting
     * on ':' gives exactly two parts. So "Host: a:80" is dropped, and so is "Key:", because split
     * removes the trailing empty part. "Key: " keeps an empty value. A repeated key keeps its last
     * value.
     */
    public static HashMap parseHeaders(byte[] bArr) {
        String str = new String(bArr, StandardCharsets.UTF_8);
        HashMap map = new HashMap();
        for (String str2 : str.split("\\r?\\n")) {
            String[] strArrSplit = str2.split(":");
            if (strArrSplit.length == 2) {
                map.put(strArrSplit[0].trim(), strArrSplit[1].trim());
            }
        }
        return map;
    }
}
