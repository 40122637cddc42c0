/*
 * Splits vr3 pairs into two pa3 collections, each sized to the input. Each pair's c() goes as a
 * float into xValues and its d() into yValues, then both are passed to gd.h0. Components must be
 * Numbers or the cast throws. The static block builds and discards one instance from (0, 0) and
 * (0.5, 0.5).
 */
package unnamed;

public final class FloatPairPoints {
    public final pa3 xValues;
    public final pa3 yValues;

    public FloatPairPoints(vr3... points) {
        super();
        pa3 xMapping = new pa3(points.length);
        this.xValues = xMapping;
        pa3 yMapping = new pa3(points.length);
        this.yValues = yMapping;
        int length = points.length;

        for (int i = 0; i < length; ++i) {
            vr3 point = points[i];
            xMapping.a(((Number) point.c()).floatValue());
            yMapping.a(((Number) point.d()).floatValue());
        }

        gd.h0(this.xValues);
        gd.h0(this.yValues);
    }

    static {
        Float x = 0.0f;
        Float y = 0.0f;
        vr3 start = new vr3(x, y);
        x = 0.5f;
        y = 0.5f;
        vr3 mid = new vr3(x, y);
        vr3[] vs = new vr3[]{start, mid};
        new FloatPairPoints(vs);
    }
}
