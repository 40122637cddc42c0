/*
 * Stand-in for a game console on the local network (a device), for tests and the README's start command.
 * It listens on loopback only, at the console's ports plus portOffset (the app reaches it through the system
 * properties psplay.console.host=127.0.0.1 and psplay.console.portOffset, see unnamed.PacketSender):
 *  - UDP 987 (PS4) or 9302 (PS5): answers a search (SRCH) with its host id, name, type, state and ports (from this
 *    machine's own network address, see answerSearch), and takes a wake-up (WAKEUP) whose user-credential matches
 *    the registration key it handed out: it then wakes (state 620 standby -> 200 ok) and counts the wake-up.
 *  - UDP 9295: answers the registration search (SRC2 for PS4, SRC3 for PS5) with RES2/RES3.
 *  - TCP 9295: the registration request. Its body is decrypted with the key made from the PIN the stand-in was
 *    started with (psplay.stubs.console.PairingCrypto); with the right PIN it answers 200 with its registration
 *    data encrypted the same way, with a wrong PIN 403.
 * Every answer is computed from the request. The other requests on TCP 9295 (session init and ctrl) go to the session
 * side (sessionSide, e.g. stub.console.ConsoleCtrlStandIn) once the console is awake; otherwise they get no answer.
 * Start by hand: java -cp target/classes:<bcprov jar> psplay.stubs.console.ConsoleStandIn PIN [PS4|PS5] [offset]
 */
package psplay.stubs.console;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsoleStandIn implements Closeable {
    public final String pin;
    public final boolean ps5;
    public final int portOffset;
    public final String hostId;
    public final String hostName;
    /** 620 while in standby, 200 once awake. */
    public volatile int state = 620;
    public final AtomicInteger wakeUps = new AtomicInteger();
    public final AtomicInteger registrations = new AtomicInteger();
    /** The registration key handed out by the last registration (8 hex digits), null before. */
    public volatile String registKey;
    public volatile String lastError;

    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private final DatagramSocket searchSocket;
    private final DatagramSocket registSearchSocket;
    private final ServerSocket registServer;
    private final SecureRandom random = new SecureRandom();

    public ConsoleStandIn(String pin, boolean ps5, int portOffset) throws IOException {
        this.pin = pin;
        this.ps5 = ps5;
        this.portOffset = portOffset;
        byte[] id = new byte[6];
        random.nextBytes(id);
        this.hostId = hex(id).toUpperCase(Locale.ROOT);
        this.hostName = (ps5 ? "PS5-" : "PS4-") + hostId.substring(8);
        searchSocket = new DatagramSocket(new InetSocketAddress(loopback, (ps5 ? 9302 : 987) + portOffset));
        registSearchSocket = new DatagramSocket(new InetSocketAddress(loopback, 9295 + portOffset));
        registServer = new ServerSocket();
        registServer.setReuseAddress(true);
        registServer.bind(new InetSocketAddress(loopback, 9295 + portOffset));
        thread("search", this::serveSearch);
        thread("regist-search", this::serveRegistSearch);
        thread("regist", this::serveRegist);
    }

    private final java.util.List<Thread> threads = new java.util.ArrayList<>();

    private void thread(String name, Runnable r) {
        Thread t = new Thread(r, "console-stand-in-" + name);
        t.setDaemon(true);
        t.start();
        threads.add(t);
    }

    private void serveSearch() {
        byte[] buf = new byte[2048];
        while (!searchSocket.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                searchSocket.receive(p);
                String text = new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII);
                Map<String, String> h = headers(text);
                String version = h.getOrDefault("device-discovery-protocol-version", "");
                // A PS5 answers the 00030010 protocol only, a PS4 the 00020020 one.
                if (!version.equals(ps5 ? "00030010" : "00020020")) {
                    continue;
                }
                if (text.startsWith("SRCH ")) {
                    String reply = (state == 200 ? "HTTP/1.1 200 Ok\n" : "HTTP/1.1 620 Server Standby\n")
                            + "host-id:" + hostId + "\n"
                            + "host-type:" + (ps5 ? "PS5" : "PS4") + "\n"
                            + "host-name:" + hostName + "\n"
                            + "host-request-port:" + (9295 + portOffset) + "\n"
                            + "device-discovery-protocol-version:" + version + "\n";
                    byte[] out = reply.getBytes(StandardCharsets.US_ASCII);
                    answerSearch(out, p);
                } else if (text.startsWith("WAKEUP ")) {
                    String key = registKey;
                    String credential = h.get("user-credential");
                    if (key != null && credential != null && credential.equals(Long.toString(Long.parseLong(key, 16)))) {
                        wakeUps.incrementAndGet();
                        state = 200;
                    } else {
                        lastError = "wake-up with unknown credential " + credential;
                    }
                }
            } catch (IOException | RuntimeException e) {
                if (!searchSocket.isClosed()) {
                    lastError = e.toString();
                }
            }
        }
    }

    /**
     * The app disregards search answers from loopback (a console is never the phone itself), so the answer
     * leaves from this machine's own network address when it has one, on a socket connected to the asking
     * app's socket alone (it takes nothing from anyone else). Without such an address it leaves from loopback.
     */
    private void answerSearch(byte[] out, DatagramPacket request) throws IOException {
        InetAddress own = ownNetworkAddress();
        if (own == null) {
            searchSocket.send(new DatagramPacket(out, out.length, request.getSocketAddress()));
            return;
        }
        try (DatagramSocket answer = new DatagramSocket(new InetSocketAddress(own, 0))) {
            answer.connect(request.getSocketAddress());
            answer.send(new DatagramPacket(out, out.length));
        }
    }

    /** The first IPv4 address of an interface that is up and not loopback, or null. */
    public static InetAddress ownNetworkAddress() throws IOException {
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (nif.isUp() && !nif.isLoopback()) {
                for (InetAddress a : Collections.list(nif.getInetAddresses())) {
                    if (a instanceof Inet4Address) {
                        return a;
                    }
                }
            }
        }
        return null;
    }

    private void serveRegistSearch() {
        byte[] buf = new byte[256];
        while (!registSearchSocket.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                registSearchSocket.receive(p);
                String text = new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII);
                if (text.startsWith(ps5 ? "SRC3" : "SRC2")) {
                    byte[] out = (ps5 ? "RES3" : "RES2").getBytes(StandardCharsets.US_ASCII);
                    registSearchSocket.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
                }
            } catch (IOException e) {
                if (!registSearchSocket.isClosed()) {
                    lastError = e.toString();
                }
            }
        }
    }

    /** The session side (ConsoleCtrlStandIn::take) gets the requests on TCP 9295 that are not a registration, once awake. */
    public volatile java.util.function.BiPredicate<Socket, String> sessionSide;

    private void serveRegist() {
        while (!registServer.isClosed()) {
            Socket accepted;
            String head;
            try {
                accepted = registServer.accept();
                head = readHead(accepted.getInputStream());
                String path = head.isEmpty() ? "" : head.split(" ")[1];
                if (!path.endsWith("/rgst") && !path.equals("/sce/rp/regist")) {
                    // a session request: the session side answers it; in standby, or without one, the console does not
                    if (sessionSide == null || state != 200 || !sessionSide.test(accepted, head)) {
                        accepted.close();
                    }
                    continue;
                }
            } catch (IOException | RuntimeException e) {
                if (!registServer.isClosed()) {
                    lastError = e.toString();
                }
                continue;
            }
            try (Socket s = accepted) {
                InputStream in = s.getInputStream();
                Map<String, String> h = headers(head);
                int length = Integer.parseInt(h.getOrDefault("Content-Length", "0").trim());
                byte[] body = in.readNBytes(length);
                OutputStream out = s.getOutputStream();
                String path = head.split(" ")[1];
                boolean knownPath = ps5 ? path.equals("/sie/ps5/rp/sess/rgst") : path.equals("/sie/ps4/rp/sess/rgst") || path.equals("/sce/rp/regist");
                if (!knownPath || body.length <= 16) {
                    out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    continue;
                }
                byte[] nonce = java.util.Arrays.copyOf(body, 16);
                String request = new String(PairingCrypto.crypt(false, pin, nonce,
                        java.util.Arrays.copyOfRange(body, 16, body.length)), StandardCharsets.UTF_8);
                Map<String, String> fields = headers("\n" + request);
                // Only the console's own PIN makes the request readable.
                String account = fields.containsKey("Np-AccountId") ? "Np-AccountId: " + fields.get("Np-AccountId")
                        : "Np-OnlineId: " + fields.get("Np-OnlineId");
                if (!request.startsWith("Client-Type:") || !account.matches("Np-\\w+: \\S+")) {
                    lastError = "registration with a wrong PIN";
                    out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    continue;
                }
                byte[] key = new byte[4];
                random.nextBytes(key);
                byte[] rpKey = new byte[16];
                random.nextBytes(rpKey);
                registKey = hex(key);
                String p = ps5 ? "PS5" : "PS4";
                String answer = p + "-RegistKey: " + hex(registKey.getBytes(StandardCharsets.US_ASCII)) + "\r\n"
                        + "RP-Key: " + hex(rpKey) + "\r\n"
                        + p + "-Nickname: " + hostName + "\r\n"
                        + p + "-Mac: " + hostId + "\r\n"
                        + account + "\r\n";
                byte[] enc = PairingCrypto.crypt(true, pin, nonce, answer.getBytes(StandardCharsets.UTF_8));
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + enc.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(enc);
                registrations.incrementAndGet();
            } catch (IOException | RuntimeException e) {
                if (!registServer.isClosed()) {
                    lastError = e.toString();
                }
            }
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            b.write(c);
            byte[] a = b.toByteArray();
            int n = a.length;
            if (n >= 4 && a[n - 4] == '\r' && a[n - 3] == '\n' && a[n - 2] == '\r' && a[n - 1] == '\n') {
                break;
            }
        }
        return b.toString(StandardCharsets.US_ASCII);
    }

    /** Header lines "name:value" (value trimmed) after the first line. */
    static Map<String, String> headers(String text) {
        Map<String, String> h = new HashMap<>();
        String[] lines = text.split("\r?\n");
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                h.put(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
            }
        }
        return h;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    @Override
    public void close() {
        searchSocket.close();
        registSearchSocket.close();
        try {
            registServer.close();
        } catch (IOException ignored) {
            // closing only
        }
        // A socket's port is free only once the thread blocked on it has left: wait, so a new stand-in can bind it.
        for (Thread t : threads) {
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static void main(String[] args) throws Exception {
        String pin = args.length > 0 ? args[0] : "12345678";
        boolean ps5 = args.length <= 1 || !args[1].equalsIgnoreCase("PS4");
        int offset = args.length > 2 ? Integer.parseInt(args[2]) : 40000;
        try (ConsoleStandIn c = new ConsoleStandIn(pin, ps5, offset)) {
            System.out.println("Console stand-in " + c.hostName + " (" + (ps5 ? "PS5" : "PS4") + ", PIN " + pin
                    + ") on 127.0.0.1, port offset " + offset + "; Ctrl-C stops it");
            int wakes = 0;
            int registered = 0;
            String error = null;
            while (true) {
                Thread.sleep(500);
                if (c.wakeUps.get() != wakes) {
                    wakes = c.wakeUps.get();
                    System.out.println("woken up (" + wakes + "), state " + c.state);
                }
                if (c.registrations.get() != registered) {
                    registered = c.registrations.get();
                    System.out.println("registered, key " + c.registKey);
                }
                if (c.lastError != null && !c.lastError.equals(error)) {
                    error = c.lastError;
                    System.out.println(error);
                }
            }
        }
    }
}
