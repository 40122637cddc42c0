/*
 * Attach-state listener whose behavior is picked by kind, with the target cast to a different type
 * for each kind. Kind 0 registers a callback holder's callbacks with the application context on
 * attach and unregisters them on detach, using the holder's registered flag so neither step
 * repeats. Kinds 1 and 3 remove a popup's or menu's global layout listener on detach. Kind 2
 * requests insets on its first attach. Any other kind cancels a job on detach. Every kind except 0
 * removes the listener itself after acting, so it acts once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final Object target;
    public final int kind;

    public AttachStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAttachedUnused(View view) {}

    private final void onDetachedUnused(View view) {}

    private final void onAttachedSkipped(View view) {}

    private final void onDetachedSkipped(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                CallbackHolder holder = (CallbackHolder) this.target;
                Context context = view.getContext();
                // The registered flag stops a second registration when the view is attached again
                // before any detach has happened.
                if (!holder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
                    holder.registered = true;
                }
                break;
            case 1:
                break;
            case 2:
                View targetView = (View) this.target;
                // The listener removes itself before requesting insets, so the request is made
                // only on the first attach of the target view.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap tags = ViewCompatApi.tags;
                targetView.requestApplyInsets();
                break;
            default:
                break;
        }

    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                CallbackHolder holder = (CallbackHolder) this.target;
                Context context = view.getContext();
                if (holder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
                    holder.registered = false;
                }
                break;
            case 1:
                LayoutTrackingPopup popup = (LayoutTrackingPopup) this.target;
                ViewTreeObserver popupObserver = popup.treeObserver;
                if (popupObserver != null) {
                    // Listeners cannot be removed through a stored observer that is no longer
                    // alive, so the view's current observer is taken and stored back first.
                    if (!popupObserver.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }

                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }

                view.removeOnAttachStateChangeListener(this);
                break;
            case 2:
                break;
            case 3:
                LayoutTrackingMenu menu = (LayoutTrackingMenu) this.target;
                ViewTreeObserver menuObserver = menu.treeObserver;
                if (menuObserver != null) {
                    if (!menuObserver.isAlive()) {
                        menu.treeObserver = view.getViewTreeObserver();
                    }

                    menu.treeObserver.removeGlobalOnLayoutListener(menu.layoutListener);
                }

                view.removeOnAttachStateChangeListener(this);
                break;
            default:
                view.removeOnAttachStateChangeListener(this);
                ((CancellableJob) this.target).cancel(null);
        }

    }
}
