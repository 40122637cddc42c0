/*
 * Carries a painter with its alignment, content scale, alpha and color filter, and copies them
 * onto a PainterModifierNode. create builds a node, and update pushes new values into an existing
 * one and invalidates its layout. equals and hashCode compare the same fields, and sizing to
 * intrinsics is fixed to true.
 */
package unnamed

internal class PainterElement(
    val painter: rr3, val alignment: d8, val contentScale: ep0, val alpha: Float, val colorFilter: m10?) : ModifierNodeElement2<PainterModifierNode>() {
    override fun create() = PainterModifierNode().also {
        it.painter = painter
        it.sizeToIntrinsics = true
        it.alignment = alignment
        it.contentScale = contentScale
        it.alpha = alpha
        it.colorFilter = colorFilter
    }

    override fun update(node: PainterModifierNode) {
        // Intrinsics are invalidated only if the node was not sizing to intrinsics or the
        // painter's h() differs; this is read before the painter is replaced.
        val intrinsicsChanged = !(node.sizeToIntrinsics && node.painter.h() == painter.h())
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (intrinsicsChanged) {
            ByteUtils.invalidateIntrinsics(node)
        }
        AppUtilsKt.invalidateLayout(node)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? PainterElement ?: return false
        // alpha uses compareTo, so NaN matches NaN but 0f and -0f do not, in line with
        // Float.hashCode.
        return painter == otherModifier.painter && alignment == otherModifier.alignment && contentScale == otherModifier.contentScale && alpha.compareTo(otherModifier.alpha) == 0 && colorFilter == otherModifier.colorFilter
    }

    override fun toString(): String {
        return "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
