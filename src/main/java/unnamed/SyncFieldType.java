/*
 * Protobuf enum naming the sync field kinds, with wire numbers 0 through 6 that forNumber maps
 * back to their constants.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum SyncFieldType implements Internal.EnumLite {
    FULL(0),
    FLAGS(1),
    ANGLE(2),
    HRTF(3),
    TVCONFIG(4),
    PORTSTATES(5),
    CHANNELNUM(6);
    
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 6, for example forNumber(7), so callers must handle
     * an unknown value.
     */
    public static SyncFieldType forNumber(int i) {
        switch (i) {
            case 0:
                return FULL;
            case 1:
                return FLAGS;
            case 2:
                return ANGLE;
            case 3:
                return HRTF;
            case 4:
                return TVCONFIG;
            case 5:
                return PORTSTATES;
            case 6:
                return CHANNELNUM;
            default:
                return null;
        }
    }

    private SyncFieldType(int i) {
        this.value = i;
    }
}
