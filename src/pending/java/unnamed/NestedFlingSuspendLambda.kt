/*
 * Flings along the scrolling axis only and writes the unconsumed velocity back into the shared
 * result. The other component of the result keeps its current value.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity

class NestedFlingSuspendLambda(
    private val scrollingLogic: ScrollingLogic,
    private val result: VelocityRef,
    private val available: Velocity,
) : suspend (NestedScrollScope) -> Unit {

    override suspend fun invoke(nestedScrollScope: NestedScrollScope) {
        val logic = scrollingLogic
        val scrollScope = FlingScrollScope(scrollingLogic, nestedScrollScope)
        val current = result.element
        // reverseIfNeeded runs both before and after the fling, so the remaining velocity is
        // returned in the caller's sign convention.
        val velocity = logic.reverseIfNeeded(
            if (logic.orientation == Orientation.Horizontal) available.x else available.y
        )
        val remaining = with(logic.flingBehavior) { scrollScope.performFling(velocity) }
        val reversed = logic.reverseIfNeeded(remaining)
        result.element = if (logic.orientation == Orientation.Horizontal) {
            current.copy(x = reversed)
        } else {
            current.copy(y = reversed)
        }
    }
}
