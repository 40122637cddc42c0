package unnamed;

import java.util.Map;

/**
 * A console's answer to a search: the status code of its first line and its header fields (host-id,
 * host-name, host-type, …).
 */
public final class DiscoveryResponse {
    public final int status;
    public final Map properties;

    public DiscoveryResponse(int status, Map properties) {
        this.status = status;
        this.properties = properties;
    }
}
