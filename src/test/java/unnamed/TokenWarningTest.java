package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's PSN API token warning (LifecycleBinding, ProgressDialog.refreshWarnings). */
@RunWith(RobolectricTestRunner.class)
public class TokenWarningTest {
    @Test
    public void aMissingPsnApiTokenIsWarnedOnResumeUntilDismissed() throws Exception {
        ConsoleDiscoveryTest.forgetPreferenceManager();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager preferences = PreferenceManager.getInstance(context);
        preferences.saveOrUpdateTokenInfo(new TokenModel.TokenInfo(7L, "player", "access", "refresh",
                "https://profile.example.test/player", 0L));
        ProgressDialog dialog = new ProgressDialog();
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = LifecycleRegistry.createUnsafe(owner);
        registry[0].setCurrentState(Lifecycle.State.CREATED);
        new LifecycleBinding(owner, dialog, context, 1).invoke(null);
        assertNull(dialog.warningState.getValue());
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        TokenWarning warning = dialog.warningState.getValue();
        assertEquals(7L, warning.token.getAccountId());
        assertFalse(warning.expired);
        preferences.dismissPsnApiTokenWarning(warning.token);
        dialog.refreshWarnings();
        assertNull(dialog.warningState.getValue());
    }
}
