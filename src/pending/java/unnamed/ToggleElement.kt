/*
 * Describes a toggleable modifier node. create builds a ToggleNode from the element's fields, and
 * update pushes the fields into an existing node. equals and hashCode compare all six fields. The
 * enabled flag is kept on the node separately so that a change in it alone can invalidate
 * semantics.
 */
package unnamed

internal class ToggleElement(
     val enabled: Boolean,
     val interactionSource: InteractionHandle?,
     val colors: ValueFactory2?,
     val selected: Boolean,
     val sizeSpec: ShapeSpec?,
     val edge: Function0<Unit>
) : ModifierNodeElement2<BaseNode2>() {
    override fun create(): BaseNode2 {
        // The third and fifth arguments are fixed at false and null, the same values that update
        // passes.
        val node = ToggleNode(interactionSource, colors, false, selected, null, sizeSpec, edge)
        node.elementEnabled = enabled
        return node
    }

    override fun update(node: BaseNode2) {
        val toggleNode = node as ToggleNode
        val current = toggleNode.elementEnabled
        // Semantics are invalidated only when enabled actually flips. For example, true staying
        // true skips the call.
        if (current != enabled) {
            toggleNode.elementEnabled = enabled
            invalidateSemantics(toggleNode)
        }
        // The other parameters are passed on every update, whether or not they changed.
        toggleNode.updateParams(interactionSource, colors, false, selected, null, sizeSpec, edge)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        // An exact class match is required, so an instance of a subclass never compares equal.
        if (javaClass != other.javaClass) {
            return false
        }
        val element = other as ToggleElement
        return enabled == element.enabled && interactionSource == element.interactionSource &&
                colors == element.colors && selected == element.selected &&
                sizeSpec == element.sizeSpec && edge === element.edge
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode() * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 31
        result = Hashing.mixBoolean(Hashing.mixBoolean((result + (colors?.hashCode() ?: 0)) * 31, 31, false), 31, selected)
        // sizeSpec contributes the hash of its value field rather than its own hash.
        result = (result + (if (sizeSpec != null) sizeSpec.value.hashCode() else 0)) * 31
        // edge's hash is added last without a further multiply by 31.
        return edge.hashCode() + result
    }
}
