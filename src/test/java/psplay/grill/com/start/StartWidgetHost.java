package psplay.grill.com.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's part of {@code -Dstart.widget=console} (or {@code game}): it adds the app's widget of that kind
 * (id 7) through the app widget manager and opens the configuration screen its provider names, as a launcher does;
 * after the steps it prints the texts of the widget as drawn.
 */
final class StartWidgetHost {
    private static final int WIDGET_ID = 7;

    /** The configuration screen's intent of the widget just added (null without -Dstart.widget or a screen). */
    static Intent add() throws Exception {
        String kind = System.getProperty("start.widget");
        if (kind == null) {
            return null;
        }
        Application app = RuntimeEnvironment.getApplication();
        // What the manifest's androidx.startup provider does in the app (Robolectric starts no provider).
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        for (android.content.pm.ResolveInfo found : app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA)) {
            ActivityInfo receiver = found.activityInfo;
            if (!receiver.name.toLowerCase().contains(kind.toLowerCase())) {
                continue;
            }
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = new ComponentName(app, receiver.name);
            info.minWidth = 250;
            info.minHeight = 180;
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
            widgets.addInstalledProvider(info);
            widgets.bindAppWidgetId(WIDGET_ID, info.provider);
            String configure = null;
            try (XmlResourceParser xml = receiver.loadXmlMetaData(app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) {
                while (xml.next() != XmlResourceParser.END_DOCUMENT && configure == null) {
                    configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
                }
            }
            System.out.println("widget " + WIDGET_ID + " added: " + receiver.name);
            if (kind.equals("game")) {
                keepDuid(app);
            }
            if (configure == null) {
                // No configuration screen: the widget manager asks the provider to draw it at once (its onUpdate;
                // Robolectric would hand an APPWIDGET_UPDATE broadcast to both widgets' receivers, whatever its component).
                androidx.glance.appwidget.GlanceAppWidgetReceiver provider = (androidx.glance.appwidget.GlanceAppWidgetReceiver)
                        Class.forName(receiver.name).getDeclaredConstructor().newInstance();
                androidx.glance.GlanceId id = new androidx.glance.appwidget.GlanceAppWidgetManager(app).getGlanceIdBy(WIDGET_ID);
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, done) -> provider.getGlanceAppWidget().update(app, id, done));
            }
            return configure == null ? null : new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID);
        }
        throw new IllegalArgumentException("the manifest names no " + kind + " widget");
    }

    /**
     * The console stand-in (-Dstart.console=PS5) linked with the signed-in account is the sign-in stand-in account's
     * PS5 (stub/psn/accounts.json): the app keeps its PSN device id, as it does once it matched the two.
     */
    private static void keepDuid(Application app) {
        com.bellarex.psplay.preference.PreferenceManager prefs = com.bellarex.psplay.preference.PreferenceManager.getInstance(app);
        for (com.bellarex.remoteplay.registration.PSRegistrationModel console : prefs.loadRemotePlayProfilePreferences()) {
            if (console.isPS5() && prefs.getTokenInfoForAccountId(console.getAccountId()) != null) {
                prefs.savePs5PsnDuids(java.util.Map.of(console.getAccountId() + ":" + console.getMac(),
                        "0000000700410081ABCDEF0123456789ABCDEF0123456789"));
            }
        }
    }

    /** widget:TEXT, the user taps the part of the widget that shows TEXT (its card or label) on the home screen. */
    static void tap(String text) throws InterruptedException {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View shown = null;
        // Its Glance session draws the widget a moment after it was added.
        for (int i = 0; i < 300 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            shown = widgets.getViewFor(WIDGET_ID) == null ? null : find(widgets.getViewFor(WIDGET_ID), text);
        }
        while (shown != null && !shown.hasOnClickListeners()) {
            shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
        }
        if (shown == null) {
            List<String> texts = new ArrayList<>();
            if (widgets.getViewFor(WIDGET_ID) != null) {
                texts(widgets.getViewFor(WIDGET_ID), texts);
            }
            throw new IllegalArgumentException("widget " + WIDGET_ID + " shows no " + text + " to tap: " + texts);
        }
        shown.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Prints the texts of the widget as last drawn (its Glance session draws it a moment after a change). */
    static void report() throws InterruptedException {
        if (System.getProperty("start.widget") == null) {
            return;
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        for (int i = 0; i < 100 && widgets.getViewFor(WIDGET_ID) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> texts = new ArrayList<>();
        View drawn = widgets.getViewFor(WIDGET_ID);
        if (drawn != null) {
            texts(drawn, texts);
        }
        System.out.println("widget " + WIDGET_ID + " shows: " + texts);
        androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
