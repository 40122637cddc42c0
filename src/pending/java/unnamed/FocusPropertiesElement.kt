/*
 * Modifier element that creates a FocusPropertiesNode bound to a focus scope and rebinds the node
 * on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private data class FocusPropertiesElement(
    private val scope: FocusScopeState,
) : ModifierNodeElement<FocusPropertiesNode>() {

    override fun createNode() = FocusPropertiesNode().also { it.scope = scope }

    override fun update(node: FocusPropertiesNode) {
        node.scope = scope
    }

    /**
     * Hashes scope.key alone, so equal scopes must yield equal keys for the hash to agree with
     * equals.
     */
    override fun hashCode(): Int = scope.key.hashCode()

    override fun equals(other: Any?) = other is FocusPropertiesElement && scope == other.scope
}
