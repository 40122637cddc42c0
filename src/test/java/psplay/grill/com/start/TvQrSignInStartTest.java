package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.TvMainActivity;
import com.bellarex.psplay.TvPsnQrLoginActivity;
import com.bellarex.psplay.preference.TokenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        AccountSignInStartTest.signInRun(true, (driver, main) -> {
            driver.run("click:Link a new console;wait:1000;click:Over the internet;wait:500;click:Register PS5;wait:1000;"
                    + "click:Sign-in problems?;wait:1000");
            assertTrue(driver.current() instanceof TvPsnQrLoginActivity);
            driver.run("scan:player@example.test;wait:5000");
            assertTrue(driver.current() == main);
            TokenModel.TokenInfo account = (TokenModel.TokenInfo) ((TokenViewModel) ((TvMainActivity) main).tokenViewModel.getValue()).tokenInfo.getValue();
            assertEquals("StandInPlayer", account.getOnlineId());
        });
    }
}
