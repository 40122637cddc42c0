/*
 * A modifier element that puts its target into an OverlayNode's painter, both on creation and on
 * update.
 */
package unnamed

internal class SingleNodeElement(val target: ValueMapper) : ModifierNodeElement2() {
    override fun create(): BaseNode2 {
        val node = OverlayNode()
        node.painter = target
        return node
    }

    override fun update(node: BaseNode2) {
        (node as OverlayNode).painter = target
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }

    /**
     * Equality is by target identity, while the hash uses the target's own hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleNodeElement) return false
        return this.target === other.target
    }
}
