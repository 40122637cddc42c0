/*
 * Widget that reports a fixed install version check and supplies its content through a suspendable
 * provideContent. provideContent keeps its progress in a WidgetUpdateContinuation. Step 0 clears
 * the saved references, moves to step 1 and hands the shared content to
 * WidgetContentKt.provideContent.
 */
package unnamed

class WidgetUpdateWorker : GlanceWidget() {

    @JvmField
    val currentVersionCheck: InstallVersionCheck = InstallVersionCheck.INSTANCE

    override fun getVersionCheck(): InstallVersionCheck {
        return currentVersionCheck
    }

    override fun provideContent(continuation: BaseContinuation?) {
        val state: WidgetUpdateContinuation
        // Reuse the caller's continuation when it is being resumed
        if (continuation is WidgetUpdateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            state = continuation
        } else {
            state = WidgetUpdateContinuation(this, continuation)
        }
        val result = state.result
        val label = state.label
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            Results.throwOnFailure(result)
            // A resumption at step 1 checks the result and then calls Unreachable.reached.
            Unreachable.reached()
            return
        }
        Results.throwOnFailure(result)
        val content = WidgetContentSingletons.content
        // The saved reference slots are cleared before the hand-off.
        state.`L$0` = null
        state.`L$1` = null
        state.label = 1
        WidgetContentKt.provideContent(content, state)
    }
}
