/*
 * Modifier element that builds a SelectableNode and writes the same three values into it on create
 * and on update. equals compares those three values, and hashCode mixes them with a constant false
 * term, so equal elements still hash alike.
 */
package unnamed

/** Element that creates a [SelectableNode] and hands it its three parameters. */
internal class SelectableElement2(
    private val primaryState: PrimaryStateHolder,
    private val interactionSource: SelectableSource,
    private val direction: Orientation2,
) : ModifierNodeElement2() {
    override fun create(): BaseNode2 =
        SelectableNode().also {
            it.primaryState = primaryState
            it.interactionSource = interactionSource
            it.direction = direction
        }

    /**
     * Assumes node came from create(); any other node type makes the cast throw
     * ClassCastException.
     */
    override fun update(node: BaseNode2) {
        (node as SelectableNode).also {
            it.primaryState = primaryState
            it.interactionSource = interactionSource
            it.direction = direction
        }
    }

    override fun hashCode(): Int {
        var result = primaryState.hashCode()
        result = 31 * result + interactionSource.hashCode()
        // fixed flag that is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + direction.hashCode()
        return result
    }

    /**
     * Identity is not checked first, so two distinct instances with equal fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is SelectableElement2 &&
            primaryState == other.primaryState &&
            interactionSource == other.interactionSource &&
            direction == other.direction
    }
}
