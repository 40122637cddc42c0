/*
 * Wraps one SwitchedFunction as a modifier element; two elements are equal only when they hold the
 * very same function instance, and hashCode follows that instance.
 */
package unnamed

internal class SimpleModifierElement(private val switchedFunction: SwitchedFunction) : ModifierNodeElement2<SimpleModifierNode>() {
    override fun create() = SimpleModifierNode().also { it.node = switchedFunction }

    override fun update(node: SimpleModifierNode) {
        node.node = switchedFunction
        ComposeHelpersKt.invalidateNode(node)
    }

    override fun hashCode() = switchedFunction.hashCode()

    override fun equals(other: Any?) = (other as? SimpleModifierElement)?.let { modifier -> switchedFunction === modifier.switchedFunction } ?: false
}
