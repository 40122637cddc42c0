/*
 * Zero-argument function that returns the data store file named "GlanceAppWidgetManager" under the
 * captured application context.
 */
package unnamed;

import android.content.Context;

public final class GlanceManagerProvider extends ArityFunction implements Function0 {
    final Context applicationContext;
    final PreferencesStoreDelegate parent;

    public GlanceManagerProvider(Context applicationContext, PreferencesStoreDelegate parent) {
        super(0);
        this.applicationContext = applicationContext;
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        Context context = this.applicationContext;
        // Calling getClass on the context and on the parent throws if either is null; neither
        // result is used.
        context.getClass();
        this.parent.getClass();
        return ActivityTracker.dataStoreFile(context, "GlanceAppWidgetManager");
    }
}
