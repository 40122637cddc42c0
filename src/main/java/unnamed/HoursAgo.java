/*
 * Immutable wrapper around an hour count whose equality, hash and text form depend only on that
 * count, so HoursAgo(3) prints as "HoursAgo(hours=3)".
 */
package unnamed;

public final class HoursAgo {
    public final int hours;

    /**
     * Any int is accepted, including zero and negatives.
     */
    public HoursAgo(int i) {
        this.hours = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoursAgo)) {
            return false;
        }
        if (this.hours != ((HoursAgo) obj).hours) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.hours);
    }

    @Override
    public final String toString() {
        return "HoursAgo(hours=" + this.hours + ")";
    }
}
