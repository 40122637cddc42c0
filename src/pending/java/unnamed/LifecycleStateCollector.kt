/*
 * Collects the flow into the state sink. When no extra context is given it collects directly,
 * otherwise inside withContext with that context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class LifecycleStateCollector(
    private val context: CoroutineContext,
    private val collectFlow: Flow<Any?>,
    private val producer: StateSink,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Comparing with EmptyCoroutineContext skips the context switch when there is nothing to
        // add.
        if (context == EmptyCoroutineContext) {
            collectFlow.collect(ValueSetter2(producer, 0))
        } else {
            withContext(
                context,
                AppUtils2(collectFlow, producer, null),
            )
        }
    }
}
