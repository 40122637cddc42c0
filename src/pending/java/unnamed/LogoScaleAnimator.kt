/*
 * Animates logoScale to 1 using a 1000 ms tween with the ExceptionThrower easing.
 */
package unnamed

internal suspend fun logoScaleAnimator(logoScale: AnimationState) {
    logoScale.animateTo(
        1f,
        FieldElement.createTweenSpec(
            durationMillis = 1000,
            easing = ExceptionThrower()
        )
    )
}
