package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.console.ConsoleCtrlStandIn;

@RunWith(RobolectricTestRunner.class)
public class LocalCtrlChannelTest {
    private final byte[] rpKey = new byte[16];
    private final byte[] key = new byte[8];
    private final RemotePlayRegistrar registrar = new RemotePlayRegistrar();
    private final SessionErrorConsumerTest.Listener listener = new SessionErrorConsumerTest.Listener();
    private final ConsoleSession session = new ConsoleSession();
    private final CountDownLatch latch = new CountDownLatch(1);
    private ConsoleCtrlStandIn console;

    @Before
    public void console() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        new SecureRandom().nextBytes(rpKey);
        new SecureRandom().nextBytes(key);
        console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
        registrar.listeners.add(listener);
    }

    @After
    public void clear() throws Exception {
        console.close();
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        CryptoUtil.loadKeys();
    }

    /** The session init and ctrl requests as RemotePlaySessionConnector makes them (it waits in pending), then the ctrl channel. */
    private LocalConnectionServiceHandlerThread openChannel() throws Exception {
        String base = "http://127.0.0.1:" + console.port() + "/sie/ps5/rp/sess/";
        Response init = HttpClients.client.newCall(new Request.Builder().url(base + "init")
                .header("RP-Registkey", HexUtils.toHex(key)).header("RP-Version", "1.0").build()).execute();
        CipherBox cipher = MiscUtils.deriveCipherKey("1.0", rpKey, Base64.getDecoder().decode(init.header("RP-Nonce")));
        SocketHolder socket = new SocketHolder();
        OkHttpClient client = HttpClients.client.newBuilder().socketFactory(new SingleSocketFactory(socket)).build();
        String auth = Base64.getEncoder().encodeToString(cipher.encrypt(0, ByteUtils.concatByteArrays(key, new byte[8])));
        Response ctrl = client.newCall(new Request.Builder().url(base + "ctrl").header("RP-Version", "1.0").header("RP-Auth", auth).build()).execute();
        assertEquals(200, ctrl.code());
        registrar.target = socket;
        registrar.connectionState = ConnectionState2.CONNECTED;
        // counters as the ctrl request leaves them: one encrypted header sent, RP-Server-Type read; RP-Prohibit was 0
        LocalConnectionServiceHandlerThread channel = new LocalConnectionServiceHandlerThread(socket, latch, session, cipher, 1, 1, false,
                new ConnectionGuard(registrar, 1), new ConsoleEventHandler(registrar, 1), new ConsoleEventHandler(registrar, 2),
                new ConsoleEventHandler(registrar, 3), new ConnectionGuard(registrar, 2));
        channel.start();
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        return channel;
    }

    private void awaitFrames(int count) throws InterruptedException {
        for (int i = 0; i < 100 && console.ctrlFrames.size() < count; i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void ctrlChannelTakesTheConsolesSessionIdAnswersAndReportsToTheListener() throws Exception {
        LocalConnectionServiceHandlerThread channel = openChannel();
        assertEquals(console.sessionId, session.sessionId);

        console.sendCtrl(1, new byte[] {0});
        console.heartbeat();
        awaitFrames(1);
        channel.onPadMessage(8, new byte[] {1, 3});
        awaitFrames(2);
        // the keep-alive answered in clear (type 0x1FE), the pad message encrypted at the client's next counter
        assertEquals(List.of("510:", "8:0103"), console.ctrlFrames);
        // the console accepts the pad's join
        for (int i = 0; i < 100 && !listener.events.contains("pad 1 result 0 kind 1"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        console.dropCtrl();
        channel.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onReady", "pad 1 result 0 kind 1", "onClosed"), listener.events.subList(0, 3));
        assertEquals(ConnectionState2.DISCONNECTED, registrar.connectionState);
        assertTrue(registrar.target.isClosed());
    }

    @Test
    public void aTextAnswerInsteadOfASessionIdGivesAGeneratedIdOnAnAnchoredChannel() throws Exception {
        console.sessionId = "NOT READY";
        LocalConnectionServiceHandlerThread channel = openChannel();
        assertTrue(session.sessionId, session.sessionId.matches("\\d{10}[A-Z2-7]{64}"));
        // the answer still anchored the inbound counter: the next frame decrypts
        console.sendCtrl(1, new byte[] {0});
        for (int i = 0; i < 100 && !listener.events.contains("onReady"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(listener.events.toString(), listener.events.contains("onReady"));
        console.dropCtrl();
        channel.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFrameLongerThan512BytesIsDroppedAndTheNextFrameStillArrives() throws Exception {
        LocalConnectionServiceHandlerThread channel = openChannel();
        console.sendCtrl(2, new byte[600]);
        console.sendCtrl(1, new byte[] {0});
        for (int i = 0; i < 100 && !listener.events.contains("onReady"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("onReady"), listener.events);
        console.dropCtrl();
        channel.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
