package unnamed

import android.content.Context

/**
 * Runs the splash sequence in a fixed order: grow the logo, reveal the circle, show the text, then
 * navigate only if nobody has navigated yet.
 */
suspend fun splashAnimation(
    scale: AnimationState,
    circleScale: AnimationState,
    isTablet: Boolean,
    circleRevealed: MutableValueHolder,
    showText: MutableValueHolder,
    appContext: Context,
    onSplashFinished: () -> Unit,
    navigationTriggered: MutableValueHolder,
    showNoInternetDialog: MutableValueHolder,
) {
    scale.animateTo(1f, FieldElement.createTweenSpec(durationMillis = 1000, arg1 = 2, arg2 = ExceptionThrower()))
    circleRevealed.value = true
    val f = if (isTablet) 10f else 5f
    circleScale.animateTo(f, FieldElement.createTweenSpec(durationMillis = 500, arg1 = 2, arg2 = ExceptionThrower()))
    kotlinx.coroutines.delay(500L)
    showText.value = true
    kotlinx.coroutines.delay(1000L)
    // Guards against calling onSplashFinished twice if navigation already happened by another
    // path.
    if (!(navigationTriggered.value as Boolean)) {
        if (AppUtils3.isNetworkConnected(appContext)) {
            navigationTriggered.value = true
            onSplashFinished()
        } else {
            // Without a network the splash stays up and the dialog is shown instead.
            showNoInternetDialog.value = true
        }
    }
}
