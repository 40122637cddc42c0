/*
 * Lazy value that runs its ts1 initializer on the first getValue and keeps the first result
 * published by compare-and-set on _value. w83.d0 serves as the not-yet-set marker. Serialization
 * writes an ac2 built from the computed value, and direct deserialization through readObject is
 * refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy2
implements pm2,
Serializable {
    /**
     * newUpdater requires _value to stay a volatile Object field with exactly this name.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy2.class, Object.class, "_value");
    private volatile ts1 initializer;
    private volatile Object _value;
    private final Object final_;

    public SafeLazy2(ts1 initializer) {
        this.initializer = initializer;
        final_ = _value = w83.d0;
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    /**
     * Calling getValue here means serializing an uninitialized instance runs the initializer
     * first.
     */
    private final Object writeReplace() {
        return new ac2(getValue());
    }

    @Override
    public final Object getValue() {
        Object value = this._value;
        w83 uninitialized = w83.d0;
        if (value != uninitialized) {
            return value;
        }
        ts1 initializerFunction = this.initializer;
        if (initializerFunction != null) {
            // Several threads can reach this point together, and each runs the initializer; only
            // one result is kept.
            Object newValue = initializerFunction.a();
            AtomicReferenceFieldUpdater updater = SafeLazy2.VALUE_UPDATER;
            // another thread may have published a value first; only the winner clears the initializer
            do {
                if (updater.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        // Also reached when initializer is already null: the winning thread clears it only after
        // storing its result, so _value holds that result.
        return this._value;
    }

    @Override
    public final String toString() {
        // Reading _value directly means toString never triggers initialization.
        if (this._value != w83.d0) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
