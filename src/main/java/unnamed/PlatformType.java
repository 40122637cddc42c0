/*
 * Maps the lowercase keys "ps4" and "ps5" to platform constants and back to uppercase display
 * names.
 */
package unnamed;

public enum PlatformType {
    PS4("ps4"),
    PS5("ps5");

    private final String value;

    PlatformType(String value) {
        this.value = value;
    }

    /**
     * Matching ignores case; null or an unmatched string yields PS4, e.g. "PS5" gives PS5 and
     * "xbox" gives PS4.
     */
    public static PlatformType fromString(String value) {
        PlatformType result = PS4;
        if (value == null) return result;
        for (PlatformType type : PlatformType.values()) {
            if (type.value.equalsIgnoreCase(value)) result = type;
        }
        return result;
    }

    /**
     * Returns the uppercased key of the given type, e.g. PS4 gives "PS4"; null falls back to
     * "PS5".
     */
    public static String toUpperName(PlatformType type) {
        String name = PS5.value.toUpperCase();
        for (PlatformType t : PlatformType.values()) {
            if (t.equals(type)) name = t.value.toUpperCase();
        }
        return name;
    }
}
