package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

// Runs the block in its own scope while the mutex is held.
internal suspend fun Mutex.lockAndRun(
    block: suspend CoroutineScope.() -> Unit
) {
    lock()
    try {
        // coroutineScope waits for every child the block launches, so the mutex is released only
        // after all of them finish.
        coroutineScope { block() }
    } finally {
        unlock()
    }
}
