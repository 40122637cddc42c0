/*
 * Mutable four-float quaternion with value equality. The no-argument constructor gives the
 * identity (0, 0, 0, 1), while the int constructor leaves every component at Java's default 0.0,
 * so its w is 0 rather than 1.
 */
package unnamed;

import java.util.Objects;

public final class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;

    public Quaternion() {
        x = 0.0F;
        y = 0.0F;
        z = 0.0F;
        w = 1.0F;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Quaternion.class != obj.getClass()) {
            return false;
        }
        Quaternion quaternion = (Quaternion) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how the boxed Floats in hashCode behave.
        return Float.compare(quaternion.x, x) == 0 && Float.compare(quaternion.z, z) == 0 && Float.compare(quaternion.y, y) == 0 && Float.compare(quaternion.w, w) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(x, z, y, w);
    }

    @Override
    public final String toString() {
        return "Quaternion(x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + ")";
    }

    public Quaternion(int i) {
    }
}
