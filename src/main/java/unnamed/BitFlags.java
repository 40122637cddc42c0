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
}
