package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.List;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.GMac;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class TakionHandshakeTest {
    static byte[] random(int n) {
        byte[] bytes = new byte[n];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    static DatagramSocket clientSocket(InetSocketAddress console) throws Exception {
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        socket.setSoTimeout(400);
        socket.connect(console);
        return socket;
    }

    @Test
    public void sessionHandshakeThenInputAndDisconnectReachTheConsole() throws Exception {
        CipherBox sessionCipher = new CipherBox(random(16), random(16), random(16));
        byte[] videoHeader = {0, 0, 0, 1, 0x67, 0x42, 0, 0x1f};
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, videoHeader, random(14));
             DatagramSocket socket = clientSocket(console.address())) {
            InetSocketAddress address = console.address();
            StreamConfig config = TakionProtocol.startSession(socket, address);
            assertNotNull(config);
            assertNotNull(TakionProtocol.requestProtocolVersion(socket, address, config, false));
            assertEquals(14, config.protocolVersion);
            assertNotNull(TakionProtocol.performBangHandshake(socket, address, sessionCipher, "session-key", config, new StreamSettings(true, false)));
            assertArrayEquals((byte[]) console.clientKeys.key, (byte[]) config.localKeys.key);
            assertArrayEquals((byte[]) console.consoleKeys.iv, (byte[]) config.remoteKeys.iv);
            assertNotNull(TakionProtocol.requestStreamInfo(socket, address, config));
            assertEquals(1280, config.streamInfo.getResolution(0).getWidth());
            assertArrayEquals(videoHeader, config.streamInfo.getResolution(0).getVideoHeader().toByteArray());
            // protocol request, big payload, then the tagged audio info and stream info ack
            assertEquals(List.of(31, 0, 13, 14), console.messageTypes);

            Mac engine = new GMac(GCMBlockCipher.newInstance(AESEngine.newInstance()));
            long tsn = TakionProtocol.sendControllerConnection(engine, socket, config, 0, true, ControllerType.DUALSHOCK4);
            byte[] input = {1, 2, 3, 4, 5, 6, 7, 8, 9};
            TakionProtocol.sendEncryptedInput(engine, socket, config, input, new byte[16]);
            TakionProtocol.sendDisconnect(engine, socket, config);
            for (int i = 0; i < 50 && !console.disconnected; i++) {
                Thread.sleep(20);
            }
            assertEquals(List.of(31, 0, 13, 14, 21, 8), console.messageTypes);
            assertArrayEquals(input, console.inputs.get(0));
            assertEquals(0, console.badTags);
            assertEquals(6, console.goodTags);
            // the controller message waits for its ack in the retransmit tracker
            assertNotNull(config.retransmitTracker.pending.get(tsn));
        }
    }

    @Test
    public void aBigPayloadUnderAnotherSessionCipherGetsNoBang() throws Exception {
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(new CipherBox(random(16), random(16), random(16)), 12, 960, 540, random(8), random(14));
             DatagramSocket socket = clientSocket(console.address())) {
            InetSocketAddress address = console.address();
            StreamConfig config = TakionProtocol.startSession(socket, address);
            TakionProtocol.requestProtocolVersion(socket, address, config, false);
            assertEquals(12, config.protocolVersion);
            CipherBox wrong = new CipherBox(random(16), random(16), random(16));
            assertNull(TakionProtocol.performBangHandshake(socket, address, wrong, "session-key", config, new StreamSettings(false, false)));
            assertNull(config.localKeys);
        }
    }
}
