/*
 * Waits with RemotePlaySessionConnector (pending: its session start, PadConnectionHandler kind 0, starts
 * LocalConnectionInitializer, whose network test needs the missing SenkushaClient). It ran green (2 tests) with a
 * throwaway PadConnectionHandler that only kept what accept got (accept(next) -> last = next; `new
 * PadConnectionHandler()`, `start.last`); with the real one, the success test follows the start instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    public void sessionInitAndCtrlHandTheSessionOnWithItsCounters() throws Exception {
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1)) {
            PadConnectionHandler start = new PadConnectionHandler();
            connector(console).requestSessionInitPs5("127.0.0.1", registration(), settings, start, 0);
            SessionReadyConsumer ready = (SessionReadyConsumer) start.last;
            assertEquals(ConnectionState2.CONNECTED, registrar.connectionState);
            assertEquals(List.of("/sie/ps5/rp/sess/init", "/sie/ps5/rp/sess/ctrl"), console.requests);
            // five encrypted headers sent (auth, did, OS type, bitrate, streaming type), the server type read
            assertEquals(5, ready.serviceMode);
            assertEquals(1, ready.serviceLevel);
            assertFalse(ready.serviceFlag);
            assertEquals("127.0.0.1", ready.cpuAffinity);
            assertFalse(ready.target.isClosed());
            ready.target.release();
        }
    }

    @Test
    public void aRefusingConsoleEndsTheSessionWithItsReason() throws Exception {
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1)) {
            console.refuse("80108b09");
            PadConnectionHandler start = new PadConnectionHandler();
            connector(console).requestSessionInitPs5("127.0.0.1", registration(), settings, start, 0);
            shadowOf(Looper.getMainLooper()).idle();
            SessionErrorEvent error = (SessionErrorEvent) listener.events.get(0);
            assertEquals(SessionErrorCode.SESSION_RESPONSE_WAS_NOT_SUCCESSFUL, error.code);
            assertEquals("80108b09", error.message);
            assertEquals(Integer.valueOf(403), error.httpStatus);
            assertEquals(ConnectionState2.DISCONNECTED, registrar.connectionState);
            assertEquals(null, start.last);
        }
    }
}
