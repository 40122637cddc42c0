// Stand-in for the game console, session side (Takion control channel and video units), loopback only. Not app code.
package stub.console;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.GMac;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.BigIntegers;

import com.bellarex.jerasure.CauchyReedSolomonCodec;
import com.score.rahasak.utils.OpusDecoder;
import com.score.rahasak.utils.OpusEncoder;

import unnamed.CipherBox;
import unnamed.CryptoUtil;
import unnamed.KeyBundle;

/**
 * STAND-IN for the game console's session side: the Takion control channel on one UDP socket bound to
 * loopback (127.0.0.1, a free port). It is not the console's code; it answers the client the way the
 * app's TakionProtocol parses the answers, all computed from the requests:
 * <ul>
 * <li>init (chunk 1) → init ack (2) with this console's tag, its initial TSN, our echo of the client's
 * initial TSN at offset 8 and a cookie (HMAC of both tags under a random secret) at offset 28;</li>
 * <li>cookie echo (10) whose cookie and tags check out → cookie ack (11);</li>
 * <li>data chunks (0): a protocol request is answered with the highest offered version not above
 * maxVersion; a big payload: the launch spec is decrypted with the session cipher, the client's ECDH
 * signature checked against the handshake key inside it, and a bang with this console's own ECDH key
 * answers it (both sides then hold the same key sets, CryptoUtil.createKeySet 2 and 3); the client's
 * ack of the bang brings the stream info (resolutions and audio header of the stand-in's own small
 * stream). Every data chunk is acknowledged (chunk 3 with its TSN) after its answer.</li>
 * </ul>
 * Once keys exist, the tag of every tagged packet from the client is checked (goodTags / badTags).
 * The message types the client sent are recorded in messageTypes (a disconnect sets disconnected; a controller
 * connection's pad and state in controllerConnections as "pad:connected"), and
 * its controller input datagrams (type 14) are checked and decrypted into inputs, its microphone's audio datagrams
 * (type 3) checked, decrypted and their newest Opus frame decoded into microphone. sendVideoFrame sends
 * frames of its own small stream with parity units, sendAudioUnits Opus units of its own tone, sendRumble a rumble
 * event of the given motor strengths.
 * <p>
 * Built with a port and a path MTU it is the console's network test side (SenkushaClient, UDP 9297 plus the
 * console port offset): the same init, cookie and protocol steps; a big without launch specification gets a bang
 * that accepts the client's version; a senkusha echo is sent back with its own id and timestamp; an MTU probe
 * from the client that fits the path MTU is acknowledged with its size (one that does not is dropped, as a
 * lost datagram), and asked for a probe towards the client, it sends one of that size if it fits.
 */
public final class ConsoleSessionStandIn implements Closeable, Runnable {
    public final DatagramSocket socket;
    /** The session's request cipher (the console derives it at session ctrl, see ConsoleCtrlStandIn.cipher). */
    public volatile CipherBox sessionCipher;
    /** The console's session start side, whose cipher is the session's while sessionCipher is null. */
    public volatile ConsoleCtrlStandIn ctrlSide;
    private final int maxVersion;
    private final byte[] cookieSecret = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final Thread thread;
    private final int width;
    private final int height;
    private final byte[] videoHeader;
    private final byte[] audioHeader;

    public final List<Integer> messageTypes = Collections.synchronizedList(new ArrayList<>());
    public final List<String> controllerConnections = Collections.synchronizedList(new ArrayList<>());
    public volatile int version = -1;
    public volatile String handshakeKey;
    public volatile KeyBundle clientKeys;
    public volatile KeyBundle consoleKeys;
    public volatile int goodTags;
    public volatile int badTags;
    /** The controller input the client sent (decrypted), in order. */
    public final List<byte[]> inputs = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean disconnected;
    public volatile String lastError;
    /** The console whose streaming-channel punch requests this side answers (a remote client's stream); null: none. */
    public volatile ConsolePunchStandIn punchFor;
    /** The client's microphone: per audio datagram, its frame number and the PCM of its newest Opus frame, decoded. */
    public final List<Integer> microphoneFrames = Collections.synchronizedList(new ArrayList<>());
    public final List<short[]> microphone = Collections.synchronizedList(new ArrayList<>());
    /** Per audio datagram, its Opus frames as sent (decrypted), newest first. */
    public final List<byte[][]> microphoneUnits = Collections.synchronizedList(new ArrayList<>());
    private OpusDecoder microphoneDecoder;

    private final long consoleTag;
    private long consoleTsn;
    private long clientTag = -1;
    private long bangTsn = -1;
    private long keyPosition;
    private SocketAddress client;
    private final ByteArrayOutputStream fragments = new ByteArrayOutputStream();
    private final int pathMtu;
    private int datagramLength;
    /** The echo ids and the MTU probe sizes (outbound acknowledged, inbound sent) of the network test, in order. */
    public final List<String> senkusha = Collections.synchronizedList(new ArrayList<>());

    public ConsoleSessionStandIn(CipherBox sessionCipher, int maxVersion, int width, int height, byte[] videoHeader, byte[] audioHeader) throws SocketException {
        this(0, 65535, sessionCipher, maxVersion, width, height, videoHeader, audioHeader);
    }

    /** The stream side on the given loopback port (the console's stream port, UDP 9296, plus the app's port offset). */
    public ConsoleSessionStandIn(int port, CipherBox sessionCipher, int maxVersion, int width, int height, byte[] videoHeader, byte[] audioHeader) throws SocketException {
        this(port, 65535, sessionCipher, maxVersion, width, height, videoHeader, audioHeader);
    }

    /** The network test side on the given loopback port, with a path of pathMtu bytes (IP and UDP headers counted). */
    public ConsoleSessionStandIn(int port, int maxVersion, int pathMtu) throws SocketException {
        this(port, pathMtu, null, maxVersion, 0, 0, null, null);
    }

    private ConsoleSessionStandIn(int port, int pathMtu, CipherBox sessionCipher, int maxVersion, int width, int height, byte[] videoHeader, byte[] audioHeader) throws SocketException {
        this.socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.pathMtu = pathMtu;
        this.sessionCipher = sessionCipher;
        this.maxVersion = maxVersion;
        this.width = width;
        this.height = height;
        this.videoHeader = videoHeader;
        this.audioHeader = audioHeader;
        random.nextBytes(cookieSecret);
        this.consoleTag = random.nextInt() & 0xFFFFFFFFL;
        this.consoleTsn = random.nextInt() & 0xFFFFFFFFL;
        this.thread = new Thread(this, "console-session-stand-in");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    public InetSocketAddress address() {
        return new InetSocketAddress(InetAddress.getLoopbackAddress(), socket.getLocalPort());
    }

    @Override
    public void run() {
        byte[] buffer = new byte[65536];
        while (!socket.isClosed()) {
            DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(datagram);
                if (datagram.getLength() + 28 > pathMtu) {
                    continue;
                }
                client = datagram.getSocketAddress();
                datagramLength = datagram.getLength();
                byte[] packet = Arrays.copyOf(datagram.getData(), datagram.getLength());
                byte[] punchAck = packet.length == 88 && punchFor != null ? punchFor.punchAck(packet, (InetSocketAddress) client) : null;
                if (punchAck != null) {
                    socket.send(new DatagramPacket(punchAck, punchAck.length, client));
                    continue;
                }
                if (packet.length >= 17 && (packet[0] & 15) == 0) {
                    onControl(packet);
                } else if (packet.length > 13 && packet[0] == 14 && clientKeys != null) {
                    onInput(packet);
                } else if (packet.length > 19 && packet[0] == 3 && clientKeys != null) {
                    onMicrophone(packet);
                }
            } catch (IOException | RuntimeException e) {
                if (socket.isClosed()) {
                    return;
                }
                lastError = e.toString();
            }
        }
    }

    private void onControl(byte[] packet) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(packet);
        in.get();
        long tag = in.getInt() & 0xFFFFFFFFL;
        long gmac = in.getInt() & 0xFFFFFFFFL;
        in.getInt();
        int kind = in.get();
        int flags = in.get();
        int length = in.getShort() & 0xFFFF;
        long tsn = length >= 8 ? in.getInt() & 0xFFFFFFFFL : 0;
        if (length >= 8) {
            in.getInt();
        }
        byte[] payload = new byte[in.remaining()];
        in.get(payload);
        if (gmac != 0 && clientKeys != null) {
            checkTag(packet);
        }
        switch (kind) {
            case 1: {
                // init: the client's tag, then (after the window) streams and its initial TSN
                clientTag = tsn;
                long clientInitialTsn = ByteBuffer.wrap(payload, 4, 4).getInt() & 0xFFFFFFFFL;
                ByteBuffer ack = ByteBuffer.allocate(44);
                ack.putShort((short) 100).putShort((short) 100).putInt((int) consoleTsn).putInt((int) clientInitialTsn);
                ack.position(28);
                ack.put(cookie(clientTag, consoleTag));
                sendChunk(2, 0, consoleTag, 102400L, ack.array());
                break;
            }
            case 10: {
                ByteBuffer echo = ByteBuffer.wrap(payload);
                long first = echo.getInt() & 0xFFFFFFFFL;
                echo.getInt();
                long second = echo.getInt() & 0xFFFFFFFFL;
                byte[] cookie = new byte[echo.remaining()];
                echo.get(cookie);
                if (tag == consoleTag && first == consoleTag && second == consoleTag && Arrays.equals(cookie, cookie(clientTag, consoleTag))) {
                    sendChunk(11, 0, -1, -1, new byte[0]);
                }
                break;
            }
            case 0:
                // flags 0: a fragment with more to come; flags 1: the last (or only) one
                fragments.write(payload);
                if (flags == 1) {
                    byte[] whole = fragments.toByteArray();
                    fragments.reset();
                    if (whole.length > 1) {
                        onMessage(Arrays.copyOfRange(whole, 1, whole.length));
                    }
                }
                sendChunk(3, 0, tsn, 102400L, new byte[4]);
                break;
            case 3:
                if (tsn == bangTsn) {
                    bangTsn = -1;
                    sendData(streamInfo());
                }
                break;
            default:
                break;
        }
    }

    private void onMessage(byte[] message) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(message);
        int type = -1;
        byte[] request = null;
        byte[] big = null;
        byte[] test = null;
        byte[] controller = null;
        for (int field; (field = in.readTag()) != 0; ) {
            if (field == (1 << 3)) {
                type = in.readEnum();
            } else if (field == ((31 << 3) | 2)) {
                request = in.readByteArray();
            } else if (field == ((2 << 3) | 2)) {
                big = in.readByteArray();
            } else if (field == ((14 << 3) | 2)) {
                test = in.readByteArray();
            } else if (field == ((22 << 3) | 2)) {
                controller = in.readByteArray();
            } else {
                in.skipField(field);
            }
        }
        if (controller != null) {
            int pad = 0;
            boolean connected = false;
            CodedInputStream payload = CodedInputStream.newInstance(controller);
            for (int field; (field = payload.readTag()) != 0; ) {
                if (field == (1 << 3)) {
                    pad = payload.readInt32();
                } else if (field == (2 << 3)) {
                    connected = payload.readBool();
                } else {
                    payload.skipField(field);
                }
            }
            controllerConnections.add(pad + ":" + connected);
        }
        messageTypes.add(type);
        if (type == 8) {
            disconnected = true;
        }
        if (type == 31 && request != null) {
            int chosen = -1;
            CodedInputStream versions = CodedInputStream.newInstance(request);
            for (int field; (field = versions.readTag()) != 0; ) {
                if ((field >>> 3) == 1) {
                    int offered = versions.readInt32();
                    if (offered <= maxVersion && offered > chosen) {
                        chosen = offered;
                    }
                } else {
                    versions.skipField(field);
                }
            }
            if (chosen > 0) {
                version = chosen;
                ByteArrayOutputStream ack = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(ack);
                out.writeInt32(1, chosen);
                out.flush();
                sendData(message(32, 32, ack.toByteArray()));
            }
        } else if (type == 0 && big != null) {
            onBigPayload(big);
        } else if (type == 12 && test != null) {
            onSenkusha(test);
        }
    }

    // The network test: field 1 command (1 echo, 2 MTU), 2 echo id, 3 echo timestamp, 4 MTU probe (1 size, 2 padding,
    // 3 towards the client).
    private void onSenkusha(byte[] payload) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(payload);
        int command = 0;
        int echoId = 0;
        long timestamp = 0;
        int size = 0;
        boolean toClient = false;
        for (int field; (field = in.readTag()) != 0; ) {
            switch (field >>> 3) {
                case 1: command = in.readUInt32(); break;
                case 2: echoId = in.readUInt32(); break;
                case 3: timestamp = in.readUInt64(); break;
                case 4: {
                    CodedInputStream probe = CodedInputStream.newInstance(in.readByteArray());
                    for (int f; (f = probe.readTag()) != 0; ) {
                        if (f >>> 3 == 1) {
                            size = probe.readUInt32();
                        } else if (f >>> 3 == 3) {
                            toClient = probe.readBool();
                        } else {
                            probe.skipField(f);
                        }
                    }
                    break;
                }
                default: in.skipField(field); break;
            }
        }
        if (command == 1) {
            senkusha.add("echo " + echoId);
            ByteArrayOutputStream echo = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(echo);
            out.writeUInt32(1, 1);
            out.writeUInt32(2, echoId);
            out.writeUInt64(3, timestamp);
            out.flush();
            sendData(message(12, 14, echo.toByteArray()));
        } else if (command == 2 && !toClient) {
            senkusha.add("out " + (datagramLength + 28));
            sendData(mtuMessage(datagramLength + 28, 0, false));
        } else if (command == 2 && size <= pathMtu) {
            // the probe's datagram: 26 bytes of chunk header and marker, then the message
            int padding = size - 28 - 26;
            byte[] probe;
            do {
                probe = mtuMessage(size, padding--, true);
            } while (probe.length + 26 + 28 > size);
            senkusha.add("in " + (probe.length + 26 + 28));
            sendData(probe);
        }
    }

    private static byte[] mtuMessage(int size, int padding, boolean toClient) throws IOException {
        ByteArrayOutputStream probe = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(probe);
        out.writeUInt32(1, size);
        out.writeByteArray(2, new byte[padding]);
        out.writeBool(3, toClient);
        out.flush();
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        out = CodedOutputStream.newInstance(payload);
        out.writeUInt32(1, 2);
        out.writeByteArray(4, probe.toByteArray());
        out.flush();
        return message(12, 14, payload.toByteArray());
    }

    private void onBigPayload(byte[] big) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(big);
        String launchSpec = null;
        byte[] clientPublic = null;
        byte[] clientSignature = null;
        String sessionKey = "";
        int clientVersion = 0;
        for (int field; (field = in.readTag()) != 0; ) {
            switch (field >>> 3) {
                case 1: clientVersion = in.readUInt32(); break;
                case 2: sessionKey = in.readBytes().toStringUtf8(); break;
                case 3: launchSpec = in.readBytes().toStringUtf8(); break;
                case 5: clientPublic = in.readByteArray(); break;
                case 6: clientSignature = in.readByteArray(); break;
                default: in.skipField(field); break;
            }
        }
        if (clientPublic == null && launchSpec != null && launchSpec.isEmpty()) {
            // the network test's big: no launch specification, no keys; its version is accepted
            ByteArrayOutputStream bang = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bang);
            out.writeUInt32(1, clientVersion);
            out.writeUInt32(2, random.nextInt() & 0x7FFFFFFF);
            out.writeBool(3, false);
            out.writeBool(4, true);
            out.writeString(5, sessionKey);
            out.flush();
            sendData(message(1, 3, bang.toByteArray()));
            return;
        }
        if (launchSpec == null || clientPublic == null || clientSignature == null || version < 0) {
            return;
        }
        byte[] encrypted = Base64.getDecoder().decode(launchSpec);
        byte[] keystream = (sessionCipher != null ? sessionCipher : ctrlSide.cipher).encrypt(0, new byte[encrypted.length]);
        for (int i = 0; i < encrypted.length; i++) {
            encrypted[i] ^= keystream[i];
        }
        Matcher matcher = Pattern.compile("\"handshakeKey\":\"([^\"]+)\"").matcher(new String(encrypted, StandardCharsets.UTF_8));
        if (!matcher.find()) {
            return;
        }
        byte[] handshake = Base64.getDecoder().decode(matcher.group(1));
        if (!Arrays.equals(clientSignature, Arrays.copyOf(CryptoUtil.deriveKey(handshake, clientPublic), 32))) {
            return;
        }
        X9ECParameters curve = CustomNamedCurves.getByName(version > 12 ? "secp521r1" : "secp256k1");
        BigInteger secretScalar = BigIntegers.createRandomInRange(BigInteger.ONE, curve.getN().subtract(BigInteger.ONE), random);
        byte[] ownPublic = curve.getG().multiply(secretScalar).normalize().getEncoded(false);
        ECPoint agreed = curve.getCurve().decodePoint(clientPublic).multiply(secretScalar).normalize();
        byte[] secret = agreed.getAffineXCoord().getEncoded();
        if (version > 12) {
            if (secret.length == 65) {
                byte[] padded = new byte[66];
                System.arraycopy(secret, 0, padded, 1, 65);
                secret = padded;
            }
        } else if (secret[0] == 0 && secret.length > 32) {
            secret = Arrays.copyOfRange(secret, 1, secret.length);
        }
        handshakeKey = matcher.group(1);
        clientKeys = CryptoUtil.createKeySet((byte) 2, handshake, secret);
        consoleKeys = CryptoUtil.createKeySet((byte) 3, handshake, secret);

        ByteArrayOutputStream bang = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bang);
        out.writeUInt32(1, version);
        out.writeUInt32(2, random.nextInt() & 0x7FFFFFFF);
        out.writeBool(3, true);
        out.writeBool(4, true);
        out.writeString(5, sessionKey);
        out.writeByteArray(8, ownPublic);
        out.writeByteArray(9, Arrays.copyOf(CryptoUtil.deriveKey(handshake, ownPublic), 32));
        out.flush();
        bangTsn = sendData(message(1, 3, bang.toByteArray()));
    }

    // The stand-in's own stream: one resolution with its codec header, and the audio header.
    private byte[] streamInfo() throws IOException {
        ByteArrayOutputStream resolution = new ByteArrayOutputStream();
        CodedOutputStream res = CodedOutputStream.newInstance(resolution);
        res.writeUInt32(1, width);
        res.writeUInt32(2, height);
        res.writeByteArray(3, videoHeader);
        res.flush();
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(info);
        out.writeByteArray(1, resolution.toByteArray());
        out.writeByteArray(2, audioHeader);
        out.flush();
        return message(13, 15, info.toByteArray());
    }

    private static byte[] message(int type, int field, byte[] body) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(message);
        out.writeEnum(1, type);
        out.writeByteArray(field, body);
        out.flush();
        return message.toByteArray();
    }

    private byte[] cookie(long first, long second) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(cookieSecret, "HmacSHA256"));
            return Arrays.copyOf(mac.doFinal(ByteBuffer.allocate(8).putInt((int) first).putInt((int) second).array()), 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkTag(byte[] packet) {
        byte[] copy = packet.clone();
        long position = ByteBuffer.wrap(copy, 9, 4).getInt() & 0xFFFFFFFFL;
        // the client tags a control packet before it writes the key position in
        Arrays.fill(copy, 9, 13, (byte) 0);
        CryptoUtil.processChunk(new GMac(GCMBlockCipher.newInstance(AESEngine.newInstance())), clientKeys, position, copy, 5, new byte[16]);
        if (Arrays.equals(Arrays.copyOfRange(copy, 5, 9), Arrays.copyOfRange(packet, 5, 9))) {
            goodTags++;
        } else {
            badTags++;
        }
    }

    // Input datagram: type 14, tag (4), key position (4), 4 bytes of header, then the payload in the
    // client's key stream from the key position + 16.
    private void onInput(byte[] packet) {
        byte[] copy = packet.clone();
        long position = ByteBuffer.wrap(copy, 5, 4).getInt() & 0xFFFFFFFFL;
        CryptoUtil.processChunk(new GMac(GCMBlockCipher.newInstance(AESEngine.newInstance())), clientKeys, position, copy, 1, new byte[16]);
        if (!Arrays.equals(Arrays.copyOfRange(copy, 1, 5), Arrays.copyOfRange(packet, 1, 5))) {
            badTags++;
            return;
        }
        goodTags++;
        byte[] input = Arrays.copyOfRange(packet, 13, packet.length);
        try {
            javax.crypto.Cipher cipher = CryptoUtil.getAesCipher();
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new SecretKeySpec((byte[]) clientKeys.key, "AES"));
            CryptoUtil.applyAesCtr(cipher, clientKeys, position + 16L, input, new byte[16]);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        inputs.add(input);
    }

    // Audio datagram (the client's microphone): type 3; the short layout: frame number (2) at 3, the word at 5 (unit
    // size in bits 8-15, unit count - 1 in bits 16-23), tag at 10, key position at 14, the units last; version 20's
    // layout: the word at 13, tag at 18, key position at 22, the units from 28. The units (the newest Opus frame
    // first, then two earlier ones) are in the client's key stream from the key position + 16.
    private void onMicrophone(byte[] packet) {
        boolean extended = version >= 20;
        int tagOffset = extended ? 18 : 10;
        ByteBuffer in = ByteBuffer.wrap(packet);
        long position = in.getInt(tagOffset + 4) & 0xFFFFFFFFL;
        int word = in.getInt(extended ? 13 : 5);
        int units = (word >> 16 & 0xFF) + 1;
        int unitSize = extended ? (packet.length - 28) / units : word >> 8 & 0xFF;
        byte[] copy = packet.clone();
        CryptoUtil.processChunk(new GMac(GCMBlockCipher.newInstance(AESEngine.newInstance())), clientKeys, position, copy, tagOffset, new byte[16]);
        if (!Arrays.equals(Arrays.copyOfRange(copy, tagOffset, tagOffset + 4), Arrays.copyOfRange(packet, tagOffset, tagOffset + 4))) {
            badTags++;
            return;
        }
        goodTags++;
        byte[] payload = Arrays.copyOfRange(packet, packet.length - units * unitSize, packet.length);
        try {
            javax.crypto.Cipher cipher = CryptoUtil.getAesCipher();
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new SecretKeySpec((byte[]) clientKeys.key, "AES"));
            CryptoUtil.applyAesCtr(cipher, clientKeys, position + 16L, payload, new byte[16]);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        if (microphoneDecoder == null) {
            microphoneDecoder = new OpusDecoder();
            microphoneDecoder.init(OpusEncoder.SAMPLE_RATE, OpusEncoder.CHANNELS);
        }
        short[] pcm = new short[OpusEncoder.FRAME_SIZE * OpusEncoder.CHANNELS];
        if (microphoneDecoder.decode(Arrays.copyOf(payload, unitSize), pcm, OpusEncoder.FRAME_SIZE) != OpusEncoder.FRAME_SIZE) {
            badTags++;
            return;
        }
        byte[][] sent = new byte[units][];
        for (int i = 0; i < units; i++) {
            sent[i] = Arrays.copyOfRange(payload, i * unitSize, (i + 1) * unitSize);
        }
        microphoneUnits.add(sent);
        microphoneFrames.add(extended ? in.getShort(11) & 0xFFFF : in.getShort(3) & 0xFFFF);
        microphone.add(pcm);
    }

    /**
     * Sends one video frame of the stand-in's own stream as units of unitSize bytes: source units carry a
     * 2-byte header (unitSize minus the unit's length) before their share of the frame, parity units are
     * Cauchy Reed-Solomon over the zero-padded source units. Each unit goes out as a video datagram (type
     * 2: frame id, unit index / unit count - 1 / parity count, codec byte, tag, key position, sequence,
     * resolution index), its payload in this console's key stream from the key position + 16 and tagged
     * like the client's packets. The unit at index skip (if any) is left out, as a lost datagram.
     */
    public void sendVideoFrame(int frameId, byte[] frame, int unitSize, int parityUnits, int skip) throws IOException {
        int share = unitSize - 2;
        int sourceUnits = (frame.length + share - 1) / share;
        byte[][] sources = new byte[sourceUnits][];
        byte[][] padded = new byte[sourceUnits][];
        for (int i = 0; i < sourceUnits; i++) {
            int length = Math.min(share, frame.length - i * share);
            sources[i] = new byte[length + 2];
            sources[i][0] = (byte) ((unitSize - length - 2) >> 8);
            sources[i][1] = (byte) (unitSize - length - 2);
            System.arraycopy(frame, i * share, sources[i], 2, length);
            padded[i] = Arrays.copyOf(sources[i], unitSize);
        }
        byte[][] parity = new byte[parityUnits][];
        CauchyReedSolomonCodec.getCauchyReedSolomonCodec(sourceUnits, parityUnits, unitSize).encode(padded, parity);
        int total = sourceUnits + parityUnits;
        for (int index = 0; index < total; index++) {
            if (index == skip) {
                continue;
            }
            byte[] unit = (index < sourceUnits ? sources[index] : parity[index - sourceUnits]).clone();
            long position;
            synchronized (this) {
                position = keyPosition;
                keyPosition += 2048;
            }
            javax.crypto.Cipher cipher = CryptoUtil.getAesCipher();
            try {
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new SecretKeySpec((byte[]) consoleKeys.key, "AES"));
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            CryptoUtil.applyAesCtr(cipher, consoleKeys, position + 16L, unit, new byte[16]);
            ByteBuffer out = ByteBuffer.allocate(21 + unit.length);
            out.put((byte) 2).putShort((short) index).putShort((short) frameId);
            out.putInt((index << 21) | ((total - 1) << 10) | parityUnits);
            out.put((byte) 0).putInt(0).putInt((int) position).putShort((short) index).put((byte) 0);
            out.put(unit);
            byte[] packet = out.array();
            CryptoUtil.processChunk(new GMac(GCMBlockCipher.newInstance(AESEngine.newInstance())), consoleKeys, position, packet, 10, new byte[16]);
            socket.send(new DatagramPacket(packet, packet.length, client));
        }
    }

    /**
     * Sends count audio units (type 3, one Opus frame each, sequence first, first + 1, ...) of the stand-in's own
     * 440 Hz tone, encoded with the Opus stand-in (48 kHz stereo, 480 samples a frame, 40 bytes). The header is the
     * short layout PacketHeader reads: sequence, unit index, then the word with the unit size in bits 8-15 and one
     * source unit in bits 0-3. The app's audio path takes the payload as it comes, so it is sent in clear.
     */
    public void sendAudioUnits(int first, int count) throws IOException {
        OpusEncoder encoder = new OpusEncoder();
        encoder.c();
        short[] pcm = new short[OpusEncoder.FRAME_SIZE * OpusEncoder.CHANNELS];
        for (int n = 0; n < count; n++) {
            int sequence = (first + n) & 0xFFFF;
            for (int i = 0; i < OpusEncoder.FRAME_SIZE; i++) {
                short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * (n * OpusEncoder.FRAME_SIZE + i) / OpusEncoder.SAMPLE_RATE));
                pcm[2 * i] = sample;
                pcm[2 * i + 1] = sample;
            }
            byte[] unit = new byte[40];
            if (encoder.b(pcm, unit) != unit.length) {
                throw new IOException("Opus encoding failed");
            }
            ByteBuffer out = ByteBuffer.allocate(19 + unit.length);
            out.put((byte) 3).putShort((short) n).putShort((short) sequence);
            out.putInt(unit.length << 8 | 1);
            out.put((byte) 0).putInt(0).putInt(0).put((byte) 0);
            out.put(unit);
            socket.send(new DatagramPacket(out.array(), out.capacity(), client));
        }
        encoder.a();
    }

    /** Sends a data chunk carrying one Takion message and returns its TSN. */
    private long sendData(byte[] message) throws IOException {
        return sendData(0, message);
    }

    /**
     * Sends the console's rumble: a data chunk of data type 7 (its marker byte) with three bytes, 0, then the left and
     * right motor (0 to 255).
     */
    public long sendRumble(int left, int right) throws IOException {
        return sendRumble(0, left, right);
    }

    /** The same for another pad: its first byte is the pad. */
    public long sendRumble(int pad, int left, int right) throws IOException {
        return sendData(7, new byte[] {(byte) pad, (byte) left, (byte) right});
    }

    /** Sends a data chunk of the given data type (0: a Takion message) and returns its TSN. */
    private synchronized long sendData(int dataType, byte[] message) throws IOException {
        long tsn = consoleTsn;
        consoleTsn = (consoleTsn + 1) & 0xFFFFFFFFL;
        byte[] payload = new byte[message.length + 1];
        payload[0] = (byte) dataType;
        System.arraycopy(message, 0, payload, 1, message.length);
        sendChunk(0, 1, tsn, 589824L, payload);
        return tsn;
    }

    private synchronized void sendChunk(int kind, int flags, long tsn, long window, byte[] payload) throws IOException {
        boolean long_ = tsn >= 0;
        ByteBuffer out = ByteBuffer.allocate(17 + (long_ ? 8 : 0) + payload.length);
        out.put((byte) 0).putInt((int) clientTag).putInt(0).putInt(0);
        out.put((byte) kind).put((byte) flags).putShort((short) (payload.length + (long_ ? 12 : 4)));
        if (long_) {
            out.putInt((int) tsn).putInt((int) window);
        }
        out.put(payload);
        byte[] packet = out.array();
        if (consoleKeys != null && kind == 0) {
            long position = keyPosition;
            keyPosition += 2048;
            CryptoUtil.processChunk(new GMac(GCMBlockCipher.newInstance(AESEngine.newInstance())), consoleKeys, position, packet, 5, new byte[16]);
            ByteBuffer.wrap(packet, 9, 4).putInt((int) position);
        }
        socket.send(new DatagramPacket(packet, packet.length, client));
    }

    @Override
    public void close() {
        socket.close();
        try {
            thread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
