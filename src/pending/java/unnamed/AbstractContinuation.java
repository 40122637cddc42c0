/*
 * Base continuation that keeps its own coroutine context and the continuation returned by
 * interception. releaseIntercepted, when a stored continuation other than itself exists, spins
 * until its STATE is no longer CLAIMED and releases a CancellableHandle found there. In every case
 * the slot ends up as CompletedMarker.RELEASED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractContinuation extends ContinuationBase {
    private final CoroutineContext _context;
    public transient StateSink intercepted;

    public AbstractContinuation(StateSink completion) {
        // The context is taken from completion, or left null when completion is null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public AbstractContinuation(StateSink completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        // getClass() throws NullPointerException on a null context, so a missing context fails
        // here rather than being returned.
        context.getClass();
        return context;
    }

    @Override
    public void releaseIntercepted() {
        StateSink intercepted = this.intercepted;
        // Nothing is stored yet, or interception returned this object itself; either way there is
        // nothing to release.
        if (intercepted != null && intercepted != this) {
            CoroutineContextElement element = this.getContext().get(AlignmentHolder.CONTEXT_KEY);
            // Fails with NullPointerException unless the context holds an element under
            // AlignmentHolder.CONTEXT_KEY.
            element.getClass();
            InterceptedContinuation continuation = (InterceptedContinuation) intercepted;
            AtomicReferenceFieldUpdater updater = InterceptedContinuation.STATE;
            // Waits until the continuation is no longer claimed
            while (updater.get(continuation) == ContinuationMarkers.CLAIMED) {
            }
            // STATE is read again after the spin; only a CancellableHandle value is released, and
            // any other value is left alone.
            Object state = updater.get(continuation);
            CancellableHandle handle;
            if (state instanceof CancellableHandle) {
                handle = (CancellableHandle) state;
            } else {
                handle = null;
            }
            if (handle != null) {
                handle.release();
            }
        }

        this.intercepted = CompletedMarker.RELEASED;
    }
}
