/*
 * A modifier element that creates a ListItemBinder holding the fallback handler. On update, it
 * puts the current fallback into the existing node.
 */
package unnamed

internal class FocusRestorerElement(val fallback: ActionHandler) : ModifierNodeElement2() {
    override fun create(): BaseNode2 {
        return ListItemBinder(fallback)
    }

    override fun update(node: BaseNode2) {
        (node as ListItemBinder).holder = fallback
    }

    /**
     * Hash and equality both rest only on fallback, so two elements with equal fallbacks count as
     * the same.
     */
    override fun hashCode(): Int {
        return fallback.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRestorerElement) return false
        if (fallback != other.fallback) return false
        return true
    }

    override fun toString(): String {
        return "FocusRestorerElement(fallback=$fallback)"
    }
}
