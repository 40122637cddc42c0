/*
 * A singleton element that builds a fresh FocusOwner node each time and equals only itself.
 */
package unnamed

internal object DefaultEntryKey : ModifierNodeElement2<FocusOwner>() {

    override fun createNode(): FocusOwner {
        return FocusOwner()
    }

    override fun bind(node: FocusOwner) {
        // Nothing to do.
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 1739042953
}
