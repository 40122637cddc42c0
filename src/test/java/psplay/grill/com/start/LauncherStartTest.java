package psplay.grill.com.start;

import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import psplay.grill.com.stubs.LicenseServerStub;

/**
 * The manifest's launcher opens the main screen: the launcher's privacy acceptance, the main screen's start screen, then
 * the home (tv_home): on a phone the console carousel with the paired console's panel and the add card, which opens the
 * registration screen.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's height: the home's list (title, row, add entry) fits above its buttons without scrolling.
@Config(qualifiers = "w360dp-h740dp")
public class LauncherStartTest {
    @Test
    public void theLauncherLeadsThroughBothAcceptancesToTheMainScreen() throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub()) {
            System.setProperty("psplay.license.url", license.url());
            // A console paired before this start.
            PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).replaceRemotePlayRegistrations(List.of(
                    new PSRegistrationModel("Living Room PS5", "Living Room PS5", "A0B1C2D3E4F5", "", "", "StandInPlayer",
                            1234567890123L, true)));
            assertTrue(driver.launch(null, false) instanceof MainActivity);
            driver.run("wait:3000");
            assertTrue(driver.texts().toString(), driver.texts().contains("Accept and continue"));

            driver.run("click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;wait:3000");
            List<String> texts = driver.texts();
            assertTrue(texts.toString(), texts.contains("Continue") && !texts.contains("Accept and continue"));

            driver.run("click:I have read and accept the privacy policy and the licence agreement, and I use this app only"
                    + " with consoles I own.;click:Continue;wait:3000");
            // The default home layout (Auto): the list of registered consoles.
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Living Room PS5", "Connect",
                    "Link a console", "Settings")));
            assertTrue(PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).applicationInfoModel
                    .getAcceptedPrivacyPolicy());

            // The list's add-console footer opens the registration screen (tv_register_console).
            driver.run("click:Link a console;wait:1000");
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Link a new console", "Register PS5")));
        } finally {
            driver.close();
            System.clearProperty("psplay.license.url");
        }
    }
}
