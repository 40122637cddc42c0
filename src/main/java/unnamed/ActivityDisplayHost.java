package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * The stream's own display as the cutout manager sees it (the first of RemoteActivity's display pair): the
 * activity's window, its root view, the system bars' and display cutout's insets as the margins views keep, and
 * whether the display has a touchscreen (the same rule as PresentationDisplayHost).
 */
public final class ActivityDisplayHost implements DisplayHost {
    public final Activity activity;
    public final ViewGroup root;

    public ActivityDisplayHost(Activity activity, ViewGroup root) {
        this.activity = activity;
        this.root = root;
    }

    @Override
    public boolean isDisplayUsable() {
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        int touchscreenType = SecondaryDisplayController.getTouchscreenType(activity, getDisplay());
        return touchscreenType != 1 && touchscreenType != 0;
    }

    /** Views join above the stream. */
    @Override
    public int getZOrder() {
        return root.getChildCount();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Display getDisplay() {
        return activity.getWindowManager().getDefaultDisplay();
    }

    @Override
    public Rect getBounds() {
        WindowInsets insets = root.getRootWindowInsets();
        if (insets == null) {
            return new Rect();
        }
        if (Build.VERSION.SDK_INT < 30) {
            return new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        return new Rect(bars.left, bars.top, bars.right, bars.bottom);
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
