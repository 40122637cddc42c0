/*
 * Calls b on the animatable and passes targetValue through its a method. It then stores that
 * single result in both c.k.value and e.value.
 */
package unnamed

import androidx.compose.animation.core.Animatable

class UpdateTargetValueContinuation(
    private val animatable: Animatable<Any?, *>,
    private val targetValue: Any?
) {

    suspend operator fun invoke() {
        animatable.b()
        val clampedValue = animatable.a(targetValue)
        animatable.c.k.value = clampedValue
        animatable.e.value = clampedValue
    }
}
