/*
 * Immutable span from start to end that carries an item and a tag; the three-argument constructor
 * uses an empty tag. copy keeps start and tag, and takes item and end either from its arguments or
 * from the old range, as the mask says.
 */
package unnamed;

public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(Object item, String tag, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // start equal to end is allowed; start 5 with end 3 goes to ArgumentChecks.fail.
        if (!(start <= end)) {
            ArgumentChecks.fail("Reversed range is not supported");
        }
    }

    public Range(Object item, int start, int end) {
        this(item, "", start, end);
    }

    public static Range copy(Range range, RangeItem newItem, int newEnd, int mask) {
        Object item = newItem;
        // Bit 1 keeps the old item and bit 4 keeps the old end, ignoring those arguments. Mask 5
        // gives a range equal to the original. Mask 0 uses newItem and newEnd, and a newEnd below
        // start fails in the constructor.
        if((mask & 1) != 0) {
            item = range.item;
        }
        int start = range.start;
        if((mask & 4) != 0) {
            newEnd = range.end;
        }
        String text = range.tag;
        range.getClass();
        return new Range(item, text, start, newEnd);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Range)) {
            return false;
        }
        Range range = (Range)other;
        // Item and tag are compared null-safely, start and end as ints.
        if(!Equality.equalsNullSafe(this.item, range.item)) {
            return false;
        }
        if(this.start != range.start) {
            return false;
        }
        if(this.end != range.end) {
            return false;
        }
        return Equality.equalsNullSafe(this.tag, range.tag);
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // A null item adds 0; start and end are folded in by Hashing.combine with 31, and the
        // tag's hash is added last.
        int hashCode = (item == null ? 0 : item.hashCode()) * 31;
        int withStart = Hashing.combine(this.start, hashCode, 31);
        int withEnd = Hashing.combine(this.end, withStart, 31);
        return this.tag.hashCode() + withEnd;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return ListenerRemover.describe(sb, this.tag, ')');
    }
}
