@file:JvmName("FocusRequestCoroutine")

package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun focusRequestCoroutine(
    uiState: ContentHost,
    firstMappingFocusRequester: FocusRequester,
) {
    // Without a mapping target, nothing waits and no focus is requested.
    if (uiState.selectedDevice == null) {
        return
    }
    delay(64L)
    // Wait for the next frame before requesting focus
    withFrameNanos { }
    firstMappingFocusRequester.requestFocus()
}

// The screen launches it as an effect keyed on the chosen controller.
fun focusRequestBlock(uiState: ContentHost, first: FocusRequester): suspend CoroutineScope.() -> Unit =
    { focusRequestCoroutine(uiState, first) }
