package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum. Each number is the wire value; forNumber gives null for a number not listed here.
 */
public enum DeepLinkType implements Internal.EnumLite {
    SAVE_DATA(0);

    private final int value;

    DeepLinkType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static DeepLinkType forNumber(int value) {
        switch (value) {
            case 0:
                return SAVE_DATA;
            default:
                return null;
        }
    }
}
