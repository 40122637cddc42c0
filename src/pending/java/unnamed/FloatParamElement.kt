/*
 * Modifier element carrying an Orientation and a fraction. create builds a FloatParamNode from
 * both values, and update copies them onto an existing node, which must be a FloatParamNode or the
 * cast throws.
 */
package unnamed

private class FloatParamElement(val owner: Orientation, val fraction: Float) : ModifierNodeElement2() {

    override fun create(): BaseNode2 {
        return FloatParamNode().also {
            it.owner    = owner
            it.fraction = fraction
        }
    }

    /**
     * Checks identity first, then compares both fields, the same fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is FloatParamElement
                && this.owner == other.owner && fraction == other.fraction
    }

    override fun update(node: BaseNode2) {
        node as FloatParamNode
        node.owner    = owner
        node.fraction = fraction
    }

    override fun hashCode(): Int {
        var res = owner.hashCode()
        res = 31 * res + fraction.hashCode()
        return res
    }

}
