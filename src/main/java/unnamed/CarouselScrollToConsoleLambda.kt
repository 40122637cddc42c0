/*
 * Positions the console carousel at item idx when it runs as a suspend block. It either animates a
 * pixel scroll toward that item or jumps there directly, depending on the animation flag and the
 * index.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class CarouselScrollToConsoleLambda(
    @JvmField internal val animateInitialCarouselToPreferredConsole: Boolean,
    @JvmField internal val idx: Int,
    @JvmField internal val density: Density,
    @JvmField internal val carouselLazyListState: LazyListState,
    @JvmField internal val carouselCardWidth: Float,
) : suspend () -> Unit {

    override suspend fun invoke() {
            if (animateInitialCarouselToPreferredConsole && idx > 0) {
                // The distance is one card width plus the small card padding, taken as dp,
                // converted to px and multiplied by idx. For example, width 100 and padding 8 at
                // density 2 with idx 3 give 108 × 2 × 3 = 648 px.
                val distance = with(density) { (carouselCardWidth + Dimens.CardPaddingSmall).dp.toPx() } * idx
                // MotionTokens.STANDARD_EASING is the cubic (0.4, 0, 0.2, 1): FastOutSlowInEasing.
                val spec = tween<Float>(520, easing = FastOutSlowInEasing)
                carouselLazyListState.animateScrollBy(distance, spec)
            } else {
                // A disabled flag or idx 0 jumps without animation, and scrollToItem takes an item
                // index rather than pixels.
                carouselLazyListState.scrollToItem(idx)
            }
    }
}
