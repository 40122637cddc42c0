/*
 * Runs a block under the mutex after claiming the holder slot with a priority entry tied to the
 * caller's job. A caller with lower priority than the current holder is rejected with
 * CancellationException. Equal or higher priority replaces the entry and cancels the previous
 * holder's job before the caller waits for the lock.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

suspend fun <R> PriorityMutex.runPrioritized(
    scope: CoroutineScope,
    priority: Priority,
    block: suspend () -> R,
): R {
    val callerJob = scope.coroutineContext[Job]!!

    val priorityMutexEntry = PriorityMutexEntry(priority, callerJob)

    while (true) {
        val oldEntry = holder.get()

        if (oldEntry != null && priorityMutexEntry.priority < oldEntry.priority)
            throw CancellationException("Current mutation had a higher priority")

        val hasSet = holder.compareAndSet(oldEntry, priorityMutexEntry)

        if (hasSet) {
            // Cancelling the replaced job makes an older, lower-priority caller give up its wait
            // or its running block.
            oldEntry?.job?.cancel()
            break
        } else if (holder.get() === oldEntry) continue
    }

    return mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only while this entry still owns it; an entry placed by a newer
            // caller is left alone.
            while (true) {
                val hasReleased = holder.compareAndSet(priorityMutexEntry, null)
                if (hasReleased) break
                if (holder.get() !== priorityMutexEntry) break
            }
        }
    }
}
