/*
 * Suspends until the aliased LazyListState jumps, without animation, to the stored item index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as CarouselState

internal class CarouselItemScroller(
    private val carousel: CarouselState,
    private val itemIndex: Int,
) {
    suspend operator fun invoke() {
        carousel.scrollToItem(itemIndex)
    }
}
