package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Written (not in the first commit): the router search's sockets (SsdpDiscovery kind 2): each socket with the
 * addresses its M-SEARCH goes to, the sockets to listen on, and the SSDP port the searches are sent to. The first
 * commit's calls pass 12 last; nothing reads it.
 */
public final class SocketsAndTargetsHolder {
    public final Map socketToTargets;
    public final List sockets;
    public final int port;

    public SocketsAndTargetsHolder(Map socketToTargets, List sockets, int port, int unused) {
        this.socketToTargets = socketToTargets;
        this.sockets = sockets;
        this.port = port;
    }
}
