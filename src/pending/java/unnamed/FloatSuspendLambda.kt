/*
 * A three-argument suspend block that ignores its arguments and finishes at once with Unit.
 * invokeSuspend accepts only label 0 and throws for any other label.
 */
package unnamed

class FloatSuspendLambda(arity: Int, completion: Continuation?) : SuspendLambda(arity, completion), SuspendFunction3 {

    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, value: Any?, completion: Any?): Any? {
        // A new instance is always created with arity 3, whatever arity this instance was built
        // with.
        val lambda = FloatSuspendLambda(3, completion as Continuation?)
        val unit = UnitValue.INSTANCE
        lambda.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            Results.throwOnFailure(result)
            return UnitValue.INSTANCE
        }
        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
