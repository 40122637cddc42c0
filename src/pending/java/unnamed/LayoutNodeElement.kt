/*
 * Modifier element that creates a LayoutNodeImpl holding the coordinates lambda, and that stores
 * the current lambda into an existing node on update.
 */
package unnamed

internal class LayoutNodeElement(val state: kotlin.Function0<LayoutCoordinates?>) :
    ModifierNodeElement2<LayoutNodeImpl>() {
    override fun create(): LayoutNodeImpl {
        return LayoutNodeImpl(this.state)
    }

    override fun update(node: LayoutNodeImpl) {
        node.action = this.state
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutNodeElement) return false
        val rhs = other.state
        // The lambda is compared by reference, so two elements are equal only when they hold the
        // very same lambda instance.
        return this.state === rhs
    }

    override fun hashCode(): Int {
        return this.state.hashCode()
    }
}
