/*
 * Modifier element carrying shadow settings. Create and update each wrap the element in a new
 * ShadowState, and update also pushes that state to the node's layer while the node is attached.
 * Equality, hashing and toString cover all five fields.
 */
package unnamed

import androidx.compose.ui.unit.dp

internal class ShadowGraphicsLayerElement(
    val elevation     : Float,
    val shape         : Shape2,
    val clip          : Boolean,
    val ambientColor  : Long,
    val spotColor     : Long,
) : ModifierNodeElement2() {
    override fun create(): ShadowGraphicsLayerNode = ShadowGraphicsLayerNode(
        ShadowState(this)
    )

    override fun update(node: BaseNode2) {
        node as ShadowGraphicsLayerNode
        // The node's state is replaced on every update, not changed in place.
        val shadowState = ShadowState(this)
        node.shadowState = shadowState
        // A detached node only stores the state; when attached, the safe call skips the layer
        // update if requestLayer returns no wrapped layer.
        if (node.isAttached) {
            ComposeAndroidUtils.requestLayer(node, 2).wrapped?.updateLayer(shadowState, notifyChild = true)
        }
    }

    override fun hashCode(): Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        // elevation is compared after conversion to Dp, while hashCode hashes the raw Float.
        if (elevation.dp != other.elevation.dp) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (ambientColor != other.ambientColor) return false
        if (spotColor != other.spotColor) return false
        return true
    }

    /**
     * Shows elevation as Dp and both colors converted with toColor.
     */
    override fun toString(): String {
        return "ShadowGraphicsLayerElement(elevation=${elevation.dp}, shape=$shape, " +
            "clip=$clip, ambientColor=${ambientColor.toColor()}, " +
            "spotColor=${spotColor.toColor()})"
    }
}
