/*
 * A positive count emits START. Otherwise it emits STOP, then suspends with the longest possible
 * delay before it emits a reset event.
 */
package unnamed

import kotlinx.coroutines.delay

private class LifecycleRepeatCoroutine(
    private val tracker: ContentCaptureTracker
) {
    context(flow: FlowCollector2<LifecycleEvent>)
    suspend fun invoke(
        count: Int,
    ) {
        val event = if (count > 0) {
            LifecycleEvent.START
        } else {
            delay(0L)
            flow.emit(LifecycleEvent.STOP)
            delay(Long.MAX_VALUE)
            LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE
        }

        flow.emit(event)

    }
}
