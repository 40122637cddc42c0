/*
 * Emits one interaction into an interaction source as a coroutine block. The source is cast to
 * MutableInteractionSource before emit, so a source of another type fails with a
 * ClassCastException. Step 0 emits and may suspend, and step 1 resumes after the emit and rethrows
 * a failed result.
 */
package unnamed

class InteractionEmitLambda(
    @JvmField internal val interactionSource: InteractionSource,
    @JvmField internal val interaction: Interaction,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation?, coroutineScope) as InteractionEmitLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return InteractionEmitLambda(interactionSource, interaction, completion)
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
            // label is set before emit so that a suspended emit resumes in the label 1 branch, and
            // any other label throws.
            this.label = 1
            val outcome = (interactionSource as MutableInteractionSource).emit(interaction, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
