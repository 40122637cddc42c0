/*
 * Measures how long a press lasts. It waits for the first down, resets the stored time to zero,
 * then waits until every change in an event has ended, and stores the difference between the up
 * and down timestamps.
 */
package unnamed

suspend fun DurationComputeContinuation(
    scope: DensityScopeDelegate,
    state: ValueHolder2,
) {
    val phase = LoadPhase.Initial
    val down: PointerChange = PointerGestures.awaitFirstDown(scope, false, phase)
    state.timeState.value = TimeValue(0L)
    var ex = scope.awaitEvent(phase)
    // Wait until every change of an event has ended
    while (!ex.changes.all { PsnAuthUtils.isTapEnded(it) }) {
        ex = scope.awaitEvent(phase)
    }
    // The up timestamp is taken from the first change of the event that ended the loop.
    val up: PointerChange = ex.changes[0]
    val difference: Long = TimeValue.difference(up.timestamp, down.timestamp)
    state.timeState.value = TimeValue(difference)
}
