package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The TV troubleshoot screen's first focus: its open-page button, once the screen has laid out. */
class OpenBrowserContinuation(private val openBrowserFr: FocusRequester, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // a runs only after the delay; cancelling during it skips the call.
    delay(48L)
    openBrowserFr.requestFocus()
    }
}
