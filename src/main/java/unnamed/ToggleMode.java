/*
 * Protobuf EnumLite with three toggle states, each carrying the wire number that getNumber
 * returns. forNumber maps a number back to its constant.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * An enumeration used to specify a toggle mode.
 */
public enum ToggleMode implements Internal.EnumLite {
    /**
     * Disable
     */
    OFF(0),
    /**
     * Enable
     */
    ON(1),
    /**
     * Toggle
     */
    TOGGLE(2);

    private final int value;

    private ToggleMode(int number) {
        value = number;
    }

    @java.lang.Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2; for example, forNumber(3) gives null.
     */
    public static ToggleMode forNumber(int value) {
        switch (value) {
            case 0:
                return OFF;
            case 1:
                return ON;
            case 2:
                return TOGGLE;
            default:
                return null;
        }
    }
}
