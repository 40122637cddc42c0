/*
 * Hides a modal sheet as a coroutine block and completes once hiding finishes. Step 0 calls hide
 * with this instance as its continuation. If hide suspends, step 1 resumes later and rethrows any
 * failure it was resumed with, and labels other than 0 and 1 throw.
 */
package unnamed

class SheetStateAwaitLambda(
    @JvmField internal val sheetState: ModalSheetState,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation?, coroutineScope) as SheetStateAwaitLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return SheetStateAwaitLambda(sheetState, completion)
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
            // label is recorded before hide so that its resumption lands in the label 1 branch
            // instead of hiding again.
            this.label = 1
            val outcome = sheetState.hide(this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
