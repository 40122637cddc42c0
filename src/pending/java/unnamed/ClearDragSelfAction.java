/*
 * Applied to ScopeNode values during a traversal at the start of a drag session. A detached node
 * returns SkipSubtreeAndContinueTraversal, so neither it nor its descendants are touched. An
 * attached node has its next reference set to null, with a debug report first if it was still set,
 * and the traversal continues.
 */
package unnamed;

public final class ClearDragSelfAction extends ArityFunction implements ValueMapper {
    final DragStartEvent $startEvent;
    final ScopeNode this$0;
    final ElementRef $handled;

    public ClearDragSelfAction(DragStartEvent startEvent, ScopeNode scopeNode, ElementRef handled) {
        super(1);
        this.$startEvent = startEvent;
        this.this$0 = scopeNode;
        this.$handled = handled;
    }

    @Override
    public final Object invoke(Object object) {
        ScopeNode scopeNode = (ScopeNode)object;
        if (!scopeNode.isAttached) {
            return TraversalResult.SkipSubtreeAndContinueTraversal;
        }
        if (scopeNode.next != null) {
            DebugLog.report("DragAndDropTarget self reference must be null at the start of a drag and drop session");
        }
        scopeNode.next = null;
        ElementRef handled = this.$handled;
        ElementRef element2 = handled;
        element2.element = element2.element;
        return TraversalResult.ContinueTraversal;
    }
}
