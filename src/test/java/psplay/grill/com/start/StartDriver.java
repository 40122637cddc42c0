package psplay.grill.com.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of a start: launches an activity the way the launcher does, lets the main looper settle, saves
 * a PNG of the window and reads the texts on screen, and takes simple steps (click a text, type into the focused
 * field, press a key, wait). Activities the app starts become the current one. Everything it opens is the app's.
 */
public final class StartDriver {
    private Activity current;
    private InputDevice gamepad;
    private int shots;
    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Launches the named activity, or the manifest's launcher (leanback launcher when {@code tv}) when null. */
    public Activity launch(String activityClass, boolean tv) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        if (tv) {
            // The host is a TV: the app's screens ask the package manager for the leanback feature.
            shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
        }
        Intent intent;
        if (activityClass == null || activityClass.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN)
                    .addCategory(tv ? Intent.CATEGORY_LEANBACK_LAUNCHER : Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
            activityClass = found.get(0).activityInfo.name;
        } else {
            intent = new Intent(Intent.ACTION_MAIN);
        }
        intent.setClassName(context, activityClass);
        open(intent);
        return current;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        opened.add(controller);
        current = controller.setup().get();
        settle();
    }

    /** Ends the activities the driver opened, newest first, as leaving the app does. */
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Activity current() {
        return current;
    }

    /** Runs the main looper until it is idle and follows an activity the current one started, or back from one that finished. */
    public void settle() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
        }
        while (current.isFinishing() && opened.size() > 1) {
            back();
        }
    }

    /** The finished current activity ends (pause, stop, destroy); the one below it gets its result and is current again. */
    private void back() {
        org.robolectric.android.controller.ActivityController<? extends Activity> done = opened.remove(opened.size() - 1);
        int resultCode = shadowOf(current).getResultCode();
        Intent result = shadowOf(current).getResultIntent();
        done.pause().stop().destroy();
        current = opened.get(opened.size() - 1).get();
        try {
            shadowOf(current).receiveResult(done.getIntent(), resultCode, result);
        } catch (RuntimeException notForResult) {
            // started without asking for a result: it gets none
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Steps separated by ';': click:TEXT, type:TEXT, key:NAME (KEYCODE_ without prefix), wait:MILLIS. */
    public void run(String steps) throws ClassNotFoundException {
        if (steps == null || steps.isEmpty()) {
            return;
        }
        for (String step : steps.split(";")) {
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step.trim() : step.substring(0, colon).trim();
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "click": click(arg); break;
                case "type": type(arg); break;
                case "key": key(arg); break;
                case "wait": waitFor(Long.parseLong(arg.trim())); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
        }
    }

    /** Lets the given time pass on the main looper's clock and on the wall clock (the app's background work). */
    private void waitFor(long millis) throws ClassNotFoundException {
        for (long done = 0; done < millis; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public void click(String text) {
        View view = findView(root(), text);
        if (view != null) {
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null && view.performClick()) {
                return;
            }
        }
        for (SemanticsNode node : semanticsNodes()) {
            if (text.equals(nodeText(node))) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    SemanticsConfiguration config = n.getConfig();
                    if (config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                        AccessibilityAction<Function0<Boolean>> action = config.get(SemanticsActions.INSTANCE.getOnClick());
                        action.getAction().invoke();
                        return;
                    }
                }
            }
        }
        throw new IllegalStateException("nothing to click shows \"" + text + "\"; on screen: " + texts());
    }

    public void type(String text) {
        View focused = current.getWindow().getDecorView().findFocus();
        if (focused instanceof EditText) {
            ((EditText) focused).append(text);
            return;
        }
        for (SemanticsNode node : semanticsNodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getSetText())
                    && Boolean.TRUE.equals(config.getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null))) {
                AnnotatedString now = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
                AccessibilityAction<Function1<AnnotatedString, Boolean>> action = config.get(SemanticsActions.INSTANCE.getSetText());
                action.getAction().invoke(new AnnotatedString((now == null ? "" : now.getText()) + text, new ArrayList<>(), new ArrayList<>()));
                return;
            }
        }
        throw new IllegalStateException("no focused text field to type into");
    }

    public void key(String name) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name.trim().toUpperCase());
        if (KeyEvent.isGamepadButton(code)) {
            // a game controller's button: from the host's controller (a gamepad input device, added at its first press)
            if (gamepad == null) {
                gamepad = unnamed.StreamScreenControllerTest.gamepad();
            }
            current.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, 0, gamepad.getId(), 0, 0, InputDevice.SOURCE_GAMEPAD));
            current.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, code, 0, 0, gamepad.getId(), 0, 0, InputDevice.SOURCE_GAMEPAD));
            return;
        }
        current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** The texts on screen: those of text views and of the Compose semantics tree, in order, then a dialog's, a toast's. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectViewTexts(root(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectViewTexts(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getLatestToast() != null) {
            out.add(ShadowToast.getTextOfLatestToast());
        }
        for (SemanticsNode node : semanticsNodes()) {
            String t = nodeText(node);
            if (t != null && !t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    /** Saves a PNG of the current window under target/ and returns the file. */
    public File screenshot(String name) throws IOException {
        View root = root();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + "-" + (++shots) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private View root() {
        return current.getWindow().getDecorView();
    }

    private static View findView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectViewTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViewTexts(group.getChildAt(i), out);
            }
        }
    }

    private List<SemanticsNode> semanticsNodes() {
        List<SemanticsNode> out = new ArrayList<>();
        collectComposeRoots(root(), out);
        return out;
    }

    private static void collectComposeRoots(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            addNodes(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectComposeRoots(group.getChildAt(i), out);
            }
        }
    }

    private static void addNodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addNodes(child, out);
        }
    }

    private static String nodeText(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder sb = new StringBuilder();
        List<AnnotatedString> text = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                sb.append(s.getText());
            }
        }
        AnnotatedString edit = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edit != null && sb.length() == 0) {
            sb.append(edit.getText());
        }
        if (sb.length() == 0) {
            List<String> description = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (description != null) {
                sb.append(String.join(" ", description));
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
