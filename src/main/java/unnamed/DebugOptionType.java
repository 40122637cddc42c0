package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum. Each number is the wire value; forNumber gives null for a number not listed here.
 */
public enum DebugOptionType implements Internal.EnumLite {
    OVERLAY(0),
    BITRATE(1);

    private final int value;

    DebugOptionType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static DebugOptionType forNumber(int value) {
        switch (value) {
            case 0:
                return OVERLAY;
            case 1:
                return BITRATE;
            default:
                return null;
        }
    }
}
