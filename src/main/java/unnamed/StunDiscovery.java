package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.channels.DatagramChannel;
import java.security.SecureRandom;
import java.util.Arrays;

import org.tinylog.Logger;

/**
 * A NAT-only STUN request (RFC 3489 binding request): from a fresh UDP socket, asks the STUN server which public
 * address and port it sees. The system property {@value #ENDPOINT_PROPERTY} (host:port) sends the request there
 * instead of the named server.
 */
public final class StunDiscovery {
    public static final String ENDPOINT_PROPERTY = "psplay.stun.endpoint";
    private static final int BINDING_REQUEST = 0x0001;
    private static final int BINDING_RESPONSE = 0x0101;
    private static final int BINDING_ERROR_RESPONSE = 0x0111;
    private static final int[] TIMEOUTS_MS = {300, 600, 1200};

    private final String host;
    private final int port;

    public StunDiscovery(String host, int port) {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (endpoint != null && endpoint.lastIndexOf(':') > 0) {
            this.host = endpoint.substring(0, endpoint.lastIndexOf(':'));
            this.port = Integer.parseInt(endpoint.substring(endpoint.lastIndexOf(':') + 1));
        } else {
            this.host = host;
            this.port = port;
        }
    }

    /**
     * Sends the request up to three times with growing waits. Throws only when the socket cannot be made or the
     * server's name cannot be resolved; the socket is then closed.
     */
    public DiscoveryInfoConsumer discover() throws IOException {
        DiscoveryInfoConsumer info = new DiscoveryInfoConsumer();
        DatagramChannel channel = DatagramChannel.open();
        try {
            channel.socket().bind(new InetSocketAddress(0));
            InetSocketAddress server = new InetSocketAddress(InetAddress.getByName(host), port);
            byte[] transactionId = new byte[16];
            new SecureRandom().nextBytes(transactionId);
            byte[] request = new byte[20];
            request[1] = (byte) BINDING_REQUEST;
            System.arraycopy(transactionId, 0, request, 4, 16);
            info.socket = channel;
            for (int timeout : TIMEOUTS_MS) {
                channel.socket().send(new java.net.DatagramPacket(request, request.length, server));
                byte[] answer = receive(channel, timeout, transactionId);
                if (answer != null) {
                    read(answer, info);
                    return info;
                }
            }
            info.blockedUdp = true;
            info.reason = "No STUN answer from " + host + ":" + port;
            return info;
        } catch (IOException e) {
            channel.close();
            throw e;
        }
    }

    /** The first answer carrying this request's transaction id within the wait, or null. */
    private static byte[] receive(DatagramChannel channel, int timeoutMs, byte[] transactionId) throws IOException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        byte[] buffer = new byte[576];
        while (true) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            channel.socket().setSoTimeout((int) left);
            java.net.DatagramPacket packet = new java.net.DatagramPacket(buffer, buffer.length);
            try {
                channel.socket().receive(packet);
            } catch (SocketTimeoutException e) {
                return null;
            }
            if (packet.getLength() >= 20 && Arrays.equals(Arrays.copyOfRange(buffer, 4, 20), transactionId)) {
                return Arrays.copyOf(buffer, packet.getLength());
            }
        }
    }

    private static void read(byte[] answer, DiscoveryInfoConsumer info) {
        int type = ((answer[0] & 0xFF) << 8) | (answer[1] & 0xFF);
        int length = ((answer[2] & 0xFF) << 8) | (answer[3] & 0xFF);
        if (type != BINDING_RESPONSE && type != BINDING_ERROR_RESPONSE || 20 + length > answer.length) {
            info.success = true;
            info.reason = "Unreadable STUN answer of type " + type;
            return;
        }
        int offset = 20;
        try {
            while (offset + 4 <= 20 + length) {
                int attributeLength = ((answer[offset + 2] & 0xFF) << 8) | (answer[offset + 3] & 0xFF);
                StunAttribute attribute = StunAttribute.parse(Arrays.copyOfRange(answer, offset, offset + 4 + attributeLength));
                if (attribute instanceof MappedAddressAttribute) {
                    info.publicAddress = ((MappedAddressAttribute) attribute).address.toInetAddress();
                    info.publicPort = ((MappedAddressAttribute) attribute).port;
                } else if (attribute instanceof ErrorCodeAttribute) {
                    info.success = true;
                    info.reason = ((ErrorCodeAttribute) attribute).responseCode + " " + ((ErrorCodeAttribute) attribute).reason;
                }
                offset += 4 + attributeLength;
            }
        } catch (PacketParseException | BufferException | IOException e) {
            Logger.warn(e, "[NAT-ONLY-STUN-Request]: The STUN answer could not be read");
            info.success = true;
            info.reason = "Unreadable STUN answer: " + e.getMessage();
            return;
        }
        if (type == BINDING_ERROR_RESPONSE && !info.success) {
            info.success = true;
            info.reason = "STUN error answer without an error code";
        } else if (!info.success && info.publicAddress == null) {
            info.inconclusive = true;
            info.reason = "STUN answer without a mapped address";
        }
    }
}
