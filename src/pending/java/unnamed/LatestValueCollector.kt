package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class LatestValueCollector(
    val latestJob: SharedFlowState,
    val context: CoroutineScope,
    val action: suspend (Any?) -> Unit,
): FlowCollector2 {

    /**
     * At most one action runs at a time. The previous one is cancelled and fully ended before the
     * next starts.
     */
    override suspend fun emit(value: Any?) {
        // Cancel the job started for the previous value and wait for it to end before handling the new value
        val previousJob = latestJob.element
        if (previousJob != null) {
            previousJob.cancel(LatestValueCancellationException())
            previousJob.join()
        }

        // UNDISPATCHED runs the action at once on this thread until its first suspension.
        val newJob = context.launch(start = CoroutineStart.UNDISPATCHED) {
            action(value)
        }
        latestJob.element = newJob
    }
}
