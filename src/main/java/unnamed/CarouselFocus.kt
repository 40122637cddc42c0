package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Where the TV home screen's first focus goes: into the carousel (a card or its action) or to the settings. */
enum class FocusDirection { Carousel, Settings }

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
