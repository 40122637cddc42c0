/*
 * Runs a scroll block through scrollLogic with the UserInput source, as a coroutine block. invoke
 * makes a fresh instance bound to the caller's continuation. Step 0 calls scroll and suspends if
 * scroll does, and step 1 resumes afterward and rethrows any failure. The block is passed on
 * unchanged.
 */
package unnamed

class UserScrollBlockLambda(
    completion: Continuation?,
    @JvmField internal val block: SuspendFunction2,
    @JvmField internal val scrollLogic: DensityProvider
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation?, coroutineScope) as UserScrollBlockLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return UserScrollBlockLambda(completion, block, scrollLogic)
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
            // label is recorded before scroll so that its resumption enters the label 1 branch,
            // and any label other than 0 or 1 throws.
            this.label = 1
            val outcome = scrollLogic.scroll(ScrollSource.UserInput, block, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
