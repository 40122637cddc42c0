package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The start button takes the D-pad focus once the screen is idle (TunnelScreenKt.ConfiguringContent's frame effect).
 * The first commit's state.session and state.error are ConnectState's first two fields, step and event.
 */
class ConfigureFrameCoroutine(
    private val state: ConnectState,
    private val configureFr: FocusRequester,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do once a step or an event is present
        if (state.step != null || state.event != null) {
            return
        }
        // State is checked only before this 16 ms wait, not again before focusing.
        delay(16L)
        configureFr.requestFocus()
    }
}
