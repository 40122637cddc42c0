/*
 * Modifier element that carries a prefetch scheduler into a TraversablePrefetchStateNode. create
 * builds a node that holds the scheduler, and update copies the scheduler into an existing node.
 * Two elements are equal exactly when their schedulers compare equal, and hashCode uses the
 * scheduler's hash to match.
 */
package unnamed

internal class TraversablePrefetchStateElement(
    @JvmField val prefetchState: LazyPrefetchScheduler
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        val node = TraversablePrefetchStateNode()
        node.prefetchState = this.prefetchState
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TraversablePrefetchStateElement) {
            return false
        }
        if (!WriteSDKVersionToBackupRule.areEqual(this.prefetchState, other.prefetchState)) {
            return false
        }
        return true
    }

    /**
     * The node is cast to TraversablePrefetchStateNode, so a node of another type throws
     * ClassCastException.
     */
    override fun update(node: ModifierNode) {
        (node as TraversablePrefetchStateNode).prefetchState = this.prefetchState
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")"
    }
}
