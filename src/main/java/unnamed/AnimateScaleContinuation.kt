/*
 * Drives the Float Animatable toward 1.0 when visible or 0.8 when not, suspending until animateTo
 * finishes or its coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class AnimateScaleContinuation(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val visible: Boolean,
    private val animation: AnimationSpec<Float>
) {

    suspend operator fun invoke() {
        scale.animateTo(if (visible) 1.0f else 0.8f, animation)
    }
}
