/*
 * Requires an InteractionSourceImpl; collects its flow, handing each interaction to OnFocusChanged
 * with a new focus list and the flag.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class FocusStateCollector(
    private val collectIsFocusedAsState: InteractionSourceHolder,
    private val isFocused: MutableFlag,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val interactions = ArrayList<FocusInteraction2.Focus>()
        (collectIsFocusedAsState as InteractionSourceImpl).flow.collect(
            OnFocusChanged(interactions, isFocused, 0)
        )
    }
}
