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

import psplay.grill.com.stubs.LicenseServerStub;
import stub.console.ConsolePunchStandIn;
import stub.psn.SignInService;
import unnamed.CryptoUtil;
import unnamed.CryptoUtilKeyFileTest;
import unnamed.HttpClients;

/**
 * Linking over the internet as a user does it from the launcher: "Over the internet", "Register PS5", the account's
 * sign-in; the account's only PS5 answers the remote registration and the app keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteLinkStartTest {
    @Test
    public void theAccountsPs5IsRegisteredOverTheInternet() throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub(); ConsolePunchStandIn console = new ConsolePunchStandIn()) {
            driver.signIn = new SignInService();
            System.setProperty("psplay.license.url", license.url());
            System.setProperty(HttpClients.ENDPOINT_PROPERTY, driver.signIn.endpoint());
            System.setProperty(HttpClients.PUSH_PROPERTY, driver.signIn.signaling(console).endpoint());
            System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
            CryptoUtil.loadKeys();
            driver.launch(null, false);
            driver.run("wait:3000;click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;"
                    + "wait:3000;click:I have read and accept the privacy policy and the licence agreement, and I use this app only"
                    + " with consoles I own.;click:Continue;wait:3000;click:Link a console;wait:1000;click:Over the internet;"
                    + "click:Register PS5;wait:1000;signin:player@example.test:secret");
            // The registration is kept 30 s after the console's answer.
            PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
            for (int i = 0; i < 60 && preferences.loadRemotePlayProfilePreferences().isEmpty(); i++) {
                driver.run("wait:1000");
            }
            List<PSRegistrationModel> kept = preferences.loadRemotePlayProfilePreferences();
            assertEquals(1, kept.size());
            assertEquals("Living Room PS5", kept.get(0).getNickname());
            // Back on the home, the console is listed.
            driver.run("click:Back;wait:2000");
            assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Registered consoles", "Living Room PS5")));
        } finally {
            driver.close();
            driver.signIn.close();
            System.clearProperty("psplay.license.url");
            System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
            System.clearProperty(HttpClients.PUSH_PROPERTY);
            System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        }
    }
}
