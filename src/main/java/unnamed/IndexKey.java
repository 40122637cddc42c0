/*
 * Wraps an int index as a key: equal indices compare equal and hash to index times 31, so equals
 * and hashCode stay consistent.
 */
package unnamed;

public final class IndexKey extends MiscUtils {
    public final int index;

    public IndexKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IndexKey) && ((IndexKey) obj).index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.index * 31;
    }
}
