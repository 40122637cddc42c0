package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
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
