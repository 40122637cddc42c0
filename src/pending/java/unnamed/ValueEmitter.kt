/*
 * Calls the owner's effectHandler with the stored collector and value.
 */
package unnamed

class ValueEmitter(private val owner: SuspendingEffectAction, private val collector: FlowCollector2, private val value: Any?) {
    suspend fun invoke() {
        owner.effectHandler(collector, value)
    }
}
