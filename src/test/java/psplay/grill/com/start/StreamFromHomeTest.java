package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.RemoteActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import psplay.grill.com.stubs.LicenseServerStub;

/** A linked console on this network, from the launcher's home: Connect opens the stream, a controller plays, Back ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StreamFromHomeTest {
    private final StartDriver driver = new StartDriver();

    // each test starts as a new user (the settings singleton of an earlier test holds that test's application)
    @org.junit.Before
    public void newUser() throws Exception {
        HomeLinkTest.newUser();
    }

    @After
    public void close() {
        driver.close();
        System.clearProperty("psplay.license.url");
    }

    private void connect(ConsoleRun console, LicenseServerStub license) throws Exception {
        connect(console, license, "");
    }

    /** The launcher's home with the licence accepted, the steps (e.g. settings), then Connect on the linked console. */
    private void connect(ConsoleRun console, LicenseServerStub license, String steps) throws Exception {
        System.setProperty("psplay.license.url", license.url());
        driver.launch(null, false);
        driver.run("wait:3000;click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;"
                + "wait:3000;click:I have read and accept the privacy policy and the licence agreement, and I use this app only"
                + " with consoles I own.;click:Continue;wait:3000" + steps + ";click:" + console.console.hostName + ";click:Connect");
    }

    private void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            driver.run("wait:100");
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectStreamsTheConsoleTakesTheControllerAndBackDisconnectsToTheHome() throws Exception {
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5")) {
            // a console refusing the session init: the stream screen shows the code's error and the home is back
            console.ctrl.refuse("80108b09");
            connect(console, license);
            await(() -> driver.current() instanceof MainActivity);
            assertEquals("The stream ended: SESSION_RESPONSE_WAS_NOT_SUCCESSFUL", ShadowToast.getTextOfLatestToast());

            console.ctrl.refuse(null);
            driver.run("click:Connect");
            // the stream screen runs the session: the console's video reaches the decoder, its audio plays
            assertTrue(driver.current() instanceof RemoteActivity);
            RemoteActivity stream = (RemoteActivity) driver.current();
            await(() -> console.decoded.size() >= 4 && stream.streamControl.audioSink != null);
            assertEquals(0x67, console.decoded.poll()[4]);
            assertEquals(AudioTrack.PLAYSTATE_PLAYING, stream.streamControl.audioSink.handler.audioTrack.getPlayState());
            assertEquals("[/sie/ps5/rp/sess/init, /sie/ps5/rp/sess/init, /sie/ps5/rp/sess/ctrl]", console.ctrl.requests.toString());
            // the session start's network test: the console's path of 1200 bytes both ways
            assertEquals(1200, stream.streamControl.settings.mtuIn);
            assertEquals(1200, stream.streamControl.settings.mtuOut);

            // a controller's cross (key:BUTTON_A) reaches the console as a button event of its input
            driver.run("key:BUTTON_A");
            await(() -> java.util.Arrays.stream(console.stream.inputs.toArray(new byte[0][])).anyMatch(input -> input.length > 0 && input[0] == -128));

            // Back ends the stream: the console sees the disconnect, the home shows again
            driver.run("key:BACK");
            await(() -> console.stream.disconnected);
            assertTrue(driver.current() instanceof MainActivity);
            assertTrue(driver.texts().contains("Connect"));
        }
    }

    /**
     * A second display: the stream screen's cutout editor adds a region that the second display shows; Back leaves the
     * editor, not the stream; the close button of the gamepad panel there ends the stream.
     */
    @Test
    public void aCutoutAddedInTheEditorShowsOnTheSecondDisplayWhosePanelClosesTheStream() throws Exception {
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5")) {
            StartDriver.addDisplay("w640dp-h360dp");
            // a renderer that draws cutouts (the decoder's own surface draws none)
            connect(console, license, ";click:Settings;wait:1000;click:Remote play;wait:500;click:Renderer;click:Vulkan (native);"
                    + "key:BACK;wait:500;key:BACK;wait:500");
            await(() -> console.decoded.size() >= 2);
            RemoteActivity stream = (RemoteActivity) driver.current();
            unnamed.StreamCutoutManager cutouts = stream.streamCutoutManager;
            driver.run("wait:1500;click:Edit cutouts;click:Add a rectangle");
            assertEquals(1, cutouts.editSession.state.layout.shapes.size());
            // Back with the region unsaved asks first: keep editing, then save
            driver.run("key:BACK;click:Keep editing;click:Save");
            assertEquals(null, cutouts.editSession);
            assertEquals(1, cutouts.cutoutRepository.getSelectedLayout(cutouts.displayKeys.key()).shapes.size());
            assertTrue(cutouts.outputSurface.surfaceView.getParent() == stream.presentationRoot);
            // Back in the editor without changes leaves it, not the stream
            driver.run("click:Edit cutouts;key:BACK");
            assertEquals(null, cutouts.editSession);
            assertFalse(console.stream.disconnected);
            // the close button of the second display's gamepad panel is the stream's Back: it ends the stream
            assertTrue(driver.displayTexts().contains("Close"));
            driver.run("click:Close");
            await(() -> console.stream.disconnected);
            assertTrue(driver.current() instanceof MainActivity);
        }
    }

    /** Background: with the setting on, leaving the stream keeps it in BackgroundStreamService, whose action ends it. */
    @Test
    public void leavingTheStreamWithTheBackgroundSettingKeepsItUntilTheNotificationEndsIt() throws Exception {
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5")) {
            connect(console, license, ";click:Settings;wait:1000;click:Advanced settings;wait:500;click:Stream in the background;"
                    + "click:5 minutes;key:BACK;wait:500;key:BACK;wait:500");
            RemoteActivity stream = (RemoteActivity) driver.current();
            await(() -> console.decoded.size() >= 2);

            // the app is left: the stream goes on in the service, its notification shows
            driver.run("home;wait:1000");
            assertEquals(List.of("Streaming in the background: The stream goes on until the time runs out [End stream]"),
                    driver.notifications());
            assertTrue(stream.streamControl.running);
            assertFalse(console.stream.disconnected);

            // its action ends the stream: the console sees the disconnect, the notification goes, the home shows
            driver.run("notification:End stream");
            await(() -> console.stream.disconnected);
            assertEquals(List.of(), driver.notifications());
            assertTrue(driver.current() instanceof MainActivity);
        }
    }

    /**
     * The stream screen's overlay: a tap on the on-screen pad's Cross reaches the console; the menu's Keyboard shows the
     * soft keyboard, its Settings open the settings over the stream, which goes on; the menu folds away, and its
     * Disconnect ends the stream.
     */
    @Test
    public void theOnScreenPadReachesTheConsoleAndTheMenuDisconnects() throws Exception {
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5")) {
            connect(console, license);
            RemoteActivity stream = (RemoteActivity) driver.current();
            await(() -> console.decoded.size() >= 2);
            // a finger on the on-screen pad's Cross (drawn: tapped where it shows)
            android.view.View cross = stream.actionButtons.findViewById(1);
            int[] at = new int[2];
            cross.getLocationInWindow(at);
            float density = stream.getResources().getDisplayMetrics().density;
            driver.run("tap:" + (at[0] + cross.getWidth() / 2) / density + "," + (at[1] + cross.getHeight() / 2) / density);
            // the pad's events, newest first: cross released, cross pressed
            byte[] expected = {-128, -120, 0, -128, -120, -1};
            await(() -> java.util.Arrays.stream(console.stream.inputs.toArray(new byte[0][])).anyMatch(input -> java.util.Arrays.equals(input, expected)));

            driver.run("click:Menu;click:Keyboard");
            assertTrue(org.robolectric.Shadows.shadowOf(stream.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
            driver.run("click:Settings;wait:1000");
            assertTrue(driver.current() instanceof com.bellarex.psplay.TvSettingsActivity);
            driver.run("key:BACK;wait:1000");
            assertTrue(driver.current() == stream);
            assertFalse(console.stream.disconnected);
            // the menu folds away 3.5 s after it opened; opened again, its Disconnect ends the stream
            driver.run("wait:3000");
            assertFalse(driver.texts().contains("Disconnect"));
            driver.run("click:Menu;click:Disconnect");
            await(() -> console.stream.disconnected);
            assertTrue(driver.current() instanceof MainActivity);
        }
    }
}
