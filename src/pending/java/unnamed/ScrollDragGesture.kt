/*
 * Negates the drag-stop velocity when reverseDirection is set, keeps only the component for the
 * node's orientation, and passes it to onDragStopped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun scrollDragGesture(node: DragNode, event: DragStopEvent, scope: CoroutineScope) {
    val velocity = VelocityOps.times(event.velocity, if (node.reverseDirection) -1f else 1f)
    val global = if (node.orientation == Orientation.Vertical) VelocityOps.y(velocity) else VelocityOps.x(velocity)
    node.onDragStopped(
        scope,
        global
    )
}
