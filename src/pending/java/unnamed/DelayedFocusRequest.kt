/*
 * Suspends through EmptyItem.delay(48L), then asks the given requester for focus.
 */
package unnamed

internal suspend fun delayedFocusRequest(browserFocus: FocusRequester) {
    EmptyItem.delay(48L)
    browserFocus.requestFocus()
}
