/*
 * When the IME goes from visible to hidden, clears the last editing requester if one is set. It
 * then records the current visibility for the next call.
 */
package unnamed

fun imeVisibility(
    imeVisible: Boolean,
    wasImeVisible: MutableValueHolder,
    lastEditingRequester: MutableValueHolder,
) {
    if ((wasImeVisible.value as Boolean) && !imeVisible) {
        val value = lastEditingRequester.value as ActionHandler?
        if (value != null) {
            ActionHandler.clear(value)
        }
    }
    wasImeVisible.value = imeVisible
}
