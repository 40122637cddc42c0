package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum. Each number is the wire value; forNumber gives null for a number not listed here.
 */
public enum LogLevel implements Internal.EnumLite {
    CRITICAL(0);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static LogLevel forNumber(int value) {
        switch (value) {
            case 0:
                return CRITICAL;
            default:
                return null;
        }
    }
}
