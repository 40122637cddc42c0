package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester

/**
 * Where the TV home screen's focus goes: into the carousel (a card or its action) or to the settings; Default where
 * the caller names no area (the scroll to a new console or back to a console's card: CarouselScrollAction,
 * scrollToNewConsole).
 */
enum class FocusDirection { Carousel, Settings, Default }

/**
 * The TV home screen's first focus (TvHomeInitialFocusRequest): [beforeEachPage] (the carousel's scroll to the
 * preferred console) runs first, so the card is laid out, then [target] takes the focus. [direction] names the area
 * [target] belongs to.
 */
internal suspend fun animateCarouselPages(
    target: FocusRequester,
    direction: FocusDirection,
    beforeEachPage: (suspend () -> Unit)?,
) {
    beforeEachPage?.invoke()
    target.requestFocus()
}

/**
 * Scrolls the carousel's list to [index] (CarouselItemScroller), then focuses [target] (animateCarouselPages).
 */
internal suspend fun runScrollAnimation(
    carousel: LazyListState,
    index: Int,
    target: FocusRequester,
    direction: FocusDirection,
) {
    animateCarouselPages(target, direction) { CarouselItemScroller(carousel, index)() }
}
