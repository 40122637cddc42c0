package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayloadWrapper;

import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.psn.SignInService;

/** Sign-in, token keeping and refresh, and the console list, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PsnSignInTest {
    private SignInService service;

    @Before
    public void start() throws Exception {
        service = new SignInService();
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
    }

    @After
    public void stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        service.close();
    }

    /** Submits the stand-in's sign-in form as the WebView would and returns the redirect it answers. */
    private String webSignIn(String password) throws Exception {
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        String page = LoginRequest.loginUrl("duid-1");
        HttpUrl routed = HttpClients.route(HttpUrl.get(page));
        try (Response form = browser.newCall(new Request.Builder().url(routed).build()).execute()) {
            assertTrue(form.body().string().contains("<form"));
        }
        Request submit = new Request.Builder().url(routed).post(new FormBody.Builder()
                .add("username", "player@example.test").add("password", password)
                .add("redirect_uri", LoginRequest.REDIRECT_URI).build()).build();
        try (Response redirect = browser.newCall(submit).execute()) {
            return redirect.header("Location");
        }
    }

    /** PreferenceManager keeps one instance per process; a new start (or another test's app) needs a new one. */
    private static void forgetPreferenceManager() throws Exception {
        Field instance = PreferenceManager.class.getDeclaredField("managerInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void webSignInStoresTheAccountsTokens() throws Exception {
        String redirect = webSignIn("secret");
        String code = HttpUrl.get(redirect).queryParameter("code");
        PsnLoginResult result = new LoginRequest(code, null).send();
        assertNotNull(result);
        assertEquals("StandInPlayer", result.getOnlineId());
        assertEquals(7399122841500123456L, result.getAccountId());

        forgetPreferenceManager();
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(result));
        // A new start of the app reads the account's tokens back from storage.
        forgetPreferenceManager();
        TokenModel.TokenInfo stored = PreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .getTokenInfoForAccountId(7399122841500123456L);
        assertTrue(stored.isValidTokenInfo());
        assertEquals(result.getRefreshToken(), stored.getRefreshToken());
        // A refused exchange (the code was used up) gives no result.
        assertNull(new LoginRequest(code, null).send());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheConsolesListed() {
        PsnLoginResult result = new LoginRequest(service.issueCode("player@example.test", "secret"), null).send();
        TokenModel.TokenInfo token = PsnTokenMapper.toTokenInfo(result);
        service.expire(token.getAccessToken());

        ClientsPayloadWrapper refused = NatTraversal2.fetchPs5Clients(token.getAccessToken());
        assertNull(refused.getClientsPayload());
        assertTrue(refused.isPsnTokenInvalid());

        TokenModel.TokenInfo refreshed = PsnTokenRefresher.refreshPsnToken(token);
        assertNotNull(refreshed);
        assertNotEquals(token.getAccessToken(), refreshed.getAccessToken());
        token.updateTokenInfo(refreshed);

        ClientsPayloadWrapper clients = NatTraversal2.fetchPs5Clients(token.getAccessToken());
        assertFalse(clients.isPsnTokenInvalid());
        assertEquals(1, clients.getClientsPayload().getClients().size());
        assertEquals("Living Room PS5", clients.getClientsPayload().getClients().get(0).getDevice().getName());
        // The old refresh token was used up by the refresh.
        assertNull(PsnTokenRefresher.refreshPsnToken(
                new TokenModel.TokenInfo(1L, "x", "a", result.getRefreshToken(), "p", 0L)));
    }

    @Test
    public void twoRefreshesOfTheSameEntryBothGetTheNewTokens() {
        PsnLoginResult result = new LoginRequest(service.issueCode("player@example.test", "secret"), null).send();
        TokenModel.TokenInfo token = PsnTokenMapper.toTokenInfo(result);
        // The second refresh starts from the same stored entry, after the first one rotated its refresh token.
        TokenModel.TokenInfo first = PsnTokenRefresher.refreshPsnToken(token);
        TokenModel.TokenInfo second = PsnTokenRefresher.refreshPsnToken(token);
        assertNotNull(first);
        assertNotNull(second);
        assertEquals(first.getAccessToken(), second.getAccessToken());
        assertEquals(first.getRefreshToken(), second.getRefreshToken());
    }
}
