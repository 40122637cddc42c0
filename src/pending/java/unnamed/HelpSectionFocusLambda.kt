package unnamed

class HelpSectionFocusLambda(
    @JvmField internal val helpSectionFocusRequester: FocusRequester,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    /**
     * The body never suspends, so invoke returns Unit and ignores invokeSuspend's result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val lambda = create(completion as Continuation?, coroutineScope) as HelpSectionFocusLambda
        val unit = UnitValue.INSTANCE
        lambda.invokeSuspend(unit)
        return unit
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return HelpSectionFocusLambda(helpSectionFocusRequester, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            Results.throwOnFailure(result)
            // Focus is requested on the first run only; any resume is rejected as illegal state.
            FocusRequester.requestFocus(helpSectionFocusRequester)
            return UnitValue.INSTANCE
        }
        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
