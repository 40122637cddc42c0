/*
 * Semantics modifier element wrapping a property-setting lambda; both the node it creates and
 * semanticsConfiguration apply that lambda with descendant merging off and semantics clearing on.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.CoreSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ModifierElementWrapper(
    private val modifierSource: SemanticsPropertyReceiver.() -> Unit,
) : ModifierNodeElement<CoreSemanticsModifierNode>(), SemanticsModifier {
    /**
     * These two flags match the ones set in semanticsConfiguration below: merge descendants false,
     * clear semantics true.
     */
    override fun create() = CoreSemanticsModifierNode(
        false,
        true,
        modifierSource,
    )

    override fun update(node: CoreSemanticsModifierNode) {
        node.properties = modifierSource
    }

    /**
     * Elements are equal only when they hold the same lambda instance, so a fresh lambda on each
     * recomposition leads to update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierElementWrapper) return false
        return modifierSource === other.modifierSource
    }

    override fun hashCode(): Int {
        return modifierSource.hashCode()
    }

    override val semanticsConfiguration: SemanticsConfiguration
        get() = SemanticsConfiguration().apply {
            isMergingSemanticsOfDescendants = false
            isClearingSemantics = true
            modifierSource()
        }
}
