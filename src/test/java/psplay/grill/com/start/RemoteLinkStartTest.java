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
import org.robolectric.annotation.Config;

/**
 * Linking over the internet as a user does it from the launcher: "Over the internet", "Register PS5", the account's
 * sign-in; the account's only PS5 answers the remote registration and the app keeps it, with the account (Accounts),
 * until the account is deleted there. A second account signs in by linking again and its own PS5 is kept beside the
 * first one's; both are listed, and deleting one leaves the other with its tokens and its console.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteLinkStartTest {
    /** A phone's screen size: the home's "Link a console" shows below the listed console. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void theAccountsPs5IsRegisteredOverTheInternet() throws Exception {
        AccountSignInStartTest.signInRun(false, (driver, main) -> {
            PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
            List<PSRegistrationModel> kept = linkOverTheInternet(driver, "player@example.test:secret", 1);
            assertEquals("Living Room PS5", kept.get(0).getNickname());
            // Back on the home, the console is listed
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Registered consoles", "Living Room PS5")));
            // a second account signs in by linking again, and both accounts are listed under Settings, Accounts
            kept = linkOverTheInternet(driver, "second@example.test:other", 2);
            assertEquals(List.of("Living Room PS5:7399122841500123456", "Study PS5:7399122841500654321"),
                    kept.stream().map(r -> r.getNickname() + ":" + r.getAccountId()).toList());
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Living Room PS5", "Study PS5")));
            driver.run("click:Settings;wait:1000;click:Accounts;wait:2000");
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("StandInPlayer", "SecondPlayer")));
            // deleting the first there drops its tokens and console; the second stays, with its tokens and its console
            driver.run("click:StandInPlayer;wait:500;click:Delete account;wait:1000");
            assertTrue(driver.texts().toString(), !driver.texts().contains("StandInPlayer") && driver.texts().contains("SecondPlayer"));
            assertEquals("SecondPlayer", preferences.getAllTokenInfos().stream().map(t -> t.getOnlineId()).reduce("", String::concat));
            assertTrue(preferences.loadRemotePlayProfilePreferences().stream().allMatch(r -> r.getAccountId() == 7399122841500654321L));
        });
    }

    /** Links the account's PS5 over the internet from the home, waits until the app keeps it (its tokens, 30 s after the console's answer), takes note of "Registration successful." and goes back home. */
    private static List<PSRegistrationModel> linkOverTheInternet(StartDriver driver, String account, int accounts) throws Exception {
        driver.run("click:Link a console;wait:1000;click:Over the internet;click:Register PS5;wait:1000;signin:" + account);
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 60 && preferences.getAllTokenInfos().size() < accounts; i++) {
            driver.run("wait:1000");
        }
        assertEquals(accounts, preferences.getAllTokenInfos().size());
        driver.run("click:OK;click:Back;wait:2000");
        return preferences.loadRemotePlayProfilePreferences();
    }
}
