/*
 * Lifecycle observer with two behaviours chosen by the constructor's integer. With 0, it cancels
 * pending input events on the activity's decor view when the activity stops. With any other value,
 * it releases the activity's references when the activity is destroyed. Other lifecycle events do
 * nothing in either mode.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleCleanupObserver implements LifecycleEventObserver {
    public final int classId;
    public final BaseActivity activity;

    public LifecycleCleanupObserver(BaseActivity baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        BaseActivity baseActivity = this.activity;
        switch (this.classId) {
            case 0:
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    Window window = baseActivity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create a decor view that doesn't exist yet, so a
                        // window with no decor view simply skips the cancel.
                        View viewPeekDecorView = window.peekDecorView();
                        if (viewPeekDecorView != null) {
                            viewPeekDecorView.cancelPendingInputEvents();
                        }
                        break;
                    }
                }
                break;
            default:
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    // Drops the helper's context reference so it no longer points at a destroyed
                    // activity.
                    baseActivity.contextHelper.context = null;
                    // The store is cleared only on a real destroy. During a configuration change
                    // such as rotation, its contents are kept for the recreated activity.
                    if (!baseActivity.isChangingConfigurations()) {
                        baseActivity.getStore().clear();
                    }
                    // The draw reporter is removed both as a posted runnable and as an on-draw
                    // listener, so neither can run after destroy.
                    RunnableHolder runnableHolder = baseActivity.drawReporter;
                    Activity activity = runnableHolder.activity;
                    activity.getWindow().getDecorView().removeCallbacks(runnableHolder);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(runnableHolder);
                    break;
                }
                break;
        }
    }
}
