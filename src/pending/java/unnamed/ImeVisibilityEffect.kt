/*
 * Watches soft-keyboard visibility between runs: on a visible-to-hidden change it releases the
 * last editing requester.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ImeVisibilityEffect(
    private val imeVisible: Boolean,
    private val wasImeVisible: MutableState<Boolean>,
    private val lastEditingRequester: MutableState<EditingRequester?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The keyboard was just hidden: release the requester that last started editing
        if (wasImeVisible.value && !imeVisible) {
            val requester = lastEditingRequester.value
            if (requester != null) {
                EditingRequester.release(requester)
            }
        }
        // Stored only after the check, so the comparison above always sees the value from the
        // previous run.
        wasImeVisible.value = imeVisible
    }
}
