/*
 * Cancelled-state record for a suspended continuation that also carries an atomic resumed flag,
 * updated through a static field updater.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ContinuationResumeState
extends CancelledContinuationBase {
    // Looked up by name through resumedUpdater.
    private volatile int _resumed$volatile = 0;
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ContinuationResumeState.class, "_resumed$volatile");

    public ContinuationResumeState(SuspendedContinuation suspendedContinuation, Throwable throwable, boolean bl) {
        // A null cause is replaced by a CancellationException naming the continuation; the boolean
        // goes to the base class unchanged.
        super(throwable == null ? new CancellationException("Continuation " + suspendedContinuation + " was cancelled normally") : throwable, bl);
    }
}
