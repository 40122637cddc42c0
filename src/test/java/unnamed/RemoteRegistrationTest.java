package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.console.ConsolePunchStandIn;
import stub.psn.SignInService;

/** Registering the account's console over the remote channel (RemoteRegistrationManager: signalling, punch, RUDP regist). */
@RunWith(RobolectricTestRunner.class)
public class RemoteRegistrationTest {
    private SignInService service;
    private ConsolePunchStandIn console;
    private final List<String> errors = new ArrayList<>();
    private final List<Object> messages = new ArrayList<>();
    private final ConsoleRepository view = new ConsoleRepository();
    private RemoteRegistrationManager manager;
    private TokenModel.TokenInfo token;
    private PsnLoginResult signIn;
    private TokenViewModel tokens;

    @Before
    public void start() throws Exception {
        service = new SignInService();
        console = new ConsolePunchStandIn();
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
        System.setProperty(HttpClients.PUSH_PROPERTY, service.signaling(console).endpoint());
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        ConsoleDiscoveryTest.forgetPreferenceManager();
        signIn = new LoginRequest(service.issueCode("player@example.test", "secret"), null).send();
        token = PsnTokenMapper.toTokenInfo(signIn);
        tokens = new TokenViewModel();
        tokens.setTokenInfo(token);
        manager = new RemoteRegistrationManager(RuntimeEnvironment.getApplication(), tokens, new ProgressDialog(), view,
                RemotePlayRegistrar.create(), new AtomicBoolean(), new AtomicReference(), new AtomicReference(),
                "Registration successful", "Console already registered",
                (platform, onlineId, accountId) -> { errors.add(platform + " " + onlineId + " " + accountId); return Unit.INSTANCE; },
                (a, b, c) -> Unit.INSTANCE, message -> { messages.add(message); return Unit.INSTANCE; });
    }

    @After
    public void stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        System.clearProperty(HttpClients.PUSH_PROPERTY);
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        CryptoUtil.loadKeys();
        service.close();
        console.close();
    }

    private static ClientsPayload.Client ps5(String duid) {
        return new ClientsPayload.Client(duid, "PS5", new ClientsPayload.Device("Living Room PS5", "a0:b1:c2:d3:e4:f5"));
    }

    @Test
    public void theAccountsPs5IsRegisteredAndKept() throws Exception {
        manager.register(new Ps5RegistrationRequest(token, ps5("0000000700410081ABCDEF0123456789ABCDEF0123456789")));
        assertTrue(view.busy.getValue());
        ConsoleWidgetWakeTest.await(() -> manager.timeoutTask.get() != null, 10000);
        assertFalse(view.progressVisible.getValue());
        // The registration is kept 30 s after the console's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        List<PSRegistrationModel> kept = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).loadRemotePlayProfilePreferences();
        assertEquals(1, kept.size());
        assertEquals("Living Room PS5", kept.get(0).getNickname());
        assertEquals("A0B1C2D3E4F5", kept.get(0).getMac());
        assertEquals(7399122841500123456L, kept.get(0).getAccountId());
        assertNotNull(kept.get(0).getRegistrationKey());
        assertEquals(List.of("Registration successful"), messages);
        assertFalse(manager.registering.get());
        assertFalse(view.busy.getValue());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void aConsoleOfAnotherAccountIsRefusedWithTheRegistrationError() throws Exception {
        manager.register(new Ps5RegistrationRequest(token, ps5("00000007004100810000000000000000FFFFFFFFFFFFFFFF")));
        ConsoleWidgetWakeTest.await(() -> !errors.isEmpty() && !manager.registering.get(), 10000);
        assertEquals(List.of("PS5 StandInPlayer 7399122841500123456"), errors);
        assertFalse(view.busy.getValue());
        assertTrue(PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).loadRemotePlayProfilePreferences().isEmpty());
        assertTrue(messages.isEmpty());
    }

    @Test
    public void theMainScreensRequestFindsTheAccountsPs5AndRegistersIt() throws Exception {
        Job effect = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (Function2) new RegistrationSuspend(view, manager, null));
        // The sign-in result of a pending remote PS5 registration asks for it (registerRemote); the effect runs it.
        MutableState pending = SnapshotStateKt.mutableStateOf(new PendingLoginRequest(ConsoleType.PS5, RegistrationMode.REMOTE,
                FirmwareRange.FW_8_PLUS, "", ""), SnapshotStateKt.structuralEqualityPolicy());
        MutableState dialog = SnapshotStateKt.mutableStateOf(new DashboardDialogState(), SnapshotStateKt.structuralEqualityPolicy());
        new RemoteTokenCallback(tokens, view, null, pending, dialog, 1).invoke(signIn);
        ConsoleWidgetWakeTest.await(() -> manager.timeoutTask.get() != null || view.failed.getValue(), 10000);
        effect.cancel(null);
        assertFalse(view.failed.getValue());
        assertEquals(null, view.remoteRequest.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Living Room PS5", PreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .loadRemotePlayProfilePreferences().get(0).getNickname());
    }
}
