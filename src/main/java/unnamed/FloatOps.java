package unnamed;

/** Float helpers of the stream cutouts' layout. */
public final class FloatOps {
    private FloatOps() {
    }

    /** Where a part of a span starts when it is centred in it: start + (total - part) / divisor (divisor 2: centred). */
    public static float centerOffset(float total, float part, float divisor, float start) {
        return (total - part) / divisor + start;
    }
}
