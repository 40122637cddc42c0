package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.bellarex.psplay.preference.PreferenceManager;

import psplay.grill.com.stubs.LicenseServerStub;
import stub.psn.SignInService;
import unnamed.HttpClients;
import unnamed.PsnLoginResult;
import unnamed.PsnTokenMapper;
import unnamed.RecentPlayedGamesTest;

/**
 * From the launcher to the home with two accounts signed in at the sign-in stand-in: the home's top bar shows the
 * current account; its list makes the other one current, and its menu's Accounts opens the accounts screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HomeProfileBarTest {
    @Test
    public void theHomeBarShowsSwitchesAndListsTheAccounts() throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub(); SignInService service = new SignInService()) {
            System.setProperty("psplay.license.url", license.url());
            System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
            StartStandIns.signIn();
            PsnLoginResult second = new RecentPlayedGamesTest().webSignIn("second@example.test", "other");
            PreferenceManager prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
            prefs.saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(second));
            prefs.setSelectedProfileAccountId(second.getAccountId());
            driver.launch(null, false);
            driver.run(AccountSignInStartTest.IN + "click:Activate;wait:2000;click:Not now;wait:2000");
            assertTrue(driver.texts().toString(), driver.texts().contains("SecondPlayer") && !driver.texts().contains("StandInPlayer"));
            driver.run("click:SecondPlayer;wait:500");
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Current account", "StandInPlayer")));
            driver.run("click:StandInPlayer;wait:1000");
            assertTrue(driver.texts().toString(), driver.texts().contains("StandInPlayer") && !driver.texts().contains("SecondPlayer"));
            assertTrue(prefs.getSelectedProfileAccountId() != second.getAccountId());
            driver.run("click:Console settings;wait:500;click:Accounts;wait:2000");
            assertEquals("EditProfilesActivity", driver.current().getClass().getSimpleName());
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Current account", "StandInPlayer", "SecondPlayer")));
        } finally {
            driver.close();
            System.clearProperty("psplay.license.url");
            System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        }
    }
}
