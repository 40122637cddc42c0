package unnamed;

import java.net.InetAddress;

/**
 * Written (not in the first commit), from TaskRunnable2 13: a router's public address as it answered
 * GetExternalIPAddress, or why it gave none.
 */
public final class NetworkInterfaceEntry {
    public final InetAddress address;
    public final PortMappingFailure failure;

    public NetworkInterfaceEntry(InetAddress address, PortMappingFailure failure) {
        this.address = address;
        this.failure = failure;
    }

    /** The router named a public address. */
    public boolean isUsable() {
        return address != null && !address.isAnyLocalAddress();
    }
}
