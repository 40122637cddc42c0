/*
 * Layout node that measures its single child with the incoming constraints and takes exactly the
 * child's width and height, placing it through a FlowCollectorAdapter that holds this node and the
 * child.
 */
package unnamed;

public final class FixedSizeLayoutModifier extends BaseNode2 implements IntrinsicMeasurer {
    public ValueMapper drawBlock;
    public boolean enabled;

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, MeasurableChild source, long constraints) {
        LayoutBox placeable = source.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        FlowCollectorAdapter placer = new FlowCollectorAdapter(28, this, placeable);
        return scope.layout(width, height, jd1.c, placer);
    }
}
