// Stand-in for the game console, remote side: its hole-punch endpoint and the reliable-UDP channel after it (UDP), loopback only. Not app code.
package stub.console;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.security.SecureRandom;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ByteSource2;
import unnamed.ByteUtils;
import unnamed.CipherBox;
import unnamed.CryptoUtil;
import unnamed.HexUtils;
import unnamed.StunRequestEncoder;

/**
 * The console's end of a hole punch. It has a session id (sid, its key part) and a hashed id, which it advertises
 * in its OFFER with its UDP endpoint. A punch request addressed to it (its sid as the receiver's key part, its
 * hashed id as the receiver's identity) is answered with a punch ack: the request's cookie, both key parts and
 * identities, and the address and port the request came from, masked with the console's key part.
 * <p>
 * After the punch the same socket speaks the remote reliable-UDP channel (packets: 0x1000 | size, 4 reserved bytes,
 * type, data; several may share a datagram). A handshake is init (answered 0xD0 with a cookie bound to it), cookie
 * (the init echoed with that cookie; answered 0xA0 with the console's counter), then a session message (0x22:
 * the client's counter and the ack of the console's counter) carrying a request in its data packet, answered with
 * a data packet (0x02) holding the response; the client's ack of that is answered with a finish (0xC0), except after
 * a ctrl, which opens the ctrl channel. Requests: regist (its key is the console's key mask, handed to the app as
 * customData1, XORed over a column of the PS5 key table that byte 397 of the request's random part names; the IV
 * leads the body; the account and signalling session must be the joined ones, else 403), session init (the
 * registration key it handed out, else 403; answers a fresh RP-Nonce), ctrl (RP-Auth must decrypt to the
 * registration key and eight zeros under the cipher of RP-Key and nonce, else 403; refuseCtrl refuses with 403).
 * On the ctrl channel it sends its session id (type 51), acks the client's frames and records them decrypted
 * (ctrlFrames, "type:hex"; a resent frame once); loseNextFrame drops one as the network would. With a stream side
 * (stream), that side answers the streaming channel's punch (when its punchFor is this console) and the stream. NAT keep-alives (one 0xFF byte) are counted and dropped. Key tables come from the file -Dpsplay.keys names, as the app's.
 */
public final class ConsolePunchStandIn implements AutoCloseable {
    public final int sid;
    public final byte[] hashedId = new byte[20];
    /** The endpoints whose punch requests were answered, in order. */
    public final List<InetSocketAddress> answered = new CopyOnWriteArrayList<>();
    private final DatagramSocket socket;

    public ConsolePunchStandIn() throws IOException {
        SecureRandom random = new SecureRandom();
        sid = 1 + random.nextInt(65534);
        random.nextBytes(hashedId);
        random.nextBytes(keyMask);
        byte[] keys = new byte[32];
        random.nextBytes(keys);
        registKey = HexUtils.toHex(Arrays.copyOf(keys, 16));
        rpKey = HexUtils.toHex(Arrays.copyOfRange(keys, 16, 32));
        byte[] id = new byte[24];
        random.nextBytes(id);
        consoleSessionId = (System.currentTimeMillis() / 1000) + HexUtils.toHex(id).toUpperCase(java.util.Locale.ROOT);
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread thread = new Thread(this::answer, "stand-in-console-punch");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public String hashedIdBase64() {
        return Base64.getEncoder().encodeToString(hashedId);
    }

    // ---- the remote reliable-UDP channel ----
    public final byte[] keyMask = new byte[16];
    public final String registKey;
    public final String rpKey;
    /** The console it plays: the one the account's remote-play command names, when it joins (SignalingStandIn). */
    public volatile String nickname = "Living Room PS5";
    public volatile String mac = "A0B1C2D3E4F5";
    public final String consoleSessionId;
    /** The paths of the requests handled, in order, with the status answered ("/sie/ps5/rp/sess/rgst 200"). */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<String> ctrlFrames = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean refuseCtrl;
    /** The console answers punches but nothing on the reliable-UDP channel (its handshake times out). */
    public volatile boolean silentChannel;
    /** The next data packet of the client on the ctrl channel is lost (neither acked nor read). */
    public volatile boolean loseNextFrame;
    /** How many of the client's data packets on the ctrl channel were lost that way. */
    public volatile int lostFrames;
    /** How many NAT keep-alives (one 0xFF byte, outside the channel's packets) reached the console. */
    public volatile int natKeepAlives;
    /**
     * The console's stream side, when it streams to a remote client: the signalling offers its endpoint as the
     * streaming channel once the control channel is accepted, and its session is keyed with the ctrl cipher.
     */
    public volatile ConsoleSessionStandIn stream;
    private volatile String joinedSession;
    private volatile long joinedAccount;
    private final SecureRandom random = new SecureRandom();
    private int counter;
    private byte[] lastInit;
    private byte[] lastCookie;
    private int lastRequestCounter = -1;
    private byte[] lastAnswer;
    private String lastPath;
    private boolean lastOk;
    private byte[] nonce;
    private CipherBox ctrlCipher;
    private int consolePosition;
    private int clientPosition;
    private SocketAddress ctrlPeer;
    private final Map<Integer, Boolean> seen = new HashMap<>();

    /**
     * The console joins a signalling session (data1, data2: the app's key and IV in Base64): the customData1 it
     * pushes, its key mask encrypted with them under keyA, Base64 twice; null while no key tables are loaded.
     */
    public String join(String sessionId, String accountId, String data1, String data2) {
        joinedSession = sessionId;
        joinedAccount = Long.parseLong(accountId);
        if (CryptoUtil.keyA == null || data1 == null || data2 == null) {
            return null;
        }
        byte[] encrypted = new CipherBox(Base64.getDecoder().decode(data1), Base64.getDecoder().decode(data2), CryptoUtil.keyA).encrypt(0, keyMask);
        return Base64.getEncoder().encodeToString(Base64.getEncoder().encodeToString(encrypted).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] packet(int type, byte[] data) {
        int size = 8 + data.length;
        byte[] out = new byte[size];
        out[0] = (byte) (0x10 | size >> 8);
        out[1] = (byte) size;
        out[6] = (byte) (type >> 8);
        out[7] = (byte) type;
        System.arraycopy(data, 0, out, 8, data.length);
        return out;
    }

    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] u16(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    private static int u16(byte[] data, int at) {
        return (data[at] & 255) << 8 | data[at + 1] & 255;
    }

    private void send(SocketAddress to, byte[] datagram) throws IOException {
        socket.send(new DatagramPacket(datagram, datagram.length, to));
    }

    /** One datagram of the channel: its packets in order. */
    private synchronized void rudp(byte[] datagram, SocketAddress from) throws IOException {
        List<int[]> heads = new ArrayList<>();
        List<byte[]> bodies = new ArrayList<>();
        for (int at = 0; at + 8 <= datagram.length; ) {
            int size = u16(datagram, at) & 0xfff;
            if (size < 8 || at + size > datagram.length) {
                return;
            }
            heads.add(new int[]{u16(datagram, at + 6)});
            bodies.add(Arrays.copyOfRange(datagram, at + 8, at + size));
            at += size;
        }
        for (int i = 0; i < heads.size(); i++) {
            int type = heads.get(i)[0];
            byte[] data = bodies.get(i);
            if (type == 0x8000 && data.length >= 14) {
                lastInit = data;
                lastCookie = new byte[16];
                random.nextBytes(lastCookie);
                counter = 1 + random.nextInt(30000);
                send(from, packet(0xD000, join(u16(counter), Arrays.copyOfRange(data, 8, 14), lastCookie)));
            } else if (type == 0x9000 && lastInit != null && data.length == lastInit.length + lastCookie.length
                    && Arrays.equals(Arrays.copyOf(data, lastInit.length), lastInit)
                    && Arrays.equals(Arrays.copyOfRange(data, lastInit.length, data.length), lastCookie)) {
                send(from, packet(0xA000, u16(counter)));
            } else if (type == 0x2200 && data.length >= 4 && i + 1 < heads.size() && bodies.get(i + 1).length >= 2) {
                byte[] request = bodies.get(++i);
                int requestCounter = u16(request, 0);
                // a resent request gets the same answer again; a new one must ack the console's counter
                if (requestCounter != lastRequestCounter && u16(data, 2) == counter + 1) {
                    lastRequestCounter = requestCounter;
                    counter++;
                    lastAnswer = packet(0x0200, join(u16(counter), answer(Arrays.copyOfRange(request, 2, request.length))));
                }
                if (requestCounter == lastRequestCounter) {
                    send(from, lastAnswer);
                }
            } else if (type == 0x2000 && data.length >= 4 && lastPath != null && u16(data, 2) == counter + 1) {
                // the client's ack of the response: a ctrl that succeeded opens the channel, anything else is finished
                if (lastPath.endsWith("/ctrl") && lastOk) {
                    lastPath = null;
                    ctrlPeer = from;
                    counter++;
                    byte[] id = consoleSessionId.getBytes(StandardCharsets.US_ASCII);
                    byte[] payload = new byte[id.length + 8];
                    payload[0] = (byte) id.length;
                    System.arraycopy(id, 0, payload, 1, id.length);
                    sendCtrl(51, payload);
                } else {
                    send(from, packet(0xC000, u16(++counter)));
                }
            } else if (type == 0x0200 && data.length >= 2 && ctrlCipher != null && from.equals(ctrlPeer)) {
                int clientCounter = u16(data, 0);
                if (loseNextFrame) {
                    loseNextFrame = false;
                    lostFrames++;
                    continue;
                }
                send(from, packet(0x2000, join(u16(counter), u16(clientCounter + 1))));
                if (seen.put(clientCounter, Boolean.TRUE) == null && data.length >= 10) {
                    int length = ByteBuffer.wrap(data, 2, 4).getInt();
                    int frameType = u16(data, 6);
                    byte[] body = Arrays.copyOfRange(data, 10, data.length);
                    ctrlFrames.add(frameType + ":" + (length == 0 ? "" : HexUtils.toHex(ctrlCipher.decrypt(clientPosition++, body))));
                }
            }
        }
    }

    /** Sends one ctrl message on the opened channel: counter, 4-byte length, type, two zeros, the encrypted payload. */
    public synchronized void sendCtrl(int type, byte[] payload) throws IOException {
        byte[] encrypted = ctrlCipher.encrypt(consolePosition++, payload);
        byte[] frame = ByteBuffer.allocate(8).putInt(encrypted.length).putShort((short) type).array();
        send(ctrlPeer, packet(0x0200, join(u16(counter++), frame, encrypted)));
    }

    private static String response(int status, String reason, String headers) {
        return "HTTP/1.1 " + status + " " + reason + "\r\n" + headers + "Content-Length: 0\r\n\r\n";
    }

    /** The response to one request (HTTP text, a regist's with its encrypted fields after it). */
    private byte[] answer(byte[] request) {
        int end = 0;
        while (end + 4 <= request.length && !(request[end] == 13 && request[end + 1] == 10 && request[end + 2] == 13 && request[end + 3] == 10)) {
            end++;
        }
        String[] lines = new String(request, 0, Math.min(end, request.length), StandardCharsets.US_ASCII).split("\r\n");
        String path = lines[0].split(" ")[1];
        Map<String, String> headers = new HashMap<>();
        for (String line : lines) {
            int colon = line.indexOf(": ");
            if (colon > 0) {
                headers.put(line.substring(0, colon), line.substring(colon + 2));
            }
        }
        byte[] body = Arrays.copyOfRange(request, Math.min(end + 4, request.length), request.length);
        byte[] answer;
        lastPath = path;
        lastOk = false;
        if (path.endsWith("/rgst") && body.length > 16 + 480) {
            int column = body[16 + 397] & 31;
            byte[] key = new byte[16];
            for (int i = 0; i < 16; i++) {
                key[i] = (byte) (CryptoUtil.ps5KeyTable[i * 32 + column] ^ keyMask[i]);
            }
            CipherBox cipher = new CipherBox(key, Arrays.copyOf(body, 16), CryptoUtil.ps5CipherSpec);
            String fields = new String(cipher.decrypt(1, Arrays.copyOfRange(body, 16 + 480, body.length)), StandardCharsets.UTF_8);
            byte[] account = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(joinedAccount).array();
            if (fields.contains("Np-AccountId: " + Base64.getEncoder().encodeToString(account) + "\r\n")
                    && fields.contains("RP-SessionId: " + joinedSession + "\r\n")) {
                byte[] keys = cipher.encrypt(0, ("PS5-Nickname: " + nickname + "\r\nPS5-RegistKey: " + registKey + "\r\nRP-Key: " + rpKey
                        + "\r\nPS5-Mac: " + mac + "\r\n").getBytes(StandardCharsets.UTF_8));
                answer = join(("HTTP/1.1 200 OK\r\nContent-Length: " + keys.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII), keys);
                lastOk = true;
            } else {
                answer = response(403, "Forbidden", "").getBytes(StandardCharsets.US_ASCII);
            }
        } else if (path.endsWith("/init")) {
            if (registKey.equals(headers.get("RP-Registkey"))) {
                nonce = new byte[16];
                random.nextBytes(nonce);
                answer = response(200, "OK", "RP-Nonce: " + Base64.getEncoder().encodeToString(nonce) + "\r\n").getBytes(StandardCharsets.US_ASCII);
                lastOk = true;
            } else {
                answer = response(403, "Forbidden", "RP-Application-Reason: 80108b09\r\n").getBytes(StandardCharsets.US_ASCII);
            }
        } else if (path.endsWith("/ctrl") && nonce != null && !refuseCtrl) {
            CipherBox cipher = CryptoUtil.createPs5Cipher(HexUtils.fromHex(rpKey), ((nonce[0] & 255) >> 3) * 112, ((nonce[7] & 255) >> 3) * 112, nonce);
            byte[] auth = cipher.decrypt(0, Base64.getDecoder().decode(headers.getOrDefault("RP-Auth", "")));
            if (Arrays.equals(auth, ByteUtils.concatByteArrays(HexUtils.fromHex(registKey), new byte[8]))) {
                ctrlCipher = cipher;
                if (stream != null) {
                    stream.sessionCipher = cipher;
                }
                // the client's positions go on after its three encrypted headers; the console's after its server type
                clientPosition = 3;
                consolePosition = 1;
                seen.clear();
                String serverType = Base64.getEncoder().encodeToString(cipher.encrypt(0, new byte[]{1, 0}));
                answer = response(200, "OK", "RP-Server-Type: " + serverType + "\r\nRP-Prohibit: 0\r\n").getBytes(StandardCharsets.US_ASCII);
                lastOk = true;
            } else {
                answer = response(403, "Forbidden", "").getBytes(StandardCharsets.US_ASCII);
            }
        } else {
            answer = response(403, "Forbidden", "").getBytes(StandardCharsets.US_ASCII);
        }
        requests.add(path + " " + (lastOk ? 200 : 403));
        return answer;
    }

    /** The punch ack to a punch request addressed to this console (its sid and hashed id) from an endpoint, else null. */
    public byte[] punchAck(byte[] datagram, InetSocketAddress from) {
        StunRequestEncoder request = new StunRequestEncoder();
        request.decode(new ByteSource2(datagram, datagram.length));
        if (request.messageType != StunRequestEncoder.PUNCH_REQUEST || request.remoteKeyPart != sid
                || !Arrays.equals(Arrays.copyOf(request.remoteIdentity, hashedId.length), hashedId)) {
            return null;
        }
        long seen = ByteUtils.bytesToUnsignedLong(from.getAddress().getAddress());
        StunRequestEncoder ack = new StunRequestEncoder(hashedId, request.localIdentity, sid, request.localKeyPart,
                request.cookie, ByteUtils.longToBytes((sid & 0xFFFFFFFFL) ^ seen), sid ^ from.getPort());
        ByteSource2 out = new ByteSource2(88);
        ack.encode(out);
        return out.toByteArray();
    }

    private void answer() {
        byte[] buffer = new byte[8192];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                if (packet.getLength() >= 8 && (buffer[0] & 0xF0) == 0x10) {
                    if (silentChannel) {
                        continue;
                    }
                    rudp(Arrays.copyOf(buffer, packet.getLength()), packet.getSocketAddress());
                    continue;
                }
                if (packet.getLength() == 1 && buffer[0] == (byte) 0xFF) {
                    natKeepAlives++;
                    continue;
                }
                if (packet.getLength() < 88) {
                    continue;
                }
                byte[] bytes = punchAck(Arrays.copyOf(buffer, packet.getLength()), (InetSocketAddress) packet.getSocketAddress());
                if (bytes == null) {
                    continue;
                }
                answered.add((InetSocketAddress) packet.getSocketAddress());
                socket.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (SocketException closed) {
                return;
            } catch (IOException | RuntimeException e) {
                // one bad datagram does not stop the console
            }
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
