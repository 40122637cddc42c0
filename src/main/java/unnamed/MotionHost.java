package unnamed;

import android.app.Activity;

/**
 * Where a MotionSensorListener's orientation goes (missing from the first commit, written from its caller): the
 * stream screen and the pad (its key in the screen's motionTargets) whose motion the device's sensors are.
 */
public final class MotionHost {
    public final Activity activity;
    public final int targetId;

    public MotionHost(Activity activity, int targetId) {
        this.activity = activity;
        this.targetId = targetId;
    }
}
