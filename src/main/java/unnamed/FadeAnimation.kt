package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

/** Animates the alpha to shown or hidden, then reports that the animation finished. */
private suspend fun FadeAnimation(
    alpha: Animatable<Float, *>,
    visible: Boolean,
    animation: AnimationSpec<Float>,
    onAnimationFinish: () -> Unit
) {
    alpha.animateTo(if (visible) 1.0F else 0.0F, animation)
    // This runs only after animateTo returns; a cancelled animation throws instead, so the
    // callback is skipped.
    onAnimationFinish()
}
