package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.tv.TvContract;

import com.bellarex.psplay.RemoteActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import psplay.grill.com.stubs.LicenseServerStub;

/**
 * The TV home channel as a user switches it on from the launcher: on a TV with a registered PS5, Settings' "Consoles
 * on the TV home screen" creates the app's preview channel with a card for each way to reach the console; the home
 * screen starts a card's intent (TvHomeChannelCardActivity), which streams that console that way.
 */
@RunWith(RobolectricTestRunner.class)
public class TvHomeChannelStartTest {
    @Test
    public void theSwitchCreatesTheChannelWhoseCardStreamsItsConsole() throws Exception {
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5:remote")) {
            System.setProperty("psplay.license.url", license.url());
            driver.launch(null, true);
            driver.run(AccountSignInStartTest.IN + "click:Settings;wait:1000;click:Consoles on the TV home screen;wait:5000");
            assertEquals("TYPE_PREVIEW", shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()
                    .stream().filter(i -> i.getUri().equals(TvContract.Channels.CONTENT_URI)).findFirst().get().getContentValues().get("type"));
            assertEquals(List.of("Living Room PS5 · Remote Play over the internet", "Living Room PS5 · Remote Play on your home network"),
                    List.copyOf(driver.channelCards().keySet()));
            // the internet card: the console is reached through the signalling and the punched channel, and streams
            driver.run("card:Living Room PS5 · Remote Play over the internet;wait:8000");
            assertTrue(String.valueOf(driver.current()), driver.current() instanceof RemoteActivity);
            assertEquals(List.of("/sie/ps5/rp/sess/rgst 200", "/sie/ps5/rp/sess/init 200", "/sie/ps5/rp/sess/ctrl 200"), console.punch.requests);
        } finally {
            driver.close();
            System.clearProperty("psplay.license.url");
        }
    }
}
