/*
 * Animates a transition toward targetState and then signals that it has ended. invoke makes a
 * fresh instance bound to the caller's continuation. Step 0 runs TransitionAnimateLambda through
 * coroutineScope and may suspend, and step 1 resumes after it.
 */
package unnamed

class TransitionTargetLambda(
    completion: Continuation?,
    @JvmField internal val animationSpec: AnimationSpec?,
    @JvmField internal val host: TransitionHost,
    @JvmField internal val transition: Transition,
    @JvmField internal val targetState: Any?
) : SuspendLambda(1, completion), SuspendFunction1 {

    @JvmField
    internal var label = 0

    override fun invoke(completion: Any?): Any? {
        return TransitionTargetLambda(completion as Continuation?, animationSpec, host, transition, targetState)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val animate = TransitionAnimateLambda(null, animationSpec, host, transition, targetState)
            this.label = 1
            val outcome = CoroutineScopes.coroutineScope(animate, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached only after the animation step completes without failure. A failed result makes
        // throwOnFailure rethrow, so onTransitionEnd is not called.
        transition.onTransitionEnd()
        return UnitValue.INSTANCE
    }
}
