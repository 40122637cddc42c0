package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.SparseArray;

import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.RemoteActivity;

/**
 * Combines gyroscope and accelerometer events into an orientation. The host's receiver gets the
 * orientation each time it moves far enough from the last one pushed.
 */
public final class MotionSensorListener implements SensorEventListener {

    public final MotionHost host;

    public final OrientationTracker orientationState = new OrientationTracker();
    public final OrientationTracker previousOrientation = new OrientationTracker();

    public final Vector3 gyroReading = new Vector3();
    public final Vector3 accelReading = new Vector3();

    public long lastTimestampUs;
    public long totalElapsedUs;

    public boolean hasRotation;
    public boolean hasAcceleration;


    public MotionSensorListener(MotionHost host) {
        this.host = host;
    }

    @Override public final void onSensorChanged(SensorEvent event) {
        if (event == null) return;

        Sensor sensor = event.sensor;
        if (sensor == null) return;

        float[] values = event.values;

        switch (sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Dividing by standard gravity expresses acceleration in g, so a reading of
                // 9.80665 m/s² becomes 1.0. Gyroscope values are passed through unchanged.
                accelReading.x = values[0] / SensorManager.GRAVITY_EARTH;
                accelReading.y = values[1] / SensorManager.GRAVITY_EARTH;
                accelReading.z = values[2] / SensorManager.GRAVITY_EARTH;

                this.hasAcceleration = true;
                break;

            case Sensor.TYPE_GYROSCOPE:
                this.gyroReading.x = values[0];
                this.gyroReading.y = values[1];
                this.gyroReading.z = values[2];

                this.hasRotation = true;

                // Convert from nanoseconds to microseconds
                long timestamp = event.timestamp / 1000;

                long elapsedTime;
                // The constants cancel out, so this equals the low 32 bits of timestamp minus
                // lastTimestampUs.
                if (this.lastTimestampUs > timestamp) {
                    // The timestamp wrapped around
                    elapsedTime = 2147483647 - this.lastTimestampUs + (timestamp & 0xFFFFFFFFL) - 2147483648L + 1;
                } else {
                    elapsedTime = timestamp - this.lastTimestampUs;
                }

                // lastTimestampUs starts at 0, so the first gyroscope event adds its whole
                // timestamp in µs.
                this.totalElapsedUs = this.totalElapsedUs + elapsedTime;
                this.lastTimestampUs = timestamp;
                break;

            default:
                return;
        }

        // Only update the orientation once both sensors have delivered values.
        if (this.hasRotation && this.hasAcceleration) {
            // Components are compared with the orientation last pushed, not with the previous
            // event. Slow drift therefore triggers a push once it adds up to 0.0015.
            if (this.orientationState.update(
                this.gyroReading.x, this.gyroReading.y, this.gyroReading.z,
                this.accelReading.x, this.accelReading.y, this.accelReading.z,
                0.0F, 0.0F, 0.0F, totalElapsedUs
            ) && exceedsThreshold(this.orientationState.orientation.w, previousOrientation.orientation.w)
                || exceedsThreshold(this.orientationState.orientation.x, previousOrientation.orientation.x)
                || exceedsThreshold(this.orientationState.orientation.z, previousOrientation.orientation.z)
                || exceedsThreshold(this.orientationState.orientation.y, previousOrientation.orientation.y)) {
                MotionHost host = this.host;
                int targetId = host.targetId;
                // the gamepad screen's one pad (GamepadActivity's own sensors); the stream screen's by its key
                SparseArray<PlayerSession> targets = host.activity instanceof RemoteActivity activity ? activity.motionTargets : null;
                Transform receiver = host.activity instanceof GamepadActivity pad ? pad.motionTransform : null;
                if (targets != null) {
                    int slot = targets.indexOfKey(targetId);
                    PlayerSession target;
                    if (slot >= 0) {
                        target = targets.valueAt(slot);
                    } else {
                        target = null;
                    }
                    if (target != null) {
                        receiver = target.motionTransform;
                    }
                }
                if (receiver != null) {
                    receiver.setFrom(this.orientationState);
                }

                // The snapshot is taken even when no receiver was found.
                this.orientationState.copyTo(this.previousOrientation);
            }
        }
    }

    @Override public final void onAccuracyChanged(Sensor sensor, int accuracy) { }

    /**
     * Values 0.0020 apart return true. Values 0.0010 apart return false.
     */
    public static boolean exceedsThreshold(float a, float b) {
        return Math.abs(a - b) >= 0.0015f;
    }
}
