/*
 * Value-type visibility state carrying one channel id: two instances are equal exactly when their
 * ids match, the hash is Long.hashCode of the id, and toString shows the id under NeedsApproval.
 */
package unnamed;

public final class ChannelApprovalNeeded implements VisibilityState {
  public final long channelId;

  public ChannelApprovalNeeded(long channelId) {
    this.channelId = channelId;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChannelApprovalNeeded)) {
      return false;
    }
    final ChannelApprovalNeeded instance = (ChannelApprovalNeeded) other;
    return channelId == instance.channelId;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(channelId);
  }

  @Override
  public final String toString() {
    return "NeedsApproval(channelId=" + channelId + ")";
  }
}
