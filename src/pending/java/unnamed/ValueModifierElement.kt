/*
 * Modifier element holding a focus properties block in a ValueModifierNode; equals and hashCode
 * depend on that block alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ValueModifierElement(
    private val focusProperties: FocusPropertiesBlock,
) : ModifierNodeElement<ValueModifierNode>() {
    override fun create() = ValueModifierNode().apply { value = focusProperties }

    override fun update(node: ValueModifierNode) {
        val oldValue = node.value
        val newValue = focusProperties
        // Notifies the node through onValueChanged only when the new block differs from its
        // current one, so an equal block leaves the node untouched.
        if (newValue != oldValue) {
            node.value = newValue
            node.onValueChanged()
        }
    }

    override fun hashCode() = focusProperties.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueModifierElement) return false

        return other.focusProperties == focusProperties
    }

}
