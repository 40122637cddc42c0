package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TaskDispatcher2 kind 20: the main screen's PSN API token warning is dismissed for good. */
@RunWith(RobolectricTestRunner.class)
public class TaskDispatcher2Test {
    @Test
    public void dismissingTheWarningIsKeptAfterARestart() throws Exception {
        ConsoleDiscoveryTest.forgetPreferenceManager();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager preferences = PreferenceManager.getInstance(context);
        preferences.saveOrUpdateTokenInfo(new TokenModel.TokenInfo(9L, "player", "access", "refresh",
                "https://profile.example.test/player", 0L));
        ProgressDialog dialog = new ProgressDialog();
        dialog.controller = preferences;
        new TaskDispatcher2(dialog, 20).invoke(); // no warning yet: nothing happens
        dialog.refreshWarnings();
        assertNotNull(dialog.warningState.getValue());
        new TaskDispatcher2(dialog, 20).invoke();
        assertNull(dialog.warningState.getValue());

        ConsoleDiscoveryTest.forgetPreferenceManager();
        ProgressDialog restarted = new ProgressDialog();
        restarted.controller = PreferenceManager.getInstance(context);
        restarted.refreshWarnings();
        assertNull(restarted.warningState.getValue());
    }
}
