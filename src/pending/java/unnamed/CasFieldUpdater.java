/*
 * Performs the future's field writes either by plain assignment or by compare-and-set under the
 * FutureState's own monitor. Each compareAndSet method writes update only when the current field
 * is the same reference as expect, and reports whether it wrote. setNext and setThread write
 * without locking.
 */
package unnamed;

// Lock-based fallback for the future's field updates and compare-and-set operations
public final class CasFieldUpdater extends EmptyItem {

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.b = next;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.a = thread;
    }

    @Override
    public final boolean compareAndSetListener(FutureState state, Listener2 expect, Listener2 update) {
        synchronized (state) {
            // The comparison is by reference, so an equal but distinct object counts as a
            // mismatch.
            if (state.k != expect) {
                return false;
            }
            state.k = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetResult(FutureState state, Object expect, Object update) {
        synchronized (state) {
            if (state.c != expect) {
                return false;
            }
            state.c = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetWaiter(FutureState state, Waiter expect, Waiter update) {
        synchronized (state) {
            if (state.t != expect) {
                return false;
            }
            state.t = update;
        }
        return true;
    }
}
