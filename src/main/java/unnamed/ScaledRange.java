/*
 * Holds a float scale and two ScaledBitmap references in final fields set once by the constructor.
 */
package unnamed;

public final class ScaledRange {
    public final float scale;
    public final ScaledBitmap value1;
    public final ScaledBitmap value2;

    public ScaledRange(float scale, ScaledBitmap value1, ScaledBitmap value2) {
        this.scale = scale;
        this.value1 = value1;
        this.value2 = value2;
    }
}
