/*
 * Modifier element that creates a DisappearingItemsNode bound to its animator and, on update,
 * moves an attached node to a new animator after resetting the old one. Equality and hashing
 * follow the animator, with equality by identity.
 */
package unnamed

internal class DisplayingDisappearingItemsElement(val animator: DisappearingItemsAnimator) :
    ModifierNodeElement2<DisappearingItemsNode>() {
    override fun create(): DisappearingItemsNode {
        return DisappearingItemsNode().also { it.animator = animator }
    }

    override fun update(node: DisappearingItemsNode) {
        val previousAnimator = node.animator
        val currentAnimator = animator
        // A detached node or the same animator skips the swap; otherwise the old animator is
        // cleared, loses its items and gets index -1.
        if (previousAnimator != currentAnimator && node.node.isAttached) {
            previousAnimator.clear()
            previousAnimator.currentItems = null
            previousAnimator.currentIndex = -1
            currentAnimator.displayingNode = node
            node.animator = currentAnimator
        }
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false

        return animator === other.animator
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
