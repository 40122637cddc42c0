/*
 * Modifier element creating a ScopeCallbackNode for a callback; equality is by function identity,
 * so a new lambda instance counts as a change.
 */
package unnamed

private class ScopeNodeElement(
    val function: (Any?) -> Unit,
) : ModifierNodeElement2() {

    override fun create(): NodeChain = ScopeCallbackNode(function)

    override fun update(node: NodeChain) {
        node as ScopeCallbackNode
        node.callback = function
        // On an attached node, the new function is also passed to applyLayerBlock on the
        // coordinator, if one exists.
        if (node.baseNode.isAttached) {
            val lookaheadSize = ComposeAndroidUtils.getNodeCoordinates(node, 2)
                .coordinator
            if (lookaheadSize != null) {
                lookaheadSize.applyLayerBlock(function, true)
            }
        }
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ScopeNodeElement) return false
        return function === other.function
    }

    override fun hashCode(): kotlin.Int {
        return function.hashCode()
    }
}
