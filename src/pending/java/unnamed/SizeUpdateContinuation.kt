/*
 * Animates the owner's animatable to the given size, using the standard spring when useSpring is
 * set and the owner's curve otherwise.
 */
package unnamed

suspend fun SizeUpdateContinuation(
    owner: SizeOwner,
    size: Float,
) {
    // Nothing is animated while no animatable exists.
    val animatable = owner.sizeAnimatable ?: return
    val spec: AnimationCurve = if (owner.useSpring) {
        SpringPresets.standard
    } else {
        owner.animationCurve
    }
    animatable.animateTo(size, spec)
    return Unit
}
