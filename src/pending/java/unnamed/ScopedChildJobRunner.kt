package unnamed

class ScopedChildJobRunner(
    val previousJob: SharedFlowState,

    val scope: vr0,

    val transform: SuspendingEffectAction,

    val collector: FlowCollector2,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        // Cancels and awaits the job started for the previous value before starting a new one
        val job = previousJob.element as rg2?
        if (job != null) {
            val cause = ChildCancellationException("Child of the scoped flow was cancelled", 0)
            job.d(cause)
            job.G()
        }
        // Stored so the next emit can cancel it; the first emit finds null and cancels nothing.
        previousJob.element = u6.H(
            scope,
            null,
            ValueEmitter(transform, collector, value, null),
            1
        )
    }
}
