package unnamed

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.coroutineContext

suspend fun FocusRequestCoroutine2(
    firstRowFocus: FocusRequester,
) {
    // Wait for the next frame before moving focus
    coroutineContext.monotonicFrameClock.withFrameNanos { }
    // Requested after the frame so the target node has had a chance to attach.
    firstRowFocus.requestFocus()
}
