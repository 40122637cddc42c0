/*
 * Pairs a timestamp with a float sample and gives them value equality over both fields.
 */
package unnamed;

public final class DataPointAtTime {
    /**
     * Both fields are public and mutable, so changing one after the object is stored in a
     * hash-based collection changes its hash code.
     */
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataPointAtTime)) {
            return false;
        } else {
            DataPointAtTime otherImpl = (DataPointAtTime) other;

            if (this.time != otherImpl.time) {
                return false;
            }

            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            return Float.compare(this.dataPoint, otherImpl.dataPoint) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.time);
        result = 31 * result + Float.hashCode(this.dataPoint);
        return result;
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }
}
