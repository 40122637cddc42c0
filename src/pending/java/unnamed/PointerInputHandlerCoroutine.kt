/*
 * Invokes the node's pointer input handler with the node as its receiver scope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal suspend fun PointerInputHandlerCoroutine(node: PointerInputNode) {
    val handler: PointerInputEventHandler = node.pointerInputHandler
    with(handler) { node.invoke() }
}
