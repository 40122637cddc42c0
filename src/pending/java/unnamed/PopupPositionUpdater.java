/*
 * Deferred popup-position computation. invoke asks the layout's position provider for a position
 * from the parent bounds, window size, parent layout direction and content size, then stores the
 * result in the shared ObjectRef for the caller to read.
 */
package unnamed;

public final class PopupPositionUpdater extends ArityFunction implements Function0 {
    final ObjectRef $popupPosition;
    final PopupLayout this$0;
    final IntRect $parentBounds;
    final long $windowSize;
    final long $popupContentSize;

    public PopupPositionUpdater(ObjectRef objectRef, PopupLayout popupLayout, IntRect intRect, long j, long j2) {
        super(0);
        this.$popupPosition = objectRef;
        this.this$0 = popupLayout;
        this.$parentBounds = intRect;
        this.$windowSize = j;
        this.$popupContentSize = j2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        ObjectRef objectRef = this.$popupPosition;
        PopupLayout popupLayout = this.this$0;
        // The layout direction and position provider are read when invoke runs, not when the
        // object is made, so they reflect the layout's state at that moment.
        objectRef.element = popupLayout.getPositionProvider().calculatePosition(this.$parentBounds, this.$windowSize, popupLayout.getParentLayoutDirection(), this.$popupContentSize);
        return Unit.INSTANCE;
    }
}
