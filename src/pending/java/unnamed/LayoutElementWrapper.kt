/*
 * Compose modifier element that creates a LayoutSourceNode holding layoutSource and, when the
 * element changes, hands the new layoutSource to the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LayoutElementWrapper(
    val layoutSource: LayoutSource,
) : ModifierNodeElement<LayoutSourceNode>() {

    override fun create(): LayoutSourceNode {
        return LayoutSourceNode(layoutSource)
    }

    override fun update(node: LayoutSourceNode) {
        node.source = layoutSource
    }

    /**
     * Equality is by identity of layoutSource, so a new but equal source instance still triggers
     * update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutElementWrapper) return false
        return layoutSource === other.layoutSource
    }

    override fun hashCode(): Int {
        return layoutSource.hashCode()
    }

}
