package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

/** The main screen's remote registration sheet shows the repository's step and its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationSheetTest {
    @Test
    public void showsTheStepAndCancelCloses() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ConsoleRepository repository = new ConsoleRepository();
        RemoteRegistrationManager manager = new RemoteRegistrationManager(activity, new TokenViewModel(), new ProgressDialog(),
                repository, RemotePlayRegistrar.create(), new AtomicBoolean(false), new AtomicReference<>(null),
                new AtomicReference<>(null), "ok", "already", (a, b, c) -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE,
                message -> Unit.INSTANCE);
        List<Boolean> visibility = new ArrayList<>();
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    RegistrationSheet.toggleSection(true, shown -> { visibility.add(shown); return Unit.INSTANCE; },
                            manager, true, composer, 0);
                    return Unit.INSTANCE;
                }));
        settle();
        // No step yet: "please wait".
        assertTrue(texts().toString(), texts().contains("Please wait…"));

        // Not busy: no progress bar, whose endless animation would keep the looper running.
        repository.setStatus(R.string.registeringViaTheInternet);
        settle();
        assertTrue(texts().toString(), texts().contains("Registering via the internet…"));

        repository.showFailure();
        settle();
        assertTrue(texts().toString(), texts().contains("Registration was not successful."));

        click("Cancel");
        assertEquals(List.of(false), visibility);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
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
