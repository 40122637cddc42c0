package psplay.grill.com.start;

import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.TvPsnQrLoginActivity;
import com.bellarex.psplay.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The TV's sign-in by QR code as a user reaches it from the launcher: the registration over the internet asks for a
 * sign-in, "Sign-in problems?" shows the code, and once a phone has used it the account comes back to the registration,
 * which keeps it: Settings, Accounts lists it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TvQrSignInStartTest {
    @Test
    public void theScannedCodeSignsInTheAccount() throws Exception {
        AccountSignInStartTest.signInRun(true, (driver, main) -> {
            driver.run("click:Link a new console;wait:1000;click:Over the internet;wait:500;click:Register PS5;wait:1000;"
                    + "click:Sign-in problems?;wait:1000");
            assertTrue(driver.current() instanceof TvPsnQrLoginActivity);
            driver.run("scan:player@example.test;wait:5000");
            assertTrue(driver.current() == main);
            // The registration over the internet goes on; it is kept 30 s after the console's answer, with the account.
            PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
            for (int i = 0; i < 60 && preferences.getAllTokenInfos().isEmpty(); i++) {
                driver.run("wait:1000");
            }
            // the account is listed under Settings, Accounts
            driver.run("click:OK;wait:1000;key:BACK;wait:1000;click:Settings;wait:1000;click:Accounts;wait:2000");
            assertTrue(driver.texts().toString(), driver.texts().contains("StandInPlayer"));
        });
    }
}
