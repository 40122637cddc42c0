/*
 * Supplies the EmptyItem atomic operations for future state through reflection-based field
 * updaters. There is one updater each for a waiter's thread and next link, and for a future's
 * waiters, listeners and value. The three cas methods swap a list head or the result only if the
 * field still holds what the caller last saw. The put methods write waiter fields with lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLinkUpdaters extends EmptyItem {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicLinkUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    // Each compare-and-set retries until it succeeds or the field no longer holds the expected value
    @Override // unnamed.EmptyItem
    public final boolean casWaiters(FutureState future, Waiter expected, Waiter update) {
        // The check uses reference identity (!=), as compareAndSet does, so an equal but distinct
        // object counts as a change and gives false.
        while (!this.waitersUpdater.compareAndSet(future, expected, update)) {
            if (this.waitersUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.EmptyItem
    public final boolean casValue(FutureState future, Object expected, Object update) {
        while (!this.valueUpdater.compareAndSet(future, expected, update)) {
            if (this.valueUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.EmptyItem
    public final boolean casListeners(FutureState future, Listener2 expected, Listener2 update) {
        while (!this.listenersUpdater.compareAndSet(future, expected, update)) {
            if (this.listenersUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.EmptyItem
    public final void putThread(Waiter waiter, Thread thread) {
        // lazySet is an ordered store without a full fence. Other threads are guaranteed to see it
        // only after a later volatile write or CAS, such as casWaiters.
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override // unnamed.EmptyItem
    public final void putNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }
}
