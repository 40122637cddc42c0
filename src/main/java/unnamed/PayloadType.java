package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum. The numbers are wire values, so changing one breaks reading existing data.
 */
public enum PayloadType
        implements Internal.EnumLite {
    /** <code>DEEPLINK = 0;</code> */
    DEEPLINK(0),
    /** <code>MICINFO = 1;</code> */
    MICINFO(1),
    /** <code>GENERICDATA = 2;</code> */
    GENERICDATA(2),
    ;

    /**
     * Returns the declared wire number. It matches the ordinal only because the entries are
     * declared 0, 1, 2 in order.
     */
    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if there is none.
     */
    public static PayloadType forNumber(int value) {
        // Numbers outside 0 to 2, including negatives, fall to the default branch.
        switch (value) {
            case 0:
                return DEEPLINK;
            case 1:
                return MICINFO;
            case 2:
                return GENERICDATA;
            default:
                return null;
        }
    }

    private final int value;

    private PayloadType(int value) {
        this.value = value;
    }
}
