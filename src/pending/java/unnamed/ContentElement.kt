/*
 * A Compose modifier element that builds a ke0 node from a click callback and an optional
 * interaction source, and pushes those values into an existing node on update.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

internal class ContentElement(
    @JvmField val onClick: () -> Unit,
    @JvmField val interactionSource: MutableInteractionSource?
) : ModifierNodeElement<ke0>() {

    override fun create(): ke0 {
        return ke0(onClick, interactionSource)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other.javaClass != ContentElement::class.java) {
            return false
        }
        other as ContentElement
        // onClick is compared by reference, so a new lambda instance makes the elements unequal,
        // and Compose then runs update on the node.
        return interactionSource == other.interactionSource && onClick === other.onClick
    }

    override fun update(node: ke0) {
        // Q is read before c1 runs, so the choice to call U?.Q0() uses Q's value from before this
        // update.
        val shouldInvalidate = !node.Q
        node.c1(interactionSource, null, false, true, null, null, onClick)
        if (shouldInvalidate) {
            node.U?.Q0()
        }
    }

    override fun hashCode(): Int {
        // A null interactionSource contributes 0. Only the fields compared in equals feed the
        // hash, so equal elements hash equally.
        val combined = combineHash(combineHash((interactionSource?.hashCode() ?: 0) * 961, 31, false), 29791, true)
        val result = (onClick.hashCode() + combined) * 923521
        return true.hashCode() + result
    }
}
