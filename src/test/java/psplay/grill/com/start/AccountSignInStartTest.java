package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.PsnLoginActivity;
import com.bellarex.psplay.PsnTroubleshootActivity;
import com.bellarex.psplay.preference.TokenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import psplay.grill.com.stubs.LicenseServerStub;
import stub.console.ConsolePunchStandIn;
import stub.psn.SignInService;
import unnamed.CryptoUtil;
import unnamed.CryptoUtilKeyFileTest;
import unnamed.HttpClients;
import unnamed.TokenViewModel;

/**
 * The phone's sign-in as a user reaches it from the launcher: the registration over the internet asks for it. A refused
 * sign-in shows the page's message; the troubleshoot screen, opened from the sign-in screen, takes the address the
 * browser stopped at, and the account comes back to the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInStartTest {
    /** The way in from the launcher: the splash's privacy acceptance and the start screen's (the README's $IN). */
    static final String IN = "wait:3000;click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;"
            + "wait:3000;click:I have read and accept the privacy policy and the licence agreement, and I use this app only"
            + " with consoles I own.;click:Continue;wait:3000;";

    /** What a test does once the app has started: the driver and the launcher's screen. */
    interface Checks {
        void on(StartDriver driver, Activity main) throws Exception;
    }

    /**
     * Starts the app from the launcher (a TV's when tv) with the licence, sign-in and push stand-ins (the account's PS5
     * answers a registration over the internet; the key file as ConsoleRun's), takes the way in, then the checks.
     */
    static void signInRun(boolean tv, Checks checks) throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub(); ConsolePunchStandIn console = new ConsolePunchStandIn()) {
            driver.signIn = new SignInService();
            System.setProperty("psplay.license.url", license.url());
            System.setProperty(HttpClients.ENDPOINT_PROPERTY, driver.signIn.endpoint());
            System.setProperty(HttpClients.PUSH_PROPERTY, driver.signIn.signaling(console).endpoint());
            System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
            CryptoUtil.loadKeys();
            Activity main = driver.launch(null, tv);
            driver.run(IN);
            checks.on(driver, main);
        } finally {
            driver.close();
            driver.signIn.close();
            for (String property : new String[] {"psplay.license.url", HttpClients.ENDPOINT_PROPERTY, HttpClients.PUSH_PROPERTY,
                    CryptoUtil.KEY_FILE_PROPERTY}) {
                System.clearProperty(property);
            }
        }
    }

    @Test
    public void theRegistrationsSignInRefusesThenTakesThePastedAddress() throws Exception {
        signInRun(false, (driver, main) -> {
            driver.run("click:Link a console;wait:1000;click:Over the internet;click:Register PS5;wait:1000");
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
            TokenModel.TokenInfo account = (TokenModel.TokenInfo) ((TokenViewModel) ((MainActivity) main).tokenViewModelLazy.getValue()).tokenInfo.getValue();
            assertEquals("StandInPlayer", account.getOnlineId());
        });
    }
}
