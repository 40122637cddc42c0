/*
 * Creates a BaseNode2 from its five values and, when an unequal element replaces it, pushes the
 * new values into the existing node instead of recreating it. equals decides whether update runs,
 * so equals and hashCode must cover the same fields.
 */
package unnamed

internal class ModifierElement2(
    val enabled: Boolean,
    val alignment: MutableValueHolder?,
    val clip: Boolean,
    val border: IndicatorMode,
    val shape: ValueChangeHandler,
) : ModifierNodeElement2() {
    override fun create() =
        BaseNode2(
            enabled,
            alignment,
            clip,
            border,
            shape,
        )

    override fun update(node: BaseNode2) {
        val updateLayerBlock: Boolean = node.enabled != enabled

        // Only a change of enabled invalidates measurement; the other values are pushed without a
        // re-measure.
        if (updateLayerBlock) {
            node.enabled = enabled
            UiComposables.invalidateMeasurement(node)
        }
        // The node's alignment field receives shape, while this element's alignment goes to
        // updateState as its first argument.
        node.alignment = shape
        node.updateState(
            alignment,
            null,
            false,
            clip,
            null,
            border,
            node.clickAction,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is ModifierElement2) return false
        if (enabled != other.enabled) return false
        if (alignment != other.alignment) return false
        if (clip != other.clip) return false
        if (border != other.border) return false
        // shape is compared by identity, so an equal but new handler instance still counts as a
        // change.
        if (shape !== other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        var b = enabled.hashCode()

        b = b * 31 + (alignment?.hashCode() ?: 0)
        b = b * 31 + null.hashCode()
        b = b * 31 + false.hashCode()
        b = b * 31 + clip.hashCode()

        b = b * 31 + border.value

        b = b * 31 + shape.hashCode()
        return b
    }
}
