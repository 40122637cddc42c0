package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import coil.Coil;
import coil.ImageLoader;

import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;

import java.lang.reflect.Field;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.psn.SignInService;

/** The main screen's stream screen result (MultiLambda 12): ProgressDialog.finish after every stream, complete after a broken one. */
@RunWith(RobolectricTestRunner.class)
public class StreamResultTest {
    static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The refreshes finish asked for and their later retries end with the test, while the stand-in still answers. */
    static void endRefreshes() throws Exception {
        Field scope = RecentPlayedGames.class.getDeclaredField("scope");
        scope.setAccessible(true);
        Job job = JobKt.getJob(((CoroutineScope) scope.get(null)).getCoroutineContext());
        for (Job child : SequencesKt.toList(job.getChildren())) {
            child.cancel(null);
        }
        long end = System.currentTimeMillis() + 10_000;
        while (job.getChildren().iterator().hasNext() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aReturnRefreshesTheGamePlayedAndAConnectionErrorShowsTheConsoleDisconnecting() throws Exception {
        try (SignInService service = new SignInService()) {
            System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
            ConsoleDiscoveryTest.forgetPreferenceManager();
            Context context = RuntimeEnvironment.getApplication();
            Coil.setImageLoader(new ImageLoader.Builder(context).okHttpClient(HttpClients.shared).build());
            PreferenceManager preferences = PreferenceManager.getInstance(context);
            PsnLoginResult signIn = new RecentPlayedGamesTest().webSignIn();
            preferences.saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(signIn));
            ProgressDialog dialog = new ProgressDialog();
            LifecycleRegistry[] registry = new LifecycleRegistry[1];
            LifecycleOwner owner = () -> registry[0];
            registry[0] = LifecycleRegistry.createUnsafe(owner);
            new LifecycleBinding(owner, dialog, context, 1).invoke(null);
            String ps4 = signIn.getAccountId() + ":a0:b1:c2:d3:e4:f6";
            MutableState pending = state(new ResultValue(ps4, DeviceModel.PS4));
            MutableState ps4Shown = state(false);
            MutableState ps5Id = state(null);
            MultiLambda onResult = new MultiLambda(dialog, pending, ps4Shown, ps5Id, 12);

            // A plain OK from the stream screen: the PS4's last game is asked for, nothing is disconnecting.
            onResult.invoke(new ActivityResult(Activity.RESULT_OK, null));
            assertNull(pending.getValue());
            assertEquals(0L, new DispatchLambda3(dialog, 5).invoke(ps4));
            assertEquals(true, ps4Shown.getValue());
            long end = System.currentTimeMillis() + 10_000;
            while (preferences.getRecentPlayedGame(signIn.getAccountId(), "PS4", null) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals("Old Adventure", preferences.getRecentPlayedGame(signIn.getAccountId(), "PS4", null).getLocalizedName());

            // A PS5 stream ended by the stream screen's error dialog (code 144): the console is disconnecting for 15 s.
            String ps5 = signIn.getAccountId() + ":a0:b1:c2:d3:e4:f5";
            pending.setValue(new ResultValue(ps5, ConsoleType.PS5));
            onResult.invoke(new ActivityResult(Activity.RESULT_OK, new Intent()
                    .putExtra(IntentMsg.REMOTE_ACTIVITY_RESULT_CODE.toString(), 0x90)));
            // The game launch's wait (DispatchLambda3 5) reads it: about 15 s left for that console.
            assertTrue((Long) new DispatchLambda3(dialog, 5).invoke(ps5) > ProgressDialog.DISCONNECTING_MILLIS - 5000);
            assertEquals(ps5, ps5Id.getValue());
        } finally {
            endRefreshes();
            System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        }
    }
}
