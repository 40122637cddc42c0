package unnamed;

public final class Transform {

    /**
     * Update the transform from the tracker's current state.
     */
    public static void assign(Transform dst, OrientationTracker tracker) {
        // Position receives the raw gyro reading and scale the raw accel reading; neither is
        // converted.
        dst.position.x = tracker.gyro.x;
        dst.position.y = tracker.gyro.y;
        dst.position.z = tracker.gyro.z;
        dst.scale.x = tracker.accel.x;
        dst.scale.y = tracker.accel.y;
        dst.scale.z = tracker.accel.z;

        // Apply a -90° rotation about the X axis
        Quaternion source = tracker.orientation;
        Quaternion target = dst.rotation;
        // 0.70710677 is cos 45° = sin 45°, half of the 90° angle. This is the Hamilton product
        // source × (w=0.7071, x=-0.7071, y=0, z=0). Example: an identity source gives w=0.7071,
        // x=-0.7071, y=0, z=0.
        target.w = source.w * 0.70710677f - source.x * -0.70710677f;
        target.x = source.w * -0.70710677f + source.x * 0.70710677f;
        target.z = source.z * 0.70710677f - source.y * -0.70710677f;
        target.y = source.z * -0.70710677f + source.y * 0.70710677f;
    }

    /**
     * Update transform from the orientation tracker's current state.
     */
    public void setFrom(OrientationTracker tracker) {
        // Writes the same values as assign(this, tracker).
        position.x = tracker.gyro.x;
        position.y = tracker.gyro.y;
        position.z = tracker.gyro.z;
        scale.x = tracker.accel.x;
        scale.y = tracker.accel.y;
        scale.z = tracker.accel.z;

        // Apply a -90° rotation about the X axis
        Quaternion source = tracker.orientation;
        rotation.w = source.w * 0.70710677f - source.x * -0.70710677f;
        rotation.x = source.w * -0.70710677f + source.x * 0.70710677f;
        rotation.z = source.z * 0.70710677f - source.y * -0.70710677f;
        rotation.y = source.z * -0.70710677f + source.y * 0.70710677f;
    }
}
