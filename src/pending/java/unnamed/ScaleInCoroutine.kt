/*
 * Sets the transition's scale animatable to 1 through snapTo.
 */
package unnamed

suspend fun scaleIn(transition: TransitionAnimationState) {
    transition.scaleAnimatable.snapTo(1f)
}
