/*
 * Performs a fling on the owner's scroll logic with the given velocity, as a coroutine block. The
 * scroll logic is read from owner when the block runs, not when it is built. Step 0 calls fling
 * and suspends along with it, and step 1 resumes afterward and rethrows a failed result.
 */
package unnamed

class VelocityFlingLambda(
    @JvmField internal val owner: ScrollableNode,
    @JvmField internal val velocity: Long,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation?, coroutineScope) as VelocityFlingLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return VelocityFlingLambda(owner, velocity, completion)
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
            val scrollLogic = owner.scrollLogic
            this.label = 1
            // velocity is passed unchanged with the flag set to true. label 1 was set just before,
            // so a suspended fling resumes in the right branch.
            val outcome = scrollLogic.fling(velocity, true, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
