package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// logoIntroAnimationCoroutine
private suspend fun CoroutineScope.logoIntroAnimationCoroutine(logoAlpha: Animatable<Float, AnimationVector1D>, wordmarkScale: Animatable<Float, AnimationVector1D>, showWordmark: MutableState<Boolean>, logoScale: Animatable<Float, AnimationVector1D>, controlsVisible: MutableState<Boolean>) {
    logoAlpha.animateTo(1f, animationSpec = tween(500))
    showWordmark.value = true
    // Launched separately so the logo scale runs alongside the wordmark animation instead of
    // delaying it.
    launch { logoScaleAnimationCoroutine(logoScale) }
    wordmarkScale.animateTo(1f, animationSpec = tween(1000, easing = WordmarkScaleEasing()))
    delay(120)
    // Controls appear only after the wordmark finishes, plus a 120 ms pause.
    controlsVisible.value = true
}

// The splash's intro effect (SplashScreenKt's LaunchedEffect block): runs logoIntroAnimationCoroutine with the
// splash's animatables and visibility states.
class LogoIntroEffect(
    private val logoAlpha: Animatable<Float, AnimationVector1D>,
    private val logoScale: Animatable<Float, AnimationVector1D>,
    private val wordmarkScale: Animatable<Float, AnimationVector1D>,
    private val showWordmark: MutableState<Boolean>,
    private val controlsVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.logoIntroAnimationCoroutine(logoAlpha, wordmarkScale, showWordmark, logoScale, controlsVisible)
    }
}

// The logo grows from its starting scale to full size while the wordmark animates.
private suspend fun logoScaleAnimationCoroutine(logoScale: Animatable<Float, AnimationVector1D>) {
    logoScale.animateTo(1f, animationSpec = tween(1000))
}

// Back-out easing: the wordmark overshoots its full size a little, then settles.
class WordmarkScaleEasing : Easing {
    override fun transform(fraction: Float): Float {
        val t = fraction - 1f
        return 1f + 2.70158f * t * t * t + 1.70158f * t * t
    }
}
