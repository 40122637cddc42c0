package unnamed

import android.content.Context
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
