package unnamed;

import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayloadWrapper;
import com.bellarex.remoteplay.connection.remote.signaling.data.payload.EndpointPayload;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.tinylog.Logger;

/**
 * Remote connection helpers: the account's console list and the address checks of the hole punching.
 */
public final class NatTraversal2 {
    public static final String CLIENTS_URL =
            "https://web.np.playstation.com/api/cloudAssistedNavigation/v2/users/me/clients?platform=PS5";
    public static final String PUBLIC_IP_URL = "https://api.ipify.org/";

    /**
     * The STUN servers a NAT-only request tries, in order (host to port); StunDiscovery's system property points
     * the requests at another server.
     */
    public static final Map<String, Integer> stunServers;

    static {
        Map<String, Integer> servers = new LinkedHashMap<>();
        servers.put("stun.l.google.com", 19302);
        servers.put("stun1.l.google.com", 19302);
        servers.put("stun.cloudflare.com", 3478);
        stunServers = Collections.unmodifiableMap(servers);
    }

    private NatTraversal2() {
    }

    /**
     * Never null: a refused token (401 or 403) gives no payload and the invalid flag, any other failure no
     * payload and no flag.
     */
    public static ClientsPayloadWrapper fetchPs5Clients(String accessToken) {
        Request request = PsnRequestUtils.buildRequest(CLIENTS_URL, accessToken).get().build();
        Response response = null;
        try {
            response = HttpClients.shared.newCall(request).execute();
            if (response.code() == 401 || response.code() == 403) {
                Logger.warn("[PSN API]: The console list request refused the access token. Code {}", response.code());
                return new ClientsPayloadWrapper(null, true);
            }
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Logger.warn("[PSN API]: The console list request was not successful. Code {}", response.code());
                return new ClientsPayloadWrapper(null, false);
            }
            ClientsPayload payload = new Gson().fromJson(body.string(), ClientsPayload.class);
            return new ClientsPayloadWrapper(payload, false);
        } catch (IOException | JsonParseException e) {
            Logger.error(e, "[PSN API]: The console list could not be read");
            return new ClientsPayloadWrapper(null, false);
        } finally {
            PsnRequestUtils.closeQuietly(response);
        }
    }

    /**
     * The public IPv4 address this machine is seen from, as the address lookup service answers it.
     */
    public static String publicIpv4() throws IOException {
        Request request = new Request.Builder().url(PUBLIC_IP_URL).get().build();
        try (Response response = HttpClients.shared.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Public address lookup answered " + response.code());
            }
            String address = body.string().trim();
            if (!address.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
                throw new IOException("Public address lookup answered no IPv4 address: " + address);
            }
            return address;
        }
    }

    /**
     * The local address the system routes toward the target from, or null when the target cannot be resolved or
     * no route gives one. An unresolved target (a router found by SsdpDiscovery names its host as in its URL) is
     * resolved first.
     */
    public static InetAddress localAddressTowards(InetSocketAddress target) {
        if (target != null && target.isUnresolved()) {
            target = new InetSocketAddress(target.getHostString(), target.getPort());
        }
        if (target == null || target.isUnresolved()) {
            return null;
        }
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.connect(target);
            InetAddress local = socket.getLocalAddress();
            return local == null || local.isAnyLocalAddress() ? null : local;
        } catch (SocketException e) {
            return null;
        }
    }

    public static InetSocketAddress fromSocketAddress(SocketAddress address) {
        return address instanceof InetSocketAddress ? (InetSocketAddress) address : null;
    }

    /**
     * True when no candidate in the list names this address and port, as its own or as its mapped pair.
     */
    public static boolean isUnlisted(List<?> candidates, String address, int port) {
        for (Object entry : candidates) {
            EndpointPayload.Candidate candidate = (EndpointPayload.Candidate) entry;
            if ((address.equals(candidate.getAddr()) && candidate.getPort() == port)
                    || (address.equals(candidate.getMappedAddr()) && candidate.getMappedPort() == port)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The distance from the port to the nearest port advertised for the same address, signed ("+2", "-1",
     * "0"), or "none" when the address was not advertised.
     */
    public static String describeOffset(List<?> known, String address, int port) {
        Integer best = null;
        for (Object entry : known) {
            EndpointPayload.Candidate candidate = (EndpointPayload.Candidate) entry;
            if (address.equals(candidate.getAddr()) || address.equals(candidate.getMappedAddr())) {
                int advertised = address.equals(candidate.getMappedAddr()) && candidate.getMappedPort() != 0
                        ? candidate.getMappedPort() : candidate.getPort();
                int offset = port - advertised;
                if (best == null || Math.abs(offset) < Math.abs(best)) {
                    best = offset;
                }
            }
        }
        if (best == null) {
            return "none";
        }
        return best > 0 ? "+" + best : Integer.toString(best);
    }

    /**
     * The types of the candidates advertised for the address ("LOCAL", "STATIC,STUN" …), or "unadvertised".
     */
    public static String describeAddress(List<?> known, InetAddress address) {
        if (address == null) {
            return "unadvertised";
        }
        String host = address.getHostAddress();
        StringBuilder types = new StringBuilder();
        for (Object entry : known) {
            EndpointPayload.Candidate candidate = (EndpointPayload.Candidate) entry;
            if (host.equals(candidate.getAddr()) || host.equals(candidate.getMappedAddr())) {
                if (types.length() > 0) {
                    types.append(',');
                }
                types.append(candidate.getType());
            }
        }
        return types.length() == 0 ? "unadvertised" : types.toString();
    }
}
