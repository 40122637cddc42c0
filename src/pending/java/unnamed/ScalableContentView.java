/*
 * Holds a scale, a frame sink and a shape, and delegates drawing to a DrawModifierNode made in the
 * constructor. It reports itself as neither scrollable nor dirty. When binding a child slot, it
 * applies whatever shape is current at that moment.
 */
package unnamed;

public final class ScalableContentView extends DelegatingElement implements BindableNode {
    public DrawCache cache;
    public float scale;
    public FrameSink sink;
    public ShapeSpec shape;
    public final DrawModifierNode drawNode;

    public ScalableContentView(float scale, FrameSink sink, ShapeSpec shape) {
        this.scale = scale;
        this.sink = sink;
        this.shape = shape;
        NodeAction action = new NodeAction(this, 7);
        DrawModifierNode drawNode = new DrawModifierNode(new ForwardingDelegate(), action);
        delegate(drawNode);
        this.drawNode = drawNode;
    }

    @Override
    public final boolean canScroll() {
        return false;
    }

    @Override
    public final boolean isDirty() {
        return false;
    }

    @Override
    public final void bindChild(ChildSlot slot) {
        SlotProperties.applyShape(slot, this.shape);
    }
}
