/*
 * A context element whose suspendAndSet never resumes normally and ends only by cancellation,
 * which disposes the target. Each call cancels whichever call the shared reference held before.
 * The target must be both Dispatchable and SubscribableTarget for the casts to succeed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ReferenceSwapSuspender(
    val reference: AtomicReference<CancellableContinuation<*>?>,
    val target: t34,
) : CoroutineContext.Element {
    /**
     * Adding this element to a context replaces any element already under JobKey.
     */
    override val key: CoroutineContext.Key<*>
        get() = JobKey

    // Cancels the call that waited before, hands the block to the target and waits until cancelled.
    suspend fun suspendAndSet(block: suspend CoroutineScope.() -> Unit): Nothing =
        suspendCancellableCoroutine<Nothing> { cont ->
            cont.invokeOnCancellation {
                (target as Dispatchable).dispose()
            }
            val previous = reference.getAndSet(cont)
            previous?.cancel(null)

            (target as SubscribableTarget).subscribeTo(block)
        }
}
