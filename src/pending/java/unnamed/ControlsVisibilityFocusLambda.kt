/*
 * Moves focus to the accept control after a short delay, but only if the controls are visible when
 * the block starts. invokeSuspend works in two steps. Step 0 checks visibility and suspends on a
 * 16 ms delay, and step 1 resumes after the delay and requests focus.
 */
package unnamed

class ControlsVisibilityFocusLambda(
    @JvmField internal val acceptFocusRequester: FocusRequester,
    @JvmField internal val controlsVisible: MutableFlag,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation?, coroutineScope) as ControlsVisibilityFocusLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return ControlsVisibilityFocusLambda(acceptFocusRequester, controlsVisible, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val unit = UnitValue.INSTANCE
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // Hidden controls end the block at once, so no focus request is made.
            if (!(controlsVisible.getValue() as Boolean)) {
                return unit
            }
            // label is set before the delay so that a resumption enters the label 1 branch.
            this.label = 1
            // 16 ms is about one frame at 60 Hz.
            val outcome = SuspendUtils.delay(16L, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached either directly, when the delay did not suspend, or on resumption at label 1.
        FocusRequester.requestFocus(acceptFocusRequester)
        return unit
    }
}
