/*
 * Immutable pair of int indices that is checked when it is built: start must be at least 0 and end
 * at least start, so an empty interval such as (3, 3) is accepted. Equality and hashing use both
 * fields, so instances work as map or set keys.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;
    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        int i = 0;
        // Fails for a negative start, e.g. (-1, 4), before the end check runs.
        if ((start >= 0 ? 1 : 0) == 0) {
            PreconditionsKt.throwIllegalArgument("negative start index");
        }

        // Fails when end is below start, e.g. (5, 2); end equal to start passes.
        if ((end >= start ? 1 : i) == 0) {
            PreconditionsKt.throwIllegalArgument("end index greater than start");
        }
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override 
    public final int hashCode() {
        // The hash is 31 * start + end, so (2, 5) gives 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return Builders.appendInt(sb, this.end, ')');
    }
}
