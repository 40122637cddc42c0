package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryingCollector(
    @JvmField val upstream: m90,
    @JvmField val action: MarkCompletedContinuation
) : Flow<Any?> {

    // Runs the completion action after the upstream flow finishes, or with its failure before rethrowing it
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // The action gets the upstream failure first, then the same exception is rethrown.
            eq6.h(mu5(e), action, e)
            throw e
        }
        // The action receives a wrapped collector bound to the current context, and w runs even if
        // the action throws.
        val safeCollector = at4(collector, currentCoroutineContext())
        try {
            // A null cause marks normal completion.
            action(safeCollector, null)
        } finally {
            safeCollector.w()
        }
    }
}
