package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block CarouselLinkTracker launches when a console card is clicked: focus moves to the card's action (the
 * home screen's connect button). The action must be composed (it always is on the home screen).
 */
class CardLinkCoroutine(
    private val linkHandler: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        linkHandler.requestFocus()
        return Unit
    }
}
