/*
 * Single-use wrapper: the first iterator() call atomically takes the wrapped sequence and clears
 * the reference. Only one caller, even across threads, gets its iterator, and every later call
 * reaches Preconditions.fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements ValueSequence {
    public final AtomicReference pending;

    public OnceSequence(ValueSequence sequence) {
        this.pending = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        ValueSequence sequence = (ValueSequence) this.pending.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Preconditions.fail("This sequence can be consumed only once.");
        return null;
    }
}
