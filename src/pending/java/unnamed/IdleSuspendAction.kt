/*
 * Suspends until IdleAwaiter.await() returns; the scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class IdleSuspendAction(
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        IdleAwaiter.await()
    }
}
