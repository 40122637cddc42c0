package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.bellarex.psplay.preference.TokenModel;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.psn.SignInService;

/** The wake-up through the account servers that ConsoleManager.sendWakeup sends beside the local one. */
@RunWith(RobolectricTestRunner.class)
public class AccountWakeUpTest {
    private SignInService service;

    @Before
    public void start() throws Exception {
        service = new SignInService();
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
        // The local wake-up goes to loopback, where no console listens.
        System.setProperty("psplay.console.host", "127.0.0.1");
        System.setProperty("psplay.console.portOffset", "40000");
    }

    @After
    public void stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        System.clearProperty("psplay.console.host");
        System.clearProperty("psplay.console.portOffset");
        service.close();
    }

    private static void await(SignInService service, int count) throws InterruptedException {
        for (int i = 0; i < 100 && service.wakeUps.size() < count; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void wakesTheAccountsPs5ByItsDuidAndThePs4ByTheOnlineId() throws Exception {
        TokenModel.TokenInfo token = PsnTokenMapper.toTokenInfo(new LoginRequest(service.issueCode("player@example.test", "secret"), null).send());
        ConsoleManager discovery = new ConsoleManager(22);
        discovery.sendWakeup("127.0.0.1", "3132", new RequestState(token.getAccountId(), "", "Living Room PS5",
                token.getPsnProfileUrl(), token.getAccessToken()), PlatformType.PS5, false, true);
        await(service, 1);
        String[] ps5 = service.wakeUps.get(0);
        assertArrayEquals(new String[]{"PS5", "0000000700410081ABCDEF0123456789ABCDEF0123456789"}, new String[]{ps5[0], ps5[1]});
        assertEquals(16, new String(Base64.decode(ps5[3], 0), StandardCharsets.UTF_8).length());

        discovery.sendWakeup("127.0.0.1", "3132", new RequestState(0L, token.getOnlineId(), "",
                token.getPsnProfileUrl(), token.getAccessToken()), PlatformType.PS4, false, true);
        await(service, 2);
        assertArrayEquals(new String[]{"PS4", "StandInPlayer"}, new String[]{service.wakeUps.get(1)[0], service.wakeUps.get(1)[1]});
    }
}
