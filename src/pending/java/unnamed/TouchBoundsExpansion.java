/*
 * A value with fixed insets of 10 at start and end and 40 at top and bottom, with layout-direction
 * awareness set to true. equals depends only on the other object's type and on a61.b applied to
 * pairs of these constants, never on instance state. hashCode and toString are likewise built from
 * the constants alone.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TouchBoundsExpansion)) {
                return false;
            }
            if (!a61.b(10.0f, 10.0f) || !a61.b(40.0f, 40.0f) || !a61.b(10.0f, 10.0f) || !a61.b(40.0f, 40.0f)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of 10 times 31, folds in 40, 10 and 40 in turn through
        // Builders.hashFloatCombine with multiplier 31, and then adds the hash of true.
        return Boolean.hashCode(true) + Builders.hashFloatCombine(40.0f, Builders.hashFloatCombine(10.0f, Builders.hashFloatCombine(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + a61.d(10.0f) + ", top=" + a61.d(40.0f) + ", end=" + a61.d(10.0f) + ", bottom=" + a61.d(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
