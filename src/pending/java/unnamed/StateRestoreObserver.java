/*
 * Lifecycle observer for one registry key. On start it registers the callback and delivers any
 * result held for the key. On stop it removes the callback, and on destroy it unregisters the key.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class StateRestoreObserver implements ws2 {
    public final ResultRegistry registry;
    public final String key;
    public final ResultListener factory;
    public final BaseAction restorer;

    public StateRestoreObserver(ResultRegistry registry, String str, ResultListener factory, BaseAction restorer) {
        this.registry = registry;
        this.key = str;
        this.factory = factory;
        this.restorer = restorer;
    }

    @Override
    public final void e(ys2 lifecycleOwner, LifecycleEvent event) {
        Object obj;
        if (LifecycleEvent.ON_START == event) {
            // Parsed results are delivered before raw ones from the bundle. Each is removed before
            // delivery, so it is delivered once, and both kinds can arrive in one start.
            this.registry.callbacks.put(key, new CallbackEntry(this.factory, this.restorer));
            LinkedHashMap map = this.registry.parsedPendingResults;
            if (map.containsKey(key)) {
                obj = map.get(key);
                map.remove(key);
                this.factory.onResult(obj);
            }
            Bundle bundle = this.registry.pendingResults;
            c6 activityResult2 = (c6) AppUtils.getParcelableFromBundle(key, bundle);
            if (activityResult2 != null) {
                bundle.remove(key);
                // Raw results go through restorer.parseResult before the factory sees them.
                final Object obj2 = this.restorer.parseResult(activityResult2.k, activityResult2.c);
                this.factory.onResult(obj2);
            }
        } else if (LifecycleEvent.ON_STOP == event) {
            this.registry.callbacks.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            this.registry.unregister(key);
        }
    }
}
