/*
 * The three helpers are each built with this holder, and attachedState stays null until set from
 * outside.
 */
package unnamed;

/**
 * Holds the attached subcompose layout state and the helpers bound to this holder.
 */
public final class SubcomposeLayoutHolder {
    public SubcomposeLayoutState attachedState;
    public final LayoutOwner slotReusePolicy;
    public final MeasureHelper measureHelper;
    public final SlotHelper slotHelper;
    public final ScopeHelper scopeHelper;

    public SubcomposeLayoutHolder(LayoutOwner layoutOwner) {
        slotReusePolicy = layoutOwner;
        measureHelper = new MeasureHelper(this);
        slotHelper = new SlotHelper(this);
        scopeHelper = new ScopeHelper(this);
    }

    /**
     * Returns attachedState, or calls Preconditions.fail when nothing is attached; null comes back
     * only if fail returns.
     */
    public final SubcomposeLayoutState getSubcomposeLayoutState() {
        SubcomposeLayoutState subcomposeLayoutState = attachedState;
        if(subcomposeLayoutState != null) {
            return subcomposeLayoutState;
        } else {
            Preconditions.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
            return null;
        }
    }
}
