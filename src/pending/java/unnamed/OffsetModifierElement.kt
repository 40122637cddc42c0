/*
 * Modifier element that hands a density-to-offset lambda to an OffsetModifierNode and keeps the
 * node enabled. Create sets both fields. Update sets them again and invalidates layout only when
 * something differs.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class OffsetModifierElement(
    val offset: Function1<
        Density,
        IntOffset
    >
) : ModifierNodeElement2<
    OffsetModifierNode
>() {
    public override fun create(): OffsetModifierNode {
        var offsetModifierNode = OffsetModifierNode()
        offsetModifierNode.drawBlock = this.offset
        offsetModifierNode.enabled = true
        return offsetModifierNode
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other is OffsetModifierElement) && offset === other.offset
    }

    public override fun hashCode(): Int {
        // Mirrors equals, which compares only the offset; the true term adds a constant.
        return java.lang.Boolean.hashCode(true) + offset.hashCode() * 31
    }

    public override fun update(node: OffsetModifierNode) {
        // The lambda is compared by reference, so a recreated lambda with the same body still
        // triggers relayout.
        val hasChanged = (node.drawBlock !== this.offset) || !node.enabled
        if (hasChanged) {
            ComposeAndroidUtils.layoutNodeOf(node).invalidateLayout(false)
        }
        node.drawBlock = this.offset
        node.enabled = true
    }

    public override fun toString(): String {
        return "OffsetPxModifier(offset=${this.offset}, rtlAware=true)"
    }
}
