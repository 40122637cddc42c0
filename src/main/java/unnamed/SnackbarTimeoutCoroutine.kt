package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// SnackbarTimeoutCoroutine
private suspend fun CoroutineScope.SnackbarTimeoutCoroutine(
    currentSnackbarData: SnackbarData?,
    accessibilityManager: AccessibilityManager
) {
    val snackbarData = currentSnackbarData
    // A null snackbar returns immediately, with nothing to dismiss.
    if (snackbarData != null) {
        // Waits the snackbar's duration (short 4 s, long 10 s, indefinite until the coroutine is cancelled), as the
        // accessibility settings lengthen it.
        val duration = when (snackbarData.visuals.duration) {
            SnackbarDuration.Short -> 4000L
            SnackbarDuration.Long -> 10000L
            SnackbarDuration.Indefinite -> Long.MAX_VALUE
        }
        delay(accessibilityManager.calculateRecommendedTimeoutMillis(duration, containsIcons = true,
            containsText = true, containsControls = snackbarData.visuals.actionLabel != null))
        snackbarData.dismiss()
    }
}
