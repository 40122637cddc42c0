/*
 * Passes h()'s result to y.i, and sends any Throwable from either call to y.j instead of
 * rethrowing it.
 */
package unnamed

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.coroutineWorkerRunner() {
    try {
        y.i(h())
    } catch (error: Throwable) {
        y.j(error)
    }
}
