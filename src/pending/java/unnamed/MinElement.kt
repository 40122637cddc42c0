/*
 * A parameterless modifier element that creates an if2 node with K set to IntrinsicSize.Min and L
 * set to true, and reapplies both values on update.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.node.ModifierNodeElement

internal class MinElement : ModifierNodeElement<if2>() {

    override fun create(): if2 {
        val node = if2(0)
        node.K = IntrinsicSize.Min
        node.L = true
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any two MinElement instances are equal because the element holds no state.
        return (other as? MinElement) != null
    }

    override fun update(node: if2) {
        node.K = IntrinsicSize.Min
        node.L = true
    }

    /**
     * The hash is built from fixed values only, so every instance hashes the same, matching
     * equals.
     */
    override fun hashCode(): Int {
        val result = IntrinsicSize.Min.hashCode() * 31
        return true.hashCode() + result
    }
}
