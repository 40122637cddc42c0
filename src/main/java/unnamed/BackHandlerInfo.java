/*
 * Immutable value that pairs an owner object with a long composite key and is compared on both
 * parts.
 */
package unnamed;

public final class BackHandlerInfo extends TakionComposeUtils {
    public final long compositeKey;
    public final Object owner;

    public BackHandlerInfo(Object obj, long j) {
        this.owner = obj;
        this.compositeKey = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackHandlerInfo) {
                BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
                // owner must be non-null, because equals, hashCode and toString all use it
                // directly.
                if (this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The owner's hash is weighted by 31 and the key's hash is added. Equal owner and key
        // therefore always give equal hashes, as equals requires.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
