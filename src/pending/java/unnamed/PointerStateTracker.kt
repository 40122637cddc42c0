/*
 * Runs awaitGestures on the pointer input with a PointerOp wrapping the state.
 */
package unnamed

class PointerStateTracker(
    private val pointerInput: PointerInputReceiver,
    private val state: PointerState
) {
    suspend operator fun invoke() {
        awaitGestures(pointerInput, PointerOp(state))
    }
}
