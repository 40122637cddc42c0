/*
 * Records the release's version as installing in the self-updater preferences, then runs an
 * install check on the IO dispatcher. On failure it clears that record and moves the updater to an
 * install Failure only if the updater is still Installing. The companion keeps the open stream
 * screen in a volatile static field.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bellarex.psplay.RemoteActivity

import java.io.File

class InstallVersionCheck(
    private val context: Context,
    private val release: ApkRelease,
    private val apk: File
) {
    suspend fun run() {
        val prefs = SelfUpdater.getPrefs(context)

        // The version is written before the check runs, and the permission flag is removed in the
        // same edit.
        prefs.edit {
            putString("INSTALLING_VERSION", release.versionName)
            remove("AWAITING_PERMISSION")
        }

        val success = withContext(Dispatchers.IO) { InstallCheckBlock(context, apk).run() }

        if (!success) {
            prefs.edit { remove("INSTALLING_VERSION") }
            // A state that has already moved away from Installing is left alone.
            if (SelfUpdater.state.value is SelfUpdateState.Installing) {
                SelfUpdater.state.value =
                    SelfUpdateState.Failure(
                        release = release,
                        error = DownloadState.INSTALL
                    )
            }
        }
    }

    companion object {
        // The stream screen while one is open (RemoteActivity sets and clears it).
        @Volatile
        @JvmStatic
        var stream: RemoteActivity? = null

        /** The stream under way, or null when none is open. */
        fun currentStream(): RemoteActivity? = stream
    }
}
