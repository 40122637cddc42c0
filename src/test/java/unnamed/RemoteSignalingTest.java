package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.console.ConsolePunchStandIn;
import stub.psn.SignInService;
import stub.psn.SignalingStandIn;

/** A remote connection to the account's PS5: signalling over the push WebSocket, the console's OFFER, the hole punch. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSignalingTest {
    private SignInService service;
    private ConsolePunchStandIn console;
    private SignalingStandIn signaling;
    private PsnSignalingClient client;
    private final List<Object> states = new CopyOnWriteArrayList<>();
    private final List<Object> errors = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        service = new SignInService();
        console = new ConsolePunchStandIn();
        signaling = service.signaling(console);
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
        System.setProperty(HttpClients.PUSH_PROPERTY, signaling.endpoint());
    }

    @After
    public void stop() {
        if (client != null) {
            client.close2();
        }
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        System.clearProperty(HttpClients.PUSH_PROPERTY);
        service.close();
        console.close();
    }

    private PsnSignalingClient connect(String accessToken) {
        TokenModel.TokenInfo token = PsnTokenMapper.toTokenInfo(new LoginRequest(service.issueCode("player@example.test", "secret"), null).send());
        ConsoleManager account = new ConsoleManager(accessToken == null ? token.getAccessToken() : accessToken, token.getOnlineId());
        account.secondary = "0000000700410081ABCDEF0123456789ABCDEF0123456789";
        PSRegistrationModel model = new PSRegistrationModel("Living Room PS5", "Living Room PS5", "a0b1c2d3e4f5", "", "",
                token.getOnlineId(), token.getAccountId(), true);
        RemotePlaySession session = new RemotePlaySession(account, "push-context", model, null, null, new HashSet(), new HashSet(), false);
        RemotePlayRegistrar registrar = RemotePlayRegistrar.create();
        return new PsnSignalingClient("push.np.playstation.com", session, false, states::add, () -> ConnectionState2.DISCONNECTED,
                errors::add, event -> { }, event -> { }, new ConnectionGuard(registrar, 2), registrar.attempt);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void offerAnswerAndPunchReachTheConsole() throws Exception {
        client = connect(null);
        await(() -> signaling.received.size() >= 3);
        // The app acknowledges the console's OFFER, sends its own and, once punched, accepts with the endpoint.
        JsonObject result = signaling.received.get(0);
        JsonObject offer = signaling.received.get(1);
        JsonObject accept = signaling.received.get(2);
        assertEquals("RESULT", result.get("action").getAsString());
        assertEquals(1, result.get("reqId").getAsInt());
        assertEquals("OFFER", offer.get("action").getAsString());
        assertEquals("ACCEPT", accept.get("action").getAsString());
        assertEquals(2, accept.get("reqId").getAsInt());
        JsonObject request = accept.getAsJsonObject("connRequest");
        assertEquals(offer.getAsJsonObject("connRequest").get("sid").getAsInt(), request.get("sid").getAsInt());
        // The ACCEPT names the app's peer address as its OFFER does.
        assertEquals(offer.getAsJsonObject("connRequest").get("localPeerAddr"), request.get("localPeerAddr"));
        assertEquals(console.sid, request.get("peerSid").getAsInt());
        JsonObject candidate = request.getAsJsonArray("candidate").get(0).getAsJsonObject();
        assertEquals(console.port(), candidate.get("port").getAsInt());
        assertEquals("LOCAL", candidate.get("type").getAsString());
        // The console saw the punch come from the control channel the app offered, and the app learnt that endpoint
        // from its ack.
        int controlPort = offer.getAsJsonObject("connRequest").getAsJsonArray("candidate").get(0).getAsJsonObject().get("port").getAsInt();
        assertEquals(controlPort, console.answered.get(0).getPort());
        assertEquals(controlPort, candidate.get("mappedPort").getAsInt());
        assertEquals("127.0.0.1", candidate.get("mappedAddr").getAsString());
        // The console's RESULT for the ACCEPT moves signalling on to the streaming channel.
        await(() -> client.signalingState == SignalingState.SignalingStreaming && !errors.isEmpty());
        assertTrue(errors.get(0) instanceof SessionErrorConsumer);
        assertEquals(9, ((SessionErrorConsumer) errors.get(0)).errorCode);
    }

    @Test
    public void refusedPushSocketReportsItsStatus() throws Exception {
        client = connect("not-a-token");
        await(() -> errors.size() == 1);
        assertEquals(ConnectionState2.DISCONNECTED, states.get(0));
        assertEquals(401, ((SessionFailure) errors.get(0)).httpStatus);
        assertTrue(signaling.received.isEmpty());
    }
}
