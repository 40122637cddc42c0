package unnamed;

/**
 * R8's helpers for unboxed enum values.
 */
public final class BitFlags {
    private BitFlags() {
    }

    /**
     * R8's test of an unboxed enum value (ordinal + 1, as toCode reads it) against one constant: true when they are
     * equal. Not a bit test: the values are codes (VideoDecoder.queueInput: 1 queued, 2 transient, 3 failed; the
     * controller kinds 1 to 12; the DualSense mapping codes 1 to 3), and a bit test makes 3 pass for 1 and for 2.
     */
    public static boolean hasFlag(int flag, int value) {
        return value == flag;
    }

    /**
     * An unboxed enum value (ordinal + 1, 0 for null) back to its ordinal.
     */
    public static int toCode(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** R8's values() of an unboxed enum with count constants: their codes, 1 to count (the resize handles' eight). */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    // --- licence form: BitFlags.spacerAndString, an R8-merged helper of the Compose code
    /** A spacer of the given height (dp) in the column, then the string resource (LoginFormContent's headings). */
    public static String spacerAndString(float height, int id, androidx.compose.runtime.Composer composer,
            androidx.compose.runtime.Composer stringComposer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeBridges.height(modifier, height), composer, 0);
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, stringComposer, 0);
    }

    /**
     * A settings action's end (SettingsResetTask): the dialog's flag takes [value] (false closes it) and
     * the message is shown as a toast of [duration] (Toast.LENGTH_SHORT is 0).
     */
    public static void notifyResult(androidx.compose.runtime.MutableState callback, boolean value, android.content.Context context,
            String message, int duration) {
        callback.setValue(value);
        android.widget.Toast.makeText(context, message, duration).show();
    }
}
