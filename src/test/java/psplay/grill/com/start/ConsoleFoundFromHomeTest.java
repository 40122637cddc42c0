package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.RemoteActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import psplay.grill.com.stubs.LicenseServerStub;
import psplay.stubs.console.ConsoleStandIn;

/**
 * The home lists the linked consoles, and its Connect searches the network for the chosen one: the search finds the
 * console stand-in by its MAC and the home says what the answer's state asks for (standby: a wake-up), and after a
 * restart of the app the console is still listed and, awake now, is connected to without a wake-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ConsoleFoundFromHomeTest {
    @Test
    public void theHomesSearchFindsTheLinkedConsoleInStandbyWakesItAndAfterARestartFindsItAwake() throws Exception {
        HomeLinkTest.newUser();
        int offset = 10000 + new java.util.Random().nextInt(13000);
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub();
                ConsoleStandIn console = new ConsoleStandIn("12345678", true, offset)) {
            System.setProperty("psplay.license.url", license.url());
            System.setProperty("psplay.console.host", "127.0.0.1");
            System.setProperty("psplay.console.portOffset", Integer.toString(offset));
            StartStandIns.pair();
            driver.launch(null, false);
            driver.run("wait:3000;" + HomeLinkTest.ACCEPT + ";click:Activate;wait:2000;click:Not now;wait:2000");
            HomeLinkTest.awaitText(driver, console.hostName);
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Registered consoles", "PS5",
                    console.hostName, "Connect")));

            // The search's answer says standby (620): the home sends the wake-up and says so. Its busy indicator spins
            // without end: frames come as the clock moves.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            driver.run("click:Connect");
            for (int i = 0; i < 200 && !driver.texts().contains("Sending wake-up to PS5…"); i++) {
                driver.run("wait:50");
            }
            assertTrue(driver.texts().toString(), driver.texts().contains("Sending wake-up to PS5…"));
            for (int i = 0; i < 200 && console.wakeUps.get() == 0; i++) {
                driver.run("wait:50");
            }
            driver.run("wait:3000");
            int wakeUps = console.wakeUps.get();
            assertTrue(wakeUps > 0);
            assertEquals(200, console.state);

            // A new start lists the console again; its search's answer now says awake: the stream opens, no wake-up.
            driver.run("wait:3000;restart");
            HomeLinkTest.awaitText(driver, HomeLinkTest.START.substring("click:".length(), HomeLinkTest.START.indexOf(';')));
            driver.run(HomeLinkTest.START);
            if (driver.texts().contains("Activate your licence")) {
                driver.run("click:Activate;wait:2000;click:Not now;wait:2000");
            }
            HomeLinkTest.awaitText(driver, console.hostName);
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Registered consoles", console.hostName)));
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            driver.run("click:Connect");
            for (int i = 0; i < 200 && !(driver.current() instanceof RemoteActivity); i++) {
                assertFalse(driver.texts().contains("Sending wake-up to PS5…"));
                driver.run("wait:50");
            }
            assertTrue(driver.current().getClass().getName(), driver.current() instanceof RemoteActivity);
            assertEquals(wakeUps, console.wakeUps.get());
        } finally {
            driver.close();
            System.clearProperty("psplay.license.url");
            System.clearProperty("psplay.console.host");
            System.clearProperty("psplay.console.portOffset");
        }
    }
}
