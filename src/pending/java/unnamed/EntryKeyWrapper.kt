/*
 * An element that returns the owner's existing node instead of creating one, hashes by that node,
 * and equals only itself.
 */
package unnamed

internal class EntryKeyWrapper(val owner: KeyHolder) : ModifierNodeElement2<ScopeNode>() {
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = owner.node.hashCode()

    override fun createNode(): ScopeNode {
        return owner.node
    }

    override fun bind(node: ScopeNode) {
        // Nothing to do.
    }
}
