/*
 * A singleton element that creates a CenteredLayoutNode and never changes it, because equality is
 * by identity and the hash matches it.
 */
package unnamed

// IdentityNodeElement
object IdentityNodeElement : NodeElement() {
    override fun create(): NodeChain {
        return CenteredLayoutNode()
    }

    override fun update(node: NodeChain) {}

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
