/*
 * Value holding a tab's left offset, width and content width, with equality through
 * DensityUnit.dpEquals and a text form that adds a right edge computed from the stored fields.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TabPosition) {
            TabPosition tabPosition = (TabPosition) obj;
            float f = tabPosition.left;
            // Each of the three fields is compared through DensityUnit.dpEquals rather than with
            // ==.
            return DensityUnit.dpEquals(this.left, f)
                    && DensityUnit.dpEquals(this.width, tabPosition.width)
                    && DensityUnit.dpEquals(this.contentWidth, tabPosition.contentWidth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from left, combines width with multiplier 31, then adds contentWidth's
        // hash.
        return Float.hashCode(this.contentWidth) + Builders.hashFloatCombine(this.width, Float.hashCode(this.left) * 31, 31);
    }

    @Override
    public final String toString() {
        float f = this.left;
        // right is not stored; it is left plus width, so left 16 and width 40 print as right 56.
        return "TabPosition(left=" + DensityUnit.toDpString(f) + ", right=" + DensityUnit.toDpString(f + this.width) + ", width=" + DensityUnit.toDpString(this.width) + ", contentWidth=" + DensityUnit.toDpString(this.contentWidth) + ")";
    }
}
