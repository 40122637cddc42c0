package psplay.grill.com.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import psplay.grill.com.stubs.LicenseServerStub;

/**
 * The TV's Share log (Info): the app's log is served on this network and its address shown as a QR code; a phone
 * scanning it (here on loopback, the psplay.share.host setting) downloads the log file, which closes the code.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp")
public class TvLogQrTest {
    @Test
    public void theQrCodeOffersTheLogFile() throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub()) {
            System.setProperty("psplay.license.url", license.url());
            System.setProperty("psplay.share.host", "127.0.0.1");
            driver.launch(null, true);
            driver.run(AccountSignInStartTest.IN + "click:Activate;wait:2000;click:Not now;wait:2000");
            driver.run("key:DPAD_DOWN;key:DPAD_DOWN;key:DPAD_DOWN;key:DPAD_CENTER;wait:1000;click:Share log;wait:2000");
            assertTrue(driver.texts().toString(), driver.texts().contains("Share the log"));
            String url = null;
            // the server starts off the main thread: under load the code shows a little later
            for (int tries = 0; url == null; tries++) {
                try {
                    url = driver.readQr();
                } catch (IllegalStateException notYet) {
                    if (tries == 20) throw notYet;
                    driver.run("wait:500");
                }
            }
            assertTrue(url, url.startsWith("http://127.0.0.1:"));
            byte[] body;
            try (InputStream in = new URL(url).openStream()) {
                body = in.readAllBytes();
            }
            File log = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "pxplay_logs/pxplay_log.txt");
            String logged = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            assertTrue(body.length > 0 && logged.startsWith(new String(body, StandardCharsets.UTF_8)));
            driver.run("wait:500");
            assertFalse(driver.texts().contains("Share the log"));
        } finally {
            driver.close();
            System.clearProperty("psplay.license.url");
            System.clearProperty("psplay.share.host");
        }
    }
}
