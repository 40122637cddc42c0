/*
 * Node that forwards each draw-scope change to its painter mapper, which must be set first.
 */
package unnamed;

public final class OverlayNode extends BaseNode2 implements ChangeListener2 {
    public ValueMapper painter;

    @Override
    public final void onChanged(DrawScope scope) {
        painter.apply(scope);
    }
}
