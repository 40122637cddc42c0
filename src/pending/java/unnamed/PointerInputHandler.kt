/*
 * Runs a pointer block on the node, pairing the caller's scope with the PointerState through
 * StateObserverCoroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PointerInputHandler(
    private val pointerInputScope: TouchDispatcher,
    private val state: PointerState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (pointerInputScope as PointerSessionNode).runPointerBlock(StateObserverCoroutine(scope, state))
    }
}
