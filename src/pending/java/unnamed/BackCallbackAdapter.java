/*
 * Platform back-gesture callback that forwards onBackInvoked to one stored target, chosen by type:
 * 0 a no-argument function, 1 a back handler host, 2 a Material back handler, 3 a back event
 * listener, and any other value a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int type;
    public final Object INSTANCE;

    public BackCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.INSTANCE = obj;
    }

    @Override
    public final void onBackInvoked() {
        int i = this.type;
        Object obj = this.INSTANCE;
        switch (i) {
            case 0:
                NoArgFunction callback = (NoArgFunction) obj;
                // Only type 0 tolerates a null target, in which case it does nothing; the other
                // types cast and call directly, so null there throws.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                ((BackHandlerHost) obj).handleOnBack();
                return;
            case 2:
                ((MaterialBackHandler) obj).c();
                return;
            case 3:
                ((BackEventListener) obj).onBack();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
