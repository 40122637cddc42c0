package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class NoButtonFocusAction(
    private val noButtonFocus: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; focus moves only after one frame.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the next frame before moving the focus
        withFrameNanos { }
        noButtonFocus.requestFocus()
    }
}
