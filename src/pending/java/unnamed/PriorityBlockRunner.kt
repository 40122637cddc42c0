/*
 * Publishes a priority task tagged with the caller's Job, waits for the guard's waiters, and runs
 * the block. It then clears its own mutation slot and finishes the waiters, even when the block
 * throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private class PriorityBlockRunner<R>(
    private val priority: ExecPriority,
    private val guard: MutationGuard,
    private val block: suspend () -> R,
) {
    context(scope: CoroutineScope)
    suspend fun run(): R {
        // The scope must contain a Job, or the !! throws.
        val returnedJob = scope.coroutineContext[Job]!!
        val priorityTask = PriorityTask(priority, returnedJob, )
        guard.publishMutation(priorityTask)
        val waiters = guard.waiters
        waiters.await()
        try {
            try {
                return block()
            } finally {
                // Only clear the slot if no newer task has taken it over.
                guard.currentMutation.compareAndSet(priorityTask, null)
            }
        } finally {
            waiters.finish(null)
        }
    }
}
