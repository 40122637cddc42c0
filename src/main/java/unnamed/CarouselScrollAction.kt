/*
 * Passes the carousel list state, previous index and focus requester straight to
 * runScrollAnimation with FocusDirection.Default, and adds no logic of its own.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as IntSize
import androidx.compose.ui.focus.FocusRequester as ActionHandler

suspend fun CarouselScrollAction(
    carouselLazyListState: IntSize,
    prevIdx: Int,
    consoleSettingsFocusRequester: ActionHandler
) {
    runScrollAnimation(
        carouselLazyListState,
        prevIdx,
        consoleSettingsFocusRequester,
        FocusDirection.Default
    )
}
