package unnamed

import androidx.compose.material3.SnackbarData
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
        // Waits until the coroutine is cancelled.
        delay(Long.MAX_VALUE)
        // Reached only if the delay runs to completion, which is effectively never.
        snackbarData.dismiss()
    }
}
