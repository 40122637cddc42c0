package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum. Each number is the wire value; forNumber gives null for a number not listed here.
 */
public enum PauseModeState implements Internal.EnumLite {
    ALL(0);

    private final int value;

    PauseModeState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static PauseModeState forNumber(int value) {
        switch (value) {
            case 0:
                return ALL;
            default:
                return null;
        }
    }
}
