/*
 * Chooses the compat implementation by SDK level. On 30 and above it wraps what Api30Helper.create
 * builds from the same three arguments; on older releases it hands them to
 * InsetsAnimationDispatcher.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorCompat {
    public CompatImpl compat;

    public InterpolatorCompat(int durationMs, Interpolator interpolator, long timeMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.compat = new WindowInsetsAnimationWrapper(Api30Helper.create(durationMs, interpolator, timeMillis));
        } else {
            this.compat = new InsetsAnimationDispatcher(durationMs, interpolator, timeMillis);
        }
    }
}
