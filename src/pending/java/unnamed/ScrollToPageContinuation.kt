/*
 * Moves the pager to targetPage, waits one frame, and then focuses that page's primary requester;
 * it clears the shared pager step job in every case.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Job

class ScrollToPageContinuation(
    private val pagerState: PagerState,
    private val targetPage: Int,
    private val pagePrimaryFocusRequesters: List<FocusRequester>,
    private val pagerStepJob: MutableState<Job?>
) {

    suspend operator fun invoke() {
        try {
            pagerState.g(targetPage)
            // Wait for the next frame before moving focus to the page
            withFrameNanos { }
            // getOrNull skips the focus request when targetPage has no matching requester.
            pagePrimaryFocusRequesters.getOrNull(targetPage)?.requestFocus()
        } finally {
            // This runs in finally, so cancellation or failure of the scroll or the frame wait
            // also clears the job slot.
            pagerStepJob.value = null
        }
    }
}
