package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's connect to a registered console: RegistrationConnector with the tasks it posts. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationConnectorTest {
    final List<Object> busy = new ArrayList<>();
    final List<Object> status = new ArrayList<>();
    final List<Object[]> closed = new ArrayList<>();
    final List<Object[]> launched = new ArrayList<>();
    RegistrationConnector connector;

    @Before
    public void create() throws Exception {
        ConsoleDiscoveryTest.forgetPreferenceManager();
        connector = new RegistrationConnector(RuntimeEnvironment.getApplication(),
                PreferenceManager.getInstance(RuntimeEnvironment.getApplication()), new Handler(Looper.getMainLooper()),
                v -> { busy.add(v); return Unit.INSTANCE; }, v -> { status.add(v); return Unit.INSTANCE; },
                (a, b) -> { closed.add(new Object[]{a, b}); return Unit.INSTANCE; },
                (a, b, c) -> { launched.add(new Object[]{a, b, c}); return Unit.INSTANCE; }, false);
    }

    @Test
    public void aConsoleWithoutARegistrationIsNotSearched() {
        connector.start2(new RegisteredConsole("1234567890123:aa:bb", "PS5", ConsoleType.PS5, PresenceStatus.Unavailable,
                "", 1234567890123L, null, null, false, false, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Console not found.", ShadowToast.getTextOfLatestToast());
        assertFalse(connector.isStarted.get());
        assertEquals(List.of(), busy);
    }

    @Test
    public void aSearchErrorEndsTheSearchAndReachesTheListener() {
        connector.isStarted.set(true);
        connector.connectionState = 2;
        connector.onErrorReceived(new MultiHolder(0, PlatformErrorCode.SOCKET_EXCEPTION_OCCURRED, "no socket"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SOCKET_EXCEPTION_OCCURRED", closed.get(0)[0]);
        assertEquals("no socket", closed.get(0)[1]);
        assertEquals(List.of(false), busy);
        assertFalse(connector.isStarted.get());
        assertEquals(0, connector.connectionState);
    }

    @Test
    public void theFoundConsoleOpensTheStreamThroughTheLauncher() {
        PSRegistrationModel model = new Gson().fromJson("{\"mac\":\"AA:BB:CC:DD:EE:FF \",\"accountId\":1234567890123,\"isPS5\":true}",
                PSRegistrationModel.class);
        connector.registration = model;
        connector.hostAddress = "1234567890123:aa:bb:cc:dd:ee:ff";
        connector.isStarted.set(true);
        ArrayList<Object> found = new ArrayList<>();
        found.add(new DeviceInfo(PlatformType.PS5, "aabbccddeeff", "other", 200, "127.0.0.2"));
        found.add(new DeviceInfo(PlatformType.PS5, "aa:bb:cc:dd:ee:ff", "PS5", 200, "127.0.0.1"));
        new DispatchTask2(16, connector, found).run();
        assertEquals("1234567890123:aa:bb:cc:dd:ee:ff", launched.get(0)[0]);
        assertEquals(DeviceModel.PS5, launched.get(0)[1]);
        Intent intent = (Intent) launched.get(0)[2];
        assertEquals(RemoteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("127.0.0.1", intent.getStringExtra(IntentMsg.PS_IP.toString()));
        assertFalse(connector.isStarted.get());
        assertNull(connector.registration);
    }
}
