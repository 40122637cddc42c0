/*
 * Requests focus on okFr immediately when run, with no frame wait first.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class OkFocusAction(
    private val okFr: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        okFr.requestFocus()
    }
}
