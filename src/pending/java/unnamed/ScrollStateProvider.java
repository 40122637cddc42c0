/*
 * Reports attachment by reading the owner's coordinator flag. The owner must be a BaseNode2, or
 * the cast throws ClassCastException.
 */
package unnamed;

public final class ScrollStateProvider implements Selectable {
    public final Refreshable owner;

    public ScrollStateProvider(Refreshable refreshable) {
        this.owner = refreshable;
    }

    @Override
    public final boolean isAttached() {
        return ((BaseNode2) this.owner).coordinator.isAttached;
    }
}
