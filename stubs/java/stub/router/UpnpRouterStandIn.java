/*
 * STAND-IN: a home router's UPnP Internet Gateway Device (a device), for tests and hand runs on this machine.
 * It listens on loopback only: a UDP socket for SSDP and an HTTP server. The app's router search (SsdpDiscovery)
 * sends its M-SEARCH here when the system property psplay.ssdp.endpoint names the UDP socket (ssdpEndpoint()).
 * - an M-SEARCH whose ST names its one service (WANIPConnection:1) or ssdp:all gets one answer whose LOCATION is the device description on the HTTP server;
 * - GET /rootDesc.xml: the description with one WANIPConnection:1 service and its control URL;
 * - POST /ctl/IPConn with SOAPACTION ...#AddPortMapping: the mapping is taken from the request's own values
 *   (external port, protocol, internal port and client, description, lease) and kept, then
 *   AddPortMappingResponse; refuse(code, text) makes it answer every request with that UPnP SOAP fault instead;
 * - POST /ctl/IPConn with SOAPACTION ...#GetExternalIPAddress: the public (WAN) address set with externalAddress(),
 *   or the UPnP fault 501 Action Failed while none is set (a router not connected upstream).
 * - neighbour(other): another stand-in router on the same network, which answers each search this one hears too.
 * Run by hand: java stub.router.UpnpRouterStandIn (prints the SSDP endpoint, then the mappings as they come).
 */
package stub.router;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpnpRouterStandIn implements AutoCloseable {
    public static final String SERVICE_TYPE = "urn:schemas-upnp-org:service:WANIPConnection:1";

    /** One mapping the router holds, as the request gave it. */
    public static final class Mapping {
        public final String protocol;
        public final int externalPort;
        public final int internalPort;
        public final String internalClient;
        public final String description;
        public final int leaseDuration;

        Mapping(String protocol, int externalPort, int internalPort, String internalClient, String description, int leaseDuration) {
            this.protocol = protocol;
            this.externalPort = externalPort;
            this.internalPort = internalPort;
            this.internalClient = internalClient;
            this.description = description;
            this.leaseDuration = leaseDuration;
        }

        @Override
        public String toString() {
            return protocol + " " + externalPort + " -> " + internalClient + ":" + internalPort + " (" + description + ", " + leaseDuration + " s)";
        }
    }

    private final DatagramSocket ssdp;
    private final HttpServer http;
    private final List<Mapping> mappings = new ArrayList<>();
    private volatile String refusalCode;
    private volatile String refusalText;
    private volatile int searches;
    private volatile String externalAddress;
    private volatile UpnpRouterStandIn neighbour;

    public UpnpRouterStandIn() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        this.ssdp = new DatagramSocket(new InetSocketAddress(loopback, 0));
        this.http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        this.http.createContext("/rootDesc.xml", this::description);
        this.http.createContext("/ctl/IPConn", this::control);
        this.http.start();
        Thread thread = new Thread(this::answerSearches, "upnp-router-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    /** The value of the system property psplay.ssdp.endpoint: host:port of the SSDP socket. */
    public String ssdpEndpoint() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    /** From now on every AddPortMapping gets this UPnP error (e.g. 718 ConflictInMappingEntry). */
    public void refuse(int errorCode, String errorDescription) {
        this.refusalText = errorDescription;
        this.refusalCode = String.valueOf(errorCode);
    }

    /** The public address the router answers GetExternalIPAddress with. */
    public void externalAddress(String address) {
        this.externalAddress = address;
    }

    public synchronized List<Mapping> mappings() {
        return new ArrayList<>(mappings);
    }

    /** Another router on the same network: each search this one hears, the other answers too. */
    public void neighbour(UpnpRouterStandIn other) {
        this.neighbour = other;
    }

    public int searches() {
        return searches;
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                ssdp.receive(packet);
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                continue;
            }
            String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
            if (!request.startsWith("M-SEARCH")) {
                continue;
            }
            searches++;
            String target = header(request, "ST");
            String lower = target == null ? "" : target.toLowerCase(Locale.ROOT);
            if (!(lower.contains(SERVICE_TYPE.toLowerCase(Locale.ROOT)) || lower.endsWith("ssdp:all"))) {
                continue;
            }
            answer(packet.getSocketAddress());
            UpnpRouterStandIn other = neighbour;
            if (other != null) {
                other.searches++;
                other.answer(packet.getSocketAddress());
            }
        }
    }

    /** One answer to a search, from this router's SSDP socket. */
    private void answer(java.net.SocketAddress asker) {
        String answer = "HTTP/1.1 200 OK\r\n"
                + "CACHE-CONTROL: max-age=120\r\n"
                + "ST: " + SERVICE_TYPE + "\r\n"
                + "USN: uuid:stand-in-router::" + SERVICE_TYPE + "\r\n"
                + "EXT:\r\n"
                + "SERVER: StandIn/1.0 UPnP/1.1 Router/1.0\r\n"
                + "LOCATION: http://127.0.0.1:" + http.getAddress().getPort() + "/rootDesc.xml\r\n"
                + "\r\n";
        byte[] bytes = answer.getBytes(StandardCharsets.US_ASCII);
        try {
            ssdp.send(new DatagramPacket(bytes, bytes.length, asker));
        } catch (IOException ignored) {
            // the asker is gone
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private void description(HttpExchange exchange) throws IOException {
        String xml = "<?xml version=\"1.0\"?>\n"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                + "<device><deviceType>urn:schemas-upnp-org:device:InternetGatewayDevice:1</deviceType>"
                + "<friendlyName>Stand-in router</friendlyName><deviceList><device>"
                + "<deviceType>urn:schemas-upnp-org:device:WANDevice:1</deviceType><deviceList><device>"
                + "<deviceType>urn:schemas-upnp-org:device:WANConnectionDevice:1</deviceType>"
                + "<serviceList><service><serviceType>" + SERVICE_TYPE + "</serviceType>"
                + "<serviceId>urn:upnp-org:serviceId:WANIPConn1</serviceId>"
                + "<controlURL>/ctl/IPConn</controlURL><eventSubURL>/evt/IPConn</eventSubURL>"
                + "<SCPDURL>/WANIPCn.xml</SCPDURL></service></serviceList>"
                + "</device></deviceList></device></deviceList></device></root>\n";
        send(exchange, 200, xml);
    }

    private void control(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestHeaders().getFirst("SOAPACTION");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if ("POST".equals(exchange.getRequestMethod()) && action != null && action.contains("#GetExternalIPAddress")) {
            String address = externalAddress;
            if (address == null) {
                send(exchange, 500, fault("501", "Action Failed"));
            } else {
                send(exchange, 200, "<?xml version=\"1.0\"?>\r\n<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                        + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                        + "<u:GetExternalIPAddressResponse xmlns:u=\"" + SERVICE_TYPE + "\"><NewExternalIPAddress>" + address
                        + "</NewExternalIPAddress></u:GetExternalIPAddressResponse></s:Body></s:Envelope>\r\n");
            }
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || action == null || !action.contains("#AddPortMapping")) {
            send(exchange, 500, fault("401", "Invalid Action"));
            return;
        }
        if (refusalCode != null) {
            send(exchange, 500, fault(refusalCode, refusalText));
            return;
        }
        Mapping mapping;
        try {
            mapping = new Mapping(element(body, "NewProtocol"), Integer.parseInt(element(body, "NewExternalPort")),
                    Integer.parseInt(element(body, "NewInternalPort")), element(body, "NewInternalClient"),
                    element(body, "NewPortMappingDescription"), Integer.parseInt(element(body, "NewLeaseDuration")));
        } catch (RuntimeException e) {
            send(exchange, 500, fault("402", "Invalid Args"));
            return;
        }
        synchronized (this) {
            mappings.removeIf(m -> m.protocol.equals(mapping.protocol) && m.externalPort == mapping.externalPort);
            mappings.add(mapping);
        }
        send(exchange, 200, "<?xml version=\"1.0\"?>\r\n<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:AddPortMappingResponse xmlns:u=\"" + SERVICE_TYPE + "\"/></s:Body></s:Envelope>\r\n");
    }

    private static String element(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)</(?:\\w+:)?" + name + ">").matcher(xml);
        if (!m.find()) {
            throw new IllegalArgumentException("no " + name);
        }
        return m.group(1).trim();
    }

    private static String fault(String code, String text) {
        return "<?xml version=\"1.0\"?>\r\n<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><s:Fault>"
                + "<faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code + "</errorCode>"
                + "<errorDescription>" + text + "</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>\r\n";
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        ssdp.close();
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        try (UpnpRouterStandIn router = new UpnpRouterStandIn()) {
            System.out.println("-Dpsplay.ssdp.endpoint=" + router.ssdpEndpoint());
            int seen = 0;
            while (true) {
                List<Mapping> now = router.mappings();
                for (int i = seen; i < now.size(); i++) {
                    System.out.println(now.get(i));
                }
                seen = now.size();
                Thread.sleep(500);
            }
        }
    }
}
