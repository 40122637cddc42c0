/*
 * Modifier element whose create and update both put this element's target on an ActionNode.
 */
package unnamed

class NodeElement(
    val target: OffsetModifierTarget
) : ModifierNodeElement2<
    BaseNode2
>() {
    override fun create(): BaseNode2 {
        var modifierElementNode = ActionNode()
        modifierElementNode.target = this.target
        return modifierElementNode
    }

    override fun update(node: BaseNode2) {
        var modifierElementNode = node as ActionNode
        modifierElementNode.target = this.target
        // The node is invalidated after every update, even when the target is unchanged.
        ComposeHelpersKt.invalidateNode(modifierElementNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equality is by target identity, so a different but equal target object counts as a
        // change.
        return (other is NodeElement) && this.target === other.target
    }

    override fun hashCode(): Int {
        return this.target.hashCode()
    }
}
