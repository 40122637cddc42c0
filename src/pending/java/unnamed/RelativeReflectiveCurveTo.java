/*
 * A path segment holding the relative offsets dx1, dy1, dx2 and dy2, passing 2 to PathSegment.
 * Equality compares the four floats with Float.compare, hashCode combines them in the same order
 * with factor 31, and toString prints them as named fields.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public RelativeReflectiveCurveTo(float f, float g, float h, float i) {
        super(2);
        dx1 = f;
        dy1 = g;
        dx2 = h;
        dy2 = i;
    }

    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveCurveTo)) return false;
        final RelativeReflectiveCurveTo that = (RelativeReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (Float.compare(dx1, that.dx1) != 0) return false;
        if (Float.compare(dy1, that.dy1) != 0) return false;
        if (Float.compare(dx2, that.dx2) != 0) return false;
        if (Float.compare(dy2, that.dy2) != 0) return false;
        return true;
    }

    public final int hashCode() {
        int h = Float.hashCode(dx1) * 31;
        h = Builders.hashFloatCombine(dy1, h, 31);
        h = Builders.hashFloatCombine(dx2, h, 31);
        return Float.hashCode(dy2) + h;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RelativeReflectiveCurveTo(");
        sb.append("dx1=");
        sb.append(dx1);
        sb.append(", ");
        sb.append("dy1=");
        sb.append(dy1);
        sb.append(", ");
        sb.append("dx2=");
        sb.append(dx2);
        sb.append(", ");
        sb.append("dy2=");
        // Finishes with dy2 and a closing ')' through BitFlags.appendCharSuffix.
        return BitFlags.appendCharSuffix(sb, dy2, ')');
    }
}
