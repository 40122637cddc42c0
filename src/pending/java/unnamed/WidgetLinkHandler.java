/*
 * Parses a widget deep link from an intent. When the link names a numeric widget id, it launches a
 * WidgetArtworkRefresher for that widget on a shared main-thread scope.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;

public abstract class WidgetLinkHandler {
    public static final ContextScope scope;

    static {
        RootJob job = TakionComposeUtils.newEmptyHolder();
        TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // The scope runs on the immediate main dispatcher under its own root job, so launched work
        // is not tied to any caller's lifecycle.
        scope = CoroutineScopes.scopeOf(ImplementationBodyCheckHandler.combineContext(job, DispatchersMain.dispatcher.immediate));
    }

    public static final void run(Application context, Intent intent, boolean enabled, PSRegistrationModel model) {
        Integer widgetIdFromQuery;
        if (enabled && model != null && intent != null) {
            Uri data = intent.getData();
            // A link needs the expected scheme and host and at least two path segments; a
            // one-segment path is rejected even when it is numeric.
            if (data == null || !Intrinsics.areEqual(data.getScheme(), "pxplay-widget") || !Intrinsics.areEqual(data.getHost(), "widget-host.example") || data.getPathSegments().size() < 2) {
                widgetIdFromQuery = null;
            } else {
                // The first path segment carries the widget id.
                List<String> pathSegments = data.getPathSegments();
                // For a path /12/open the segments are 12 and open, giving id 12; a non-numeric
                // first segment gives null, and nothing is launched.
                widgetIdFromQuery = UrlUtil.toIntOrNull(pathSegments.get(0));
            }
            if (widgetIdFromQuery != null) {
                int widgetId = widgetIdFromQuery.intValue();
                Context applicationContext = context.getApplicationContext();
                AppUtils2.launch(scope, null, new WidgetArtworkRefresher(model, applicationContext, widgetId), 3);
            }
        }
    }
}
