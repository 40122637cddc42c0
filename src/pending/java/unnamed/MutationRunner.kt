/*
 * Runs a block as the owner's current mutation. A caller whose priority is at least that of the
 * running mutation cancels it and takes its slot, while a lower-priority caller is rejected.
 * Blocks then run one at a time under the owner's mutex.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun <T> CoroutineScope.mutationRunner(
    priority: MutationPriority,
    owner: MutationOwner,
    block: suspend () -> T
): T {
    // A Job is required in the coroutine context, because that job is what a later caller of equal
    // or higher priority cancels.
    val mutation = MutationHolder(priority, coroutineContext[Job]!!)
    val currentMutation = owner.currentMutation
    while (true) {
        val previous = currentMutation.get()
        // Equal priority does not throw, so a newer call replaces an older one of the same rank.
        if (previous != null && mutation.priority < previous.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (currentMutation.compareAndSet(previous, mutation)) {
            if (previous != null) {
                previous.job.cancel(MutationInterruptException("Mutation interrupted", 1))
            }
            break
        }
    }
    val mutex = owner.mutex
    // The lock suspends until the cancelled block's finally has released the mutex.
    mutex.lock()
    try {
        try {
            return block()
        } finally {
            // clear the slot only while it still holds this mutation
            while (!currentMutation.compareAndSet(mutation, null) && currentMutation.get() === mutation) {
            }
        }
    } finally {
        mutex.unlock()
    }
}
