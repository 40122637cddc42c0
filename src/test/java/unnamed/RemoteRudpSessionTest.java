package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.console.ConsolePunchStandIn;
import stub.psn.SignInService;
import stub.psn.SignalingStandIn;

/** A remote connection past the punch: regist, session init and ctrl over reliable UDP, then the ctrl thread. */
@RunWith(RobolectricTestRunner.class)
public class RemoteRudpSessionTest {
    private SignInService service;
    private ConsolePunchStandIn console;
    private PsnSignalingClient client;
    private RemotePlayRegistrar registrar;
    private final List<Object> errors = new CopyOnWriteArrayList<>();
    private final ConsoleSession session = new ConsoleSession();
    private final CountDownLatch acked = new CountDownLatch(1);
    private final CountDownLatch ready = new CountDownLatch(1);

    @Before
    public void start() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        service = new SignInService();
        console = new ConsolePunchStandIn();
        SignalingStandIn signaling = service.signaling(console);
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
        System.setProperty(HttpClients.PUSH_PROPERTY, signaling.endpoint());
    }

    @After
    public void stop() throws Exception {
        if (client != null) {
            client.close2();
        }
        if (registrar.thread != null) {
            registrar.connectionState = ConnectionState2.DISCONNECTED;
            registrar.thread.interrupt();
        }
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        System.clearProperty(HttpClients.PUSH_PROPERTY);
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        CryptoUtil.loadKeys();
        service.close();
        console.close();
    }

    private void connect() {
        TokenModel.TokenInfo token = PsnTokenMapper.toTokenInfo(new LoginRequest(service.issueCode("player@example.test", "secret"), null).send());
        ConsoleManager account = new ConsoleManager(token.getAccessToken(), token.getOnlineId());
        account.secondary = "0000000700410081ABCDEF0123456789ABCDEF0123456789";
        PSRegistrationModel model = new PSRegistrationModel("Living Room PS5", "Living Room PS5", "a0b1c2d3e4f5", "", "",
                token.getOnlineId(), token.getAccountId(), true);
        RemotePlaySession remote = new RemotePlaySession(account, "push-context", model, new StreamSettings(true, false), null,
                new HashSet(), new HashSet(), false);
        registrar = RemotePlayRegistrar.create();
        client = new PsnSignalingClient("push.np.playstation.com", remote, false, new ConsoleEventHandler(registrar, 0),
                () -> registrar.connectionState, errors::add, new RemoteConnectionStarter(registrar, acked, ready, session,
                new StreamSettings(true, false), model), event -> { }, new ConnectionGuard(registrar, 2), registrar.attempt);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void remoteConnectOpensTheSessionOverRudp() throws Exception {
        connect();
        // The console's key data reached the app, so its regist key decrypts the console's answer.
        await(() -> console.requests.size() >= 3);
        assertEquals(List.of("/sie/ps5/rp/sess/rgst 200", "/sie/ps5/rp/sess/init 200", "/sie/ps5/rp/sess/ctrl 200"), console.requests);
        assertTrue(ready.await(15, TimeUnit.SECONDS));
        assertEquals(ConnectionState2.CONNECTED, registrar.connectionState);
        assertEquals("RemoteConnectionService", registrar.thread.getName());
        // The ctrl thread read the console's session id (type 51) at the console's cipher position.
        assertEquals(console.consoleSessionId, session.sessionId);
        // A ctrl message from the app reaches the console and decrypts at the position the ctrl request left.
        ((RudpConnectionThread) registrar.thread).onPadMessage(0x30, new byte[]{1, 2, 3});
        await(() -> console.ctrlFrames.contains("48:010203"));
        // A frame the network loses is resent until the console acks it, and read once.
        RudpConnectionThread thread = (RudpConnectionThread) registrar.thread;
        console.loseNextFrame = true;
        thread.onPadMessage(0x31, new byte[]{4, 5});
        await(() -> console.ctrlFrames.contains("49:0405") && thread.outstanding.size() == 0);
        assertEquals(1, console.lostFrames);
        assertEquals(2, console.ctrlFrames.size());
        // A profile PIN sent after those frames decrypts at the console's next position too.
        thread.onError("1234");
        await(() -> console.ctrlFrames.contains("32772:31323334"));
        // Only the streaming start's session reset was reported.
        assertEquals(1, errors.size());
        assertEquals(9, ((SessionErrorConsumer) errors.get(0)).errorCode);
    }

    @Test
    public void refusedCtrlEndsWithTheCtrlError() throws Exception {
        console.refuseCtrl = true;
        connect();
        await(() -> errors.size() >= 2);
        ResponseCodeError error = (ResponseCodeError) errors.get(1);
        assertEquals("403", error.statusCode);
        assertEquals(2, error.kind);
        // The regist and session init went through; no ctrl thread starts.
        assertEquals(List.of("/sie/ps5/rp/sess/rgst 200", "/sie/ps5/rp/sess/init 200", "/sie/ps5/rp/sess/ctrl 403"), console.requests);
        assertNull(registrar.thread);
    }

    @Test
    public void unansweredHandshakeClosesTheSignallingWithItsError() throws Exception {
        console.silentChannel = true;
        connect();
        // Ten unanswered inits (five 100 ms reads each): no regist result, so the signalling closes while connecting.
        await(() -> errors.size() >= 2);
        assertEquals(6, ((SessionErrorConsumer) errors.get(1)).errorCode);
        assertTrue(console.requests.isEmpty());
        assertNull(registrar.thread);
    }
}
