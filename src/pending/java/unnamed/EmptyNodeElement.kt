/*
 * Singleton element: e() makes an EmptyNode set up with O0(ep1(2, null, 10)); h() changes nothing,
 * and equality is by identity.
 */
package unnamed

internal object EmptyNodeElement : t83<EmptyNode>() {

    override fun e(): EmptyNode {
        val node = EmptyNode()
        node.O0(ep1(2, null, 10))
        return node
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun h(node: EmptyNode) {
    }

    override fun hashCode(): Int = -1063782265
}
