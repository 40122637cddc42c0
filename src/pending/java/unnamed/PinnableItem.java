/*
 * Keeps a pin count for one keyed item. The first pin registers the item in the owner's
 * pinnedItems and pins its current parent as well. The last release unregisters it and releases
 * that same parent, so a pinned child keeps its whole parent chain pinned.
 */
package unnamed;

public final class PinnableItem {
    public final Object key;
    public final PinOwner owner;
    public int index;
    public final MutableState2 parentState;
    public int pinCount;
    public boolean disposed;
    public PinnableItem pinnedParent;

    public PinnableItem(Object key, PinOwner owner) {
        this.key = key;
        this.owner = owner;
        // -1 marks an index that has not been assigned yet.
        this.index = -1;
        this.parentState = SnapshotStateKt.createMutableState(null);
    }

    public final PinnableItem pin() {
        if (this.disposed) {
            PreconditionsKt.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            PinnableItem pinnableItem = (PinnableItem) this.parentState.getValue();
            if (pinnableItem != null) {
                pinnableItem.pin();
            }
            // The parent is captured at the first pin, so a later change to parentState cannot
            // make release free a different parent.
            this.pinnedParent = pinnableItem;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        // Release on a disposed item does nothing, while pin on a disposed item reports an illegal
        // state.
        if (!this.disposed) {
            // More releases than pins are reported, so pinCount cannot go below zero.
            if (this.pinCount <= 0) {
                PreconditionsKt.throwIllegalState("Release should only be called once");
            }
            int i = this.pinCount - 1;
            this.pinCount = i;
            if (i == 0) {
                this.owner.pinnedItems.remove(this);
                PinnableItem pinnableItem = this.pinnedParent;
                if (pinnableItem != null) {
                    pinnableItem.release();
                }
                this.pinnedParent = null;
            }
        }
    }
}
