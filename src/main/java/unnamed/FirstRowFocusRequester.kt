package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

internal class FirstRowFocusRequester(
    private val firstRowFocus: FocusRequester
) {
    /**
     * The focus request is made only after the next frame.
     */
    suspend operator fun invoke() {
        // Wait for one frame before requesting focus.
        withFrameNanos { }
        firstRowFocus.requestFocus()
    }
}
