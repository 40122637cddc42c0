/*
 * Feeds every interaction from the source into a CountCollector for interactionCount, suspending
 * until the flow completes or collection is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class InteractionCountCollector(
    private val interactionSource: InteractionEvents,
    private val interactionCount: CountState,
) {
    suspend operator fun invoke(fragment: CoroutineScope) {
        (interactionSource as InteractionSourceImpl).interactions.collect(CountCollector(interactionCount, 2))
    }
}
