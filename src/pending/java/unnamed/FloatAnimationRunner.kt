/*
 * Springs the owner's animatable to 0 with stiffness 400 and a 0.5 visibility threshold.
 */
package unnamed

class FloatAnimationRunner(private val owner: AnimationOwner) {
    suspend fun run() {
        Animations.animateTo(
            owner.animatable,
            0f,
            AnimationSpecs.springSpec(stiffness = 400f, visibilityThreshold = 0.5f),
            true,
            TaggedCallback(6)
        )
    }
}
