/*
 * Only while signingIn, cancels the keyboard controller if one is present and then moves focus
 * through focusManager; otherwise it does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ClearFocusCoroutine(
    private val signingIn: Boolean,
    private val keyboardController: CancelCallback?,
    private val focusManager: ContextHolder,
) : SuspendLambda(2, null) {

    override suspend fun CoroutineScope.run() {
        if (signingIn) {
            keyboardController?.cancel()
            focusManager.pullFocus(8, false, true)
        }
    }
}
