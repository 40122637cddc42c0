// Stand-in for the console maker's push (signalling) server and remote play session manager, loopback only. Not app code.
package stub.psn;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import stub.console.ConsolePunchStandIn;

/**
 * The push WebSocket (/np/pushNotification: upgrade with a live access token, then server text frames; pings are
 * answered, a close is echoed) and the session manager behind it, with a remote console taking part:
 * opening a session answers its id and pushes "remotePlaySession:created"; the console's join command (a
 * remotePlay command naming the session) makes the console send its OFFER (its sid, hashed id and punch endpoint);
 * each OFFER or ACCEPT the app sends as a session message is answered with a RESULT for its request id (error 0),
 * a RESULT is only recorded; leaving the session ends it. A console with a stream side then offers the streaming
 * channel (after the app accepted the control channel, request 2) and accepts the app's streaming endpoint (request 4).
 * Reached through psplay.push.endpoint ({@link #endpoint()}), the HTTP part through {@link SignInService}.
 */
public final class SignalingStandIn implements AutoCloseable {
    private static final String PREFIX = "ver=1.0, type=text, body=";

    private final ServerSocket server;
    private final Predicate<String> liveToken;
    private final ConsolePunchStandIn console;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private volatile Socket push;
    /** The bodies of the app's session messages (OFFER, RESULT, ACCEPT ...), parsed, in order. */
    public final List<JsonObject> received = new CopyOnWriteArrayList<>();

    public SignalingStandIn(Predicate<String> liveToken, ConsolePunchStandIn console) throws IOException {
        this.liveToken = liveToken;
        this.console = console;
        server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptLoop, "stand-in-push");
        thread.setDaemon(true);
        thread.start();
    }

    /** The address to put in psplay.push.endpoint. */
    public String endpoint() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread reader = new Thread(() -> serve(socket), "stand-in-push-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = socket.getInputStream();
            BufferedReader lines = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1), 1);
            String requestLine = lines.readLine();
            String key = null;
            String authorization = null;
            for (String line = lines.readLine(); line != null && !line.isEmpty(); line = lines.readLine()) {
                int colon = line.indexOf(':');
                String name = line.substring(0, colon).trim();
                if (name.equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                } else if (name.equalsIgnoreCase("Authorization")) {
                    authorization = line.substring(colon + 1).trim();
                }
            }
            OutputStream out = socket.getOutputStream();
            if (requestLine == null || !requestLine.startsWith("GET /np/pushNotification ") || key == null
                    || authorization == null || !authorization.startsWith("Bearer ") || !liveToken.test(authorization.substring(7))) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            // the push connection before the app learns that it is open: its next request may push an event at once
            push = socket;
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept(key) + "\r\nSec-WebSocket-Protocol: np-pushpacket\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            DataInputStream frames = new DataInputStream(in);
            while (true) {
                int head = frames.readUnsignedByte();
                int second = frames.readUnsignedByte();
                long length = second & 0x7F;
                if (length == 126) {
                    length = frames.readUnsignedShort();
                } else if (length == 127) {
                    length = frames.readLong();
                }
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) {
                    frames.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                frames.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = head & 0x0F;
                if (opcode == 0x8) {
                    frame(socket, 0x8, payload);
                    return;
                } else if (opcode == 0x9) {
                    frame(socket, 0xA, payload);
                }
            }
        } catch (IOException e) {
            // the connection ended
        } finally {
            if (push == socket) {
                push = null;
            }
        }
    }

    private static String accept(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized void frame(Socket socket, int opcode, byte[] payload) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length);
        }
        out.write(payload);
        out.flush();
    }

    /** Sends one push event to the connected app: {"dataType": type, "body": {"data": data}}. */
    private void pushEvent(String dataType, JsonObject data) throws IOException {
        Socket socket = push;
        if (socket == null) {
            throw new IOException("no push connection");
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        JsonObject event = new JsonObject();
        event.addProperty("dataType", dataType);
        event.add("body", body);
        frame(socket, 0x1, event.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void pushSessionMessage(JsonObject body) throws IOException {
        JsonObject message = new JsonObject();
        message.addProperty("payload", PREFIX + body);
        JsonObject data = new JsonObject();
        data.add("sessionMessage", message);
        pushEvent("psn:sessionManager:sys:rps:sessionMessage:created", data);
    }

    /** The session manager's requests (SignInService hands them on after checking the token); false when not one. */
    boolean handle(HttpExchange exchange, String path, String method, String body) throws IOException {
        String base = "/api/sessionManager/v1/remotePlaySessions";
        if (path.equals(base) && method.equals("POST")) {
            String sessionId = UUID.randomUUID().toString();
            JsonObject member = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("remotePlaySessions")
                    .get(0).getAsJsonObject().getAsJsonArray("members").get(0).getAsJsonObject();
            sessions.put(sessionId, member.getAsJsonArray("pushContexts").get(0).getAsJsonObject().get("pushContextId").getAsString());
            JsonObject session = new JsonObject();
            session.addProperty("sessionId", sessionId);
            JsonArray list = new JsonArray();
            list.add(session);
            JsonObject answer = new JsonObject();
            answer.add("remotePlaySessions", list);
            SignInService.send(exchange, 200, answer.toString());
            JsonObject data = new JsonObject();
            data.addProperty("sessionId", sessionId);
            pushEvent("psn:sessionManager:sys:remotePlaySession:created", data);
            return true;
        }
        if (!path.startsWith(base + "/")) {
            return false;
        }
        String[] parts = path.substring(base.length() + 1).split("/");
        if (!sessions.containsKey(parts[0])) {
            SignInService.send(exchange, 404, "{\"error\":{\"message\":\"No such session\"}}");
        } else if (parts.length == 2 && parts[1].equals("sessionMessage") && method.equals("POST")) {
            String payload = JsonParser.parseString(body).getAsJsonObject().get("payload").getAsString();
            JsonObject message = JsonParser.parseString(payload.substring(PREFIX.length())
                    .replace("\"localPeerAddr\":,", "\"localPeerAddr\":{},")).getAsJsonObject();
            received.add(message);
            SignInService.send(exchange, 204, "");
            String action = message.get("action").getAsString();
            if (action.equals("OFFER") || action.equals("ACCEPT")) {
                JsonObject result = new JsonObject();
                result.addProperty("action", "RESULT");
                result.addProperty("reqId", message.get("reqId").getAsInt());
                result.addProperty("error", 0);
                result.add("connRequest", new JsonObject());
                pushSessionMessage(result);
            }
            // a console with a stream side offers the streaming channel once the control channel is accepted (2),
            // and accepts the app's streaming endpoint (4) in turn
            if (action.equals("ACCEPT") && console.stream != null) {
                int reqId = message.get("reqId").getAsInt();
                if (reqId == 2) {
                    pushSessionMessage(offer(3, console.stream.socket.getLocalPort(), joinedAccount));
                } else if (reqId == 4) {
                    JsonObject accept = new JsonObject();
                    accept.addProperty("action", "ACCEPT");
                    accept.addProperty("reqId", 5);
                    accept.addProperty("error", 0);
                    accept.add("connRequest", new JsonObject());
                    pushSessionMessage(accept);
                }
            }
        } else if (parts.length == 3 && parts[1].equals("members") && method.equals("DELETE")) {
            sessions.remove(parts[0]);
            SignInService.send(exchange, 204, "");
        } else {
            SignInService.send(exchange, 404, "{\"error\":{\"message\":\"not found\"}}");
        }
        return true;
    }

    /**
     * The console was told to join the session: it sends its key data (customData1, from the app's data1/data2) when
     * it has key tables, then its OFFER with its punch endpoint; it plays the account's console the command named
     * (device: its name and MAC).
     */
    void join(String sessionId, String accountId, String data1, String data2, JsonObject device) throws IOException {
        if (!sessions.containsKey(sessionId)) {
            return;
        }
        console.nickname = device.get("name").getAsString();
        console.mac = device.get("mac").getAsString().replace(":", "").toUpperCase(java.util.Locale.ROOT);
        String customData1 = console.join(sessionId, accountId, data1, data2);
        joinedAccount = accountId;
        if (customData1 != null) {
            JsonObject keyData = new JsonObject();
            keyData.addProperty("customData1", customData1);
            pushEvent("psn:sessionManager:sys:rps:customData1:updated", keyData);
        }
        pushSessionMessage(offer(1, console.port(), accountId));
    }

    private volatile String joinedAccount;

    /** The console's OFFER of one channel: its sid, hashed id and the endpoint (loopback, port) it punches from. */
    private JsonObject offer(int reqId, int port, String accountId) {
        JsonObject candidate = new JsonObject();
        candidate.addProperty("type", "LOCAL");
        candidate.addProperty("addr", "127.0.0.1");
        candidate.addProperty("mappedAddr", "0.0.0.0");
        candidate.addProperty("port", port);
        candidate.addProperty("mappedPort", 0);
        JsonArray candidates = new JsonArray();
        candidates.add(candidate);
        JsonObject peer = new JsonObject();
        peer.addProperty("accountId", accountId);
        peer.addProperty("platform", "PS5");
        JsonObject request = new JsonObject();
        request.addProperty("sid", console.sid);
        request.addProperty("peerSid", 0);
        request.addProperty("skey", "AAAAAAAAAAAAAAAAAAAAAA==");
        request.addProperty("natType", 2);
        request.add("candidate", candidates);
        request.addProperty("defaultRouteMacAddr", "");
        request.add("localPeerAddr", peer);
        request.addProperty("localHashedId", console.hashedIdBase64());
        JsonObject offer = new JsonObject();
        offer.addProperty("action", "OFFER");
        offer.addProperty("reqId", reqId);
        offer.addProperty("error", 0);
        offer.add("connRequest", request);
        return offer;
    }

    @Override
    public void close() throws IOException {
        server.close();
        Socket socket = push;
        if (socket != null) {
            socket.close();
        }
    }
}
