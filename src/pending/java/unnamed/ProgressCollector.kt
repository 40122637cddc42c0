/*
 * When enabled, hands the consumed channel flow to stateFlow, then requires that collection has
 * completed, or else check throws IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class ProgressCollector(
    private val outer: BackCollector
) {
    suspend fun run() {
        if (!outer.isEnabled()) {
            return
        }
        var flowCollected = false
        outer
            .stateFlow(
                outer.channel.consumeAsFlow()
                    .onCompletion { flowCollected = true }
            )
        check(flowCollected) { "You must collect the progress flow" }
    }
}
