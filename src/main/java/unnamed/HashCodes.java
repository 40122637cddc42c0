package unnamed;

/**
 * Hash steps of the data classes' hashCode: adds the field's hash to the running hash and multiplies the sum.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixInt(int hash, int multiplier, int value) {
        return (hash + value) * multiplier;
    }

    public static int mixFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
