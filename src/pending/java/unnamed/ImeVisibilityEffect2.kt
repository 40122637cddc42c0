/*
 * Requests focus on the last URL container only when the IME changes from visible to hidden, then
 * stores the current visibility for the next call.
 */
package unnamed

fun ImeVisibilityEffect2(
    imeVisible: Boolean,
    wasImeVisible: MutableValueHolder,
    lastUrlContainerRequester: MutableValueHolder
) {
    if (wasImeVisible.value as Boolean && !imeVisible) {
        val value = lastUrlContainerRequester.value as ActionHandler?
        if (value != null) {
            ActionHandler.requestFocus(value)
        }
    }
    wasImeVisible.value = imeVisible
}
