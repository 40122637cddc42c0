/*
 * Modifier element holding a width and an enabled flag. create sets both on a new
 * SizeModifierNode, and update copies them onto an existing one.
 */
package unnamed

class SizeModifierElement(val width: Float, val enabled: Boolean) : ModifierNodeElement2() {

    override fun create(): BaseNode2 {
        return SizeModifierNode().also {
            it.width = width
            it.enabled = enabled
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type returns false here instead of throwing.
        val otherElement = other as? SizeModifierElement ?: return false
        return width == otherElement.width && enabled == otherElement.enabled
    }

    override fun update(node: BaseNode2) {
        node as SizeModifierNode
        node.width = width
        node.enabled = enabled
    }

    /**
     * Combines the same two fields that equals compares, using the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

}
