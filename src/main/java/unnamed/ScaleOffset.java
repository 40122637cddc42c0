/*
 * Immutable scale and offset pair; the int constructor gives scale 0 when bit 0 of n is set and 1
 * otherwise, so ZERO has scale 0 and offset 0.
 */
package unnamed;

public final class ScaleOffset {
    public static final ScaleOffset ZERO;
    public final float scale;
    public final float offset;

    static {
        int n = 3;
        ZERO = new ScaleOffset(n);
    }

    public ScaleOffset(int n) {
        this((n & 1) != 0 ? 0f : 1f, 0f);
    }

    public ScaleOffset(float scale, float offset) {
        this.scale = scale;
        this.offset = offset;
    }
}
