package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum. Each number is the wire value; forNumber gives null for a number not listed here.
 */
public enum MediaType implements Internal.EnumLite {
    AUDIO(0),
    VIDEO(1);

    private final int value;

    MediaType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static MediaType forNumber(int value) {
        switch (value) {
            case 0:
                return AUDIO;
            case 1:
                return VIDEO;
            default:
                return null;
        }
    }
}
