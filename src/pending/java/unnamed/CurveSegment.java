/*
 * Holds the geometry for rounding one corner of a path, together with a static helper that builds
 * a cubic curve. The constructor takes three points stored as packed longs plus a CurveConfig,
 * keeps unit directions from the corner to each neighbour, and derives tangentLength from the
 * angle between them. deltaAt and extent then turn tangentLength and factor into a ramp over their
 * input. createSplinePath reads no instance fields.
 */
package unnamed;

public final class CurveSegment {
    public final long previous;
    public final long corner;
    public final long next;
    public final long toPrevious;
    public final long toNext;
    public final float distance;
    public final float factor;
    public final float tangentLength;
    /**
     * Starts at the packed origin (0, 0) and is the only field left non-final, so it alone can
     * change after construction.
     */
    public long offset;

    public CurveSegment(long previous, long corner, long next, CurveConfig flingConfig) {
        this.previous = previous;
        this.corner = corner;
        this.next = next;
        // toPrevious and toNext are unit vectors pointing away from the corner, so their dot
        // product below is the cosine of the corner's angle.
        toPrevious = Vec2.normalize(Vec2.minus(previous, corner));
        toNext = Vec2.normalize(Vec2.minus(next, corner));
        this.distance = flingConfig.distance;
        factor = flingConfig.factor;
        float cos = Vec2.dot(toPrevious, toNext);
        float reference = CurveMath.reference;
        float sin = (float) Math.sqrt(1.0F - cos * cos);
        // tangentLength is (1 + cos) * distance / sin, and 0 when sin is at most 0.001, so
        // near-straight or folded-back points never divide by almost zero. A right angle gives cos
        // 0 and sin 1, so tangentLength equals distance; if rounding pushes |cos| above 1, sqrt
        // gives NaN, the comparison is false and the result is 0.
        tangentLength = sin > 0.001 ? (cos + 1.0F) * this.distance / sin : 0.0F;
        offset = PointValue.pack(0.0F, 0.0F);
    }

    /**
     * Builds a four-point cubic. The first point is start moved along the start-to-end direction
     * by extent * (1 + smoothing). The last point is anchor moved by pull toward a blend of
     * control and the controls' midpoint. control is replaced by a line crossing when one is
     * found.
     */
    public static CubicCurve createSplinePath(float extent, float smoothing, long start, long end, long control,
            long otherControl, long anchor, float pull) {
        long direction = Vec2.normalize(Vec2.minus(end, start));
        long firstPoint = Vec2.plus(start, Vec2.times(Vec2.times(direction, extent), 1.0F + smoothing));
        long midpoint = Vec2.div(Vec2.plus(control, otherControl), 2.0F);
        long blended = PointValue.pack(CurveMath.lerp(Vec2.x(control), Vec2.x(midpoint), smoothing),
                CurveMath.lerp(Vec2.y(control), Vec2.y(midpoint), smoothing));
        long lastPoint = Vec2.plus(anchor, Vec2.times(
                CurveMath.vectorOf(Vec2.x(blended) - Vec2.x(anchor), Vec2.y(blended) - Vec2.y(anchor)), pull));
        long toLast = Vec2.minus(lastPoint, anchor);
        long perpendicular1 = PointValue.pack(-Vec2.y(toLast), Vec2.x(toLast));
        // Rotating (x, y) to (-y, x) twice gives (-x, -y), so perpendicular2 is toLast reversed.
        long perpendicular2 = PointValue.pack(-Vec2.y(perpendicular1), Vec2.x(perpendicular1));
        float denominator = Vec2.dot(direction, perpendicular2);
        PointValue intersection;
        // The crossing is skipped, and control kept, when the denominator is below 0.0001 in size
        // (direction almost at right angles to toLast) or below 0.0001 times the numerator, which
        // would put the crossing more than 10000 direction units from end.
        if (!(Math.abs(denominator) < 0.0001F)) {
            float numerator = Vec2.dot(Vec2.minus(lastPoint, end), perpendicular2);
            if (!(Math.abs(denominator) < Math.abs(numerator) * 0.0001F)) {
                // The crossing lies on the line through end along direction, at the spot whose
                // offset from lastPoint is at right angles to toLast.
                long crossing = Vec2.plus(end, Vec2.times(direction, numerator / denominator));
                intersection = new PointValue(crossing);
            } else {
                intersection = null;
            }
        } else {
            intersection = null;
        }
        if (intersection != null) {
            control = intersection.packed;
        }
        // (firstPoint + 2 * control) / 3 sits two thirds of the way from firstPoint toward
        // control.
        long secondPoint = Vec2.div(Vec2.plus(firstPoint, Vec2.times(control, 2.0F)), 3.0F);
        // The curve gets eight floats, x then y of firstPoint, secondPoint, control and lastPoint
        // in that order.
        float[] points = {Vec2.x(firstPoint), Vec2.y(firstPoint), Vec2.x(secondPoint), Vec2.y(secondPoint),
                Vec2.x(control), Vec2.y(control), Vec2.x(lastPoint), Vec2.y(lastPoint)};
        return new CubicCurve(points);
    }

    /**
     * Returns 0 up to tangentLength, a straight ramp from 0 to factor between tangentLength and
     * extent(), and factor beyond that. With tangentLength 10 and factor 0.5, extent is 15, and an
     * input of 12.5 gives 2.5 * 0.5 / 5 = 0.25.
     */
    public final float deltaAt(float elapsedSeconds) {
        float extent = extent();
        float factor = this.factor;
        // Testing extent first means that when factor is 0, so that extent equals tangentLength,
        // the ramp with its zero divisor is never reached.
        if (elapsedSeconds > extent) {
            return factor;
        }
        float tangentLength = this.tangentLength;
        if (elapsedSeconds > tangentLength) {
            return (elapsedSeconds - tangentLength) * factor / (extent() - tangentLength);
        }
        return 0.0F;
    }

    public final float extent() {
        return (1.0F + factor) * tangentLength;
    }
}
