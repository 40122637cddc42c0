/*
 * Moves keyboard focus to the connect element through its focus requester.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

private fun connectRunner(connectFr: FocusRequester) {
    connectFr.requestFocus()
}
