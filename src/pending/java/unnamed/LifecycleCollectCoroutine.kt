/*
 * Ties the collection of a flow into this produceState scope to a lifecycle state. It does this by
 * passing a LifecycleStateCollector, built from the context, the flow and this scope, to
 * repeatOnLifecycle.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

suspend fun <T> ProduceStateScope<T>.collectWithLifecycle(
    lifecycle: Lifecycle,
    lifecycleState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<T>,
) {
    repeatOnLifecycle(lifecycle, lifecycleState, LifecycleStateCollector(context, flow, this, null))
}
