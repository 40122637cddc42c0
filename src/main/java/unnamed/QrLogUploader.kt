package unnamed

import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Serves [logFile] on the local network and publishes its download URL through [state]
 * ([QrReady] with the URL, [QrIdle] when no address is available, [QrFailed] on errors).
 * The server is stopped whenever the flow ends, fails or is cancelled.
 */
public suspend fun uploadQrLog(
    logFile: File,
    mainHandler: Handler,
    onDownloadCompleteUpdated: State<() -> Unit>,
    state: MutableState<QrState>,
) {
    val server = FileShareServer(logFile) {
        // Reading value when the callback runs uses the latest lambda, not the one present at
        // start.
        mainHandler.post { onDownloadCompleteUpdated.value() }
    }
    try {
        // Starting the server and finding the address run off the main thread.
        val started = withContext(Dispatchers.IO) { server.start() }
        val ipAddress = withContext(Dispatchers.IO) { findLocalIpAddress() }
        if (ipAddress != null) {
            state.value = QrReady(server.buildUrl(started.port, ipAddress))
            // Keep serving until the caller cancels.
            awaitCancellation()
        } else {
            // Returning here still runs finally, which stops the server.
            state.value = QrIdle
        }
    } catch (e: CancellationException) {
        // Rethrown so normal cancellation is not reported as QrFailed by the generic catch.
        throw e
    } catch (e: Exception) {
        org.tinylog.Logger.error(e, "TV log QR flow failed")
        state.value = QrFailed
    } finally {
        // Stop the local listener even when cancelled.
        withContext(NonCancellable) { server.stop() }
    }
}
