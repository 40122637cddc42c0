/*
 * Sets the TV home screen's initial focus, and does so only while it is pending. When there are
 * cards, it picks a focus target from the selected card and passes animateCarouselPages a step
 * that scrolls the carousel to that card. When there are no cards, focus goes to settings and no
 * scroll step is passed. The consumed callback runs in finally, so the pending flag is cleared
 * even if focusing throws or is cancelled.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as CarouselListState
import androidx.compose.runtime.MutableIntState as ItemModel
import androidx.compose.ui.focus.FocusRequester as ActionHandler
import androidx.compose.ui.unit.Density as DisplayDensity
import unnamed.CarouselCard as ScreenState

class TvHomeInitialFocusRequest(
    private val tvHomeInitialFocusPending: Boolean,
    private val cards: List<ScreenState>,
    private val settingsInitialFocus: ActionHandler,
    private val onTvHomeInitialFocusConsumed: Function0<Unit>,
    private val showLinkConsoleCard: Boolean,
    private val cardFocusRequesters: List<ActionHandler>,
    private val localPlayFocusRequester: ActionHandler,
    private val linkConsoleInitialFocus: ActionHandler,
    private val selectedIndex: ItemModel,
    private val animateInitialCarouselToPreferredConsole: Boolean,
    private val density: DisplayDensity,
    private val carouselLazyListState: CarouselListState,
    private val carouselCardWidth: Float,
) {
    suspend operator fun invoke() {
        if (!tvHomeInitialFocusPending) {
            return
        }

        try {
            if (cards.isNotEmpty()) {
                // True when at least one card is not a link console card.
                val hasRealError = cards.any { console ->
                    !console.isLinkConsole
                }

                // When every card is a link console card and showLinkConsoleCard is false, focus
                // goes to settings without any carousel scroll.
                val needCalculateFocus = hasRealError || showLinkConsoleCard

                val (consoleToScroll, target) = if (!needCalculateFocus) {
                    null to settingsInitialFocus
                } else {
                    // Keeps the stored selection within the requester list, so selectedIndex 7
                    // with three requesters gives 2.
                    val index = selectedIndex.intValue.coerceIn(0, cardFocusRequesters.lastIndex)

                    // create lambda
                    val scroll: suspend () -> Unit = CarouselScrollToConsoleLambda(
                        animateInitialCarouselToPreferredConsole =
                        animateInitialCarouselToPreferredConsole,
                        idx = index,
                        density = density,
                        carouselLazyListState = carouselLazyListState,
                        carouselCardWidth = carouselCardWidth
                    )

                    // getOrNull returns null for an index past the end of cards, so that case
                    // falls back to the card's own requester.
                    val selectedConsole = cards.getOrNull(index)
                    // A non-link card with a local play target focuses the local play control, and
                    // a link card focuses its link console control. Anything else uses the
                    // requester for that index.
                    val requester = when {
                        selectedConsole != null && !selectedConsole.isLinkConsole && selectedConsole.localPlayTarget != null -> {
                            localPlayFocusRequester
                        }

                        selectedConsole != null && selectedConsole.isLinkConsole -> linkConsoleInitialFocus
                        else -> null
                    } ?: cardFocusRequesters[index]

                    scroll to requester
                }

                animateCarouselPages(
                    target = target,
                    direction = FocusDirection.Carousel,
                    beforeEachPage = consoleToScroll
                )
            } else {
                animateCarouselPages(
                    target = settingsInitialFocus,
                    direction = FocusDirection.Settings,
                    beforeEachPage = null
                )
            }
        } finally {
            onTvHomeInitialFocusConsumed()

        }
    }
}
