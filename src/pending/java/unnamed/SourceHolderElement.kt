/*
 * Modifier element that pairs a source with an optional shared holder. create passes both to a new
 * node. update rebinds an existing node so that the holder it ends up with points back to it.
 */
package unnamed

private class SourceHolderElement(val source: SourceSpec, val holder: HolderRef?) : ModifierNodeElement2() {

    override fun create(): BaseNode2 =
        SourceHolderNode(source, holder)

    override fun equals(other: Any?): Boolean {
        if (other !is SourceHolderElement) return false
        if (other.source != source) return false
        if (other.holder != holder) return false
        return true
    }

    override fun update(node: BaseNode2) {
        node as SourceHolderNode

        node.source = source

        // Releases the old holder only if it still points at this node, so a holder already
        // claimed by another node is left alone.
        val oldRef = node.holder
        if (oldRef.owner === node) {
            oldRef.owner = null
        }

        val newRef = holder
        // A null holder gives the node a fresh HolderRef of its own; passing the same holder again
        // keeps the existing one.
        if (newRef == null) {
            node.holder = HolderRef()
        } else if (newRef !== oldRef) {
            node.holder = newRef
        }

        // Only an attached node wires itself into its holder: it sets the owner, clears the next
        // link, installs a new listener and pushes the current value.
        if (node.attached) {
            val ref = node.holder
            ref.owner = node
            ref.next = null
            node.link = null
            ref.listener = SourceListener(node)
            ref.value = node.currentValue()
        }
    }

    override fun hashCode(): Int {
        var h = source.hashCode()
        h = 31 * h + (holder?.hashCode() ?: 0)
        return h
    }

}
