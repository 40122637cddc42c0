/*
 * Builds intrinsic size queries on top of a single measure operation. Each default method wraps
 * the given value source in an IntrinsicRequest that names the dimension and whether the min or
 * max bound is wanted. It then builds packed constraints from the given size, pairs the layout
 * node with its own layout direction, calls measure, and reads height or width from the result.
 * Implementers write only measure; the four queries differ just in these choices.
 */
package unnamed;

public interface IntrinsicMeasurer extends Listener3 {
    default int maxIntrinsicHeight(BaseLayoutNode layoutNode, ValueSource valueSource, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Height;
        BoundKind boundKind = BoundKind.Max;
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(valueSource, boundKind, intrinsicDimension, 2);
        // For height queries the given size is the first argument to constraintsOf, next to 0 and
        // 13. The width queries below put it second, after 0, and use 7.
        long constraints = ConstraintHelpers.constraintsOf(i, 0, 13);
        LayoutDirection layoutDirection = layoutNode.getLayoutDirection();
        return measure(new DirectionalMeasureScope(layoutNode, layoutDirection), intrinsicRequest, constraints).height();
    }

    default int minIntrinsicHeight(BaseLayoutNode layoutNode, ValueSource valueSource, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Height;
        BoundKind boundKind = BoundKind.Min;
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(valueSource, boundKind, intrinsicDimension, 2);
        long constraints = ConstraintHelpers.constraintsOf(i, 0, 13);
        LayoutDirection layoutDirection = layoutNode.getLayoutDirection();
        return measure(new DirectionalMeasureScope(layoutNode, layoutDirection), intrinsicRequest, constraints).height();
    }

    default int maxIntrinsicWidth(BaseLayoutNode layoutNode, ValueSource valueSource, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Width;
        BoundKind boundKind = BoundKind.Max;
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(valueSource, boundKind, intrinsicDimension, 2);
        long constraints = ConstraintHelpers.constraintsOf(0, i, 7);
        LayoutDirection layoutDirection = layoutNode.getLayoutDirection();
        return measure(new DirectionalMeasureScope(layoutNode, layoutDirection), intrinsicRequest, constraints).width();
    }

    default int minIntrinsicWidth(BaseLayoutNode layoutNode, ValueSource valueSource, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Width;
        BoundKind boundKind = BoundKind.Min;
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(valueSource, boundKind, intrinsicDimension, 2);
        long constraints = ConstraintHelpers.constraintsOf(0, i, 7);
        LayoutDirection layoutDirection = layoutNode.getLayoutDirection();
        return measure(new DirectionalMeasureScope(layoutNode, layoutDirection), intrinsicRequest, constraints).width();
    }

    /**
     * The default methods pass their IntrinsicRequest here as the ValueSource, with the packed
     * constraints as the long. The returned result must supply height for height queries and width
     * for width queries.
     */
    IntrinsicResult measure(MeasureScope measureScope, ValueSource valueSource, long j);
}
