/*
 * Immutable rectangle of four floats (x, y, width and height) with value-based equality, hashing
 * and a readable toString.
 */
package unnamed;

/** Norm rectangle. */
public final class NormRect {

    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public NormRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NormRect)) return false;
        NormRect rect = (NormRect) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // Float.hashCode, so equal rects hash alike.
        return Float.compare(x, rect.x) == 0 && Float.compare(y, rect.y) == 0 && Float.compare(width, rect.width) == 0 && Float.compare(height, rect.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the four fields in declaration order.
        int result = Float.hashCode(x);
        result = 31 * result + Float.hashCode(y);
        result = 31 * result + Float.hashCode(width);
        result = 31 * result + Float.hashCode(height);
        return result;
    }

    @Override
    public final String toString() {
        return "NormRect(x=" + x + ", y=" + y +
                ", width=" + width + ", height=" + height + ")";
    }
}
