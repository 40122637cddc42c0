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
            if (configure == null) {
                // No configuration screen: the widget manager asks the provider to draw it at once.
                app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {WIDGET_ID}));
            }
            return configure == null ? null : new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID);
        }
        throw new IllegalArgumentException("the manifest names no " + kind + " widget");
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
