/*
 * Result case that holds one LinkFailure reason. Equality, hash code and text all depend only on
 * that reason.
 */
package unnamed;

public final class FailedResult implements LoginQrResult {
    public final LinkFailure reason;

    public FailedResult(LinkFailure failureReason) {
        this.reason = failureReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FailedResult) {
            FailedResult other = (FailedResult) obj;
            // Reasons are compared with ==, so two results are equal only when they hold the same
            // reason object.
            if (this.reason == other.reason) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ')';
    }
}
