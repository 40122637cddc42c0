package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellarex.psplay.LicenseActivationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import psplay.grill.com.stubs.LicenseServerStub;

/** The licence screen, driven as a user does: the licence server stand-in refuses every key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LicenseScreenTest {
    private static final String REFUSED = "The licence could not be activated.";

    // E-mail and key typed, activate pressed: the request reaches the stand-in, its refusal shows as the app's toast.
    @Test
    public void activationReachesTheServerAndShowsItsRefusal() throws Exception {
        try (LicenseServerStub server = new LicenseServerStub()) {
            System.setProperty("psplay.license.url", server.url());
            StartDriver driver = new StartDriver();
            driver.launch(LicenseActivationActivity.class.getName(), false);
            driver.run("click:E-mail address;type: User@Example.org ;click:Licence key;type:ABCD-1234;click:Activate licence");
            awaitToast(driver);
            assertEquals(1, server.requests.size());
            assertEquals("user@example.org", server.requests.get(0).get("email"));
            assertEquals("ABCD-1234", server.requests.get(0).get("key"));
            assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
            assertFalse(driver.current().isFinishing());
        }
    }

    // An empty key is not sent: the screen asks for both fields and stays.
    @Test
    public void anEmptyKeyIsNotSent() throws Exception {
        try (LicenseServerStub server = new LicenseServerStub()) {
            System.setProperty("psplay.license.url", server.url());
            StartDriver driver = new StartDriver();
            driver.launch(LicenseActivationActivity.class.getName(), false);
            driver.run("click:E-mail address;type:user@example.org;click:Activate licence");
            awaitToast(driver);
            assertEquals("Enter the e-mail address and the licence key.", ShadowToast.getTextOfLatestToast());
            assertTrue(server.requests.isEmpty());
            assertFalse(driver.current().isFinishing());
        }
    }

    private static void awaitToast(StartDriver driver) throws Exception {
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
