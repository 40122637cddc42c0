/*
 * Starts two sibling coroutines in scope, one for the child bounds and one for the parent rect,
 * and returns only the second job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun BoundsUpdateCoroutine(
    owner: BoundsUpdater,
    childCoordinates: SpatialNode,
    boundsProvider: () -> Rect,
    parentRect: () -> Rect,
    scope: CoroutineScope,
): Job {
    scope.launch { updateChildBounds(owner, childCoordinates, boundsProvider) }
    // Cancelling the returned job stops only the parent rect update, because the child bounds job
    // is a separate sibling in scope.
    return scope.launch { updateParentRect(owner, parentRect) }
}
