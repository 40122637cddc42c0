/*
 * Raises the minimum width and height a child is measured with, and reports intrinsic sizes no
 * smaller than those minimums. Width uses the minWidth field and height uses the maxWidth field,
 * and NaN in either disables that bound.
 */
package unnamed;

public final class SizeBoundsModifier extends BaseNode2 implements IntrinsicMeasurer {
    public float minWidth;
    public float maxWidth;

    @Override
    public final int minIntrinsicHeight(BaseLayoutNode scope, ValueSource measurable, int i) {
        // The intrinsic height is floored at the maxWidth field in pixels. NaN makes the floor 0,
        // which leaves the child's value.
        int intrinsic = measurable.minIntrinsicHeight(i);
        int roundToPx = Float.isNaN(this.maxWidth) ? 0 : scope.roundToPx(this.maxWidth);
        return intrinsic < roundToPx ? roundToPx : intrinsic;
    }

    @Override
    public final LayoutResult measure(MeasureContext measureScope, ValueSource measurable, long j) {
        float f = this.minWidth;
        // An incoming nonzero minimum width is kept. Otherwise minWidth in pixels, clamped between
        // 0 and the incoming maximum width, becomes the minimum; for example, 96 px against a
        // maximum of 80 gives 80.
        int roundToPx = (Float.isNaN(f) || ConstraintValues.minWidth(j) != 0) ? ConstraintValues.minWidth(j) : Math.min(Math.max(measureScope.roundToPx(f), 0), ConstraintValues.maxWidth(j));
        float f2 = this.maxWidth;
        // Height follows the same rule, using the maxWidth field and the height constraints. Both
        // maximums pass through unchanged.
        LayoutBox placeable = measurable.fetchAt(ConstraintFactory.create(roundToPx, ConstraintValues.maxWidth(j), (Float.isNaN(f2) || ConstraintValues.minHeight(j) != 0) ? ConstraintValues.minHeight(j) : Math.min(Math.max(measureScope.roundToPx(f2), 0), ConstraintValues.maxHeight(j)), ConstraintValues.maxHeight(j)));
        // The layout takes the child's own measured size.
        return measureScope.layout(placeable.width, placeable.height, EmptyMapping.INSTANCE, new LayoutPlacement(placeable, 15));
    }

    @Override
    public final int maxIntrinsicHeight(BaseLayoutNode scope, ValueSource measurable, int i) {
        int intrinsic = measurable.maxIntrinsicHeight(i);
        int roundToPx = Float.isNaN(this.maxWidth) ? 0 : scope.roundToPx(this.maxWidth);
        return intrinsic < roundToPx ? roundToPx : intrinsic;
    }

    @Override
    public final int minIntrinsicWidth(BaseLayoutNode scope, ValueSource measurable, int i) {
        int intrinsic = measurable.minIntrinsicWidth(i);
        int roundToPx = Float.isNaN(this.minWidth) ? 0 : scope.roundToPx(this.minWidth);
        return intrinsic < roundToPx ? roundToPx : intrinsic;
    }

    @Override
    public final int maxIntrinsicWidth(BaseLayoutNode scope, ValueSource measurable, int i) {
        int intrinsic = measurable.maxIntrinsicWidth(i);
        int roundToPx = Float.isNaN(this.minWidth) ? 0 : scope.roundToPx(this.minWidth);
        return intrinsic < roundToPx ? roundToPx : intrinsic;
    }
}
