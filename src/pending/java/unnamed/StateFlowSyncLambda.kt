/*
 * Runs a host session's background work on another context, then resets the session's dispatch
 * state and sends a confirmation signal. Step 0 runs HostSessionBackgroundLambda under
 * withContext. Step 1 resumes after that work and performs the reset and the send. Step 2 resumes
 * after a suspended send and only checks its result.
 */
package unnamed

class StateFlowSyncLambda(
    @JvmField internal val session: HostSession,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation?, coroutineScope) as StateFlowSyncLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return StateFlowSyncLambda(session, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    Results.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // The context is read from TvHomeChannelKt.executor each time the block runs.
            val context = TvHomeChannelKt.executor.getValue() as CoroutineContext
            val work = HostSessionBackgroundLambda(session, null)
            this.label = 1
            if (Builders.withContext(context, work, this) === suspended) {
                return suspended
            }
        }
        val dispatchCallback = session.dispatchCallback
        var value: Any?
        do {
            value = dispatchCallback.getValue()
        } while (!dispatchCallback.compareAndSet(value, ChannelState.copyWith(value as ChannelState, false, false, 1)))
        val confirmationDeferred = session.confirmationDeferred
        // label is set before send so that a suspended send resumes in the label 2 branch, which
        // only checks the result and finishes.
        this.label = 2
        if (confirmationDeferred.send(this, ConfirmationSignal.INSTANCE) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
