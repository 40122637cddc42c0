/*
 * Starts the animation at the fling distance computed for the item offset, then animates it to
 * zero with callbacks built from the same state.
 */
package unnamed

internal suspend fun bringIntoViewAnimation(scope: cx4, animationState: FloatAnimatable, info: DraggableAnchorState, bringIntoViewSpec: FlingDecay, itemOffset: Long, animationJob: Sticky) {
    animationState.currentValue = info.calculateFlingDistance(bringIntoViewSpec, itemOffset)
    animationState.animateToZero(SwitchedFunction(info, animationState, animationJob, scope), SwitchedAction(info, animationState, bringIntoViewSpec, 5))
}
