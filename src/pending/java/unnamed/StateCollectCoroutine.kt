package unnamed

/**
 * Throws ClassCastException if the receiver is not a tw5.
 */
internal suspend fun pw5.stateCollectCoroutine() {
    (this as tw5).a()
}
