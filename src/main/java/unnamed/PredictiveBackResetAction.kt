/*
 * Animates the progress back to 0 with the default spec and suspends until it ends, or until
 * another animation on this Animatable cancels it.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class PredictiveBackResetAction(
    private val predictiveBackProgress: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        predictiveBackProgress.animateTo(
            0f,
        )
    }
}
