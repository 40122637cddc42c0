/*
 * Modifier element that builds a ColumnLayoutNode and pushes alignment and content into it, always
 * with vertical orientation. Compose compares elements with equals and hashCode and calls update
 * on the existing node only when they differ.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

internal class ColumnLayoutElement<T>(
    val alignment: ColumnAlignment,
    val content: Function2<Any?, Any?, Any?>,
) : ModifierNodeElement<ColumnLayoutNode>() {
    override fun create() = ColumnLayoutNode().apply {
        this.alignment = this@ColumnLayoutElement.alignment
        this.content = this@ColumnLayoutElement.content
        this.orientation = Orientation.Vertical
    }

    override fun equals(other: Any?): Boolean {
        // Content is compared by identity, so a new lambda instance counts as a change and
        // triggers update.
        return this === other || other is ColumnLayoutElement<*> && alignment == other.alignment && content === other.content
    }

    override fun update(node: ColumnLayoutNode) {
        node.alignment = alignment
        node.content = content
        node.orientation = Orientation.Vertical
    }

    override fun hashCode(): Int {
        // Orientation is a constant term, so identical content and equal alignment always give
        // equal hashes, as equals requires.
        return (31 * (31 * alignment.hashCode() + content.hashCode()) + Orientation.Vertical.hashCode())
    }
}
