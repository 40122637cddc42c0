package psplay.grill.com.start;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import psplay.grill.com.stubs.LicenseServerStub;
import stub.psn.SignInService;
import unnamed.HttpClients;

/**
 * From the launcher to the home with the sign-in stand-in's account signed in and its PS5 registered: the home's
 * recently played row is bound to that account and lists the titles the stand-in says it played on that PS5; the
 * account's tokens, expired since, are renewed by that request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class RecentlyPlayedHomeTest {
    @Test
    public void theHomeListsTheSignedInAccountsRecentlyPlayedTitles() throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub(); SignInService service = new SignInService()) {
            System.setProperty("psplay.license.url", license.url());
            System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
            StartStandIns.signIn();
            // its tokens ran out since: the home's request for the titles renews them first
            StartStandIns.expire(service);
            driver.launch(null, false);
            driver.run("wait:3000;click:I have read and accept the privacy policy and the licence agreement.;"
                    + "click:Accept and continue;wait:3000;click:I have read and accept the privacy policy and the licence"
                    + " agreement, and I use this app only with consoles I own.;click:Continue;wait:5000");
            List<String> texts = driver.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Recently played", "Stand-In Racer")));
            // The row shows each title with its console.
            assertTrue(texts.toString(), texts.subList(texts.indexOf("Stand-In Racer"), texts.size()).contains("Living Room PS5"));
        } finally {
            driver.close();
            System.clearProperty("psplay.license.url");
            System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        }
    }
}
