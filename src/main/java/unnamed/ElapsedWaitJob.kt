package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
* 判断最新版本的 Job
*/
suspend fun elapsedWaitJob(viewModel: DispatchOwner) {
    // This is emitted before the check starts, so the checking state covers the whole IO call.
    viewModel._messages.send(ShowChecking)
    val startTime = SystemClock.elapsedRealtime();
    var response: UpdateCheckResult = withContext(Dispatchers.IO) {
        SelfUpdater.checkForUpdate()
    }
    val costTime = SystemClock.elapsedRealtime() - startTime
    // keep the loading state visible for at least 1.5 seconds
    val remainingTime = 1500L - costTime;
    // Example: a 400 ms check waits another 1100 ms, while a 2000 ms check gives -500, clamped to
    // zero.
    delay(if (remainingTime < 0) 0 else remainingTime)

    when (response) {
        is UpdateAvailable -> {
            viewModel._messages.send(
                ShowUpdateAvailable
            )
            // The update is marked only after the message has been emitted.
            SelfUpdater.markAvailable(response.update)
        }

        UpdateCheckFailed -> {
            viewModel._messages.send(
                ShowCheckError()
            )
        }

        NoUpdateAvailable -> {
            viewModel._messages.send(
                ShowNoUpdate
            )
        }
    }
}

// The help sheet's update check, launched in the owner's scope (HelpActionLambda 5 / 13); the last argument is the
// compiled lambda's completion, always null there.
class ElapsedWaitJob(
    private val viewModel: DispatchOwner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        elapsedWaitJob(viewModel)
    }
}
