/*
 * Allows at most one active mutation at a time: a newcomer replaces the current one unless its
 * priority compares below it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationGuard {
    public final AtomicReference currentMutation;
    public final MutexLock waiters;

    public MutationGuard() {
        this.currentMutation = new AtomicReference(null);
        this.waiters = new MutexLock();
    }

    public static final void access$publishMutation(MutationGuard mutationGuard, MutationEntry mutation) {
        AtomicReference atomicReference = mutationGuard.currentMutation;
        while (true) {
            MutationEntry current = (MutationEntry) atomicReference.get();
            // A lower priority cancels the newcomer; an equal or higher priority takes over, and
            // the displaced mutation's job is cancelled only after the swap has succeeded.
            if (current != null && mutation.priority.compareTo(current.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // Retry the swap while the current mutation is unchanged; re-check priority otherwise.
            do {
                if (atomicReference.compareAndSet(current, mutation)) {
                    if (current != null) {
                        current.job.cancel(new CancelException("Mutation interrupted", 0));
                    }
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }
}
