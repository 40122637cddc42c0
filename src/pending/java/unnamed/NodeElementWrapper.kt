/*
 * Element that hands out the holder's existing node, never updates it, and equals only itself.
 */
package unnamed

class NodeElementWrapper(val owner: NodeHolder) : ModifierNodeElement2<HolderNode>() {
    override fun create(): HolderNode = owner.node

    override fun update(node: HolderNode) = Unit

    override fun hashCode(): Int = owner.node.hashCode()

    override fun equals(other: Any?): Boolean = this === other
}
