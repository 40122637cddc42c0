/*
 * Stops the scale animatable of the given transition state.
 */
package unnamed

internal suspend fun updateLoopSuspend(state: TransitionAnimationState) {
    state.scaleAnimatable.stop()
}
