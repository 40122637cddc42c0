package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Moves each edge inward toward the given bounds, and the result can be inverted: (0,0,10,10)
     * intersected with (20,0,30,10) gives left 20 and right 10.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    /**
     * Equal edges count as empty, so zero-width and zero-height rectangles are empty, as are
     * inverted ones.
     */
    public final boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        return left >= right || this.top >= this.bottom;
    }

    // the offset packs x in the high 32 bits and y in the low 32 bits
    public final void translate(long offset) {
        // Each 32-bit half is read as raw float bits, not converted; a high half of 0x3F800000
        // gives dx 1.0.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 4294967295L));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        float left = this.left;
        float top = this.top;
        float right = this.right;
        float bottom = this.bottom;
        return "MutableRect(" + ByteUtils.formatFloat(left) + ", " + ByteUtils.formatFloat(top) + ", " + ByteUtils.formatFloat(right) + ", " + ByteUtils.formatFloat(bottom) + ")";
    }
}
