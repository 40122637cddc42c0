/*
 * Modifier element that creates and updates a text input node holding a service adapter, legacy
 * text field state and selection manager. On update, an attached node is detached and unlinked
 * from its old adapter, takes the new one, and is linked to it. A detached node only takes the new
 * values. Equality is the data-class equality over all three properties.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class LegacyAdaptingPlatformTextInputElement(
    val serviceAdapter: ServiceAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager,
) : ModifierNodeElement<LegacyAdaptingPlatformTextInputNode>() {
    override fun create() =
        LegacyAdaptingPlatformTextInputNode(
            serviceAdapter, legacyTextFieldState, textFieldSelectionManager
        )

    override fun update(node: LegacyAdaptingPlatformTextInputNode) {
        if (node.isAttached) {
            // Release the previous adapter while the node is attached
            node.serviceAdapter.detach()
            node.serviceAdapter.unlinkFrom(node)
        }
        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            // Link the new adapter to this node while it is attached
            check(node.serviceAdapter.node == null) { "Expected textInputModifierNode to be null" }
            node.serviceAdapter.node = node
        }
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter +
            ", legacyTextFieldState=" + legacyTextFieldState +
            ", textFieldSelectionManager=" + textFieldSelectionManager + ")"
}
