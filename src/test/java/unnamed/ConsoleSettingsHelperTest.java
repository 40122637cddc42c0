package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.model.RecentlyPlayedGame;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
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

/** The TV main screen's start of a recently played game: ConsoleSettingsHelper with the lambdas the screen gives it. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleSettingsHelperTest {
    final List<Object> busy = new ArrayList<>();
    final List<Object> messages = new ArrayList<>();
    final List<Object[]> launched = new ArrayList<>();
    final MutableState dialogState = SnapshotStateKt.mutableStateOf(new DashboardDialogState(), SnapshotStateKt.structuralEqualityPolicy());
    final ProgressDialog controller = new ProgressDialog();
    ConsoleSettingsHelper helper;

    @Before
    public void create() throws Exception {
        // The search goes to loopback at ports no one listens on: the test hands the helper the search's answer.
        System.setProperty("psplay.console.host", "127.0.0.1");
        System.setProperty("psplay.console.portOffset", "47000");
        ConsoleDiscoveryTest.forgetPreferenceManager();
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        preferences.replaceRemotePlayRegistrations(new ArrayList<>(List.of(new PSRegistrationModel("Living room", null,
                "AA:BB:CC:DD:EE:FF", "3132", null, null, 1234567890123L, true))));
        helper = new ConsoleSettingsHelper(RuntimeEnvironment.getApplication(), preferences, new Handler(Looper.getMainLooper()),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), v -> { busy.add(v); return Unit.INSTANCE; },
                v -> { messages.add(v); return Unit.INSTANCE; }, new StateToggle(dialogState, 3), new DispatchLambda3(controller, 5),
                new ActionDispatcher2(RuntimeEnvironment.getApplication(), 1),
                (a, b, c) -> { launched.add(new Object[]{a, b, c}); return Unit.INSTANCE; }, true);
    }

    @After
    public void end() {
        helper.stop();
        System.clearProperty("psplay.console.host");
        System.clearProperty("psplay.console.portOffset");
    }

    static RecentlyPlayedGame game(String consoleId) {
        return new RecentlyPlayedGame("PPSA01234_00", "A game", "http://127.0.0.1/cover.png", null, consoleId, "Living room",
                "duid", 0L, false);
    }

    @Test
    public void aChosenGameOpensTheStreamOnItsConsoleAfterTheControllersWait() throws Exception {
        String consoleId = "1234567890123:AA:BB:CC:DD:EE:FF";
        controller.waitConsoleId = consoleId;
        controller.waitUntilMs = System.currentTimeMillis() + 2000;
        new SettingsLambda(helper, 2).invoke(game(consoleId));
        assertEquals(List.of(true), busy);

        ArrayList<Object> found = new ArrayList<>();
        found.add(new DeviceInfo(PlatformType.PS5, "aabbccddee00", "PS5-other", 200, "127.0.0.2"));
        found.add(new DeviceInfo(PlatformType.PS5, "aa:bb:cc:dd:ee:ff", "PS5-123", 200, "127.0.0.1"));
        helper.onClientsFound(found);
        long foundAt = SystemClock.uptimeMillis();
        // The account has no PSN API token: the game is not started, the console is connected to anyway.
        for (int i = 0; i < 100 && launched.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(SystemClock.uptimeMillis() - foundAt >= 1000);
        assertEquals(consoleId, launched.get(0)[0]);
        assertEquals(DeviceModel.PS5, launched.get(0)[1]);
        assertEquals("127.0.0.1", ((Intent) launched.get(0)[2]).getStringExtra(IntentMsg.PS_IP.toString()));
        assertEquals(List.of(true, false), busy);
        assertNull(helper.registration);
    }

    @Test
    public void aGameWhoseConsoleIsNotFoundShowsTheDialog() {
        // No registration for this console: the dialog at once, no search.
        new SettingsLambda(helper, 2).invoke(game("1234567890123:00:11:22:33:44:55"));
        assertTrue(((DashboardDialogState) dialogState.getValue()).showGameLaunchConsoleNotFound);
        assertEquals(List.of(), busy);

        // A registered console that the search does not tell apart (two PS5, none with its MAC or name): the same.
        dialogState.setValue(new DashboardDialogState());
        new SettingsLambda(helper, 2).invoke(game("1234567890123:AA:BB:CC:DD:EE:FF"));
        ArrayList<Object> found = new ArrayList<>();
        found.add(new DeviceInfo(PlatformType.PS5, "aabbccddee00", "PS5-one", 200, "127.0.0.2"));
        found.add(new DeviceInfo(PlatformType.PS5, "aabbccddee01", "PS5-two", 200, "127.0.0.3"));
        helper.onClientsFound(found);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DashboardDialogState) dialogState.getValue()).showGameLaunchConsoleNotFound);
        assertEquals(List.of(true, false), busy);
        assertFalse(helper.isProcessing);
        assertEquals(0, launched.size());
    }

    @Test
    public void theSignedInAccountsConsoleIsAskedToStartTheGame() throws Exception {
        SignInService service = new SignInService();
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
        try {
            // The web sign-in as the WebView does it: the redirect's code and the page's npsso cookie.
            Request form = new Request.Builder().url(HttpClients.route(HttpUrl.get(LoginRequest.Companion.loginUrl("duid-1"))))
                    .post(new FormBody.Builder().add("username", "player@example.test").add("password", "secret")
                            .add("redirect_uri", LoginRequest.REDIRECT_URI).build()).build();
            TokenModel.TokenInfo token;
            try (Response answer = new OkHttpClient.Builder().followRedirects(false).build().newCall(form).execute()) {
                token = PsnTokenMapper.toTokenInfo(new LoginRequest(HttpUrl.get(answer.header("Location")).queryParameter("code"),
                        answer.header("Set-Cookie").replaceAll(".*npsso=([^;]*).*", "$1")).send());
            }
            helper.preferences.saveOrUpdateTokenInfo(token);
            helper.preferences.replaceRemotePlayRegistrations(new ArrayList<>(List.of(new PSRegistrationModel("Living Room PS5",
                    null, "a0:b1:c2:d3:e4:f5", "3132", null, null, token.getAccountId(), true))));
            RecentlyPlayedGame game = new RecentlyPlayedGame("PPSA01234_00", "A game", "http://127.0.0.1/cover.png", null,
                    token.getAccountId() + ":a0:b1:c2:d3:e4:f5", "Living Room PS5", "0000000700410081ABCDEF0123456789ABCDEF0123456789",
                    0L, false);
            new SettingsLambda(helper, 2).invoke(game);
            ArrayList<Object> found = new ArrayList<>();
            found.add(new DeviceInfo(PlatformType.PS5, "a0:b1:c2:d3:e4:f5", "Living Room PS5", 200, "127.0.0.1"));
            helper.onClientsFound(found);
            for (int i = 0; i < 100 && launched.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            String[] launch = service.launches.values().iterator().next();
            assertEquals("0000000700410081ABCDEF0123456789ABCDEF0123456789", launch[0]);
            assertEquals("PPSA01234", launch[1]);
            assertTrue(messages.contains("Starting A game…"));
            assertEquals(game.consoleId, launched.get(0)[0]);
        } finally {
            System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
            service.close();
        }
    }
}
