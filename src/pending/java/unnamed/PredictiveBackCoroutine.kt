/*
 * Drives one predictive back gesture. When the stack holds more than one entry, it resets progress
 * to 0 and prepares the top entry and the one below it for transition. It then collects the
 * progress flow and pops the top entry once the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

suspend fun predictiveBack(
    flow: Flow<Any?>,
    composeNavigator: ComposeNavigator,
    currentBackStack: MutableState<List<ItemKey>>,
    progress: FloatStateHolder,
    inPredictiveBack: MutableValueHolder,
) {
    var entry: ItemKey? = null
    if (currentBackStack.value.size > 1) {
        (progress as MutableFloatHolder).setValue(0f)
        entry = currentBackStack.value.last()
        composeNavigator.prepareForTransition(entry)
        val previousEntry = currentBackStack.value[currentBackStack.value.size - 2]
        composeNavigator.prepareForTransition(previousEntry)
    }
    try {
        flow.collect(BackProgressCollector(currentBackStack, inPredictiveBack, progress))
        // The stack size is checked again after collection, and the in-progress flag is cleared
        // before popping.
        if (currentBackStack.value.size > 1) {
            inPredictiveBack.value = false
            composeNavigator.pop(entry!!, false)
        }
    } catch (e: CancellationException) {
        // On cancellation the flag is only cleared, and the back stack is left as it was.
        if (currentBackStack.value.size > 1) {
            inPredictiveBack.value = false
        }
    }
}
