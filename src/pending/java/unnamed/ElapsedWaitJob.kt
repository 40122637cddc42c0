package unnamed

import android.os.SystemClock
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
        UpdateManager.checkForUpdate()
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
            UpdateManager.markAvailable(response.update)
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
