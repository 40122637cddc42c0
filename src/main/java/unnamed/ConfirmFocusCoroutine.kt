/*
 * Asks the element attached to okFocus to take focus, without waiting for a frame.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

suspend fun ConfirmFocusCoroutine(
    okFocus: FocusRequester,
) {
    okFocus.requestFocus()
}
