/*
 * Runs block in the given scope only after resetJob.await() returns; if await throws, block never
 * runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResetThenRun(
    private val resetJob: ResetSignal,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        resetJob.await()
        block(scope)
    }
}
