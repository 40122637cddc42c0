/*
 * Forwards only false values to the delegate collector and drops every true value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FilterFalseCollector(
    val delegate: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) delegate.emit(value)
    }
}
