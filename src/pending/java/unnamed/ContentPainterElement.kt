/*
 * Describes an image node built from a painter, alignment and scale mode, with alpha fixed at 1.0.
 * create builds a fresh ImageContentNode from these values. update copies the same values into an
 * existing node, asks for remeasurement only when the intrinsic size differs, and always asks for
 * a redraw.
 */
package unnamed

class ContentPainterElement(val painter: PainterSource, val alignment: ContentAlignment, val contentScale: ScaleMode) : ModifierNodeElement2() {
    override fun create(): ElementNode = ImageContentNode().apply {
        painter = this@ContentPainterElement.painter; alignment = this@ContentPainterElement.alignment
        contentScale = this@ContentPainterElement.contentScale; alpha = 1.0f
    }
    override fun update(node: ElementNode) {
        (node as ImageContentNode).run {
            // This check runs before the painter is replaced, because afterwards the node already
            // holds the new painter.
            val sizeHasChanged = painter.intrinsicSize() != this@ContentPainterElement.painter.intrinsicSize()
            painter = this@ContentPainterElement.painter; alignment = this@ContentPainterElement.alignment
            contentScale = this@ContentPainterElement.contentScale; alpha = 1.0f
            if (sizeHasChanged) BoxKtHelper.invalidateMeasurement(this)
            CompareUtil.invalidateDraw(this)
        }
    }
    /**
     * The painter is compared by identity, so a distinct but equal painter instance makes two
     * elements unequal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ContentPainterElement &&
            painter === other.painter && alignment == other.alignment && contentScale == other.contentScale && 1.0f.compareTo(1.0f) == 0
    override fun hashCode(): Int = RememberHelper.hashFloat(1.0f, (contentScale.hashCode() + ((alignment.hashCode() + ((painter.hashCode() + 0) * 31)) * 31)) * 31, 31)
    override fun toString() = "ContentPainterElement(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=1.0, colorFilter=null)"
}
