package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.security.SecureRandom;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.console.ConsoleCtrlStandIn;
import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class RemotePlaySessionConnectorTest {
    private final byte[] rpKey = new byte[16];
    private final byte[] key = new byte[8];
    private final RemotePlayRegistrar registrar = new RemotePlayRegistrar();
    private final SessionErrorConsumerTest.Listener listener = new SessionErrorConsumerTest.Listener();
    private final StreamSettings settings = new StreamSettings(1280, 720, 60, 10000, 0, false, true, false, false, false, 4, 1, false, false, false, false);

    @Before
    public void keys() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        new SecureRandom().nextBytes(rpKey);
        new SecureRandom().nextBytes(key);
        registrar.listeners.add(listener);
    }

    @After
    public void clear() {
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        System.clearProperty("psplay.console.portOffset");
        CryptoUtil.loadKeys();
    }

    private RemotePlaySessionConnector connector(ConsoleCtrlStandIn console) {
        System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
        return new RemotePlaySessionConnector(new ConsoleEventHandler(registrar, 0), new ConsoleEventHandler(registrar, 1), () -> Boolean.TRUE);
    }

    private PSRegistrationModel registration() {
        return new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key), HexUtils.toHex(rpKey), "user", 1L, true);
    }

    @Test
    public void sessionInitAndCtrlStartTheSessionThroughTheCtrlChannelToTheStream() throws Exception {
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn stream = new ConsoleSessionStandIn(null, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14));
             // the network test's side, on UDP 9297 shifted like the ctrl port, with a 1200-byte path
             ConsoleSessionStandIn test = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            registrar.streamWorker = new StreamWorker(stream.address().getPort());
            connector(console).requestSessionInitPs5("127.0.0.1", registration(), settings, new PadConnectionHandler(registrar, 0, 0), 0);
            assertEquals(ConnectionState2.CONNECTED, registrar.connectionState);
            assertEquals(List.of("/sie/ps5/rp/sess/init", "/sie/ps5/rp/sess/ctrl"), console.requests);
            // the console's stream side keys its session with the cipher of the ctrl request
            stream.sessionCipher = console.cipher;
            for (int i = 0; i < 750 && !listener.events.contains("onReset"); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // initializer progress 0 (network test), 1 (stream start), 2 (stream started)
            assertEquals(List.of("onStartRequested", "onStopRequested", "onReset"), listener.events.subList(0, 3));
            assertTrue(registrar.streamWorker.running);
            // the network test's results went into the settings the stream started with
            assertEquals(List.of("echo 0", "echo 1", "echo 2", "out 1200", "in 1200"), test.senkusha);
            assertEquals(1200, registrar.streamWorker.settings.mtuOut);
            assertEquals(1200, settings.mtuIn);
            assertTrue(settings.rtt >= 1 && settings.rtt <= 500);
            registrar.closeConnection();
        }
    }

    @Test
    public void aRefusingConsoleEndsTheSessionWithItsReason() throws Exception {
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1)) {
            console.refuse("80108b09");
            registrar.streamWorker = new StreamWorker(0);
            connector(console).requestSessionInitPs5("127.0.0.1", registration(), settings, new PadConnectionHandler(registrar, 0, 0), 0);
            shadowOf(Looper.getMainLooper()).idle();
            SessionErrorEvent error = (SessionErrorEvent) listener.events.get(0);
            assertEquals(SessionErrorCode.SESSION_RESPONSE_WAS_NOT_SUCCESSFUL, error.code);
            assertEquals("80108b09", error.message);
            assertEquals(Integer.valueOf(403), error.httpStatus);
            assertEquals(ConnectionState2.DISCONNECTED, registrar.connectionState);
            assertEquals(List.of("/sie/ps5/rp/sess/init"), console.requests);
        }
    }
}
