/*
 * Node carrying a mutable enabled flag, a fixed cancelable flag and a mapper. applyProperties
 * hands the receiver to the mapper's map method, and the two flags are reported as stored.
 */
package unnamed;

public final class FlagListenerItem
        extends BaseNode2
        implements PropertyNode {

    public boolean enabled;
    public final boolean cancelable;
    public ValueMapper listener;


    public FlagListenerItem(boolean enabled, boolean cancelable, ValueMapper listener) {
        this.enabled = enabled;
        this.cancelable = cancelable;
        this.listener = listener;
    }

    @Override
    public final boolean isCancelable() {
        return this.cancelable;
    }

    @Override
    public final void applyProperties(PropertyReceiver receiver) {
        this.listener.map(receiver);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
