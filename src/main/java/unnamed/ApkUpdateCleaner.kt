/*
 * When the self-updater is idle, deletes stale downloaded APKs from the cache and consumes the
 * recorded installing version. It returns that version only if it is not newer than 9.0.0, and
 * otherwise returns null.
 */
package unnamed

import android.content.Context

import java.io.File

fun apkUpdateCleaner(context: Context): String? {
    if (SelfUpdater.state.value is SelfUpdateState.Idle) {
        val apkDir = File(context.cacheDir, "apk_update")
        val files = apkDir.listFiles()
        if (files != null) {
            for (file in files) {
                val foundVersion = SelfUpdater.apkNamePattern.matchEntire(file.name)?.groupValues?.get(1)
                // A file goes if its name fails the pattern or its captured version is not newer
                // than 9.0.0.
                if (foundVersion == null || !ReleaseParser.isNewerVersion(foundVersion, "9.0.0")) {
                    file.delete()
                }
            }
        }
        val prefs = SelfUpdater.getPrefs(context)
        val installing = prefs.getString("INSTALLING_VERSION", null)
        if (installing != null) {
            val editor = prefs.edit()
            // The key is removed before the version check, so each stored value is reported at
            // most once.
            editor.remove("INSTALLING_VERSION")
            editor.apply()
            if (!ReleaseParser.isNewerVersion(installing, "9.0.0")) {
                return installing
            }
        }
    }
    return null
}
