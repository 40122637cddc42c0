/*
 * Stores an ItemKey2 built from key into the state holder, then calls the callback with the
 * negation of collapsed; for example, collapsed true sends false.
 */
package unnamed;

public final class SetStateAction implements Function0 {
    public final MutableValueHolder state;
    public final String key;
    public final ValueMapper callback;
    public final boolean collapsed;

    public SetStateAction(MutableValueHolder state, String key, ValueMapper callback, boolean collapsed) {
        this.state = state;
        this.key = key;
        this.callback = callback;
        this.collapsed = collapsed;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(new ItemKey2(this.key));
        Boolean expanded = !this.collapsed;
        this.callback.map(expanded);
        return Unit.INSTANCE;
    }
}
