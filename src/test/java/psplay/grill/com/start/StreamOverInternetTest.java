package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.RemoteActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import psplay.grill.com.stubs.LicenseServerStub;

/**
 * A linked console that is not on this network, from the launcher's home: its panel's internet button streams it. The
 * session starts some 12 s after the click (each punched channel's receiver drains late punches for 3.5 s first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StreamOverInternetTest {
    private final StartDriver driver = new StartDriver();

    @After
    public void close() {
        driver.close();
        System.clearProperty("psplay.license.url");
    }

    private void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            driver.run("wait:100");
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theInternetButtonStreamsTheConsoleThroughSignallingAndThePunch() throws Exception {
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5:remote")) {
            System.setProperty("psplay.license.url", license.url());
            driver.launch(null, false);
            // the appearance settings: the consoles as panels, the internet button connecting through the account
            driver.run("wait:3000;click:I have read and accept the privacy policy and the licence agreement.;click:Accept and continue;"
                    + "wait:3000;click:I have read and accept the privacy policy and the licence agreement, and I use this app only"
                    + " with consoles I own.;click:Continue;wait:3000;click:Settings;wait:1000;click:Appearance;wait:1000;"
                    + "click:Console card layout;click:Single card;click:Default remote play action;click:Automatic (PSN);"
                    + "key:BACK;wait:1000;key:BACK;wait:2000;click:Remote Play over the internet");
            await(() -> driver.current() instanceof RemoteActivity && ((RemoteActivity) driver.current()).streamControl != null
                    && ((RemoteActivity) driver.current()).streamControl.running);
            // the signalling found the console, the punched channel carried regist, init and ctrl, then the stream
            assertEquals(List.of("/sie/ps5/rp/sess/rgst 200", "/sie/ps5/rp/sess/init 200", "/sie/ps5/rp/sess/ctrl 200"), console.punch.requests);
            assertEquals(14, console.stream.version);
            // the console's video over the punched streaming channel reaches the decoder: its first unit is the key frame's
            await(() -> !console.decoded.isEmpty());
            assertEquals(0x67, console.decoded.poll()[4]);
        }
    }
}
