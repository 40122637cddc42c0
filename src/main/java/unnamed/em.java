/*
 * Small static helpers over Android EdgeEffect, DisplayCutout and Notification builder calls. The
 * EdgeEffect helpers catch any Throwable, such as a missing-method error, and fall back to an
 * older call or a neutral value.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

public abstract class em {
    /**
     * Tries the constructor that takes a null AttributeSet, then falls back to the single-argument
     * constructor.
     */
    public static EdgeEffect a(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable t) {
            return new EdgeEffect(context);
        }
    }

    public static Path b(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Reports 0 when getDistance cannot be called.
     */
    public static float c(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable t) {
            return 0.0f;
        }
    }

    /**
     * On fallback the pull is still applied through onPull, but 0 is returned, so callers see no
     * distance consumed.
     */
    public static float d(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable t) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static void e(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void f(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }
}
