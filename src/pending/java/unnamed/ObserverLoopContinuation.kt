/*
 * Tracks a single press. It calls onComplete on the first down, then waits through main-phase
 * events until no change both matches the down pointer's id and is still pressed. Finally it calls
 * onReset.
 */
package unnamed

suspend fun ObserverLoopContinuation(
    scope: DensityScopeDelegate,
    observer: PlaybackListener,
) {
    val button = PointerGestures.awaitFirstDownDefault(scope, 2)
    observer.onComplete()
    val downTimestamp = button.timestamp
    var ex = scope.awaitEvent(LoadPhase.Main)
    // Keep waiting while the pointer that went down is still pressed
    while (true) {
        val events = ex.changes
        val found = events.any {
            UiHelpers.areLongsEqual(it.id, button.id) && it.pressed
        }
        if (!found) break
        ex = scope.awaitEvent(LoadPhase.Main)
    }
    // Reached only once the tracked pointer is released or is absent from an event.
    observer.onReset()
}
