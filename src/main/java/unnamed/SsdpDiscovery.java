/*
 * Finds UPnP internet gateways on the local network and returns the control endpoints of their WAN
 * IP or WAN PPP connection services. The constructor opens a unicast and a multicast UDP socket
 * for each IPv4 address of every up interface. It records which target addresses each socket
 * should search in a SocketsAndTargetsHolder kept in first, and keeps the OkHttpClient in second.
 * discoverDevices submits a receiver task per socket and a SearchTask per socket for each of five
 * M-SEARCH messages, then passes the gathered packets to parseSearchResponses. That method takes
 * the LOCATION of each matching answer and calls querySpecificControl, which downloads the device
 * description, reads its services through parseServiceList and filterIgdServices, and resolves the
 * control URL; normalizeUrl repairs URLs that HttpUrl rejects.
 */
package unnamed;

import java.io.InputStream;
import java.io.StringReader;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.MalformedURLException;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import kotlin.Pair;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Kind 2 of the first commit's merged class: the UPnP router search. M-SEARCH messages go out from every IPv4
 * interface; the answers that name a WAN IP/PPP connection service lead to the router's description, whose service
 * gives the control address port mappings are sent to. The other kinds wait in SsdpDiscovery.2.java.
 */
public final class SsdpDiscovery {
    public static SsdpDiscovery instance;
    public final int kind;
    /**
     * Holds the SocketsAndTargetsHolder built by the constructor; discoverDevices casts it back,
     * so it must keep that type.
     */
    public Object first;
    /**
     * Holds the OkHttpClient that querySpecificControl casts back and uses to fetch device
     * descriptions.
     */
    public Object second;

    /**
     * Wait used by discoverDevices for each receiver, both to complete and to deliver its result;
     * with three sockets, collection can take up to about 15 s.
     */
    private static final long TIMEOUT_IN_MILLISECONDS = 5000;

    public SsdpDiscovery(OkHttpClient client) {
        kind = 2;
        // Empty holder; the end of the constructor replaces it with the sockets actually opened.
        first = new SocketsAndTargetsHolder(new HashMap(), new ArrayList(), 0, 12);
        second = client;
        HashMap<DatagramSocket, List<InetAddress>> socketToTargets = new HashMap<>();
        ArrayList<DatagramSocket> sockets = new ArrayList<>();
        ArrayList<InetAddress> targets = new ArrayList<>();

        // Port stored in the holder for the search: the SSDP port 1900 unless the endpoint
        // property names another.
        int ssdpPort = 1900;
        try {
            targets.add(InetAddress.getByName("239.255.255.250"));
            // The system property psplay.ssdp.endpoint (host:port) sends the search to that address
            // alone (a router stand-in on loopback) in place of the SSDP multicast group.
            String endpoint = System.getProperty("psplay.ssdp.endpoint");
            if (endpoint != null && !endpoint.isEmpty()) {
                int colon = endpoint.lastIndexOf(':');
                targets = new ArrayList<>();
                targets.add(InetAddress.getByName(endpoint.substring(0, colon)));
                ssdpPort = Integer.parseInt(endpoint.substring(colon + 1));
            }
        } catch (UnknownHostException | SecurityException ignored) {
            // An unresolvable host leaves the target list empty; sockets are still opened, but
            // each is mapped to this empty list.
            targets = new ArrayList<>();
        }

        try {
            Enumeration<NetworkInterface> allNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
            // Group joined by every multicast socket; it stays the standard SSDP group even when
            // the property changes the search target.
            InetSocketAddress multicastSocketAddress = new InetSocketAddress("239.255.255.250", 1900);
            while (allNetworkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = allNetworkInterfaces.nextElement();

                // Ignore interfaces not in "up" state (e.g. not enabled, disconnected)
                if (!networkInterface.isUp())
                    continue;

                // Ignore interfaces with wrong address type
                for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
                    InetAddress inetAddress = address.getAddress();

                    if (!(inetAddress instanceof Inet4Address))
                        continue;

                    try {
                        // Bound to this IPv4 address on a system-chosen port. Every socket is
                        // mapped to the same targets list object.
                        DatagramSocket unicastSocket = new DatagramSocket(0, inetAddress);
                        socketToTargets.put(unicastSocket, targets);
                        sockets.add(unicastSocket);

                        // Listens on the SSDP port 1900 for multicast traffic.
                        MulticastSocket multicastSocket = new MulticastSocket(1900);
                        try {
                            // Passing true asks the platform to disable loopback of this socket's
                            // own multicast sends.
                            multicastSocket.setLoopbackMode(true);

                            multicastSocket.joinGroup(multicastSocketAddress, networkInterface);
                        } catch (Exception joinError) {
                            // A failed join closes the multicast socket and rethrows to the catch
                            // below, so this address keeps only its unicast socket, which is
                            // already registered.
                            multicastSocket.close();
                            throw joinError;
                        }
                        socketToTargets.put(multicastSocket, targets);
                        sockets.add(multicastSocket);
                    } catch (Exception ex) {
                        // ignore socket creation issues
                    }
                }
            }
            // Only when no interface produced a socket is one unbound socket on an ephemeral port
            // added, so discovery still has something to send and receive on.
            if (socketToTargets.isEmpty()) {
                DatagramSocket fallbackSocket = new DatagramSocket();
                socketToTargets.put(fallbackSocket, targets);
                sockets.add(fallbackSocket);
            }
        } catch (Exception e) {
            // keep whatever sockets were opened so far
        }

        // Each socket was added both as a map key and to the list, so the map and the list always
        // have the same size.
        first = new SocketsAndTargetsHolder(socketToTargets, sockets, ssdpPort, 12);
    }

    /**
     * Each inner list holds the packets one receiver collected. The first packet whose lookup
     * fails ends the whole search with a failure built with code 7, and any other exception gives
     * a failure built with code 1. Otherwise the result holds one endpoint per matching packet, so
     * a gateway that answers several searches can appear several times.
     */
    public GatewaySearchResult parseSearchResponses(ArrayList<List<ByteData>> responses) {
        try {
            ArrayList<MappingEndpoint> servicesList = new ArrayList<>();
            for (List<ByteData> list : responses) {
                for (ByteData item : list) {
                    // Packets are decoded as US-ASCII, and the URN test ignores case; packets that
                    // don't name either connection service are skipped.
                    String content = new String(item.bytes, StandardCharsets.US_ASCII);
                    if (!(content.toLowerCase().contains("urn:schemas-upnp-org:service:wanipconnection:")
                    || content.toLowerCase().contains("urn:schemas-upnp-org:service:wanpppconnection:"))) continue;


                    // Splits on any run of CR or LF, so CRLF and bare LF line endings both work
                    // and blank lines disappear.
                    String[] lines = content.split("[\r\n]+");

                    String locationLine = "";

                    for (String line : lines) {
                        // Header names are matched case-insensitively by prefix, so "LOCATION:"
                        // and "Location:" both match; the first such line wins.
                        if (line.toLowerCase().startsWith("location")) {
                            // split only once to keep the whole value
                            String[] locationArray = line.split(":", 2);

                            if (locationArray.length > 1)
                                locationLine = locationArray[1];
                            break;
                        }
                    }

                    if (locationLine.isEmpty()) continue;
                    // HttpUrl.parse returns null for text it cannot read; normalizeUrl then adds
                    // or fixes the scheme before the packet is given up.
                    HttpUrl rootUrl = HttpUrl.parse(locationLine);

                    if (rootUrl == null) {
                        rootUrl = HttpUrl.parse(normalizeUrl(locationLine));
                        if (rootUrl == null)
                            continue;
                    }

                    URL controlURL;
                    try {
                        // querySpecificControl takes a java.net.URL, so the parsed description
                        // address is converted.
                        controlURL = new URL(rootUrl.toString());
                    } catch (MalformedURLException e) {
                        throw new RuntimeException(e);
                    }

                    // query the device description for a matching service
                    Pair control = querySpecificControl(controlURL);
                    Exception exception = (Exception) control.getSecond();
                    MappingEndpoint service = (MappingEndpoint) control.getFirst();

                    if (service == null || exception != null) {
                        return new GatewaySearchResult(new PortMappingFailure(7, "", exception.toString()));
                    }

                    servicesList.add(service);
                }
            }

            return new GatewaySearchResult(servicesList);

        } catch (Exception e) {
            return new GatewaySearchResult(new PortMappingFailure(1, "", e.toString()));
        }
    }

    // e.g "http://192.168.0.1:2828" -> gets the root device and queries it then
    public Pair querySpecificControl(URL controlUrl) {
        // Returns a Pair of (MappingEndpoint, null) for the first usable WAN IP or PPP service in
        // the description at controlUrl, or (null, error) otherwise. Request and network failures
        // are returned, not thrown. The argument is the description address, not a control URL.
        OkHttpClient client = (OkHttpClient) second;
        // Create device request with appropriate headers
        Request deviceReq;

        try {
            Request.Builder deviceRequestBuilder = new Request.Builder();
            deviceRequestBuilder.url(controlUrl.toString());
            deviceRequestBuilder.header("ACCEPT-LANGUAGE", "en");
            deviceReq = deviceRequestBuilder.build();
        } catch (IllegalArgumentException e) {
            // Request.Builder rejects URLs it cannot use with IllegalArgumentException, which is
            // returned here instead of propagating.
            return new Pair(null, e);
        }

        try {
            // Execute device request
            try (Response deviceRes = client.newCall(deviceReq).execute()) {
                // A non-2xx status or missing body ends the lookup with an error; the
                // try-with-resources closes the response on every return path.
                if (!deviceRes.isSuccessful() || deviceRes.body() == null)
                    return new Pair(null, new Exception("Service list query was not successful"));

                // Parse service list to get service
                ArrayList<ServiceEntry> services = parseServiceList(deviceRes.body().byteStream(), "servicetype", "controlurl");

                // Entries lacking servicetype or controlurl, or of other service types, are
                // dropped, so every remaining entry has both fields.
                services = filterIgdServices(services);

                for (int i = 0; i < services.size(); i++) {
                    ServiceEntry e = services.get(i);
                    final String serviceType = (String) e.fields.get("servicetype");
                    final String controlUrlString = (String) e.fields.get("controlurl");

                    URL url;
                    InetSocketAddress socketAddress = InetSocketAddress.createUnresolved(controlUrl.getHost(), controlUrl.getPort() == -1 ? controlUrl.getDefaultPort() : controlUrl.getPort());

                    try {
                        if (controlUrlString != null && !(new URI(controlUrlString).isAbsolute())) {
                            // Relative URL
                            url = new URL(controlUrl.getProtocol(), controlUrl.getHost(), controlUrl.getPort(), controlUrlString, null);
                        } else if (controlUrlString != null) {
                            // Absolute URL
                            if (HttpUrl.parse(controlUrlString) != null) {
                                url = new URL(controlUrlString);
                            } else if (HttpUrl.parse(normalizeUrl(controlUrlString)) != null) {
                                url = new URL(normalizeUrl(controlUrlString));
                            } else {
                                // If even the normalized url does not parse, the URL is not in a valid format.
                                if (i + 1 >= services.size()) {
                                    return new Pair(null, new IllegalArgumentException("Control url is not in a valid format, url " + normalizeUrl(controlUrlString)));
                                } else {
                                    continue;
                                }
                            }

                            // An absolute control URL may name another host, so the socket address
                            // follows it.
                            socketAddress = InetSocketAddress.createUnresolved(url.getHost(), url.getPort());
                        } else {
                            throw new RuntimeException("Not found");
                        }
                    } catch (Exception exception) {
                        // A failure on an entry that is not the last moves on to the next entry;
                        // on the last entry, that failure is returned.
                        if (i + 1 >= services.size()) {
                            return new Pair(null, exception);
                        } else {
                            continue;
                        }
                    }

                    // The first entry that yields a URL wins, and later services are not examined.
                    return new Pair(new MappingEndpoint(socketAddress, url, serviceType, client), null);
                }

                // Every loop pass either returns or continues to a later entry, so this line runs
                // only when filtering left no services.
                return new Pair(null, new Exception("Service list query was not successful"));
            }
        } catch (Exception e) {
            // Network and I/O errors from the call come back as the second element.
            return new Pair(null, e);
        }

    }

    public GatewaySearchResult discoverDevices() {
        // The casts require first to still hold the SocketsAndTargetsHolder built by the
        // constructor.
        SocketsAndTargetsHolder holder = (SocketsAndTargetsHolder) first;
        HashMap<DatagramSocket, List<InetAddress>> socketToTargets = (HashMap<DatagramSocket, List<InetAddress>>) holder.socketToTargets;

        // Prepare receiver tasks based on which interfaces are found
        int maxReceivers = socketToTargets.size();
        // A thread pool needs at least one thread.
        int availableProcessors = 1;
        // With n sockets, n receiver threads run at once; with no sockets, the pool still gets one
        // thread.
        if (maxReceivers != 0)
            availableProcessors = maxReceivers;
        ExecutorService receiverExecutorService = Executors.newFixedThreadPool(availableProcessors);
        ExecutorCompletionService receiverExecutorCompletionService = new ExecutorCompletionService<>(receiverExecutorService);
        for (DatagramSocket socket : (ArrayList<DatagramSocket>) holder.sockets) {
            receiverExecutorCompletionService.submit(new SocketReceiveTask(socket, 0));
        }

        // Stage 1 M-Search
        // Send M-SEARCH messages to multicast address bound to each interface
        List<byte[]> searchMessages = new ArrayList<>();
        String[] searchTargets = SsdpConstants.SEARCH_TARGETS;
        // Reads the first five entries of SsdpConstants.SEARCH_TARGETS, so that array must have at
        // least five; each message puts its target after an "ssdp:" prefix.
        for (int i = 0; i < 5; i++) {
            String searchTarget = searchTargets[i];
            // MX: 3 lets devices delay their answer by up to 3 seconds, which fits inside the 5 s
            // wait used below; the empty line ends the request headers.
            String searchMessage = "M-SEARCH * HTTP/1.1\r\n"
                    + "HOST: 239.255.255.250:1900\r\n"
                    + "MAN: \"ssdp:discover\"\r\n"
                    + "MX: 3\r\n"
                    + "ST: ssdp:" + searchTarget + "\r\n"
                    + "\r\n";
            byte[] data = searchMessage.getBytes(StandardCharsets.US_ASCII);
            searchMessages.add(data);
        }

        List<ExecutorHolder> executors = new ArrayList<>();
        // Run search for each message
        for (byte[] search : searchMessages) {
            // Pool size is the total number of targets over all sockets, at least one; since all
            // sockets share one list, 4 sockets with one multicast target give 4 threads.
            int maxSearchers = 0;
            for (List<InetAddress> targets : socketToTargets.values())
                maxSearchers += targets.size();
            // A thread pool needs at least one thread.
            int maxSearchersNonZero = 1;
            if (maxSearchers != 0)
                maxSearchersNonZero = maxSearchers;
            ExecutorService searchExecutorService = Executors.newFixedThreadPool(maxSearchersNonZero);
            ExecutorCompletionService searchExecutorCompletionService = new ExecutorCompletionService<>(searchExecutorService);

            for (Map.Entry<DatagramSocket, List<InetAddress>> entry : socketToTargets.entrySet()) {
                DatagramSocket socket = entry.getKey();
                List<InetAddress> targets = entry.getValue();
                // One SearchTask per socket per message, so five times the socket count in all,
                // each running in its message's own pool.
                searchExecutorCompletionService.submit(new SearchTask(holder, targets, search, socket));
            }

            // Each search pool is kept so that it can be shut down once collection ends.
            executors.add(new ExecutorHolder(searchExecutorCompletionService, maxSearchersNonZero, searchExecutorService));
        }


        try {
            ArrayList<List<ByteData>> results = new ArrayList<>();
            // Takes at most one completed receiver per thread, waiting up to 5 s each time; a
            // receiver still running after that is left out. A failed or timed-out receiver is
            // skipped without stopping the others.
            for (int i = 0; i < availableProcessors; i++) {
                // Still capturing results even if errors encountered
                try {
                    // Wait a limited time for each receiver
                    Future future = receiverExecutorCompletionService.poll(SsdpDiscovery.TIMEOUT_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
                    if (future != null) {
                        List<ByteData> result = (List<ByteData>) future.get(SsdpDiscovery.TIMEOUT_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
                        results.add(result);
                    }
                } catch (InterruptedException | ExecutionException | TimeoutException ignored) {
                }
            }
            return parseSearchResponses(results);
        } finally {
            // shutdown refuses new tasks but doesn't interrupt running ones, so a receiver still
            // blocked on its socket keeps its thread until it returns.
            receiverExecutorService.shutdown();
            for (ExecutorHolder executorHolder : executors) {
                executorHolder.executor.shutdown();
            }
        }
    }

    /**
     * Keeps, in their original order, entries whose servicetype and controlurl are present and
     * non-empty and whose type contains the WAN PPP or WAN IP connection URN, compared
     * case-insensitively; the input list is left unchanged.
     */
    public static ArrayList<ServiceEntry> filterIgdServices(ArrayList<ServiceEntry> items) {
        ArrayList<ServiceEntry> filteredItems = new ArrayList<>();

        for (ServiceEntry item : items) {
            // ServiceType and controlUrl are mandatory
            String servicetype = (String) item.fields.get("servicetype");
            if (servicetype == null || servicetype.isEmpty())
                continue;

            String controlUrl = (String) item.fields.get("controlurl");
            if (controlUrl == null || controlUrl.isEmpty())
                continue;

            // Include service if it is either WANPPPConnection or WANIPConnection
            if (servicetype.toLowerCase().contains("urn:schemas-upnp-org:service:wanpppconnection:")
                    || servicetype.toLowerCase().contains("urn:schemas-upnp-org:service:wanipconnection:")) {
                filteredItems.add(item);
            }
        }

        return filteredItems;
    }

    /**
     * Builds one ServiceEntry per element child of every serviceList element, storing the text of
     * children whose names equal a requested field, ignoring case. Values are keyed by the
     * caller's spelling, so <serviceType> is stored under "servicetype"; an entry with no matching
     * children still appears, with an empty map. Any error ends parsing and returns the list as it
     * stands, which is empty when the document itself fails to parse.
     */
    public static ArrayList<ServiceEntry> parseServiceList(InputStream xmlInputStream, String... fields) {
        ArrayList<ServiceEntry> items = new ArrayList<>();

        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // Every external entity or DTD reference is answered with empty text instead of being
            // loaded from its system ID.
            dBuilder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Document doc = dBuilder.parse(xmlInputStream);

            doc.getDocumentElement().normalize();

            // Matching is exact and case-sensitive, and it searches the whole tree, so serviceList
            // elements of embedded devices are included.
            NodeList nList = doc.getElementsByTagName("serviceList");

            for (int temp = 0; temp < nList.getLength(); temp++) {
                Node nNode = nList.item(temp);

                NodeList nServiceList = nNode.getChildNodes();

                for (int temp1 = 0; temp1 < nServiceList.getLength(); temp1++) {
                    // Skip text nodes such as '\n'
                    if (nServiceList.item(temp1).getNodeType() != Node.ELEMENT_NODE) continue;

                    Node nService = nServiceList.item(temp1);

                    NodeList serviceProperties = nService.getChildNodes();

                    ServiceEntry item = new ServiceEntry();
                    item.fields = new HashMap<>();

                    for (int temp2 = 0; temp2 < serviceProperties.getLength(); temp2++) {
                        // Skip text nodes such as '\n'
                        if (serviceProperties.item(temp2).getNodeType() != Node.ELEMENT_NODE) continue;

                        String nName = serviceProperties.item(temp2).getNodeName();

                        for (String field : fields) {
                            if (nName.equalsIgnoreCase(field)) {
                                // A repeated child with the same name overwrites the earlier
                                // value.
                                item.fields.put(field, serviceProperties.item(temp2).getTextContent());
                            }
                        }
                    }

                    items.add(item);
                }
            }

        } catch (Exception ignored) {
        }

        return items;
    }

    public static String normalizeUrl(String url) {
        if (url.toLowerCase().startsWith("ws:")) {
            return "http".concat(":").concat(url.substring(Math.min(3, url.length())));
        }

        if (url.toLowerCase().startsWith("wss:")) {
            return "https".concat(":").concat(url.substring(Math.min(4, url.length())));
        }

        if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
            return "http".concat("://").concat(url);
        }

        return url;
    }

}
