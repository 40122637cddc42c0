/*
 * Receives a Rect2 and, while the owning RectRevealNode is attached, launches a RectScroller
 * coroutine for that node and rect in the node's coroutine scope; a detached node ignores the
 * request.
 */
package unnamed;

public final class StoreUpdater extends ArityFunction implements ValueMapper {
    final RectRevealNode owner;

    public StoreUpdater(RectRevealNode bookmarks) {
        super(1);
        this.owner = bookmarks;
    }

    @Override
    public final Object invoke(Object value) {
        Rect2 rect = (Rect2) value;
        NodeBase node = owner;
        if (node.attached) {
            TaskScope scope = node.coroutineScope();
            RectRevealNode self = owner;
            AppUtils2.startCoroutine(scope, null, new RectScroller(owner, rect, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
