/*
 * A modifier element that creates a content node bound to a holder. On update, it moves the node's
 * registration from its old holder to the new one.
 */
package unnamed

private class NodeFactory(val source: ContentHolder) : ModifierNodeElement2<ContentNode>() {

    override fun create(): ContentNode {
        val m = ContentNode()
        m.content = source
        return m
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeFactory) return false
        return source == other.source
    }

    override fun hashCode(): Int = source.hashCode()

    override fun update(m: ContentNode) {
        // unregister from the previous holder before attaching to the new one
        val previous = m.content
        // Only ActionListRunner holders keep a list of nodes, so other holder types are simply
        // assigned.
        if (previous is ActionListRunner) {
            previous.actions.remove(m)
        }
        val next = source
        if (next is ActionListRunner) {
            next.actions.add(m)
        }
        m.content = next
    }
}
