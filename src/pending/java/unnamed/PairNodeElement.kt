/*
 * A modifier element that copies two nullable ValueMapper references into a PairNode, both on
 * creation and on update.
 */
package unnamed

internal class PairNodeElement(val first: ValueMapper?, val second: ValueMapper?) : ModifierNodeElement2() {
    override fun create(): BaseNode2 {
        val node = PairNode()
        node.first = first
        node.second = second
        return node
    }

    override fun update(node: BaseNode2) {
        val pairNode = node as PairNode
        pairNode.first = first
        pairNode.second = second
    }

    override fun hashCode(): Int {
        // A null mapper counts as 0, so (null, m) hashes to m.hashCode().
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairNodeElement) return false
        // Equality is by identity, so distinct but equal mappers make the elements unequal;
        // identical references always give equal hashes.
        return first === other.first && second === other.second
    }
}
