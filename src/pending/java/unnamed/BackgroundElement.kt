/*
 * Describes a background drawn by a BackgroundNode. create builds a fresh node from color, shape,
 * alpha and brush, and update copies the same values onto an existing node. equals compares all
 * four values, and hashCode mixes the same four, so equal elements hash alike. update always
 * requests a new layout pass, but it clears the draw cache only when the brush differs.
 */
package unnamed

internal class BackgroundElement(val color: Long = ColorUtils.DEFAULT, val shape: FrameSink? = null, val brush: BackgroundBrush) : ModifierNodeElement2() {
   @JvmField
   val alpha: Float = 1.0f

   public override fun create(): ModifierNode {
      val node = BackgroundNode()
      node.color = this.color
      node.shape = this.shape
      node.alpha = this.alpha
      node.brush = this.brush
      // Both packed 32-bit halves are NaN.
      node.cachedSize = 9205357640488583168L
      return node
   }

   public override fun equals(other: Any?): Boolean {
      return if (other is BackgroundElement) {
         if (ColorUtils.colorEquals(this.color, other.color) == false) {
            false
         } else if (!(this.shape == other.shape)) {
            false
         } else if (this.alpha == other.alpha) {
            if (!(this.brush == other.brush)) false else true
         } else {
            false
         }
      } else {
         false
      }
   }

   public override fun hashCode(): Int {
      val withShape = (this.color.hashCode() * 31 + (this.shape?.hashCode() ?: 0)) * 31
      return this.brush.hashCode() + HashHelpers.combineFloat(this.alpha, withShape, 31)
   }

   public override fun update(node: ModifierNode) {
      val backgroundNode = node as BackgroundNode
      backgroundNode.color = this.color
      backgroundNode.shape = this.shape
      backgroundNode.alpha = this.alpha
      // The brushes are compared before the assignment, because afterwards the difference can no
      // longer be detected.
      if (backgroundNode.brush != this.brush) {
         backgroundNode.brush = this.brush
         ComposeHelpersKt.invalidateDrawCache(backgroundNode)
      }
      NodeHelpers.invalidateLayout(backgroundNode)
   }
}
