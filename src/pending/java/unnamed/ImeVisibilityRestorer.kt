/*
 * When the IME goes from visible to hidden, focus returns to the last editing container; the
 * current visibility is then recorded for the next call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ImeVisibilityRestorer(
    private val imeVisible: Boolean,
    private val wasImeVisible: StateCell<Boolean>,
    private val lastEditingContainerFr: StateCell<FocusHandle?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (wasImeVisible.value && !imeVisible) {
            lastEditingContainerFr.value?.let { FocusHandle.focus(it) }
        }
        wasImeVisible.value = imeVisible
    }
}
