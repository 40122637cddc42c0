/*
 * Creates a CallbackNode holding the callback and swaps new callbacks into existing nodes.
 * Elements are equal only when they share the same callback instance.
 */
package unnamed

internal class ModifierElement(val state: ElementCallback) : NodeElement() {
    override fun createNode(): BaseNode2 {
        val node = CallbackNode()
        node.callback = state
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierElement) return false
        return state === other.state
    }

    override fun updateNode(node: BaseNode2) {
        (node as CallbackNode).callback = state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
