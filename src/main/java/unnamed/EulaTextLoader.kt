package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import psplay.grill.com.R

/**
 * Reads `R.raw.eula` from the app's resources and swallows any failure. The text of a
 * non-empty resource replaces [eulaTextRes]; the result is written to [eulaBody] on the
 * main dispatcher, after which [showEulaDialog] is set to show the dialog.
 */
internal suspend fun loadEulaText(
    eulaTextRes: String,
    appContext: Context,
    eulaBody: MutableState<String>,
    showEulaDialog: MutableState<Boolean>,
) {
    // Starts as the string resource text, so a failed or empty read still leaves something to
    // show.
    var assetBody = eulaTextRes
    try {
        appContext.resources.openRawResource(R.raw.eula).use { stream ->
            val bytes = stream.readBytes()
            // An empty raw resource keeps the fallback instead of showing a blank dialog.
            if (bytes.isNotEmpty()) assetBody = String(bytes, Charsets.UTF_8)
        }
    } catch (e: Exception) {
        // Resource missing or unreadable -> keep the string resource text.
    }
    // The body is written before the flag, so the dialog opens with the loaded text.
    withContext(Dispatchers.Main) {
        eulaBody.value = assetBody
        showEulaDialog.value = true
    }
}
