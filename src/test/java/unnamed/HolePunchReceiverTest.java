package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.remoteplay.connection.remote.signaling.data.payload.EndpointPayload;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The hole-punch exchange with a peer (the console's side) on loopback. */
public class HolePunchReceiverTest {
    private static final int APP_KEY = 0x1234ABCD;
    private static final int PEER_KEY = 0x0F0F5A5A;
    private static final byte[] PUNCH = {1, 2, 3};

    private DatagramChannel channel;
    private DatagramSocket peer;
    private final AtomicBoolean running = new AtomicBoolean(true);
    private final AtomicBoolean punched = new AtomicBoolean(false);
    private final CopyOnWriteArrayList candidates = new CopyOnWriteArrayList();
    private final HolePunchResult result = new HolePunchResult();
    private final CountDownLatch gate = new CountDownLatch(1);
    private final CountDownLatch done = new CountDownLatch(1);

    @Before
    public void start() throws Exception {
        channel = DatagramChannel.open();
        channel.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        // The receiver sets its poll timeout only when it changes from 100 ms, so the socket starts with it.
        channel.socket().setSoTimeout(100);
        peer = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        peer.setSoTimeout(2000);
        new Thread(new HolePunchReceiver(running, punched, channel, APP_KEY, PEER_KEY, "app".getBytes(), "console".getBytes(),
                candidates, new CopyOnWriteArrayList(), PUNCH, new ArrayList(), result, gate, done)).start();
    }

    @After
    public void stop() throws Exception {
        running.set(false);
        peer.send(new DatagramPacket(new byte[0], 0, channel.getLocalAddress()));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        channel.close();
        peer.close();
    }

    private DatagramPacket receive() throws Exception {
        DatagramPacket packet = new DatagramPacket(new byte[128], 128);
        peer.receive(packet);
        return packet;
    }

    private void send(StunRequestEncoder message) throws Exception {
        ByteSource2 out = new ByteSource2(88);
        message.encode(out);
        byte[] bytes = out.toByteArray();
        peer.send(new DatagramPacket(bytes, bytes.length, channel.getLocalAddress()));
    }

    @Test
    public void requestIsAnsweredAndTheAckRecordsTheMappedEndpoint() throws Exception {
        StunRequestEncoder request = new StunRequestEncoder();
        request.messageType = StunRequestEncoder.PUNCH_REQUEST;
        request.cookie = 0xCAFEF00DL;
        send(request);

        // The answer carries the peer's own address and port, masked with the app's key part.
        DatagramPacket answerPacket = receive();
        StunRequestEncoder answer = new StunRequestEncoder();
        answer.decode(new ByteSource2(answerPacket.getData(), answerPacket.getLength()));
        assertEquals(StunRequestEncoder.PUNCH_ACK, answer.messageType);
        assertEquals(0xCAFEF00DL, answer.cookie);
        long seenAddress = (APP_KEY & 0xFFFFFFFFL) ^ ByteUtils.bytesToUnsignedLong(answer.mappedKey);
        assertArrayEquals(InetAddress.getLoopbackAddress().getAddress(), ByteUtils.longToBytes(seenAddress));
        assertEquals(peer.getLocalPort(), APP_KEY ^ answer.mappedPort);
        // The unadvertised peer became a candidate and was punched.
        DatagramPacket punch = receive();
        assertEquals(PUNCH.length, punch.getLength());
        assertEquals(peer.getLocalPort(), ((EndpointPayload.Candidate) candidates.get(0)).getPort());

        // The peer's ack, built the same way from its side, gives the app its mapped endpoint.
        int appPort = ((InetSocketAddress) channel.getLocalAddress()).getPort();
        long appAddress = ByteUtils.bytesToUnsignedLong(InetAddress.getLoopbackAddress().getAddress());
        send(new StunRequestEncoder("console".getBytes(), "app".getBytes(), PEER_KEY, APP_KEY, answer.cookie,
                ByteUtils.longToBytes((PEER_KEY & 0xFFFFFFFFL) ^ appAddress), PEER_KEY ^ appPort));
        assertTrue(gate.await(2, TimeUnit.SECONDS));
        assertTrue(punched.get());
        assertEquals(appAddress, result.mappedAddress);
        assertEquals(appPort, result.mappedPort);
        assertEquals(peer.getLocalPort(), result.port);
    }

    @Test
    public void shortDatagramIsIgnoredAndStopWithoutPunchEnds() throws Exception {
        peer.send(new DatagramPacket(new byte[40], 40, channel.getLocalAddress()));
        peer.setSoTimeout(300);
        try {
            receive();
            throw new AssertionError("a short datagram was answered");
        } catch (SocketTimeoutException expected) {
        }
        assertTrue(candidates.isEmpty());
        running.set(false);
        assertTrue(done.await(1, TimeUnit.SECONDS));
        assertEquals(-1L, result.mappedAddress);
    }
}
