/*
 * Stops the controller's playback session, suspending until stopSession returns.
 */
package unnamed

private suspend fun outerPollRunner(controller: PlaybackSessionController) {
    controller.stopSession()
}
