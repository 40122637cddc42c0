package unnamed

class ImeVisibilityRestorer2(
    private val imeVisible: Boolean, private val wasImeVisible: MutableFlag<Boolean>, private val lastEditingRequester: MutableFlag<EditingRequester?>
) {
    // Notifies the last editing requester once the IME goes from visible to hidden.
    suspend fun restore() {
        if (wasImeVisible.value && !imeVisible) {
            lastEditingRequester.value?.let { EditingRequester.request(it) }
        }
        // Recorded after the check so the next call compares against this call's visibility.
        wasImeVisible.value = imeVisible
    }
}
