/*
 * Waits 48 milliseconds and then asks the given requester for focus; if the coroutine is cancelled
 * during the wait, no focus request is made.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// focusRequestDelayCoroutine
private suspend fun CoroutineScope.focusRequestDelayCoroutine(showNewCodeFocus: FocusRequester) {
    delay(48)
    showNewCodeFocus.requestFocus()
}
