/*
 * Immutable value type that wraps one channel id as an ApprovalRequest. Two instances are equal
 * exactly when their channel ids match, and the hash follows that equality.
 */
package unnamed;

public final class RequestApproval implements ApprovalRequest {
    public final long channelId;

    public RequestApproval(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestApproval)) {
            return false;
        }
        RequestApproval other = (RequestApproval) o;
        return channelId == other.channelId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves, so channel id 5 hashes to 5.
        return Long.hashCode(channelId);
    }

    @Override
    public final String toString() {
        return "RequestApproval(channelId=" + channelId + ")";
    }
}
