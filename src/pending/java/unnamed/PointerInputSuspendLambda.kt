/*
 * Starts two sibling coroutines in the given scope, one for the drag observer and one for the
 * selection manager. invoke returns without waiting for either.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerInputSuspendLambda(
    private val pointerInputScope: PointerInputScope,
    private val observer: TextDragObserver,
    private val manager: TextFieldSelectionManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { PointerInputObserverCoroutine(pointerInputScope, observer) }
        scope.launch { PointerInputDragCoroutine(pointerInputScope, manager) }
    }
}
