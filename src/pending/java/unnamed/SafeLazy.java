/*
 * Computes a value at most once across threads. Readers compare the volatile _value with the
 * UNINITIALIZED sentinel without locking, and only on a miss take the lock and check again before
 * running the initializer. The initializer is dropped after success, and serialization writes the
 * computed value.
 */
package unnamed;

import java.io.Serializable;

public final class SafeLazy implements LazyValue, Serializable {
    private ValueFactory initializer;
    private volatile Object _value;
    private final Object lock;

    public SafeLazy(ValueFactory initializer) {
        this.initializer = initializer;
        this._value = UninitializedValue.UNINITIALIZED;
        this.lock = this;
    }

    private final Object writeReplace() {
        return new SerializedLazy(getValue());
    }

    @Override
    public final Object getValue() {
        Object savedValue = _value;
        if (savedValue != UninitializedValue.UNINITIALIZED) return savedValue;
        synchronized (lock) {
            savedValue = _value;
            if (savedValue != UninitializedValue.UNINITIALIZED) return savedValue;
            // If the initializer throws, _value keeps the sentinel and the initializer is kept, so
            // the next call retries.
            ValueFactory initializerFun = this.initializer;
            savedValue = initializerFun.invoke();
            this._value = savedValue;
            this.initializer = null;
        }
        return savedValue;
    }

    @Override
    public final String toString() {
        if (_value != UninitializedValue.UNINITIALIZED) {
            return String.valueOf(getValue());
        } else {
            return "Lazy value not initialized yet.";
        }
    }
}
