/*
 * Scrolls the console carousel to a console that was just registered. The id is trimmed and looked
 * up, the current page is set to its index, and the scroll animation runs with
 * localPlayFocusRequester.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import unnamed.ConsoleScreensKt.setCurrentPage
import unnamed.FocusDirection.Default as CarouselScrollCallbackDefault

internal suspend fun scrollToNewConsole(
    focusNewConsoleIdAfterRegistration: String?,
    consoles: List<RegisteredConsole>,
    carouselLazyListState: LazyListState,
    localPlayFocusRequester: FocusRequester,
    onFocusNewConsoleAfterRegistrationConsumed: () -> Unit,
    ref: MutableIntState
) {
    // Focus the newly added console after registration
    focusNewConsoleIdAfterRegistration ?: return
    val expectId = focusNewConsoleIdAfterRegistration.trim()
    if (expectId.isEmpty()) return
    val idx = consoles.indexOfFirst { it.id == expectId }
    if (idx < 0) return
    setCurrentPage(idx, ref)
    try {
        runScrollAnimation(
            carouselLazyListState,
            idx,
            localPlayFocusRequester,
            CarouselScrollCallbackDefault
        )
    } finally {
        // Runs even if the animation throws or is cancelled, so a matched id is always consumed;
        // blank or unmatched ids return earlier without consuming it.
        onFocusNewConsoleAfterRegistrationConsumed()
    }
}
