package unnamed

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.tinylog.Logger

/**
 * The PSN API NPSSO capture: loads the sign-in's ssocookie page in the given WebView (its session cookies) and
 * returns the npsso the page reports, or null. Written in its source form (a suspend block); the first commit held
 * it as a compiled SuspendLambda.
 */
class NpssoWebViewCaptureLambda(
    @JvmField internal val webView: WebView,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> String? {

    companion object {
        @JvmStatic
        fun readSsoCookie(
            continuation: CancellableContinuation<in String?>,
            resumed: Ref.BooleanRef,
            step: Ref.ObjectRef<CaptureStep>,
            view: WebView?,
            retry: Boolean
        ) {
            // A null view reports a null body through the same callback, so the caller always gets
            // an answer.
            val callback = WebViewNpssoCapture(continuation, resumed, step, view, retry)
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
                Logger.error(e, "PSN API NPSSO WebView capture failed to read page body")
                callback.invoke(null)
                return
            }
        }

        // Resumes the continuation only once, and only while it is still active
        @JvmStatic
        fun completeCaptureOnce(resumed: Ref.BooleanRef, continuation: CancellableContinuation<in String?>, value: String?) {
            if (!resumed.element && continuation.isActive) {
                resumed.element = true
                continuation.resume(value)
            }
        }
    }

    /**
     * The resumed step returns the captured npsso, or null, as the coroutine's result.
     */
    override suspend fun invoke(scope: CoroutineScope): String? {
        val view = webView
        // Suspends on a cancellable continuation that the WebView client or the error paths
        // resume. completeCaptureOnce keeps a late callback from resuming it twice.
        return suspendCancellableCoroutine { continuation ->
            val step = Ref.ObjectRef<CaptureStep>()
            step.element = CaptureStep.DIRECT
            val resumed = Ref.BooleanRef()
            try {
                // The client is installed before loadUrl so it sees the first page events.
                view.setWebViewClient(CaptureWebViewClient(resumed, step, continuation, 1))
                try {
                    // A failed load and a failed setup both resume with null.
                    view.loadUrl("https://ca.account.sony.com/api/v1/ssocookie")
                } catch (e: Throwable) {
                    Logger.error(e, "PSN API NPSSO WebView capture failed to load page")
                    completeCaptureOnce(resumed, continuation, null)
                }
            } catch (e: Throwable) {
                Logger.error(e, "PSN API NPSSO WebView capture failed to start")
                completeCaptureOnce(resumed, continuation, null)
            }
        }
    }
}
