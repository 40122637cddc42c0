package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum. Each number is the wire value; forNumber gives null for a number not listed here.
 */
public enum ExtMessageType implements Internal.EnumLite {
    RTT(0);

    private final int value;

    ExtMessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static ExtMessageType forNumber(int value) {
        switch (value) {
            case 0:
                return RTT;
            default:
                return null;
        }
    }
}
