package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the carousel's [LazyListState] to bring [nextIdx] into view by delegating to
 * [runScrollAnimation].
 */
internal suspend fun scrollCarousel(
    carouselLazyListState: LazyListState,
    nextIdx: Int,
    target: ActionHandler,
) {
    // Always uses CarouselScrollSpec.Default; callers cannot choose another spec.
    runScrollAnimation(
        carouselLazyListState,
        nextIdx,
        target,
        CarouselScrollSpec.Default,
    )
}
