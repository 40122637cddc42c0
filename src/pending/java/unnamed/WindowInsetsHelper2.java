/*
 * Static helpers that route window insets between a View and the xl6 wrapper, using view tags to
 * store and look up listeners.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import psplay.grill.com.R;

public abstract class WindowInsetsHelper2 {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View compat) {
        // Does nothing when no listener is stored under the animation-callback tag.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) compat.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(compat, windowInsets);
        }
    }

    public static xl6 computeInsets(View view, xl6 compat, Rect rect) {
        // Without platform insets, rect is emptied and the same compat object comes back.
        // Otherwise computeSystemWindowInsets fills rect and its result is rewrapped for view.
        WindowInsets f = compat.f();
        if (f != null) {
            return xl6.g(view.computeSystemWindowInsets(f, rect), view);
        }
        rect.setEmpty();
        return compat;
    }

    public static void setCompatListener(View view, zi3 listener) {
        ug6 wrapper = null;
        if (listener != null) {
            wrapper = new ug6(view, listener);
        }
        // Below API 30 the wrapper, or null, is always recorded in the tag, even when the early
        // return below skips installing it.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, wrapper);
        }
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (wrapper != null) {
            view.setOnApplyWindowInsetsListener(wrapper);
        } else {
            // A null listener falls back to whatever is stored under the animation-callback tag,
            // which may itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
