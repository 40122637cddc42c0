package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConfigureFrameCoroutine(
    private val state: ConnectState,
    private val configureFr: ActionHandler,
) : SuspendLambda(2, null) {

    override suspend fun CoroutineScope.run() {
        // Nothing to do once a session or an error is present
        if (state.session != null || state.error != null) {
            return
        }
        // State is checked only before this 16 ms wait, not again before focusing.
        delay(16L)
        ActionHandler.requestFocus(configureFr)
    }
}
