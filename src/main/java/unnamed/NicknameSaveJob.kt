package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * If the job is cancelled before the frame arrives, focus is never requested.
 */
private suspend fun CoroutineScope.nicknameSaveJob(nicknameContainerFr: FocusRequester) {
    // wait for the next frame before requesting focus
    withFrameNanos { }
    nicknameContainerFr.requestFocus()
}
