package unnamed;

import java.util.List;

/**
 * Written (the code's ItemListNode in the router search, a different class from the pending ItemListNode): the
 * routers found (their WAN connection services), or why the search failed.
 */
public final class GatewaySearchResult {
    public final List<MappingEndpoint> devices;
    public final PortMappingFailure error;

    public GatewaySearchResult(List<MappingEndpoint> devices) {
        this.devices = devices;
        this.error = null;
    }

    public GatewaySearchResult(PortMappingFailure error) {
        this.devices = null;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
