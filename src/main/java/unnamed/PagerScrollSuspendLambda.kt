package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Job

// Scrolls to the target page, then focuses that page's primary element; always clears the step job.
suspend fun pagerScrollSuspendLambda(
    pagerState: PagerState,
    targetPage: Int,
    pagePrimaryFocusRequesters: List<FocusRequester>,
    pagerStepJob: MutableState<Job?>
) {
    // scrollToPage completes before the frame wait, so focus is requested only once the pager has
    // settled on the target page.
    try {
        pagerState.scrollToPage(targetPage)
        withFrameNanos { }   // <-- Wait ONE FULL FRAME
        // getOrNull skips focus quietly when the target page has no requester.
        pagePrimaryFocusRequesters.getOrNull(targetPage)?.requestFocus()
    } finally {
        // Runs on success, failure or cancellation, so the job is always cleared.
        pagerStepJob.value = null
    }
}
