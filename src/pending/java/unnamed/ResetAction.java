/*
 * A Thunk that runs a store callback and clears a boolean state, returning NoResult.INSTANCE. The
 * mode sets the order and the argument: mode 0 calls the store before clearing. Mode 1 clears
 * first and passes only the event's key. Any other mode clears first and passes the whole event.
 */
package unnamed;

public final class ResetAction implements Thunk {
    public final InteractionEvent request;
    public final MutableValueHolder state;
    public final ValueMapper store;
    public final int mode;

    public ResetAction(ValueMapper store, InteractionEvent request, MutableValueHolder state, int mode) {
        this.mode = mode;
        this.store = store;
        this.request = request;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        NoResult done = NoResult.INSTANCE;
        MutableValueHolder stateAccessor = this.state;
        InteractionEvent key = this.request;
        ValueMapper store = this.store;
        switch (mode) {
            case 0:
                store.invoke(key);
                stateAccessor.setValue(Boolean.FALSE);
                break;
            case 1:
                stateAccessor.setValue(Boolean.FALSE);
                store.invoke(key.key);
                break;
            default:
                stateAccessor.setValue(Boolean.FALSE);
                store.invoke(key);
                break;
        }
        return done;
    }
}
