/*
 * Runs a block as the guard's current mutation, publishing a record with the given priority and
 * the calling job and holding the waiters lock while the block runs. The lock is released in the
 * outer finally, after the current mutation has been reset, and the block's result or exception
 * passes through both steps.
 */
package unnamed

class PriorityBlockRunner2(
    private val priority: MutationPriority,
    private val owner: MutationGuard,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?
) {
    suspend fun run(scope: TaskScope): Any? {
        val job = scope.state.get(JobKey.KEY) as TaskJob
        val newMutation = MutationRecord(priority, job)
        MutationGuard.publishMutation(owner, newMutation)
        val waiters = owner.waiters

        waiters.lock()
        try {
            try {
                return block(receiver)
            } finally {
                // Clear the current mutation only while it is still this one
                val ref = owner.currentMutation
                while (!ref.compareAndSet(newMutation, null)) {
                    if (ref.get() !== newMutation)
                        break
                }
            }
        } finally {
            waiters.unlock(null)
        }
    }
}
