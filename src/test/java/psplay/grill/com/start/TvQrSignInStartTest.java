package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.TvMainActivity;
import com.bellarex.psplay.TvPsnQrLoginActivity;
import com.bellarex.psplay.preference.TokenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import psplay.grill.com.stubs.LicenseServerStub;
import stub.psn.SignInService;
import unnamed.HttpClients;
import unnamed.TokenViewModel;

/**
 * The TV's sign-in by QR code as a user reaches it from the launcher: the registration over the internet asks for a
 * sign-in, "Sign-in problems?" shows the code, and once a phone has used it the account comes back to the registration.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TvQrSignInStartTest {
    @Test
    public void theScannedCodeSignsInTheAccount() throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub()) {
            driver.signIn = new SignInService();
            System.setProperty("psplay.license.url", license.url());
            System.setProperty(HttpClients.ENDPOINT_PROPERTY, driver.signIn.endpoint());
            TvMainActivity main = (TvMainActivity) driver.launch(null, true);
            driver.run("wait:3000;click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;"
                    + "wait:3000;click:I have read and accept the privacy policy and the licence agreement, and I use this app only"
                    + " with consoles I own.;click:Continue;wait:3000;click:Link a new console;wait:1000;click:Over the internet;"
                    + "wait:500;click:Register PS5;wait:1000;click:Sign-in problems?;wait:1000");
            assertTrue(driver.current() instanceof TvPsnQrLoginActivity);
            driver.run("scan:player@example.test;wait:5000");
            assertTrue(driver.current() == main);
            TokenModel.TokenInfo account = (TokenModel.TokenInfo) ((TokenViewModel) main.tokenViewModel.getValue()).tokenInfo.getValue();
            assertEquals("StandInPlayer", account.getOnlineId());
        } finally {
            driver.close();
            driver.signIn.close();
            System.clearProperty("psplay.license.url");
            System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        }
    }
}
