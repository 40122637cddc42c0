/*
 * Moves focus to the confirm button only when initial focus on it is requested; otherwise it
 * returns at once without waiting.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class ConfirmFocusContinuation(
    private val initialFocusOnConfirmButton: Boolean,
    private val confirmFocusRequester: FocusRequester
) {

    suspend operator fun invoke() {
        if (!initialFocusOnConfirmButton) {
            return
        }
        // The 16 ms wait comes before the focus request.
        delay(16L)
        confirmFocusRequester.requestFocus()
    }
}
