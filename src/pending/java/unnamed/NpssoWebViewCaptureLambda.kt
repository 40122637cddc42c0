package unnamed

import android.webkit.WebView

class NpssoWebViewCaptureLambda(
    @JvmField internal val webView: WebView,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    companion object {
        @JvmStatic
        fun readPageBody(
            continuation: CancellableContinuationImpl,
            resumed: CaptureState,
            step: ObjectRef,
            view: WebView?,
            retry: Boolean
        ) {
            // A null view reports a null body through the same callback, so the caller always gets
            // an answer.
            val callback = PageBodyCallback(continuation, resumed, step, view, retry)
            if (view == null) {
                callback.invoke(null)
                return
            }
            try {
                // evaluateJavascript needs JavaScript enabled. The script returns an empty string
                // instead of throwing when there is no body or access fails.
                view.getSettings().setJavaScriptEnabled(true)
                view.evaluateJavascript(
                    "(function(){try{return document.body?document.body.innerText:'';}catch(e){return '';}})();",
                    PageBodyResultCallback(callback)
                )
                return
            } catch (e: Throwable) {
                // Any failure ends in a null body rather than an exception.
                Logger2.error("PSN API NPSSO WebView capture failed to read page body", e)
                callback.invoke(null)
                return
            }
        }

        // Resumes the continuation only once, and only while it is still active
        @JvmStatic
        fun resumeOnce(resumed: CaptureState, continuation: CancellableContinuation, value: String?) {
            if (!resumed.element && continuation.isActive()) {
                resumed.element = true
                continuation.resume(value)
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation?, coroutineScope) as NpssoWebViewCaptureLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return NpssoWebViewCaptureLambda(webView, completion)
    }

    /**
     * The resumed step returns the captured body text, or null, as the coroutine's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                Results.throwOnFailure(result)
                return result
            }
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        Results.throwOnFailure(result)
        val view = webView
        this.label = 1
        // Suspends on a cancellable continuation that the WebView client or the error paths
        // resume. resumeOnce keeps a late callback from resuming it twice.
        val continuation = CancellableContinuationImpl(1, ContinuationUtils.intercepted(this))
        continuation.initCancellability()
        val step = ObjectRef()
        step.element = CaptureStep.DIRECT
        val resumed = CaptureState()
        try {
            // The client is installed before loadUrl so it sees the first page events.
            view.setWebViewClient(CaptureWebViewClient(resumed, step, continuation, 1))
            try {
                // A failed load and a failed setup both resume with null.
                view.loadUrl("https://ca.account.sony.com/api/v1/ssocookie")
            } catch (e: Throwable) {
                Logger2.error("PSN API NPSSO WebView capture failed to load page", e)
                resumeOnce(resumed, continuation, null)
            }
        } catch (e: Throwable) {
            Logger2.error("PSN API NPSSO WebView capture failed to start", e)
            resumeOnce(resumed, continuation, null)
        }
        // This is the suspend marker until resumed. If an error path already resumed
        // synchronously, the value is returned directly.
        val outcome = continuation.getResult()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
