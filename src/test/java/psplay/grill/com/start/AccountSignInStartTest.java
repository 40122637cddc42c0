package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.PsnLoginActivity;
import com.bellarex.psplay.PsnTroubleshootActivity;
import com.bellarex.psplay.preference.TokenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import psplay.grill.com.stubs.LicenseServerStub;
import stub.psn.SignInService;
import unnamed.HttpClients;
import unnamed.TokenViewModel;

/**
 * The phone's sign-in as a user reaches it from the launcher: the registration over the internet asks for it. A refused
 * sign-in shows the page's message; the troubleshoot screen, opened from the sign-in screen, takes the address the
 * browser stopped at, and the account comes back to the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInStartTest {
    @Test
    public void theRegistrationsSignInRefusesThenTakesThePastedAddress() throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub()) {
            driver.signIn = new SignInService();
            System.setProperty("psplay.license.url", license.url());
            System.setProperty(HttpClients.ENDPOINT_PROPERTY, driver.signIn.endpoint());
            MainActivity main = (MainActivity) driver.launch(null, false);
            driver.run("wait:3000;click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;"
                    + "wait:3000;click:I have read and accept the privacy policy and the licence agreement, and I use this app only"
                    + " with consoles I own.;click:Continue;wait:3000;click:Link a console;wait:1000;click:Over the internet;"
                    + "click:Register PS5;wait:1000");
            assertTrue(driver.current() instanceof PsnLoginActivity);

            driver.run("signin:player@example.test:wrong;wait:500");
            assertTrue(driver.texts().toString(), driver.texts().contains(
                    "The sign-in was not allowed. Please try again and accept the access request."));
            driver.run("click:OK");
            assertTrue(driver.current() == main);

            driver.run("click:Register PS5;wait:1000;click:Sign-in problems?;click:Paste the address");
            assertTrue(driver.current() instanceof PsnTroubleshootActivity);
            assertTrue(driver.texts().toString(), driver.texts().contains(
                    "The clipboard holds no sign-in address. Copy the full address of the page and try again."));
            driver.run("click:Open the sign-in page;signin:player@example.test:secret;click:Paste the address;wait:2000");
            assertTrue(driver.current() == main);
            TokenModel.TokenInfo account = (TokenModel.TokenInfo) ((TokenViewModel) main.tokenViewModelLazy.getValue()).tokenInfo.getValue();
            assertEquals("StandInPlayer", account.getOnlineId());
        } finally {
            driver.close();
            driver.signIn.close();
            System.clearProperty("psplay.license.url");
            System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        }
    }
}
