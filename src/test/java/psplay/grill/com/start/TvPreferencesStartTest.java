package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bellarex.psplay.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import psplay.grill.com.stubs.LicenseServerStub;

/** The TV's preference screens from the launcher, by the remote's D-pad alone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TvPreferencesStartTest {
    final StartDriver driver = new StartDriver();
    LicenseServerStub license;

    @org.junit.Before
    public void start() throws Exception {
        HomeLinkTest.newUser();
        license = new LicenseServerStub();
        System.setProperty("psplay.license.url", license.url());
    }

    @org.junit.After
    public void close() {
        driver.close();
        license.close();
        System.clearProperty("psplay.license.url");
    }

    // Verbose logging, switched on in the TV's remote play preferences, is kept in the stream settings that the
    // stream reads (RemoteActivity's StreamSettings) and shows switched on after a restart.
    @Test
    public void theRemoteSwitchesVerboseLoggingInTheTvPreferencesAndItIsKeptForTheStream() throws Exception {
        driver.launch(null, true);
        driver.run("wait:3000;" + HomeLinkTest.ACCEPT + ";click:Settings;wait:500;key:DPAD_DOWN;key:DPAD_CENTER;wait:1000");
        assertTrue(driver.texts().toString(), driver.texts().contains("Resolution"));
        moveTo("Verbose logging");
        assertFalse(PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remotePreferenceModel.isVerboseLoggingEnabled());
        driver.run("key:DPAD_CENTER;wait:300");

        driver.run("restart;wait:3000;" + HomeLinkTest.START + ";click:Settings;wait:500;key:DPAD_DOWN;key:DPAD_CENTER;wait:1000");
        assertTrue(PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remotePreferenceModel.isVerboseLoggingEnabled());
        View row = moveTo("Verbose logging");
        assertTrue(((android.widget.Checkable) row.findViewById(androidx.preference.R.id.switchWidget)).isChecked());
    }

    // The gamepad layout chosen in the TV's profile preferences is kept as the one the gamepad screen places its
    // components by (getGamepadLayoutValue).
    @Test
    public void theRemoteChoosesTheGamepadLayoutInTheTvProfilePreferences() throws Exception {
        java.lang.reflect.Field layouts = com.bellarex.customgamepad.preference.PreferenceManager.class.getDeclaredField("managerInstance");
        layouts.setAccessible(true);
        layouts.set(null, null);
        com.bellarex.customgamepad.preference.PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).createProfile("Racing");
        driver.launch(null, true);
        driver.run("wait:3000;" + HomeLinkTest.ACCEPT + ";click:Settings;wait:500;key:DPAD_DOWN;key:DPAD_DOWN;key:DPAD_CENTER;wait:1000");
        moveTo("Gamepad layout");
        driver.run("key:DPAD_CENTER;wait:300;key:DPAD_DOWN;key:DPAD_CENTER;wait:300");
        assertEquals("Racing", PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getGamepadLayoutValue());
    }

    /** Moves down the focused list to the row with the title; gives the row. */
    private View moveTo(String title) throws Exception {
        for (int i = 0; i < 60 && !title.equals(focusedTitle()); i++) {
            driver.run("key:DPAD_DOWN");
        }
        assertEquals(title, focusedTitle());
        return driver.current().getWindow().getDecorView().findFocus();
    }

    private String focusedTitle() {
        View focused = driver.current().getWindow().getDecorView().findFocus();
        TextView title = focused == null ? null : focused.findViewById(android.R.id.title);
        return title == null ? null : title.getText().toString();
    }
}
