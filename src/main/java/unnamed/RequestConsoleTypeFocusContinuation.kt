/*
 * Requests focus for the console type segment through its FocusRequester each time the suspending
 * call runs.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

class RequestConsoleTypeFocusContinuation(private val consoleTypeSegmentFocusRequester: FocusRequester) {

    suspend operator fun invoke() {
        consoleTypeSegmentFocusRequester.requestFocus()
    }
}
