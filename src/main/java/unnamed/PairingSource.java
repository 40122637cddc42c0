package unnamed;

import android.util.SparseIntArray;

/**
 * Which multiplayer slot each controller plays in: the first controller met is slot 0 (the first player's), each
 * further one takes the next free slot of the four.
 */
public final class PairingSource {
    private final SparseIntArray slots = new SparseIntArray();

    /** The device's slot, given on its first key or motion; -1 once all four slots are taken. */
    public synchronized int slotOf(int deviceId) {
        int slot = slots.get(deviceId, -1);
        if (slot < 0 && slots.size() < 4) {
            slot = slots.size();
            slots.put(deviceId, slot);
        }
        return slot;
    }
}
