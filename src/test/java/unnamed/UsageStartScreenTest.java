package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import com.bellarex.psplay.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main screen's start screen: continuing needs the usage row ticked, then stores the acceptance and hands on. */
@RunWith(RobolectricTestRunner.class)
public class UsageStartScreenTest {
    private static final String ROW = "I have read and accept the privacy policy and the licence agreement, and I use this app only with consoles I own.";

    @Test
    public void continueNeedsTheTickThenStoresAndHandsOn() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PreferenceManager prefs = PreferenceManager.getInstance(activity);
        boolean[] done = {false};
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    UsageStartScreen.showConsoleSelection(prefs, true, new ProgressDialog(), null,
                            () -> { done[0] = true; return Unit.INSTANCE; }, composer, 0);
                    return Unit.INSTANCE;
                }));
        idle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Privacy policy") && texts.contains("Licence agreement"));

        click(activity, "Continue");
        assertEquals("Please accept the privacy policy and the licence agreement to continue.", ShadowToast.getTextOfLatestToast());
        assertFalse(done[0]);
        assertFalse(prefs.applicationInfoModel.getAcceptedPrivacyPolicy());

        click(activity, ROW);
        click(activity, "Continue");
        // Robolectric's network is connected: the acceptance is stored, then the start screen is done.
        assertTrue(prefs.applicationInfoModel.getAcceptedPrivacyPolicy());
        assertTrue(done[0]);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static List<SemanticsNode> nodes(ComponentActivity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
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

    private static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null || text.isEmpty() ? null : text.get(0).getText();
    }

    private static List<String> texts(ComponentActivity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            if (text(node) != null) {
                out.add(text(node));
            }
        }
        return out;
    }

    // Clicks the nearest clickable node around the text.
    private static void click(ComponentActivity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            if (label.equals(text(node))) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no clickable \"" + label + "\" in " + texts(activity));
    }
}
