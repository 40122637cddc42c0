/*
 * Fades a loaded image in from alpha 0 over one second, then hides the base image; does nothing
 * while asyncImageLoaded is false.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun fadeInImage(
    imageAlpha: Animatable<Float, AnimationVector1D>,
    asyncImageLoaded: MutableState<Boolean>,
    showBaseImage: MutableState<Boolean>,
) {
    if (!asyncImageLoaded.value) return
    imageAlpha.snapTo(0.0f)
    imageAlpha.animateTo(1f, tween(durationMillis = 1000))
    // Reached only when the animation finishes; cancellation throws out of animateTo and leaves
    // the base image shown.
    showBaseImage.value = false
}
