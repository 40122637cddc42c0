/*
 * Records the IME request. When the keyboard goes from visible to hidden, it triggers any pending
 * scroll job and clears the active flag, then remembers the new visibility.
 */
package unnamed

suspend fun ImeVisibilityContinuation(
    state: ScrollRequest,
    imeVisible: Boolean,
    wasImeVisible: MutableFlag,
) {
    state.requested = imeVisible
    val wasVisible = wasImeVisible.value
    if (wasVisible && !imeVisible) {
        val job = state.job
        if (job != null) {
            ActionHandler.trigger(job)
        }
        state.isActive.value = false
    }
    wasImeVisible.value = imeVisible
    return Unit
}
