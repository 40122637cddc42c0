package unnamed

/**
 * Restarts the active session via [PlaybackSessionController.startSession].
 */
suspend fun PlaybackSessionController.refreshSession() {
    // Refreshing is just another startSession call, with no separate teardown.
    startSession()
}
