package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.console.ConsolePunchStandIn;
import stub.psn.SignInService;
import stub.psn.SignalingStandIn;
import stub.router.UpnpRouterStandIn;

/**
 * The router search (SsdpDiscovery kind 2, as NatTraversal's search thread runs it) finds the stand-in router on
 * loopback; a remote session to the account's PS5 given the routers found asks them to forward its control channel's
 * port once the console accepts (PsnSignalingClient.forwardPorts: SoapRequestTask, BoxWriter.parse).
 */
@RunWith(RobolectricTestRunner.class)
public class RouterPortMappingTest {
    private UpnpRouterStandIn router;
    private SignInService service;
    private ConsolePunchStandIn console;
    private SignalingStandIn signaling;
    private PsnSignalingClient client;

    @Before
    public void start() throws Exception {
        router = new UpnpRouterStandIn();
        service = new SignInService();
        console = new ConsolePunchStandIn();
        signaling = service.signaling(console);
        System.setProperty("psplay.ssdp.endpoint", router.ssdpEndpoint());
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
        System.setProperty(HttpClients.PUSH_PROPERTY, signaling.endpoint());
    }

    @After
    public void stop() {
        if (client != null) {
            client.close2();
        }
        System.clearProperty("psplay.ssdp.endpoint");
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        System.clearProperty(HttpClients.PUSH_PROPERTY);
        service.close();
        console.close();
        router.close();
    }

    @Test
    public void foundRouterHoldsTheRemoteSessionsMapping() throws Exception {
        GatewaySearchResult found = new SsdpDiscovery(HttpClients.client).discoverDevices();
        assertTrue(String.valueOf(found.error), found.isSuccess());
        assertFalse(found.devices.isEmpty());
        assertEquals(UpnpRouterStandIn.SERVICE_TYPE, found.devices.get(0).serviceType);

        TokenModel.TokenInfo token = PsnTokenMapper.toTokenInfo(new LoginRequest(service.issueCode("player@example.test", "secret"), null).send());
        ConsoleManager account = new ConsoleManager(token.getAccessToken(), token.getOnlineId());
        account.secondary = "0000000700410081ABCDEF0123456789ABCDEF0123456789";
        PSRegistrationModel model = new PSRegistrationModel("Living Room PS5", "Living Room PS5", "a0b1c2d3e4f5", "", "",
                token.getOnlineId(), token.getAccountId(), true);
        RemotePlaySession session = new RemotePlaySession(account, "push-context", model, null, null,
                new HashSet(found.devices), new HashSet(), false);
        RemotePlayRegistrar registrar = RemotePlayRegistrar.create();
        client = new PsnSignalingClient("push.np.playstation.com", session, false, state -> { }, () -> ConnectionState2.DISCONNECTED,
                error -> { }, event -> { }, event -> { }, new ConnectionGuard(registrar, 2), registrar.attempt);

        await(() -> !router.mappings().isEmpty() && signaling.received.size() >= 2);
        List<UpnpRouterStandIn.Mapping> held = router.mappings();
        int controlPort = signaling.received.get(1).getAsJsonObject("connRequest").getAsJsonArray("candidate").get(0)
                .getAsJsonObject().get("port").getAsInt();
        UpnpRouterStandIn.Mapping control = held.get(0);
        assertEquals("UDP", control.protocol);
        assertEquals(controlPort, control.externalPort);
        assertEquals(controlPort, control.internalPort);
        assertEquals("127.0.0.1", control.internalClient);
        assertEquals("Remote Play Connection " + controlPort, control.description);
        assertEquals(43200, control.leaseDuration);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
