package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.console.ConsoleCtrlStandIn;
import stub.console.ConsoleSessionStandIn;

/**
 * A second pad joining the running stream (PadConnectionHandler kind 1, as the registrar runs a pad step) and the
 * passcode of a joining player (ActivityController.handlePasscode). A second controller's Options press starts the
 * join from the screen: StreamScreenMultiplayerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamScreenPadJoinTest {
    @After
    public void clear() {
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        System.clearProperty("psplay.console.portOffset");
        CryptoUtil.loadKeys();
    }

    private static void await(BooleanSupplier condition, String what) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    @Test
    public void aJoinedPadPlaysOnTheStreamAndItsPasscodeGoesToTheConsole() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        byte[] rpKey = TakionHandshakeTest.random(16);
        byte[] key = TakionHandshakeTest.random(8);
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn stream = new ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14));
             ConsoleSessionStandIn test = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            PSRegistrationModel registration = new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key), HexUtils.toHex(rpKey), "user", 1L, true);
            Intent intent = RemoteLauncher.createIntent(RuntimeEnvironment.getApplication(), preferences, false, "PS5-1", "127.0.0.1", registration, false);
            org.robolectric.android.controller.ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class, intent).setup();
            RemoteActivity activity = screen.get();
            await(() -> console.cipher != null, "the ctrl request");
            stream.sessionCipher = console.cipher;
            await(() -> activity.streamControl.running && activity.registrar.connectionState == ConnectionState2.CONNECTED, "the stream");
            RemotePlayRegistrar registrar = activity.registrar;

            // pad 1 joins (what it sends: ConsolePadEventTest)
            registrar.submit(new PadConnectionHandler(registrar, 1, 1), "join");
            await(() -> activity.streamControl.padCount == 2, "pad 1 seated");
            // its cross goes out as pad 1's
            PlayerSession second = new PlayerSession(1);
            second.pressButton(ControllerMappingUtils.keyCodeToButtonMask(android.view.KeyEvent.KEYCODE_BUTTON_A));
            new Http2SettingsWriter(second).flushSettings();
            await(() -> new java.util.ArrayList<>(stream.inputs).stream().anyMatch(input -> Arrays.equals(input, new byte[] {-127, -120, -1})), "pad 1's cross");
            // a fifth pad is not seated
            registrar.submit(new PadConnectionHandler(registrar, 4, 1), "join");
            assertEquals(2, activity.streamControl.padCount);

            // the joining player's passcode: user 1 with four digits goes out as ctrl message 32868; anything else
            // is refused before it is sent
            ActivityController controller = new ActivityController(activity);
            controller.handlePasscode(1, "1234");
            await(() -> console.ctrlFrames.contains("32868:0131323334000000"), "the passcode");
            assertThrows(IllegalArgumentException.class, () -> controller.handlePasscode(1, "12a4"));
            screen.pause().stop().destroy();
        }
    }
}
