/*
 * Links results to this node by installing two callbacks on each one. Both callbacks are created
 * once in the constructor around this node, so every result passed to onResult receives the same
 * pair.
 */
package unnamed;

public final class ListItemBinder extends BaseNode2 implements NodeDelegate, ResultListener, RequesterNode {
    public ActionHandler holder;
    public final ItemChangedCallback onItemChanged;
    public final StateChangedCallback onStateChanged;

    @Override
    public final void onResult(BindTarget result) {
        result.setStateCallback(this.onStateChanged);
        result.setItemCallback(this.onItemChanged);
    }

    public ListItemBinder(ActionHandler holder) {
        this.holder = holder;
        this.onItemChanged = new ItemChangedCallback(this);
        this.onStateChanged = new StateChangedCallback(this);
    }
}
