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
    private int shots;
    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The screens started for a result, whose result goes back to the screen before them when they end. */
    private final List<Activity> resultOwed = new ArrayList<>();
    /** The services the app started, which the host runs. */
    private final List<org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new ArrayList<>();
    private int startIds;

    /** Launches the named activity, or the manifest's launcher (leanback launcher when {@code tv}) when null. */
    public Activity launch(String activityClass, boolean tv) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        if (tv) {
            // The host is a TV: the app's screens ask the package manager for the leanback feature.
            shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
            // and a remote, no touch screen: out of touch mode, so D-pad keys move the focus.
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
            // Its keys come from the remote, a D-pad device (a text field moves the focus on such a device's D-pad).
            remote = new InputDevice.Builder().setId(1).setName("Remote").setSources(InputDevice.SOURCE_DPAD | InputDevice.SOURCE_KEYBOARD).build();
            shadowOf(context.getSystemService(android.hardware.input.InputManager.class)).addInputDevice(remote);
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

    /** Launches the given intent's activity (a widget's configuration screen, as the home screen opens it). */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        open(intent);
        return current;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // the screen it covers pauses first and stops once the new one shows, as on a device
        org.robolectric.android.controller.ActivityController<? extends Activity> covered = opened.isEmpty() ? null : opened.get(opened.size() - 1);
        if (covered != null && !covered.get().isFinishing()) {
            covered.pause();
        }
        opened.add(controller);
        pauseFramesForEndlessAnimation();
        current = controller.setup().get();
        if (covered != null && !covered.get().isFinishing()) {
            covered.stop();
        }
        settle();
    }

    /** Ends the activities the driver opened, newest first, as leaving the app does. */
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        pauseFramesForEndlessAnimation();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Activity current() {
        return current;
    }

    /**
     * While the TV's QR sign-in is open, frames come as the clock moves (settle, wait:), not on their own: its pulsing
     * dot never ends, and a frame that moved the clock itself would keep the looper from ever idling. The other
     * screens keep Robolectric's frames.
     */
    private boolean popupPause;

    /**
     * A popup (a drop-down menu) polls its place on every frame while it shows, so a frame that moved the clock itself
     * would keep the looper from ever idling: from the frame that shows one, frames come as the clock moves (settle,
     * wait:) until it closes.
     */
    private final android.view.ViewTreeObserver.OnPreDrawListener popupWatch = () -> {
        if (!popupPause && !org.robolectric.shadows.ShadowChoreographer.isPaused() && !popups().isEmpty()) {
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            popupPause = true;
        }
        return true;
    };

    private void pauseFramesForEndlessAnimation() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(opened.stream()
                .anyMatch(screen -> screen.get() instanceof com.bellarex.psplay.TvPsnQrLoginActivity));
    }

    /** Runs the main looper until it is idle and follows an activity the current one started, or back from one that finished. */
    public void settle() throws ClassNotFoundException {
        root().getViewTreeObserver().removeOnPreDrawListener(popupWatch);
        root().getViewTreeObserver().addOnPreDrawListener(popupWatch);
        shadowOf(Looper.getMainLooper()).idle();
        for (int frame = 0; org.robolectric.shadows.ShadowChoreographer.isPaused() && frame < (popupPause ? 5 : 50); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(org.robolectric.shadows.ShadowChoreographer.getFrameDelay());
        }
        if (popupPause && popups().isEmpty()) {
            popupPause = false;
            pauseFramesForEndlessAnimation();
            shadowOf(Looper.getMainLooper()).idle();
        }
        runServices();
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            boolean forResult = shadowOf(current).getNextStartedActivityForResult() != null;
            open(next);
            if (forResult) {
                resultOwed.add(current);
            }
        } else if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
            browserPage = next.getDataString();
        }
        // The current one finished (back, its own close): the one it covered shows again.
        if (current.isFinishing() && opened.size() > 1) {
            back();
        }
    }

    /** The host runs the services the app starts: a new one is created, a running one gets the start; one that stopped itself is destroyed. */
    @SuppressWarnings("unchecked")
    private void runServices() throws ClassNotFoundException {
        Intent start;
        while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = start.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> running = services.stream()
                    .filter(service -> service.get().getClass().getName().equals(name)).findFirst().orElse(null);
            if (running == null) {
                running = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), start).create();
                services.add(running);
            }
            running.withIntent(start).startCommand(0, ++startIds);
            shadowOf(Looper.getMainLooper()).idle();
        }
        services.removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
    }

    /** The app's process ends (its screens close, its settings singleton goes) and the launcher starts it again. */
    private void restart() throws ClassNotFoundException {
        close();
        try {
            java.lang.reflect.Field instance = com.bellarex.psplay.preference.PreferenceManager.class.getDeclaredField("managerInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        launch(null, RuntimeEnvironment.getApplication().getPackageManager().hasSystemFeature("android.software.leanback"));
    }

    /** The user leaves the app (the system's home key): the current screen pauses and stops. */
    private void leave() {
        opened.get(opened.size() - 1).pause().stop();
    }

    /** Taps the action of a shown notification that has the text: its pending intent is sent. */
    private void tapNotification(String text) {
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification notification : shadowOf(manager).getAllNotifications()) {
            for (android.app.Notification.Action action : notification.actions == null ? new android.app.Notification.Action[0] : notification.actions) {
                if (text.equals(String.valueOf(action.title))) {
                    try {
                        action.actionIntent.send();
                    } catch (android.app.PendingIntent.CanceledException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no notification action " + text);
    }

    /** The shown notifications: title, text and actions. */
    public List<String> notifications() {
        List<String> shown = new ArrayList<>();
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification notification : shadowOf(manager).getAllNotifications()) {
            StringBuilder line = new StringBuilder(notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": "
                    + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            for (android.app.Notification.Action action : notification.actions == null ? new android.app.Notification.Action[0] : notification.actions) {
                line.append(" [").append(action.title).append(']');
            }
            shown.add(line.toString());
        }
        return shown;
    }

    /** A screen that ended hands its result to the screen that started it, which shows again. */
    private void back() throws ClassNotFoundException {
        org.robolectric.android.controller.ActivityController<? extends Activity> ended = opened.remove(opened.size() - 1);
        Activity done = ended.get();
        current = opened.get(opened.size() - 1).get();
        if (resultOwed.remove(done)) {
            shadowOf(current).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        ended.pause();
        opened.get(opened.size() - 1).restart().resume();
        ended.stop().destroy();
        pauseFramesForEndlessAnimation();
        settle();
    }

    /**
     * Steps separated by ';': click:TEXT, type:TEXT, key:NAME (KEYCODE_ without prefix), wait:MILLIS, tap:X,Y, home (the app is
     * left), notification:TEXT (a notification's action is tapped), restart (the app's screens end and its process is
     * new: the launcher starts again with the stored settings read afresh), motion:X,Y,Z (the device turns; addMotionSensors).
     */
    public void run(String steps) throws ClassNotFoundException, InterruptedException {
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
                case "pad": pad(arg); break;
                case "wait": waitFor(Long.parseLong(arg.trim())); break;
                case "signin": signIn(arg); break;
                case "scan": scan(arg.trim()); break;
                case "home": leave(); break;
                case "notification": tapNotification(arg.trim()); break;
                case "restart": restart(); break;
                case "widget": StartWidgetHost.tap(arg.trim()); break;
                case "drag": drag(arg); break;
                case "usb": dualSense.step(arg.trim(), this); break;
                case "tap": tap(arg); break;
                case "card": card(arg.trim()); break;
                case "motion": motion(arg); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
        }
    }

    /** -Dstart.sensors=motion: the device has a gyroscope and an accelerometer (for the motion: steps). */
    public static void addMotionSensors() {
        org.robolectric.shadows.ShadowSensorManager sensors =
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager.class));
        sensors.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_GYROSCOPE));
        sensors.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.sensor.accelerometer", true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.sensor.gyroscope", true);
    }

    private long motionNanos = 1_000_000_000L;

    /** motion:X,Y,Z: the device turns at X, Y, Z rad/s for 0.1 s, held upright (the sensors' events to their listeners). */
    private void motion(String arg) {
        String[] xyz = arg.split(",");
        float[] turn = {Float.parseFloat(xyz[0].trim()), Float.parseFloat(xyz[1].trim()), Float.parseFloat(xyz[2].trim())};
        android.hardware.SensorManager manager = RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager.class);
        android.hardware.Sensor gyroscope = manager.getDefaultSensor(android.hardware.Sensor.TYPE_GYROSCOPE);
        shadowOf(manager).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(gyroscope)
                .setValues(turn).setTimestamp(motionNanos).build());
        shadowOf(manager).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {0f, android.hardware.SensorManager.GRAVITY_EARTH, 0f}).setTimestamp(motionNanos).build());
        motionNanos += 100_000_000L;
        shadowOf(manager).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(gyroscope)
                .setValues(turn).setTimestamp(motionNanos).build());
        motionNanos += 100_000_000L;
    }

    /** The USB controller stand-in of a run (AppStart's -Dstart.usb=dualsense), for the usb: steps. */
    public DualSenseStandIn dualSense;
    /** tap:X,Y: a finger down and up at X,Y dp from the current screen's top left (a drawn button, such as a pad's). */
    public void tap(String at) {
        String[] xy = at.split(",");
        float density = current.getResources().getDisplayMetrics().density;
        float x = Float.parseFloat(xy[0].trim()) * density, y = Float.parseFloat(xy[1].trim()) * density;
        View window = current.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The TV home screen's cards of the app's channel, as the app inserted them into the TV provider: title -> intent URI. */
    public java.util.Map<String, String> channelCards() {
        java.util.Map<String, String> cards = new java.util.LinkedHashMap<>();
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement insert
                : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            if (insert.getUri().equals(android.media.tv.TvContract.PreviewPrograms.CONTENT_URI)) {
                cards.put(insert.getContentValues().getAsString("title"), insert.getContentValues().getAsString("intent_uri"));
            }
        }
        return cards;
    }

    /** card:TITLE, the TV home screen starts the intent of the app's channel card with that title. */
    private void card(String title) throws ClassNotFoundException {
        try {
            open(Intent.parseUri(channelCards().get(title), Intent.URI_INTENT_SCHEME));
        } catch (java.net.URISyntaxException | NullPointerException e) {
            throw new IllegalArgumentException("no channel card " + title + ": " + channelCards().keySet(), e);
        }
    }

    /** The sign-in stand-in of a run (AppStart's -Dstart.signin=true), for the steps that play the user's browser or phone. */
    public stub.psn.SignInService signIn;
    /** The last web page the app handed to a browser (there is none on the host). */
    private String browserPage;

    /**
     * signin:EMAIL:PASSWORD, what the user does on the sign-in page in the screen's WebView (the host draws no web
     * page): the form is filled in and sent; the WebView keeps the answer's cookie and its client gets the redirect.
     * With no WebView on screen, the page is the one the app opened in a browser, and the user copies the address
     * the browser stopped at.
     */
    private void signIn(String arg) {
        android.webkit.WebView web = findWebView(root());
        if (web == null && browserPage == null) {
            throw new IllegalStateException("no sign-in page on screen: " + texts());
        }
        String loaded = web == null ? browserPage : shadowOf(web).getLastLoadedUrl();
        int colon = arg.indexOf(':');
        okhttp3.Request submit = new okhttp3.Request.Builder().url(unnamed.HttpClients.route(okhttp3.HttpUrl.get(loaded)))
                .post(new okhttp3.FormBody.Builder().add("username", arg.substring(0, colon)).add("password", arg.substring(colon + 1))
                        .add("redirect_uri", okhttp3.HttpUrl.get(loaded).queryParameter("redirect_uri")).build()).build();
        try (okhttp3.Response answer = new okhttp3.OkHttpClient.Builder().followRedirects(false).build().newCall(submit).execute()) {
            if (web == null) {
                ((android.content.ClipboardManager) current.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(android.content.ClipData.newPlainText("address", answer.header("Location")));
                return;
            }
            if (answer.header("Set-Cookie") != null) {
                android.webkit.CookieManager.getInstance().setCookie(loaded, answer.header("Set-Cookie"));
            }
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, answer.header("Location"));
        } catch (IOException e) {
            throw new IllegalStateException("the sign-in page did not answer", e);
        }
    }

    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * scan:EMAIL, the user's phone scans the QR code on screen and signs in there with that account: the code in the
     * window's picture is read and the stand-in is told its link was used.
     */
    private void scan(String email) throws ClassNotFoundException {
        String address = readQr();
        signIn.markQrUsed(address.substring(address.lastIndexOf('/') + 1), email);
    }

    /** The text of the QR code in the window's picture, as a phone's camera reads it. */
    public String readQr() {
        View root = root();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        shot.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(shot));
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        try {
            // the multi reader tries each set of finder patterns: the single reader misses about one code in fifty
            return new com.google.zxing.multi.qrcode.QRCodeMultiReader().decodeMultiple(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(shot.getWidth(),
                            shot.getHeight(), pixels))))[0].getText();
        } catch (com.google.zxing.ReaderException e) {
            throw new IllegalStateException("no QR code on screen", e);
        }
    }

    /** Lets the given time pass on the main looper's clock and on the wall clock (the app's background work). */
    private void waitFor(long millis) throws ClassNotFoundException {
        for (long done = 0; done < millis; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done % 1000 == 950) {
                settle(); // the services and screens the app starts meanwhile run, as between steps
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Clicks the view or Compose node showing the text; on a text field (its text, hint, label or the title above it) it focuses the field. */
    public void click(String text) {
        // A dialog of the current screen takes the click first.
        Dialog dialog = currentDialog();
        View view = dialog != null ? findView(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = findView(root(), text);
        }
        if (view instanceof EditText) {
            view.requestFocus();
            return;
        }
        if (view != null) {
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null && view.performClick()) {
                return;
            }
        }
        List<SemanticsNode> nodes = semanticsNodes();
        // A title that is no control's own first (the field or the switch that follows it), then a control's own text.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < nodes.size(); i++) {
                if (!text.equals(nodeText(nodes.get(i)))) {
                    continue;
                }
                SemanticsNode owner = nodes.get(i);
                while (owner != null && !owner.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                        && !owner.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    owner = owner.getParent();
                }
                if (owner != null && pass == 1 && owner.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    focus(owner);
                    return;
                }
                if (owner != null && pass == 1) {
                    AccessibilityAction<Function0<Boolean>> action = owner.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                    action.getAction().invoke();
                    return;
                }
                for (SemanticsNode n : owner == null ? nodes.subList(i + 1, nodes.size()) : List.<SemanticsNode>of()) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                        focus(n);
                        return;
                    }
                    if (n.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())
                            && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        return;
                    }
                }
            }
        }
        // Then a button named by its content description: on the current screen, then on a second display's presentation.
        View described = findDescribed(root(), text);
        if (described != null && described.performClick()) {
            return;
        }
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            View found = shown instanceof android.app.Presentation && shown.isShowing() ? findDescribed(shown.getWindow().getDecorView(), text) : null;
            if (found != null && found.performClick()) {
                return;
            }
        }
        throw new IllegalStateException("nothing to click shows \"" + text + "\"; on screen: " + texts());
    }

    /**
     * A second display (-Dstart.display=QUALIFIERS, e.g. w640dp-h360dp) that shows presentations is attached. The host's
     * part: Robolectric's display contexts report no touchscreen for any display, so once a stream screen has shown its
     * presentation (1 s after it resumed) its cutouts are told that the phone's own display has one, as a phone's has.
     */
    public static int addDisplay(String qualifiers) {
        int id = org.robolectric.shadows.ShadowDisplayManager.addDisplay(qualifiers, android.view.Display.TYPE_EXTERNAL);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.hardware.display.DisplayManager.class).getDisplay(id))
                .setFlags(android.view.Display.FLAG_PRESENTATION);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof com.bellarex.psplay.RemoteActivity) {
                    unnamed.StreamCutoutManager cutouts = ((com.bellarex.psplay.RemoteActivity) activity).streamCutoutManager;
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> {
                        cutouts.streamTouchscreen = true;
                        cutouts.updateDisplays();
                    }, 1000);
                }
            }
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        return id;
    }

    /** The content descriptions of the buttons a second display's presentation shows. */
    public List<String> displayTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof android.app.Presentation && shown.isShowing()) {
                findDescribed(shown.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    /** The shown clickable view described as text (or, with a list for text, each description goes into it). */
    private static View findDescribed(View view, Object text) {
        if (!view.isShown()) {
            return null;
        }
        CharSequence description = view.getContentDescription();
        if (view.isClickable() && description != null && text instanceof List) {
            ((List<String>) text).add(description.toString());
        } else if (view.isClickable() && description != null && description.toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findDescribed(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void focus(SemanticsNode field) {
        AccessibilityAction<Function0<Boolean>> action = field.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus());
        action.getAction().invoke();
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

    /** key:NAME, or key:NAME:MILLIS held that long; from the attached controller when keyDevice is set, else a TV's remote. */
    public void key(String name) {
        String[] parts = name.split(":");
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + parts[0].trim().toUpperCase());
        // what changed is laid out first, as a frame would, so that the key's focus search sees the screen as shown
        semanticsNodes();
        if (keyDevice < 0 && KeyEvent.isGamepadButton(code)) {
            // a game controller's button: from the host's controller (a gamepad input device, added at its first press)
            keyDevice = unnamed.StreamScreenControllerTest.gamepad().getId();
        }
        // A dialog of the current screen has the keys (its window is in front).
        Dialog dialog = currentDialog();
        if (dialog != null) {
            dialog.dispatchKeyEvent(keyEvent(KeyEvent.ACTION_DOWN, code));
            dialog.dispatchKeyEvent(keyEvent(KeyEvent.ACTION_UP, code));
            return;
        }
        boolean handled = current.dispatchKeyEvent(keyEvent(KeyEvent.ACTION_DOWN, code));
        // an arrow that no view takes moves the focus, as the window does on a device (views' lists, not Compose's)
        int direction = code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = current.getWindow().getDecorView().findFocus();
        if (!handled && direction != 0 && focused != null && !focused.getClass().getName().startsWith("androidx.compose.ui.platform.")) {
            View next = focused.focusSearch(direction);
            if (next != null) next.requestFocus(direction);
        }
        if (parts.length > 1) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(parts[1].trim())));
        }
        current.dispatchKeyEvent(keyEvent(KeyEvent.ACTION_UP, code));
    }

    /** Further game controllers (pad:N:NAME, N from 2), made at their first press. */
    private final java.util.Map<Integer, InputDevice> pads = new java.util.HashMap<>();

    /** pad:N:NAME[:MILLIS]: a key as key: gives it, from the N-th game controller (1: the one key: steps come from). */
    public void pad(String arg) {
        int colon = arg.indexOf(':');
        int n = Integer.parseInt(arg.substring(0, colon).trim());
        int saved = keyDevice;
        if (n > 1) {
            keyDevice = pads.computeIfAbsent(n, k -> {
                InputDevice pad = org.robolectric.shadows.ShadowInputDevice.makeInputDeviceNamed("Wireless Controller " + k);
                org.robolectric.util.ReflectionHelpers.setField(pad, "mId", 900 + k);
                shadowOf(current.getSystemService(android.hardware.input.InputManager.class)).addInputDevice(pad);
                return pad;
            }).getId();
        }
        try {
            key(arg.substring(colon + 1));
        } finally {
            if (n > 1) keyDevice = saved;
        }
    }

    /** The input device that key: steps come from (a controller attached for the run), or -1 for the keyboard. */
    public int keyDevice = -1;

    /** A TV's remote (-Dstart.tv=true), which key: steps come from when no controller is attached. */
    private InputDevice remote;

    private KeyEvent keyEvent(int action, int code) {
        if (keyDevice < 0 && remote != null) {
            KeyEvent event = new KeyEvent(0, 0, action, code, 0, 0, remote.getId(), 0, 0, remote.getSources());
            shadowOf(event).setDevice(remote); // the host's events name their device here
            return event;
        }
        return keyDevice < 0 ? new KeyEvent(action, code)
                : new KeyEvent(0, 0, action, code, 0, 0, keyDevice, 0, 0, android.view.InputDevice.SOURCE_GAMEPAD);
    }

    /** The texts on screen: those of text views and of the Compose semantics tree, in order, then a dialog's, a toast's. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectViewTexts(root(), out);
        Dialog dialog = currentDialog();
        if (dialog != null) {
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

    /** The dialog on screen that the current activity shows, or null. */
    private Dialog currentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context == current ? dialog : null;
    }

    /** drag:TEXT:DX:DY[:corner], a finger on the view showing the text (near its bottom-right corner) moved by DX, DY px. */
    private void drag(String arg) throws ClassNotFoundException {
        String[] part = arg.split(":");
        View view = findView(root(), part[0]);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        boolean corner = part.length > 3;
        float x = at[0] + (corner ? view.getWidth() - 4 : view.getWidth() / 2f);
        float y = at[1] + (corner ? view.getHeight() - 4 : view.getHeight() / 2f);
        long down = android.os.SystemClock.uptimeMillis();
        int dx = Integer.parseInt(part[1].trim());
        int dy = Integer.parseInt(part[2].trim());
        for (int step = 0; step <= 5; step++) {
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 5 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float f = Math.min(step, 4) / 4f;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + step * 16L, action, x + dx * f, y + dy * f, 0);
            root().dispatchTouchEvent(event);
            event.recycle();
            settle();
        }
    }

    private View root() {
        return current.getWindow().getDecorView();
    }

    private static View findView(View view, String text) {
        if (view instanceof TextView && view.isShown() && (text.contentEquals(((TextView) view).getText())
                || view instanceof EditText && ((TextView) view).getHint() != null && text.contentEquals(((TextView) view).getHint()))) {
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
        // and a Compose dialog's of the current screen
        Dialog dialog = currentDialog();
        if (dialog != null) {
            collectComposeRoots(dialog.getWindow().getDecorView(), out);
        }
        // and the Compose popups' (drop-down menus) over the current screen
        for (View popup : popups()) {
            collectComposeRoots(popup, out);
        }
        return out;
    }

    /** The popup windows (sub-windows on the current screen's window token) that show. */
    private List<View> popups() {
        List<View> out = new ArrayList<>();
        List<View> views = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (View view : new ArrayList<>(views)) {
            if (view.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) view.getLayoutParams();
                if (params.type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                        && params.type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW && params.token != null
                        && params.token == root().getApplicationWindowToken() && view.isAttachedToWindow()) {
                    out.add(view);
                }
            }
        }
        return out;
    }

    static void collectComposeRoots(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            // What changed since the last frame (e.g. a lazy list's new items) is laid out, as a frame would.
            ((ViewRootForTest) view).measureAndLayoutForTest();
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
