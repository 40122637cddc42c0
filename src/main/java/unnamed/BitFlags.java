package unnamed;

/**
 * Bit tests on int flag words.
 */
public final class BitFlags {
    private BitFlags() {
    }

    /** True when value has every bit of flag set. */
    public static boolean hasFlag(int flag, int value) {
        return (value & flag) == flag;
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

    // --- licence form (part-proto): BitFlags.spacerAndString, an R8-merged helper of the Compose code
    /** A spacer of the given height (dp) in the column, then the string resource (LoginFormContent's headings). */
    public static String spacerAndString(float height, int id, androidx.compose.runtime.Composer composer,
            androidx.compose.runtime.Composer stringComposer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeBridges.height(modifier, height), composer, 0);
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, stringComposer, 0);
    }
}
