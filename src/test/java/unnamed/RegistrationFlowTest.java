package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import psplay.grill.com.R;
import psplay.stubs.console.ConsoleStandIn;

/** The stream screen's search for its console when the console no longer answers at the stored address. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFlowTest {
    @After
    public void clear() {
        System.clearProperty("psplay.console.host");
        System.clearProperty("psplay.console.portOffset");
    }

    static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    // The console registered earlier now sleeps at another address: the session request to the stored one finds
    // nobody, so the screen searches the network, knows the console by its MAC, wakes it and starts again there.
    @Test
    public void theStreamScreenFindsItsConsoleByItsMacWakesItAndStartsAgainAtTheAddressFound() throws Exception {
        String found = ConsoleDiscoveryTest.ownAddress().getHostAddress();
        ConsoleDiscoveryTest.forgetPreferenceManager();
        int offset = ConsoleDiscoveryTest.OFFSET + 2;
        System.setProperty("psplay.console.host", "127.0.0.1");
        System.setProperty("psplay.console.portOffset", Integer.toString(offset));
        try (ConsoleStandIn console = new ConsoleStandIn("12345678", true, offset)) {
            console.registKey = "0a1b2c3d"; // the key it handed out when it was registered
            PSRegistrationModel registration = new PSRegistrationModel(console.hostName, console.hostName,
                    console.hostId.toLowerCase(), HexUtils.toHex(console.registKey.getBytes(StandardCharsets.US_ASCII)),
                    HexUtils.toHex(new byte[16]), "user", 1L, true);
            Intent intent = RemoteLauncher.createIntent(RuntimeEnvironment.getApplication(),
                    PreferenceManager.getInstance(RuntimeEnvironment.getApplication()), false, "1:" + console.hostId,
                    "127.0.0.2", registration, false);
            ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class, intent).setup();
            RemoteActivity activity = screen.get();
            RemotePlayRegistrar first = activity.registrar;

            await(() -> console.state == 200, 40000);
            assertEquals("Sending wake-up to PS5…", ((TextView) activity.findViewById(R.id.pleasWaitText)).getText().toString());
            await(() -> activity.registrar != first, 20000);
            assertEquals(found, activity.consoleIp);
            assertTrue(console.wakeUps.get() > 0);
            assertTrue(activity.registrationFlow.isStopped.get());
            assertFalse(activity.isFinishing());
            screen.pause().stop().destroy();
        }
    }

    // After its last search, a search that finds only other consoles ends the stream screen with "Console not found.".
    @Test
    public void noConsoleWithItsMacAfterTheLastSearchEndsTheScreen() {
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        activity.registrationModel = new PSRegistrationModel("PS5-1", "PS5-1", "AA:BB:CC:DD:EE:FF", "", "", "user", 1L, true);
        RegistrationFlow flow = new RegistrationFlow(activity);
        flow.isActive.set(true);
        flow.retryCount = 5;
        ArrayList<DeviceInfo> others = new ArrayList<>();
        others.add(new DeviceInfo(PlatformType.PS5, "112233445566", "PS5-2", 200, "127.0.0.1"));
        new SignalingDispatchTask(18, flow, others).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Console not found.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(flow.isStopped.get());
    }
}
