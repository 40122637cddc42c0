/*
 * Waits two awaitNextFrame calls plus 32 ms, then requests focus on okFocus.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun FocusRequestLoopLambda(okFocus: FocusRequester) {
        repeat(2) { awaitNextFrame() }
        delay(32)
    // Force focus onto OK button
    okFocus.requestFocus()
}
