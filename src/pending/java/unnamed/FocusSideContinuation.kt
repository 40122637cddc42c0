/*
 * Calls requestFocusWithRetry with fr and 8. Only on a true result does it set FocusSide.Right; a
 * false result leaves the state unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class FocusSideContinuation(
    private val fr: FocusRequester,
    private val focusSide: MutableState<FocusSide>
) {

    suspend operator fun invoke() {
        if (requestFocusWithRetry(fr, 8)) {
            focusSide.value = FocusSide.Right
        }
    }
}
