/*
 * Static table mapping eight slot positions to the numbers 1 through 8.
 */
package unnamed;

public abstract class ButtonIndexTable {
    public static final int[] SLOT_MAP;

    static {
        // Position 6 maps to 3, which pushes positions 2 through 5 to 4 through 7; any position
        // not assigned stays 0.
        int[] slot_map = new int[CommonHelpers.values(8).length];
        slot_map[0] = 1;
        slot_map[1] = 2;
        slot_map[6] = 3;
        slot_map[2] = 4;
        slot_map[3] = 5;
        slot_map[4] = 6;
        slot_map[5] = 7;
        slot_map[7] = 8;
        SLOT_MAP = slot_map;
    }
}
