package unnamed

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.withContext

import java.io.File

class InstallVersionCheck(
    private val context: Context,
    private val release: ApkRelease,
    private val apk: File
) {
    suspend fun run() {
        val prefs = PreferenceHelper.preferences(context)

        // Marks the version as installing before the check runs and drops any pending permission
        // flag.
        prefs.edit {
            putString("INSTALLING_VERSION", release.versionName)
            remove("AWAITING_PERMISSION")
        }

        val success = withContext(BackgroundDispatcher) { InstallCheckBlock(context, apk).run() }

        if (!success) {
            prefs.edit { remove("INSTALLING_VERSION") }
            // Only an Installing state is replaced, so other states set meanwhile are kept.
            if (PreferenceHelper.installState.value is Installing) {
                PreferenceHelper.installState.value =
                    InstallingState(
                        release = release,
                        downloadState = DownloadState.INSTALL
                    )
            }
        }
    }
}
