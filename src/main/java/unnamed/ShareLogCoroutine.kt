package unnamed

import kotlinx.coroutines.CoroutineScope

// The message a television's log share sends: a TV has no share sheet, so its screen shows the log as a QR overlay
// (the main screen's showTvLogQrOverlay state) when this message reaches it through DispatchOwner.messages.
object ShowTvLogQr

// DispatchOwner.shareLogFile on a television (a log file exists): asks the screen for the log overlay.
class ShareLogCoroutine(private val owner: DispatchOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner._messages.send(ShowTvLogQr)
    }
}
