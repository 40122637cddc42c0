/*
 * Acts only when a61.b does not match the animatable's current value against the target: it snaps
 * straight to the target when disabled, or otherwise animates from the previously recorded
 * interaction to the new one.
 */
package unnamed

suspend fun AnimateToTargetRunner(
    animatable: lj,
    target: Float,
    enabled: Boolean,
    interaction: ke2?,
    lastInteraction: MutableFlag,
) {
    if (!a61.b((animatable.e.value as a61).c, target)) {
        if (!enabled) {
            animatable.e(a61(target))
        } else {
            val previous = lastInteraction.value as ke2?

            ElevationAnimator.animate(animatable, target, previous, interaction)
        }
        // This runs in both branches, so the next call sees this interaction as the previous one.
        lastInteraction.value = interaction
    }
}
