/*
 * Modifier element that stores a click callback in an OnClickNode and swaps in the new callback on
 * update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class OnClickElement(
    private val onClick: (Any?) -> Unit,
) : ModifierNodeElement<OnClickNode>() {
    override fun createNode() = OnClickNode().also { it.onClick = onClick }

    override fun update(node: OnClickNode) {
        node.onClick = onClick
    }

    override fun hashCode() = onClick.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnClickElement) return false

        // Compares callbacks by identity, so a new lambda instance counts as a change even when
        // its code is the same.
        return onClick === other.onClick
    }

}
