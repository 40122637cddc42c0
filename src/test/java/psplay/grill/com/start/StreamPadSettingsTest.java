package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.os.Vibrator;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;

import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import psplay.grill.com.stubs.LicenseServerStub;

/** The on-screen gamepad's settings reach the stream's pad after a restart; the stream re-checks the licence. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StreamPadSettingsTest {
    private static final String ACCEPT = "I have read and accept the privacy policy and the licence agreement, and I use"
            + " this app only with consoles I own.";
    private static final String START = "click:" + ACCEPT + ";click:Continue;wait:3000";
    private final StartDriver driver = new StartDriver();

    @Before
    public void newUser() throws Exception {
        HomeLinkTest.newUser();
    }

    @After
    public void close() {
        driver.close();
        System.clearProperty("psplay.license.url");
    }

    private RemoteActivity connect(ConsoleRun console, LicenseServerStub license, String steps) throws Exception {
        System.setProperty("psplay.license.url", license.url());
        driver.launch(null, false);
        run("wait:3000;click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;"
                + "wait:3000;" + START + steps + ";click:" + console.console.hostName + ";click:Connect");
        RemoteActivity stream = (RemoteActivity) driver.current();
        await(() -> console.decoded.size() >= 2);
        return stream;
    }

    /** Runs the steps; before each START it waits for the start screen, which comes later under load. */
    private void run(String steps) throws Exception {
        String[] pieces = steps.split(Pattern.quote(START), -1);
        driver.run(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            await(() -> driver.texts().contains(ACCEPT));
            driver.run(START + pieces[i]);
        }
    }

    private void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            driver.run("wait:100");
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void shoulderToggleOrientationAndVibrationChosenInSettingsShowOnTheStreamAfterARestart() throws Exception {
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5")) {
            RemoteActivity stream = connect(console, license, ";click:Settings;wait:1000;click:Touch;wait:500;click:Shoulder buttons;"
                    + "key:BACK;wait:500;click:Orientation;wait:500;click:Stream orientation;click:Portrait;key:BACK;wait:500;"
                    + "click:Vibration sensor;wait:500;click:Emulate vibration sensor;key:BACK;wait:500;key:BACK;wait:1000;restart;wait:3000;" + START);
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, stream.getRequestedOrientation());
            // a tap on L1 latches it (toggle touch mode), a second tap releases it
            android.view.View l1 = stream.leftShoulderButtons.findViewById(256);
            int[] at = new int[2];
            l1.getLocationInWindow(at);
            float density = stream.getResources().getDisplayMetrics().density;
            String tap = "tap:" + (at[0] + l1.getWidth() / 2) / density + "," + (at[1] + l1.getHeight() / 2) / density;
            driver.run(tap);
            assertEquals(256L, stream.playerSession.taskState.flags & 256L);
            driver.run(tap);
            assertEquals(0L, stream.playerSession.taskState.flags & 256L);
            // the console's rumble vibrates the phone (no controller)
            stream.onRumble(200, 200);
            assertTrue(Shadows.shadowOf(stream.getSystemService(Vibrator.class)).isVibrating());
        }
    }

    @Test
    public void withEightDirectionsTurnedOffTheDigitalPadsDiagonalPressesOneDirectionAfterARestart() throws Exception {
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5")) {
            RemoteActivity stream = connect(console, license, ";click:Settings;wait:1000;click:Digital pad;wait:500;"
                    + "click:Eight directions;key:BACK;wait:500;key:BACK;wait:1000;restart;wait:3000;" + START);
            // a tap on the pad's up-left diagonal, nearer left than up
            int[] at = new int[2];
            stream.digitalPad.getLocationInWindow(at);
            float density = stream.getResources().getDisplayMetrics().density;
            driver.run("tap:" + (at[0] + stream.digitalPad.getWidth() / 4) / density + "," + (at[1] + stream.digitalPad.getHeight() / 3) / density);
            await(() -> !console.dpadPressed().isEmpty());
            driver.run("wait:500");
            assertEquals(java.util.Set.of("left"), console.dpadPressed());
        }
    }

    @Test
    public void whileStreamingTheRefusedLicenceIsForgottenAndTheStreamEnds() throws Exception {
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5")) {
            RemoteActivity stream = connect(console, license, "");
            PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).saveLicense("player@example.test", "STORED-KEY");
            int asked = license.requests.size();
            driver.run("wait:" + RemoteActivity.LICENSE_RECHECK_MS);
            await(() -> driver.current() instanceof MainActivity);
            assertEquals("STORED-KEY", license.requests.get(asked).get("key"));
            assertNull(PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getLicenseKey());
            assertEquals("Streaming needs an activated licence on this device. Enter your e-mail address and licence key,"
                    + " or get a licence on the website.", ShadowToast.getTextOfLatestToast());
            assertTrue(console.stream.disconnected);
        }
    }

    @Test
    public void theDevicesMotionAndATouchOnTheStreamReachTheConsoleWithMotionEmulationOn() throws Exception {
        StartDriver.addMotionSensors();
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5")) {
            connect(console, license, ";click:Settings;wait:1000;click:Motion sensor;wait:500;click:Emulate motion sensor;"
                    + "key:BACK;wait:500;key:BACK;wait:1000");
            driver.run("motion:1,0,0");
            await(() -> console.motionInputs() > 0);
            // the picture's middle is the touch pad: a tap is a touch down and up
            driver.run("tap:180,400");
            await(() -> console.touchInputs() >= 2);
        }
    }
}
