package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Linking over the internet as a user does it from the launcher: "Over the internet", "Register PS5", the account's
 * sign-in; the account's only PS5 answers the remote registration and the app keeps it, with the account (Accounts),
 * until the account is deleted there.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteLinkStartTest {
    @Test
    public void theAccountsPs5IsRegisteredOverTheInternet() throws Exception {
        AccountSignInStartTest.signInRun(false, (driver, main) -> {
            driver.run("click:Link a console;wait:1000;click:Over the internet;click:Register PS5;wait:1000;signin:player@example.test:secret");
            // The registration is kept 30 s after the console's answer.
            PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
            for (int i = 0; i < 60 && preferences.loadRemotePlayProfilePreferences().isEmpty(); i++) {
                driver.run("wait:1000");
            }
            List<PSRegistrationModel> kept = preferences.loadRemotePlayProfilePreferences();
            assertEquals(1, kept.size());
            assertEquals("Living Room PS5", kept.get(0).getNickname());
            // Back on the home, the console is listed
            driver.run("click:Back;wait:2000");
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Registered consoles", "Living Room PS5")));
            // and the account it was made with is listed under Settings, Accounts
            driver.run("click:Settings;wait:1000;click:Accounts;wait:2000");
            assertTrue(driver.texts().toString(), driver.texts().contains("StandInPlayer"));
            // deleting it there drops its tokens and the console linked through it
            driver.run("click:Delete account;wait:1000");
            assertTrue(preferences.getAllTokenInfos().isEmpty() && preferences.loadRemotePlayProfilePreferences().isEmpty());
        });
    }
}
