/*
 * Unless the panel focus state is closed, waits 48 ms and then requests focus on the close
 * requester.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun closeFocusWhenIdle(closeFocus: FocusRequester, state: MutableFlag<PanelFocusState>) {
    if (state.value is FocusStateClosed) {
        return
    }
    delay(48L)
    closeFocus.requestFocus()
}
