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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.console.ConsoleCtrlStandIn;

@RunWith(RobolectricTestRunner.class)
public class LocalCtrlChannelTest {
    @After
    public void clear() {
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        CryptoUtil.loadKeys();
    }

    @Test
    public void ctrlChannelTakesTheConsolesSessionIdAnswersAndReportsToTheListener() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        byte[] rpKey = new byte[16];
        byte[] key = new byte[8];
        new SecureRandom().nextBytes(rpKey);
        new SecureRandom().nextBytes(key);
        String registKey = HexUtils.toHex(key);
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(registKey, rpKey, 1)) {
            // the session init and ctrl requests as RemotePlaySessionConnector makes them (it waits in pending)
            String base = "http://127.0.0.1:" + console.port() + "/sie/ps5/rp/sess/";
            Response init = HttpClients.client.newCall(new Request.Builder().url(base + "init")
                    .header("RP-Registkey", registKey).header("RP-Version", "1.0").build()).execute();
            CipherBox cipher = MiscUtils.deriveCipherKey("1.0", rpKey, Base64.getDecoder().decode(init.header("RP-Nonce")));
            SocketHolder socket = new SocketHolder();
            OkHttpClient client = HttpClients.client.newBuilder().socketFactory(new SingleSocketFactory(socket)).build();
            String auth = Base64.getEncoder().encodeToString(cipher.encrypt(0, ByteUtils.concatByteArrays(key, new byte[8])));
            Response ctrl = client.newCall(new Request.Builder().url(base + "ctrl").header("RP-Version", "1.0").header("RP-Auth", auth).build()).execute();
            assertEquals(200, ctrl.code());

            RemotePlayRegistrar registrar = new RemotePlayRegistrar();
            registrar.target = socket;
            registrar.connectionState = ConnectionState2.CONNECTED;
            SessionErrorConsumerTest.Listener listener = new SessionErrorConsumerTest.Listener();
            registrar.listeners.add(listener);
            ConsoleSession session = new ConsoleSession();
            CountDownLatch latch = new CountDownLatch(1);
            // counters as the ctrl request leaves them: one encrypted header sent, RP-Server-Type read
            LocalConnectionServiceHandlerThread channel = new LocalConnectionServiceHandlerThread(socket, latch, session, cipher, 1, 1, true,
                    new ConnectionState(registrar, 1), new ConsoleEventHandler(registrar, 1), new ConsoleEventHandler(registrar, 2),
                    new ConsoleEventHandler(registrar, 3), new ConnectionState(registrar, 2));
            channel.start();
            assertTrue(latch.await(5, TimeUnit.SECONDS));
            assertEquals(console.sessionId, session.sessionId);

            console.sendCtrl(1, new byte[] {0});
            console.heartbeat();
            for (int i = 0; i < 100 && console.ctrlFrames.isEmpty(); i++) {
                Thread.sleep(20);
            }
            channel.onPadMessage(8, new byte[] {1, 3});
            for (int i = 0; i < 100 && console.ctrlFrames.size() < 2; i++) {
                Thread.sleep(20);
            }
            // the keep-alive answered in clear (type 0x1FE), the pad message encrypted at the client's next counter
            assertEquals(List.of("510:", "8:0103"), console.ctrlFrames);

            console.dropCtrl();
            channel.join(5000);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("onConnectionOpened", "onReady", "onClosed"), listener.events.subList(0, 3));
            assertEquals(ConnectionState2.DISCONNECTED, registrar.connectionState);
            assertTrue(socket.isClosed());
        }
    }
}
