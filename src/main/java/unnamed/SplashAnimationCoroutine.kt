/*
 * Runs the splash sequence as one coroutine. The icon scales to 1 over 1000 ms, then the circle is
 * revealed and grows over 500 ms. The text appears after another 500 ms, and after a final 1000 ms
 * the code either navigates on or raises the no-internet dialog flag. SplashEffectLambda only
 * forwards its fields to splashAnimation.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun splashAnimation(
    scale: Animatable<Float, AnimationVector1D>,
    circleScale: Animatable<Float, AnimationVector1D>,
    isTablet: Boolean,
    circleRevealed: MutableState<Boolean>,
    showText: MutableState<Boolean>,
    appContext: Context,
    onSplashFinished: () -> Unit,
    navigationTriggered: MutableState<Boolean>,
    showNoInternetDialog: MutableState<Boolean>,
) {
    scale.animateTo(1f, tween(durationMillis = 1000, easing = WordmarkScaleEasing()))
    circleRevealed.value = true
    // Tablets grow the circle toward a target of 10 instead of 5, over the same 500 ms.
    val f = if (isTablet) 10f else 5f
    circleScale.animateTo(f, tween(durationMillis = 500, easing = WordmarkScaleEasing()))
    // Each animateTo suspends until it finishes, so the decision comes about 3000 ms after the
    // start: 1000 + 500 + 500 + 1000.
    kotlinx.coroutines.delay(500L)
    showText.value = true
    kotlinx.coroutines.delay(1000L)
    // If the flag is already set, this path neither navigates nor shows the dialog.
    if (!(navigationTriggered.value as Boolean)) {
        if (AppUtils3.isNetworkConnected(appContext)) {
            // The flag is set before the callback, so a later run of this block sees it already
            // triggered.
            navigationTriggered.value = true
            onSplashFinished()
        } else {
            // Without a connection nothing navigates, and the dialog flag is the only output.
            showNoInternetDialog.value = true
        }
    }
}

// The second splash's LaunchedEffect block (UiComposables.splashScreen): runs splashAnimation with the splash's
// animatables and states (the icon scale, the glow circle, the logo text, the no-network dialog).
class SplashEffectLambda(
    private val iconScale: Animatable<Float, AnimationVector1D>,
    private val glowScale: Animatable<Float, AnimationVector1D>,
    private val wideScreen: Boolean,
    private val glowActive: MutableState<Boolean>,
    private val logoVisible: MutableState<Boolean>,
    private val applicationContext: Context,
    private val onFinished: () -> Unit,
    private val navigationTriggered: MutableState<Boolean>,
    private val showNoInternetDialog: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        splashAnimation(iconScale, glowScale, wideScreen, glowActive, logoVisible, applicationContext, onFinished,
            navigationTriggered, showNoInternetDialog)
    }
}
