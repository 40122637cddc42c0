/*
 * Emits LifecycleEvent.START downstream on the first positive value, setting the shared flag
 * before emitting so later values emit nothing while it stays set.
 */
package unnamed

class StartOnCollectFlow(
    val startedState: ElementRef<Boolean>,
    val downstream: FlowCollector<Any>
) : FlowCollector<Int> {
    suspend fun startIfPositive(value: Int) {
        if (
            value > 0 &&
            !startedState.element
        ) {
            startedState.element = true
            downstream.emit(LifecycleEvent.START)
        }
    }

    override suspend fun emit(value: Int) {
        startIfPositive(value)
    }
}
