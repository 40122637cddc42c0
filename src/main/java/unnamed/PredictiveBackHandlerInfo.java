/*
 * An immutable value pairing an owner object with a long composite key. Its equality, hash and
 * text form are all derived from both fields.
 */
package unnamed;

public final class PredictiveBackHandlerInfo extends TakionComposeUtils {
    public final Object owner;
    public final long compositeKey;

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true. Otherwise the other object must be of this class with
        // an equal owner, compared by the owner's equals, and the same key.
        if (this != o) {
            if (o instanceof PredictiveBackHandlerInfo) {
                PredictiveBackHandlerInfo info = (PredictiveBackHandlerInfo) o;
                // The owner must be non-null, because both equals and hashCode call methods on it.
                if (this.owner.equals(info.owner) && this.compositeKey == info.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.owner.hashCode();
        // Worked example: an owner hash of 2 and a key of 5 give 2 * 31 + Long.hashCode(5) = 67.
        return hash * 31 + Long.hashCode(this.compositeKey);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PredictiveBackHandlerInfo(owner=");
        sb.append(this.owner).append(", compositeKey=").append(this.compositeKey).append(")");
        return sb.toString();
    }

    public PredictiveBackHandlerInfo(Object receiver, long compositeKey) {
        this.owner = receiver;
        this.compositeKey = compositeKey;
    }
}
