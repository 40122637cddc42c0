/*
 * Accumulates counters from several sources and tests them against two limits. merge adds the
 * flags, both limits and the total field by field and keeps the larger maximum. matches compares
 * total and maximum with each limit and passes only if every non-zero flag group allows the
 * outcome it got.
 */
package unnamed;

public final class MergeableBounds {
    public int flags;
    public int firstLimit;
    public int secondLimit;
    public int total;
    public int maximum;

    public static void merge(MergeableBounds target, MergeableBounds other) {
        target.flags += other.flags;
        target.firstLimit += other.firstLimit;
        target.secondLimit += other.secondLimit;
        target.total += other.total;
        // maximum is kept as the larger value, not summed; the added fields wrap on int overflow
        // like any Java addition.
        target.maximum = Math.max(target.maximum, other.maximum);
    }

    // Each 3-bit group of flags lists the accepted outcomes of one comparison: 1 greater, 2 equal, 4 less.
    public boolean matches() {
        int flags = this.flags;
        int outcome = 2;
        if ((flags & 7) != 0) {
            int total = this.total;
            int firstLimit = this.firstLimit;
            if (((total > firstLimit ? 1 : total == firstLimit ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        // Example: flags 0x60 allows equal or less against secondLimit. Total 7 with secondLimit 9
        // gives 4 << 4 = 0x40, which overlaps 0x60, so the check passes.
        if ((flags & 0x70) != 0) {
            int total = this.total;
            int secondLimit = this.secondLimit;
            if (((total > secondLimit ? 1 : total == secondLimit ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0) {
            int maximum = this.maximum;
            int firstLimit = this.firstLimit;
            if (((maximum > firstLimit ? 1 : maximum == firstLimit ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        // Same test as the others; outcome starts at 2, which covers the equal case.
        if ((flags & 0x7000) != 0) {
            int maximum = this.maximum;
            int secondLimit = this.secondLimit;
            if (maximum > secondLimit) {
                outcome = 1;
            } else if (maximum != secondLimit) {
                outcome = 4;
            }
            if ((outcome << 12 & flags) == 0) {
                return false;
            }
        }
        return true;
    }
}
