/*
 * Holds a pose made of a position and a scale Vector3 and a rotation Quaternion. The three objects
 * are final and only ever written in place, so any holder of them sees every update. assign and
 * setFrom fill the pose from an OrientationTracker, copyTransform copies one pose into another,
 * and differs compares two poses.
 */
package unnamed;

public final class Transform {

    public final Vector3 position;

    public final Vector3 scale;

    public final Quaternion rotation;

    /**
     * Both branches build the same values, so variant does not change the result; the scale starts
     * at (0, 1, 0.2), as reset restores it.
     */
    public Transform(int variant) {
        switch (variant) {
            case 1:
                position = new Vector3();
                scale = new Vector3(0f, 1f, 0.2f);
                rotation = new Quaternion();
                return;
            default:
                position = new Vector3();
                scale = new Vector3(0f, 1f, 0.2f);
                rotation = new Quaternion();
                return;
        }
    }

    /**
     * Copy the transform values from the source.
     */
    public static void copyTransform(Transform dst, Transform src) {
        // Copies components rather than references, so dst and src keep separate objects after the
        // call.
        dst.position.x = src.position.x;
        dst.position.y = src.position.y;
        dst.position.z = src.position.z;
        dst.scale.x = src.scale.x;
        dst.scale.y = src.scale.y;
        dst.scale.z = src.scale.z;
        dst.rotation.x = src.rotation.x;
        dst.rotation.y = src.rotation.y;
        dst.rotation.z = src.rotation.z;
        dst.rotation.w = src.rotation.w;
    }

    /**
     * Check if two transforms differ.
     */
    public static boolean differs(Transform a, Transform b) {
        // Stops at the first unequal pair; equality is whatever Vector3.equals and
        // Quaternion.equals define.
        return !a.position.equals(b.position)
            || !a.scale.equals(b.scale)
            || !a.rotation.equals(b.rotation);
    }

    /**
     * Restores the constructor's position and scale, and sets rotation to (0, 0, 0, 1), the
     * identity quaternion.
     */
    public void reset() {
        position.x = 0f;
        position.y = 0f;
        position.z = 0f;
        scale.x = 0f;
        scale.y = 1f;
        scale.z = 0.2f;
        rotation.x = 0f;
        rotation.z = 0f;
        rotation.y = 0f;
        rotation.w = 1f;
    }

    /**
     * Update the transform from the tracker's current state.
     */
    public static void assign(Transform dst, OrientationTracker tracker) {
        // Position takes the tracker's gyro components and scale takes its accel components, one
        // for one.
        dst.position.x = tracker.gyro.x;
        dst.position.y = tracker.gyro.y;
        dst.position.z = tracker.gyro.z;
        dst.scale.x = tracker.accel.x;
        dst.scale.y = tracker.accel.y;
        dst.scale.z = tracker.accel.z;

        // Apply a -90° rotation about the X axis
        Quaternion source = tracker.orientation;
        Quaternion target = dst.rotation;
        // 0.70710677 is √2/2, the cosine and sine of the 45° half-angle. An identity source (w 1,
        // rest 0) gives w 0.7071, x -0.7071, y 0 and z 0. The source must be a different object
        // from dst.rotation, because target.w is written before source.w is read again.
        target.w = source.w * 0.70710677f - source.x * -0.70710677f;
        target.x = source.w * -0.70710677f + source.x * 0.70710677f;
        target.z = source.z * 0.70710677f - source.y * -0.70710677f;
        target.y = source.z * -0.70710677f + source.y * 0.70710677f;
    }

    /**
     * Update transform from the orientation tracker's current state.
     */
    public void setFrom(OrientationTracker tracker) {
        // Same mapping as assign, written into this instance.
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
