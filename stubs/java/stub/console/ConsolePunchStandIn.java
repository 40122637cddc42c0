// Stand-in for the game console, remote side: its hole-punch endpoint (UDP), loopback only. Not app code.
package stub.console;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ByteSource2;
import unnamed.ByteUtils;
import unnamed.StunRequestEncoder;

/**
 * The console's end of a hole punch. It has a session id (sid, its key part) and a hashed id, which it advertises
 * in its OFFER with its UDP endpoint. A punch request addressed to it (its sid as the receiver's key part, its
 * hashed id as the receiver's identity) is answered with a punch ack: the request's cookie, both key parts and
 * identities, and the address and port the request came from, masked with the console's key part.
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

    private void answer() {
        byte[] buffer = new byte[128];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                if (packet.getLength() < 88) {
                    continue;
                }
                StunRequestEncoder request = new StunRequestEncoder();
                request.decode(new ByteSource2(Arrays.copyOf(buffer, packet.getLength()), packet.getLength()));
                if (request.messageType != StunRequestEncoder.PUNCH_REQUEST || request.remoteKeyPart != sid
                        || !Arrays.equals(Arrays.copyOf(request.remoteIdentity, hashedId.length), hashedId)) {
                    continue;
                }
                long seen = ByteUtils.bytesToUnsignedLong(packet.getAddress().getAddress());
                StunRequestEncoder ack = new StunRequestEncoder(hashedId, request.localIdentity, sid, request.localKeyPart,
                        request.cookie, ByteUtils.longToBytes((sid & 0xFFFFFFFFL) ^ seen), sid ^ packet.getPort());
                ByteSource2 out = new ByteSource2(88);
                ack.encode(out);
                byte[] bytes = out.toByteArray();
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
