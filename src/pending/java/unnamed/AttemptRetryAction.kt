/*
 * Returns attempt.perform() unchanged; the scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AttemptRetryAction(
    private val attempt: RouteContract
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = attempt.perform()
}
