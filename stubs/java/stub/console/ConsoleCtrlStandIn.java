// Stand-in for the game console, session start side (HTTP session init and ctrl on TCP, then the ctrl channel), loopback only. Not app code.
package stub.console;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CipherBox;
import unnamed.HexUtils;
import unnamed.MiscUtils;

/**
 * STAND-IN for the game console's session start: one TCP server on 127.0.0.1 (a free port; the app adds
 * psplay.console.portOffset to the console's port 9295, so a test sets it to port - 9295). It is not the console's
 * code; every answer is computed from the request:
 * <ul>
 * <li>session init (/sie/ps5/rp/sess/init for version 1.0, /sie/ps4/rp/sess/init for 10.0, /sce/rp/session for
 * older): with the registration key the console handed out (RP-Registkey) and a version the path allows, 200 with a
 * fresh RP-Nonce; told to refuse (refuse(reason)), 403 with RP-Application-Reason and the RP-Version asked; a PS4
 * version newer than it speaks (ps4Version), 403 with its own RP-Version; an unknown key, 403 without a reason;</li>
 * <li>session ctrl (the same path with /ctrl, or /sce/rp/session/ctrl): the request cipher is derived from the
 * version, the registration's RP key and the nonce it gave; RP-Auth must decrypt (counter 0) to the registration
 * key and eight zero bytes, else 403. 200 with RP-Server-Type (its server type, encrypted at its counter 0) and
 * RP-Prohibit 0; the connection then stays open as the ctrl channel.</li>
 * </ul>
 * On the ctrl channel (frames: 4-byte big-endian payload length, 2-byte type, 2 zero bytes, payload encrypted at
 * each side's next counter; the client's counter goes on from the encrypted headers of its ctrl request) it sends
 * its session id (type 51) once the client has read the HTTP answer, records the client's frames (ctrlFrames:
 * type and decrypted payload), accepts a pad's join (type 8: pad, then a byte) with its join result (type 32776:
 * the pad, 0), and sends what a test asks for (sendCtrl, heartbeat).
 */
public final class ConsoleCtrlStandIn implements Closeable, Runnable {
    private static final List<String> ENCRYPTED_HEADERS = List.of("RP-Auth", "RP-Did", "RP-OSType", "RP-StartBitrate", "RP-StreamingType");

    public final ServerSocket server;
    public final String registrationKey;
    public final byte[] rpKey;
    /** What the console sends as its session id (a test may set a short text answer instead before the ctrl request). */
    public volatile String sessionId;
    public final int serverType;
    /** The client's ctrl frames as "type:hex of the decrypted payload". */
    public final List<String> ctrlFrames = Collections.synchronizedList(new ArrayList<>());
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public volatile String refuseReason;
    /** The newest PS4 protocol version this console speaks; a newer one is refused with this version. */
    public volatile String ps4Version = "10.0";
    public volatile String lastError;
    private final SecureRandom random = new SecureRandom();
    private final Thread thread;
    private byte[] nonce;
    private String nonceVersion;
    private Socket ctrl;
    /** The request cipher derived at the last session ctrl (null before). */
    public volatile CipherBox cipher;
    private int consoleCounter;
    private int clientCounter;

    public ConsoleCtrlStandIn(String registrationKey, byte[] rpKey, int serverType) throws IOException {
        this.registrationKey = registrationKey;
        this.rpKey = rpKey;
        this.serverType = serverType;
        byte[] id = new byte[24];
        random.nextBytes(id);
        this.sessionId = (System.currentTimeMillis() / 1000) + HexUtils.toHex(id).toUpperCase(Locale.ROOT);
        this.server = new ServerSocket();
        this.server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.thread = new Thread(this, "console-ctrl-stand-in");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** From now on the console refuses session init with this reason. */
    public void refuse(String reason) {
        this.refuseReason = reason;
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                if (!answer(s, readHead(s.getInputStream()))) {
                    s.close();
                }
            } catch (IOException | RuntimeException e) {
                if (!server.isClosed()) {
                    lastError = e.toString();
                }
            }
        }
    }

    /** Answers a request whose head the console's other server read (psplay.stubs.console.ConsoleStandIn.sessionSide). */
    public boolean take(Socket s, String head) {
        try {
            if (!answer(s, head)) {
                s.close();
            }
        } catch (IOException | RuntimeException e) {
            lastError = e.toString();
        }
        return true;
    }

    /** Answers one request; true when the connection became the ctrl channel. */
    private boolean answer(Socket s, String head) throws IOException {
        if (head.isEmpty()) {
            return false;
        }
        String path = head.split(" ")[1];
        requests.add(path);
        Map<String, String> h = headers(head);
        OutputStream out = s.getOutputStream();
        String version = h.getOrDefault("RP-Version", "");
        boolean ctrlPath = path.endsWith("/ctrl");
        String base = ctrlPath ? path.substring(0, path.length() - 5) : path;
        String pathVersion = base.equals("/sie/ps5/rp/sess") || base.equals("/sie/ps5/rp/sess/init") ? "1.0"
                : base.equals("/sie/ps4/rp/sess") || base.equals("/sie/ps4/rp/sess/init") ? "10.0" : base.equals("/sce/rp/session") ? "" : null;
        if (pathVersion == null || (!pathVersion.isEmpty() && !pathVersion.equals(version)) || (pathVersion.isEmpty() && (version.equals("1.0") || version.equals("10.0")))) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return false;
        }
        if (!ctrlPath) {
            String reason = refuseReason;
            if (reason != null) {
                out.write(("HTTP/1.1 403 Forbidden\r\nRP-Application-Reason: " + reason + "\r\nRP-Version: " + version
                        + "\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                return false;
            }
            if (!version.equals("1.0") && Float.parseFloat(version) > Float.parseFloat(ps4Version)) {
                out.write(("HTTP/1.1 403 Forbidden\r\nRP-Version: " + ps4Version + "\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                return false;
            }
            if (!registrationKey.equals(h.get("RP-Registkey"))) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return false;
            }
            synchronized (this) {
                nonce = new byte[16];
                random.nextBytes(nonce);
                nonceVersion = version;
            }
            out.write(("HTTP/1.1 200 OK\r\nRP-Nonce: " + Base64.getEncoder().encodeToString(nonce)
                    + "\r\nConnection: close\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            return false;
        }
        CipherBox derived;
        synchronized (this) {
            if (nonce == null || !version.equals(nonceVersion)) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return false;
            }
            derived = MiscUtils.deriveCipherKey(version, rpKey, nonce);
            nonce = null;
        }
        byte[] expected = Arrays.copyOf(HexUtils.fromHex(registrationKey), HexUtils.fromHex(registrationKey).length + 8);
        String auth = h.get("RP-Auth");
        if (auth == null || !Arrays.equals(expected, derived.decrypt(0, Base64.getDecoder().decode(auth)))) {
            lastError = "ctrl request with a wrong RP-Auth";
            out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return false;
        }
        int encrypted = 0;
        for (String name : ENCRYPTED_HEADERS) {
            if (h.containsKey(name)) {
                encrypted++;
            }
        }
        byte[] type = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) serverType).array();
        synchronized (this) {
            cipher = derived;
            clientCounter = encrypted;
            consoleCounter = 0;
            String serverTypeValue = Base64.getEncoder().encodeToString(cipher.encrypt(consoleCounter++, type));
            out.write(("HTTP/1.1 200 OK\r\nRP-Server-Type: " + serverTypeValue + "\r\nRP-Prohibit: 0\r\nConnection: keep-alive\r\nContent-Length: 0\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.flush();
            ctrl = s;
        }
        Thread reader = new Thread(() -> readCtrl(s), "console-ctrl-channel");
        reader.setDaemon(true);
        reader.start();
        return true;
    }

    private void readCtrl(Socket s) {
        try {
            // the client reads the HTTP answer before the session id follows on the same connection
            Thread.sleep(200);
            byte[] id = sessionId.getBytes(StandardCharsets.US_ASCII);
            byte[] payload = new byte[id.length + 8];
            payload[0] = (byte) id.length;
            System.arraycopy(id, 0, payload, 1, id.length);
            sendCtrl(51, payload);
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int length = in.readInt();
                int type = in.readUnsignedShort();
                in.readUnsignedShort();
                byte[] data = new byte[length];
                in.readFully(data);
                byte[] decrypted;
                synchronized (this) {
                    decrypted = length == 0 ? new byte[0] : cipher.decrypt(clientCounter++, data);
                    ctrlFrames.add(type + ":" + HexUtils.toHex(decrypted));
                }
                if (type == 8 && decrypted.length >= 1) {
                    sendCtrl(32776, new byte[] {decrypted[0], 0});
                }
            }
        } catch (IOException | InterruptedException e) {
            // the client or close() ended the channel
        }
    }

    /** Sends one ctrl frame, its payload encrypted at the console's next counter. */
    public synchronized void sendCtrl(int type, byte[] payload) throws IOException {
        byte[] data = cipher.encrypt(consoleCounter++, payload);
        ByteBuffer frame = ByteBuffer.allocate(8 + data.length).putInt(data.length).putShort((short) type).putShort((short) 0).put(data);
        ctrl.getOutputStream().write(frame.array());
        ctrl.getOutputStream().flush();
    }

    /** The console's keep-alive (type 254, no payload), which the client answers. */
    public synchronized void heartbeat() throws IOException {
        ctrl.getOutputStream().write(new byte[] {0, 0, 0, 0, 0, (byte) 254, 0, 0});
        ctrl.getOutputStream().flush();
    }

    /** Ends the ctrl channel from the console's side. */
    public synchronized void dropCtrl() throws IOException {
        if (ctrl != null) {
            ctrl.close();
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

    private static Map<String, String> headers(String text) {
        Map<String, String> h = new HashMap<>();
        String[] lines = text.split("\r\n");
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                h.put(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
            }
        }
        return h;
    }

    @Override
    public void close() throws IOException {
        server.close();
        dropCtrl();
    }
}
