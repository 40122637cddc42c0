package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import psplay.grill.com.stubs.LicenseServerStub;

/**
 * The TV home's Info (tv_info) by the remote's D-pad from the launcher: the info sheet's sections and rows, a legal
 * row's dialog (the EULA the app ships), and Back to the home with the focus on Info again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp")
public class InfoFromHomeTest {
    @Test
    public void theRemoteOpensTheInfoSheetWhoseRowsDoTheirActions() throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub()) {
            System.setProperty("psplay.license.url", license.url());
            driver.launch(null, true);
            driver.run(AccountSignInStartTest.IN + "click:Activate;wait:2000;click:Not now;wait:2000");
            driver.run("key:DPAD_DOWN;key:DPAD_DOWN;key:DPAD_DOWN;key:DPAD_CENTER;wait:1000");
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Info", "Help", "Discover", "Legal",
                    "Share log", "FAQ", "Community on Reddit")));
            // Legal: its first row shows the shipped EULA; OK closes it
            driver.run("key:DPAD_DOWN;key:DPAD_DOWN;key:DPAD_RIGHT;key:DPAD_CENTER;wait:2000");
            assertTrue(driver.texts().toString(), driver.texts().stream().anyMatch(t -> t.contains("You may use the app only with consoles")));
            driver.run("key:DPAD_CENTER;wait:500;key:BACK;wait:1000");
            assertFalse(driver.texts().contains("Legal"));
            assertTrue(driver.texts().containsAll(List.of("Link a new console", "Settings", "Info")));
            // back on the home the focus is on Info again: the centre key opens the sheet once more
            driver.run("key:DPAD_CENTER;wait:1000");
            assertEquals(true, driver.texts().contains("Legal"));
        } finally {
            driver.close();
            System.clearProperty("psplay.license.url");
        }
    }
}
