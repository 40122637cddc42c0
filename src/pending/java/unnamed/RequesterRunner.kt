/*
 * Runs the carousel page animation for the requester with the default step.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

private suspend fun requesterRunner(requester: FocusRequester) {
    animateCarouselPages(requester, CarouselStep.Default, null)
}
