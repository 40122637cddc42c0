/*
 * After a page finishes loading, evaluates its WebView on the main thread and may start a new
 * phone link attempt with that result. A failed evaluation becomes null instead of aborting.
 * Cancellation is rethrown. A new attempt starts only when the controller is open, has state and a
 * runner, its state type is 2 and the URL is non-empty.
 */
package unnamed

import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewEvaluateSuspendLambda(
    private val finished: PageFinishedEvent,
    private val currentActions: State<CurrentActions>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val evaluated: String? = try {
            withContext(Dispatchers.Main, EvaluateWebViewLambda(finished.webView))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val actions = currentActions.value
        val url = finished.url
        // Without a controller the evaluation result is simply dropped.
        val phoneLinkController = actions.viewModel.phoneLinkController ?: return
        val phoneLinkState = phoneLinkController.state
        val runner = phoneLinkController.runner
        if (!phoneLinkController.isClosed && phoneLinkState != null && runner != null &&
            phoneLinkState.type == 2 && url.isNotEmpty()
        ) {
            phoneLinkController.cleanupPending()
            // The counter is incremented before the handle captures it, so each handle gets a new
            // attempt number.
            val attempt = ++phoneLinkController.attempt
            phoneLinkController.busy = true
            phoneLinkController.emit(phoneLinkState.copyWith(4, null))
            val handle = RetryCoroutineHandle(phoneLinkController, attempt)

            // Drop the previous attempt before starting a new one
            runner.latestAttemptRef?.set(null)
            runner.latestAttemptRef = null
            runner.job?.cancel(null)
            runner.job = null

            // The previous reference was emptied above, not just replaced, so anything still
            // holding it now sees null. This reference is published to the runner before the
            // launch.
            val attemptRef = AtomicReference<RetryCoroutineHandle?>(handle)
            runner.latestAttemptRef = attemptRef
            runner.job = runner.scope.launch(
                block = PhoneLinkCoroutine(url, evaluated, attemptRef, runner)
            )
        }
    }
}
