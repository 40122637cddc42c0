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
}
