/*
 * Runs apkUpdateCleaner on the IO dispatcher and, when it returns a version, shows a long toast
 * built from the format string.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理更新模块的逻辑
 */
suspend fun updateInstalledToastJob(app: Context, updateInstalledFormat: String) {
    val context = app.applicationContext
    val newVersion = withContext(Dispatchers.IO) {
        apkUpdateCleaner(context)
    }
    // A null result means no toast is shown.
    if (newVersion != null) {
        Toast.makeText(
            app,
            String.format(updateInstalledFormat, newVersion),
            Toast.LENGTH_LONG,
        ).show()
    }
}
