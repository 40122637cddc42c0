/*
 * Creates and updates SuspendPointerInputModifierNode instances from two keys and a pointer input
 * handler. update resets the node's handler when the handler class or either key changes, then
 * stores the new handler.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal class sh5(
    val key: Any?, val extraKey: Any? = null, val pointerInputHandler: PointerInputEventHandler) : ModifierNodeElement2<SuspendPointerInputModifierNode>() {
    override fun create(): SuspendPointerInputModifierNode {
        return SuspendPointerInputModifierNode(key, extraKey, pointerInputHandler)
    }

    override fun update(node: SuspendPointerInputModifierNode) {
        val keysAreEqual = node.key == key
        node.key = key
        val extraKeyChanged = node.extraKey != extraKey
        node.extraKey = extraKey
        // keysAreEqual is read before node.key is overwritten; another handler of the same class
        // with equal keys skips the reset.
        if (node.pointerInputHandler::class != pointerInputHandler::class || !keysAreEqual || extraKeyChanged) {
            node.resetPointerInputHandler()
        }
        node.pointerInputHandler = pointerInputHandler
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (extraKey?.hashCode() ?: 0)
        return 31 * 31 * result + pointerInputHandler.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is sh5) return false

        return key == other.key && extraKey == other.extraKey && pointerInputHandler === other.pointerInputHandler
    }
}
