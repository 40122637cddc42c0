/*
 * Holds a matched substring together with its range, and compares and hashes instances by both.
 */
package unnamed;

/**
 * A matched group: the matched substring and its range.
 */
public final class MatchGroup {
    public final MatchRange range;
    public final String value;

    public MatchGroup(String value, MatchRange matchRange) {
        this.value = value;
        this.range = matchRange;
    }

    /**
     * Both value and range must be non-null, because equals and hashCode dereference them; the
     * hash is 31 × value hash + range hash.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MatchGroup other) {
            return this.value.equals(other.value) && this.range.equals(other.range);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
