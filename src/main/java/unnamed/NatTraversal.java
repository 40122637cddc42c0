package unnamed;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Written (not in the first commit; not NatTraversal2, the remote connection's helpers), from its callers
 * (PlayStationConnectPresenter, DispatchTask2 18/27, SyncTask 4): the port forwarding screen's router work. The
 * router search (DispatchTask2 18) and the port mapping (SyncTask 4, mapPorts) run on threads of their own and hand
 * their result to the registered NatListeners. state: 0 nothing ran yet, 1 a search ended (the next search or
 * mapping may start), 2 searching, 4 mapping.
 */
public final class NatTraversal {
    /** Shared by every presenter (created on first use). */
    public static NatTraversal instance;

    /** Each mapping request's time limit. */
    public static final long REQUEST_TIMEOUT_MS = 5000L;

    public final OkHttpClient client;
    public final Object lock = new Object();
    public volatile int state;
    public final ArrayList<WeakReference<NatListener>> listeners = new ArrayList<>();

    public NatTraversal(OkHttpClient client) {
        this.client = client;
    }

    /** Hands the consumer each live listener; listeners that were collected are dropped. */
    public void notifyListeners(Consumer<NatListener> consumer) {
        ArrayList<WeakReference<NatListener>> stale = new ArrayList<>();
        for (WeakReference<NatListener> reference : new ArrayList<>(listeners)) {
            NatListener listener = reference.get();
            if (listener == null) {
                stale.add(reference);
            } else {
                consumer.accept(listener);
            }
        }
        listeners.removeAll(stale);
    }

    /**
     * Asks each router for the mappings to the console's address, on a thread of its own, when no search or
     * mapping runs (state 1); the listeners get each router's results and public address (ResultHandler 2).
     */
    public void mapPorts(List<?> devices, List<?> mappings, InetAddress consoleAddress) {
        if (state != 1) {
            return;
        }
        state = 4;
        ArrayList<MappingEndpoint> routers = new ArrayList<>();
        for (Object device : devices) {
            routers.add((MappingEndpoint) device);
        }
        ArrayList<PortMapping> ports = new ArrayList<>();
        for (Object mapping : mappings) {
            ports.add((PortMapping) mapping);
        }
        new Thread(() -> {
            ArrayList<List<AddPortMappingResult>> results = new ArrayList<>();
            ArrayList<NetworkInterfaceEntry> addresses = new ArrayList<>();
            for (MappingEndpoint router : routers) {
                results.add(mapAll(router, ports, consoleAddress));
                addresses.add(externalAddress(router));
            }
            state = 1;
            notifyListeners(new ResultHandler(2, results, addresses));
        }).start();
    }

    /** The router's answer to each mapping, in order. */
    public static ArrayList<AddPortMappingResult> mapAll(MappingEndpoint router, List<PortMapping> mappings,
                                                         InetAddress consoleAddress) {
        ArrayList<AddPortMappingResult> results = new ArrayList<>();
        for (PortMapping mapping : mappings) {
            results.add(addPortMapping(router, mapping, consoleAddress));
        }
        return results;
    }

    /** One AddPortMapping request (as PsnSignalingClient.forwardPorts sends it): the router's success or failure. */
    public static AddPortMappingResult addPortMapping(MappingEndpoint router, PortMapping mapping,
                                                      InetAddress consoleAddress) {
        Request request = new SoapRequestTask(mapping, consoleAddress, router).buildRequest();
        BoxWriter answer;
        try (Response response = callClient(router).newCall(request).execute()) {
            ResponseBody body = response.body();
            answer = body != null ? BoxWriter.parse(body.string()) : new PortMappingFailure(6, "", "");
        } catch (IOException e) {
            answer = new PortMappingFailure(5, "", e.toString());
        }
        if (answer instanceof PortMappingSuccess) {
            return new AddPortMappingResult(mapping);
        }
        if (answer instanceof PortMappingFailure) {
            return new AddPortMappingResult((PortMappingFailure) answer, mapping);
        }
        return new AddPortMappingResult(new PortMappingFailure(2, "", ""), mapping);
    }

    /** The router's public address (GetExternalIPAddress), or the failure. */
    public static NetworkInterfaceEntry externalAddress(MappingEndpoint router) {
        try (Response response = callClient(router).newCall(SoapRequestTask.externalIpRequest(router)).execute()) {
            ResponseBody body = response.body();
            String xml = body == null ? "" : body.string();
            int start = xml.indexOf("<NewExternalIPAddress>");
            int end = xml.indexOf("</NewExternalIPAddress>");
            if (!response.isSuccessful() || start < 0 || end < start) {
                BoxWriter answer = BoxWriter.parse(xml);
                return new NetworkInterfaceEntry(null, answer instanceof PortMappingFailure
                        ? (PortMappingFailure) answer : new PortMappingFailure(2, "", ""));
            }
            String address = xml.substring(start + "<NewExternalIPAddress>".length(), end).trim();
            if (address.isEmpty()) {
                return new NetworkInterfaceEntry(null, new PortMappingFailure(3, "", "no external address"));
            }
            return new NetworkInterfaceEntry(InetAddress.getByName(address), null);
        } catch (IOException e) {
            return new NetworkInterfaceEntry(null, new PortMappingFailure(5, "", e.toString()));
        }
    }

    private static OkHttpClient callClient(MappingEndpoint router) {
        return router.httpClient.newBuilder().callTimeout(REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS).build();
    }
}
