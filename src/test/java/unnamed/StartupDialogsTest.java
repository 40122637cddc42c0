package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.bellarex.psplay.preference.ApplicationInfoModel;
import com.bellarex.psplay.preference.PreferenceManager;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import stub.update.ReleaseFeedServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.values.RemoteValuesServer;

/**
 * The main screen's startup dialogs (RemotePlayUi.startupDialogs): with a licence, no new firmware and the 5th opening
 * after 10 streams, the sequence shows the PC app hint; closing it stores that it was shown. Without a licence it
 * shows the licence prompt first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupDialogsTest {
    // PreferenceManager keeps the first context's preferences for the whole process: each test starts with its own.
    @Before
    public void freshPreferences() throws Exception {
        Field instance = PreferenceManager.class.getDeclaredField("managerInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void showsThePcHintAndClosingItStoresTheFlag() throws Exception {
        Path values = Files.createTempFile("values", ".properties");
        Files.writeString(values, "code_ps5=0\ncode_ps4=0\nnotification=0\n");
        try (RemoteValuesServer server = new RemoteValuesServer(values, 0)) {
            System.setProperty(ValueQueryTask.PROPERTY, server.baseUrl());
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            PreferenceManager manager = PreferenceManager.getInstance(activity);
            manager.applicationInfoModel = new Gson().fromJson("{\"openedCounter\":4,\"streamingCounter\":10}",
                    ApplicationInfoModel.class);
            // Today's daily update check was done: the sequence ends without asking the release feed.
            activity.getSharedPreferences("APK_SELF_UPDATE", Context.MODE_PRIVATE).edit()
                    .putLong("LAST_DAILY_CHECK", System.currentTimeMillis()).commit();
            ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(1, true,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                        RemotePlayUi.startupDialogs(manager, false, false, true, () -> Unit.INSTANCE, composer, 0, 0);
                        return Unit.INSTANCE;
                    }));
            for (int i = 0; i < 100 && !texts().contains("Stream on your PC"); i++) {
                Thread.sleep(20);
                settle();
            }
            assertTrue(texts().toString(), texts().contains("Stream on your PC"));
            assertFalse(manager.applicationInfoModel.showedPCAppHint());

            click("Close");
            assertTrue(manager.applicationInfoModel.showedPCAppHint());
            assertTrue(activity.getSharedPreferences("PSPLAY_SETTINGS", Context.MODE_PRIVATE)
                    .getString("APPLICATION_INFO", "").contains("\"showedPCAppHint\":true"));
            assertFalse(texts().toString(), texts().contains("Stream on your PC"));
        } finally {
            System.clearProperty(ValueQueryTask.PROPERTY);
        }
    }

    /**
     * The sequence's last step, the daily update check (licence activated, no remote values): a newer release on the
     * feed shows the main screen's update box.
     */
    @Test
    public void theDailyUpdateCheckOffersANewerRelease() throws Exception {
        Path feed = Files.createTempFile("releases", ".json");
        Files.write(feed, getClass().getResourceAsStream("/stub/update/releases.json").readAllBytes());
        try (ReleaseFeedServer server = new ReleaseFeedServer(feed, 0)) {
            System.setProperty(ReleaseFeed.PROPERTY, server.baseUrl());
            assertTrue(texts().toString(), startShowsAnUpdate());
        } finally {
            System.clearProperty(ReleaseFeed.PROPERTY);
            SelfUpdater.INSTANCE.reset(RuntimeEnvironment.getApplication());
            Files.delete(feed);
        }
    }

    /** A first start of the main screen's startup dialogs and update box, until the daily check has answered. */
    private static boolean startShowsAnUpdate() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SelfUpdater.INSTANCE.reset(activity);
        Context prefs = activity.getApplicationContext();
        prefs.getSharedPreferences("APK_SELF_UPDATE", Context.MODE_PRIVATE).edit().remove("LAST_DAILY_CHECK").commit();
        PreferenceManager manager = PreferenceManager.getInstance(activity);
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    RemotePlayUi.startupDialogs(manager, false, false, true, () -> Unit.INSTANCE, composer, 0, 0);
                    ByteUtils.UpdateStatusContent(true, composer, 6);
                    return Unit.INSTANCE;
                }));
        for (int i = 0; i < 100 && prefs.getSharedPreferences("APK_SELF_UPDATE", Context.MODE_PRIVATE)
                .getLong("LAST_DAILY_CHECK", 0L) == 0L; i++) {
            Thread.sleep(20);
            settle();
        }
        settle();
        return texts().contains("Update available");
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void add(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            add(child, out);
        }
    }

    private static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (AnnotatedString s : text) {
                    out.add(s.getText());
                }
            }
        }
        return out;
    }

    private static void click(String label) {
        for (SemanticsNode node : nodes()) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null && !text.isEmpty() && label.equals(text.get(0).getText())) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no clickable \"" + label + "\" in " + texts());
    }
}
