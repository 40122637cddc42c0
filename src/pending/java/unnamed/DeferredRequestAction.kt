/*
 * Begins the request, then suspends until the stored continuation is resumed elsewhere; on
 * cancellation ResetOnFailureLambda runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class DeferredRequestAction(
    private val owner: PendingRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.begin()

        suspendCancellableCoroutine<Unit> { continuation ->
            synchronized(owner.lock) {
                // Both fields are set under one lock, so a reader holding it sees both or neither.
                owner.status = 20

                owner.continuation = continuation
            }

            continuation.invokeOnCancellation(ResetOnFailureLambda(owner))
        }
    }
}
