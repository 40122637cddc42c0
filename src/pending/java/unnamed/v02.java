/*
 * Base AppWidgetProvider that routes option changes, deletions and updates into nc.z, each with
 * field a and a task object carrying the context and widget ids. onReceive also handles a trigger
 * action that needs an action key and a widget id, and a debug update or locale change, which ends
 * in onUpdate for the ids in the intent or every id of this provider. Failures in onReceive are
 * caught there; subclasses supply b.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CancellationException;

public abstract class v02 extends AppWidgetProvider {

    /**
     * Shared by every nc.z call in this class, taken from p41.a when the provider is created.
     */
    public final oz0 a = p41.a;

    /**
     * Launches a u02 carrying the context and this provider in the given scope.
     */
    public static final void a(v02 receiver, vr0 scope, Context context) {
        u6.H(scope, null, new u02(context, receiver, null), 3);
    }

    @Override
    public final void onAppWidgetOptionsChanged(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId, final Bundle newOptions) {
        nc.z(this, a, new p02(this, context, appWidgetId, newOptions, null));
    }

    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds) {
        nc.z(this, a, new q02(this, context, appWidgetIds, null));
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            String action = intent.getAction();
            if ("ACTION_TRIGGER_LAMBDA".equals(action)) {
                // Both extras are required; a missing one throws inside the try, so it is logged
                // by the Throwable handler below instead of escaping.
                String actionKey = intent.getStringExtra("EXTRA_ACTION_KEY");
                if (actionKey == null) {
                    throw new IllegalStateException("Intent is missing ActionKey extra");
                }
                // -1 marks an absent widget id.
                int appWidgetId = intent.getIntExtra("EXTRA_APPWIDGET_ID", -1);
                if (appWidgetId == -1) {
                    throw new IllegalStateException("Intent is missing AppWidgetId extra");
                }
                nc.z(this, a, new r02(this, context, appWidgetId, actionKey, null));
                return;
            }
            if ("androidx.glance.appwidget.action.DEBUG_UPDATE".equals(action)
                    || "android.intent.action.LOCALE_CHANGED".equals(action)) {
                // update the given widgets, or all widgets of this provider
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                String packageName = context.getPackageName();
                // getCanonicalName is null for anonymous and local classes, which cannot name the
                // provider component.
                String canonicalName = getClass().getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalStateException("no canonical name");
                }
                ComponentName componentName = new ComponentName(packageName, canonicalName);
                int[] appWidgetIds;
                // Explicit ids in the intent take precedence; otherwise every id bound to this
                // provider's component is updated.
                if (intent.hasExtra("appWidgetIds")) {
                    appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
                } else {
                    appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                }
                onUpdate(context, appWidgetManager, appWidgetIds);
                return;
            }
            // Any other action gets AppWidgetProvider's standard dispatch, which leads to the
            // overridden onUpdate, onDeleted and options callbacks.
            super.onReceive(context, intent);
        } catch (CancellationException e) {
            // cancelled work is ignored
        } catch (Throwable e) {
            // Cancellation is dropped without logging; any other failure is logged and not
            // rethrown.
            Log.e("GlanceAppWidget", "Error in Glance App Widget", e);
        }
    }

    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // Final like the options handler, so subclasses cannot change how updates are routed.
        nc.z(this, a, new t02(this, context, appWidgetIds, null));
    }

    public abstract d02 b();
}
