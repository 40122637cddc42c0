package unnamed;

/**
 * Follows one of the console's 32-bit packet counters over a window of the last {@code capacity} values and counts,
 * into a MergeableBounds: received (flags), missing (firstLimit), late (secondLimit: a missing one that came after
 * all), duplicate (total) and the largest gap (maximum).
 */
public final class SequenceTracker {
    public final boolean[] seen;
    public long highest = -1;

    public SequenceTracker(int capacity) {
        this.seen = new boolean[capacity];
    }

    /** Accounts one counter value; returns how many values it shows missing just before it (0 if none). */
    public static int track(SequenceTracker window, long counter, MergeableBounds stats) {
        int capacity = window.seen.length;
        int slot = (int) (counter % capacity);
        stats.flags++;
        if (window.highest < 0) {
            window.highest = counter;
            window.seen[slot] = true;
            return 0;
        }
        long ahead = (counter - window.highest) & 0xFFFFFFFFL;
        if (ahead != 0 && ahead < 0x8000_0000L) {
            // Newer than any before: the values skipped over are missing until they come.
            long gap = ahead - 1;
            for (long i = 1; i <= Math.min(ahead, capacity); i++) {
                window.seen[(int) (((window.highest + i) & 0xFFFFFFFFL) % capacity)] = false;
            }
            window.seen[slot] = true;
            window.highest = counter;
            stats.firstLimit += (int) gap;
            stats.maximum = Math.max(stats.maximum, (int) gap);
            return (int) gap;
        }
        long behind = (window.highest - counter) & 0xFFFFFFFFL;
        if (behind < capacity && !window.seen[slot]) {
            window.seen[slot] = true;
            stats.secondLimit++;
        } else {
            stats.total++;
        }
        return 0;
    }
}
