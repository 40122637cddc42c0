package unnamed;

import java.net.InetSocketAddress;
import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * A router found by UPnP discovery that takes port mapping requests: its address, the control address and service
 * type of its WAN connection service, and the HTTP client the requests go out with.
 */
public final class MappingEndpoint {
    public final InetSocketAddress address;
    public final URL controlUrl;
    public final String serviceType;
    public final OkHttpClient httpClient;

    public MappingEndpoint(InetSocketAddress address, URL controlUrl, String serviceType, OkHttpClient httpClient) {
        this.address = address;
        this.controlUrl = controlUrl;
        this.serviceType = serviceType;
        this.httpClient = httpClient;
    }
}
