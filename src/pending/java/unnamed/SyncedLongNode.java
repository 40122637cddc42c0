/*
 * Node that forwards a long to its dispatcher only when the value differs from the last one
 * forwarded, and always reports itself as persistent.
 */
package unnamed;

public final class SyncedLongNode extends BaseNode2 implements Persistable {
    public ValueMapper dispatcher;
    public long lastValue;

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final void updateValue(long newValue) {
        if (!LongValue.same(lastValue, newValue)) {
            dispatcher.apply(new LongValue(newValue));
            // The value is recorded only after apply returns, so if apply throws, the next call
            // retries it.
            lastValue = newValue;
        }
    }
}
