/*
 * Modifier element that builds a LayoutScope node holding a shape, a checked state and an
 * interaction source, and copies the same three values into an existing node on update. Because
 * equals and hashCode cover exactly those values, Compose can reuse the node until one of them
 * changes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ModifierNodeElement

private class AnimatedSelectableElement<S>(
    private val shape: LazyStateHolder?,
    private val checkedState: MutableState<Boolean>,
    private val interactionSource: SourceDelegate,
) : ModifierNodeElement<LayoutScope>() {

    override fun createNode() = LayoutScope(1).also {
        it.shape = shape
        it.checkedState = checkedState
        it.interactionSource = interactionSource
        // Set only when the node is created; update leaves flags as they are.
        it.flags = -9223372034707292160
    }

    override fun update(node: LayoutScope) {
        node.shape = shape
        node.checkedState = checkedState
        node.interactionSource = interactionSource
    }

    /**
     * Equality compares shape, checkedState and interactionSource; a null shape matches another null shape.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AnimatedSelectableElement<*>) {
            if (other.shape == shape && other.checkedState == checkedState &&
                other.interactionSource == interactionSource) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode() * 31
        // A null shape adds 0, which keeps the hash consistent with equals, where two null shapes
        // match.
        result = (result + (shape?.hashCode() ?: 0)) * 31
        return checkedState.hashCode() + result
    }
}
