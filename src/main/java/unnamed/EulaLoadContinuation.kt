package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import psplay.grill.com.R

/**
 * Reads the EULA text from the raw resources, falling back to [eulaLabel] if that fails.
 */
suspend fun EulaLoadContinuation(appContext: Context, eulaLabel: String): String {
    // Any failure, such as a missing resource or read error, yields eulaLabel.
    return kotlin.runCatching {
        appContext.resources.openRawResource(R.raw.eula).use { input ->
            input.readBytes().toString(Charsets.UTF_8)
        }
    }.getOrElse { eulaLabel }
}

/**
 * The splash's EULA load (SplashScreenKt's LaunchedEffect keyed on the context and the bundled label): fills
 * [eulaOnline] with the text read by [EulaLoadContinuation].
 */
class EulaLoadEffect(
    private val appContext: Context,
    private val eulaLabel: String,
    private val eulaOnline: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eulaOnline.value = EulaLoadContinuation(appContext, eulaLabel)
    }
}
