/*
 * Animates the scale toward zero with the given spec while a LayerUpdater refreshes the layer,
 * then marks the state visible. Settled is reset to false however the animation ends.
 */
package unnamed

suspend fun SpecInvokeContinuation(
    animationState: TransitionAnimationState,
    spec: MotionSpec,
    layer: LayerContentsDrawer,
) {
    try {
        val transitionAnimation = animationState.scaleAnimatable
        val scaleMultiplier = 0f
        val updater = LayerUpdater(layer, animationState, 1)
        transitionAnimation.animateTo(scaleMultiplier, spec, block = updater)
        val targetFlow = animationState.isVisible
        // Set only if animateTo returns normally.
        targetFlow.value = true
    } finally {
        animationState.setSettled(false)
    }
}
