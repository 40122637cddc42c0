/*
 * Static helpers for Android's predictive-back API: find a view's back dispatcher, wrap a Runnable
 * as a back callback, and register or unregister that callback. Dispatcher and callback are taken
 * as Object and cast, so a wrong type fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherUtils {
    public static OnBackInvokedDispatcher findDispatcher(final View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable callback) {
        // A null Runnable fails here with NullPointerException, before any adapter is built.
        Objects.requireNonNull(callback);
        return new BackCallbackAdapter(callback, 4);
    }

    /**
     * Registers at overlay priority, which the platform invokes ahead of callbacks registered at
     * default priority.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
