package unnamed;

import java.util.LinkedHashMap;

/**
 * Control packets sent and not yet acknowledged, by TSN in the order sent (the sender keeps at most
 * 128, dropping the oldest).
 */
public final class RetransmitTracker {
    public final LinkedHashMap<Long, PendingPacket> pending = new LinkedHashMap<>();
}
