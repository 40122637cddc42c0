/*
 * Describes padding as a Compose modifier element: create builds a PaddingNode from the four edge
 * values and rtlAware, and update copies the same five fields onto an existing node, so both must
 * change together when a field is added.
 */
package unnamed

private data class PaddingElement(
    val left: Float = Float.NaN,
    val top: Float = Float.NaN,
    val right: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val rtlAware: Boolean = true
) : ModifierNodeElement<PaddingNode>() {

    override fun create() = PaddingNode().apply {
        this.left = this@PaddingElement.left
        this.top = this@PaddingElement.top
        this.right = this@PaddingElement.right
        this.bottom = this@PaddingElement.bottom
        this.rtlAware = this@PaddingElement.rtlAware
    }

    override fun update(node: PaddingNode) {
        node.left = left
        node.top = top
        node.right = right
        node.bottom = bottom
        node.rtlAware = rtlAware
    }
}
