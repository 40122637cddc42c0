/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with containment,
 * overlap, intersection and translation. Center, size and top-left come back as packed longs in
 * the same layout that contains and translate(long) read. Equality and hashing both work edge by
 * edge.
 */
package unnamed;

public final class Rect2 {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Points, sizes and offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    public final boolean contains(long point) {
        // The high 32 bits hold x and the low 32 bits hold y.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // Half-open test: the left and top edges are inside, the right and bottom edges are not,
        // so with right=10 the point (10, 5) is outside.
        return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
    }

    public final long getCenter() {
        float centerX = MathUtil.scaledSpan(this.right, this.left, 2.0F, this.left);
        float centerY = MathUtil.scaledSpan(this.bottom, this.top, 2.0F, this.top);
        return (long) Float.floatToRawIntBits(centerX) << 32 | (long) Float.floatToRawIntBits(centerY) & 4294967295L;
    }

    public final long getSize() {
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        // Width and height are not made non-negative, so an inverted rect yields negative sizes.
        return (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L;
    }

    public final long getTopLeft() {
        return (long) Float.floatToRawIntBits(this.left) << 32 | (long) Float.floatToRawIntBits(this.top) & 4294967295L;
    }

    public final Rect2 intersect(Rect2 other) {
        // Takes the larger near edges and the smaller far edges; disjoint inputs give an inverted
        // rect, e.g. (0,0,1,1) with (2,2,3,3) gives (2,2,1,1), which isEmpty reports as empty.
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Rect2)) {
            return false;
        } else {
            Rect2 other = (Rect2) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equal rects hashing alike through Float.hashCode.
            return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
        }
    }

    public final boolean isEmpty() {
        // Zero width or zero height also counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean overlaps(Rect2 other) {
        // Strict comparisons, so rects that only share an edge do not overlap.
        return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    @Override
    public final int hashCode() {
        var hash = Float.hashCode(this.left) * 31;
        hash = HashUtil.mixFloat(this.top, hash, 31);
        hash = HashUtil.mixFloat(this.right, hash, 31);
        return Float.hashCode(this.bottom) + hash;
    }

    public final Rect2 translate(long offset) {
        return new Rect2(
                this.left + Float.intBitsToFloat((int) (offset >> 32)),
                this.top + Float.intBitsToFloat((int) (offset & 4294967295L)),
                this.right + Float.intBitsToFloat((int) (offset >> 32)),
                this.bottom + Float.intBitsToFloat((int) (offset & 4294967295L))
        );
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + AppUtils.formatFloat(this.left) + ", " + AppUtils.formatFloat(this.top) + ", " + AppUtils.formatFloat(this.right) + ", " + AppUtils.formatFloat(this.bottom) + ')';
    }
}
