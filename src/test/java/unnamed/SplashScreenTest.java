package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The first screen a new user sees: the splash's intro, then the agreement; accepting is stored once ticked. */
@RunWith(RobolectricTestRunner.class)
// Native graphics: the splash is drawn once (its gradient and colours), not only composed.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashScreenTest {
    private final List<SemanticsNode> nodes = new ArrayList<>();

    @Test
    public void acceptanceNeedsTheTickThenIsStored() throws InterruptedException {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PreferenceManager prefs = PreferenceManager.getInstance(activity);
        boolean[] accepted = {false};
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    SplashScreenKt.SplashScreen(prefs, () -> { accepted[0] = true; return Unit.INSTANCE; }, null, composer, 0);
                    return Unit.INSTANCE;
                }));
        frames(3000);
        // The intro's last pause (delay 120) runs on real time, off the main looper.
        Thread.sleep(300);
        frames(500);
        assertTrue(texts(activity).toString(), texts(activity).contains("Accept and continue"));
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));

        click(activity, "Accept and continue");
        assertEquals("Please accept the privacy policy and the licence agreement to continue.", ShadowToast.getTextOfLatestToast());
        assertFalse(accepted[0]);
        assertFalse(prefs.applicationInfoModel.getAcceptedPrivacyPolicy());

        click(activity, "I have read and accept the privacy policy and the licence agreement.");
        click(activity, "Accept and continue");
        // Robolectric's network is connected: the acceptance is stored, then the screen hands on.
        assertTrue(prefs.applicationInfoModel.getAcceptedPrivacyPolicy());
        assertTrue(accepted[0]);
    }

    // Advances the main looper frame by frame, so the intro's animations run their course.
    private static void frames(int millis) {
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private List<String> texts(ComponentActivity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (AnnotatedString s : text) {
                    out.add(s.getText());
                }
            }
        }
        return out;
    }

    private void click(ComponentActivity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null && !text.isEmpty() && label.equals(text.get(0).getText())) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        frames(500);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no clickable \"" + label + "\" in " + texts(activity));
    }

    private List<SemanticsNode> nodes(ComponentActivity activity) {
        nodes.clear();
        collect(activity.getWindow().getDecorView());
        return new ArrayList<>(nodes);
    }

    private void collect(View view) {
        if (view instanceof ViewRootForTest) {
            add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void add(SemanticsNode node) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            add(child);
        }
    }
}
