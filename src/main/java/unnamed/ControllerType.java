/*
 * Protobuf enum of controller kinds, each tied to its wire number, with a lookup from number back
 * to constant.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ControllerType implements Internal.EnumLite {
    NOTSET(0),
    DUALSHOCK3(1),
    DUALSHOCK4(2),
    VITA(3),
    XINPUT(4),
    MOBILE(5),
    DUALSENSE(6),
    VR2SENSE(7);

    private final int value;

    ControllerType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number to its constant, so forNumber(6) gives DUALSENSE. Any number outside 0 to
     * 7 yields null, which callers must handle.
     */
    public static ControllerType forNumber(int value) {
        switch (value) {
            case 0: return NOTSET;
            case 1: return DUALSHOCK3;
            case 2: return DUALSHOCK4;
            case 3: return VITA;
            case 4: return XINPUT;
            case 5: return MOBILE;
            case 6: return DUALSENSE;
            case 7: return VR2SENSE;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
