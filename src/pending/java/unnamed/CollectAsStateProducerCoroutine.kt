/*
 * Runs as the body of a produce-state coroutine, passing each value the flow emits to a
 * ValueSetter2 tied to the produce-state scope.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into the state of [produceStateScope].
 */
class CollectAsStateProducerCoroutine(
    private val flow: Flow<Any?>,
    private val produceStateScope: ProduceStateScope<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only when the flow completes, and the scope argument is never used.
        flow.collect(ValueSetter2(produceStateScope, 3))
    }
}
