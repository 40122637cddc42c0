package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus on the active row.
 */
class RowFocusRequestCoroutine(
    private val activeRowFocusRequester: FocusRequester,
) {
    suspend fun run() {
        // Catching Throwable also swallows CancellationException, so nothing propagates from here.
        try {
            activeRowFocusRequester.requestFocus()
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }
}
