/*
 * Scale function that ignores both inputs and always returns 1.0 for both axes, packed into one
 * long with the float bits of 1.0 in the high 32 bits and again in the low 32 bits.
 */
package unnamed;

public final class FixedScale implements ScaleFunction {
    @Override
    public final long unitSize(long scaleX, long scaleY) {
        float scale = 1.0f;
        int bits = Float.floatToRawIntBits(scale);
        long packed = (long) Float.floatToRawIntBits(1.0f) << 32 | ((long) bits & 0xFFFFFFFFL);
        int marker = ScaleDefaults.marker;
        return packed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FixedScale)) {
            return false;
        }
        // Always true once the type matches, so any two FixedScale objects are equal, and hashCode
        // is the same constant for all of them.
        return Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=" + 1.0f + ')';
    }
}
