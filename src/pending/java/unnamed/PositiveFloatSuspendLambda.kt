/*
 * A one-argument suspend predicate that reports whether a number is greater than zero. invoke
 * converts the argument to Float, create stores it in value on a fresh instance, and invokeSuspend
 * returns the comparison without suspending.
 */
package unnamed

class PositiveFloatSuspendLambda(arity: Int, completion: Continuation?) : SuspendLambda(arity, completion), SuspendFunction2 {

    @JvmField
    internal var value = 0.0f

    @JvmField
    internal var label = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val floatValue = (value as Number).toFloat()
        return (create(completion as Continuation?, floatValue) as PositiveFloatSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val lambda = PositiveFloatSuspendLambda(2, completion)
        lambda.value = (value as Number).toFloat()
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            Results.throwOnFailure(result)
            // The test is strict, so 0.0 gives false and 0.5 gives true. NaN also gives false
            // because every comparison with NaN is false.
            return value > 0.0f
        }
        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
