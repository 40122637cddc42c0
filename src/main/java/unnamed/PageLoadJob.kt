package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * Suspends until the page animation ends; on the last page nothing happens.
 */
private suspend fun pageLoadJob(state: PagerState) {
    // only move on while a next page exists
    if (state.currentPage + 1 < state.pageCount) {
        state.animateScrollToPage(state.currentPage + 1)
    }
}
