package unnamed;

/**
 * Written (not in the first commit): the five search targets of the router search (SsdpDiscovery.discoverDevices
 * sends one M-SEARCH for each): the gateway device and its WAN IP/PPP connection services.
 */
public final class SsdpConstants {
    public static final String[] SEARCH_TARGETS = {
            "urn:schemas-upnp-org:device:InternetGatewayDevice:1",
            "urn:schemas-upnp-org:device:InternetGatewayDevice:2",
            "urn:schemas-upnp-org:service:WANIPConnection:1",
            "urn:schemas-upnp-org:service:WANIPConnection:2",
            "urn:schemas-upnp-org:service:WANPPPConnection:1",
    };

    private SsdpConstants() {
    }
}
