/*
 * Animates owner.animatable to offset with the fallback spec or the owner's spec; with no
 * animatable, nothing happens.
 */
package unnamed

class OffsetAnimator(
    private val owner: SettingsFlow,
    private val offset: Float,
) {
    suspend operator fun invoke() {
        val animatable = owner.animatable ?: return
        animatable.animateTo(
            offset,
            if (owner.useFallbackSpec) AnimationSpecs.fallbackSpec else owner.animationSpec,
        )
    }
}
