package unnamed;

/** What the TV provider says of the stored channel: Found (with its browsable flag), Gone, or Pending (not asked). */
public interface ChannelState {
}
