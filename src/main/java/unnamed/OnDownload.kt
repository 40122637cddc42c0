package unnamed

import android.content.Context
import android.os.Build
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The download SelfUpdater.beginDownload starts: the APK through downloadApk, then the install, or, while the app
 * may not install packages, the wait for that permission (NeedsInstallPermission, the release kept in the
 * preferences for pendingUpdateLoader).
 */
class OnDownload(private val context: Context, private val update: ApkRelease) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = withContext(Dispatchers.IO) { downloadApk(context, update) } ?: return
        SelfUpdater.pendingApkFile = file
        SelfUpdater.state.value = SelfUpdateState.Success(update)
        if (Build.VERSION.SDK_INT >= 26 && !context.packageManager.canRequestPackageInstalls()) {
            val json = JsonObject()
            json.addProperty("since", System.currentTimeMillis())
            json.addProperty("versionName", update.versionName)
            json.addProperty("downloadUrl", update.downloadUrl)
            json.addProperty("releasePageUrl", update.releasePageUrl)
            json.addProperty("sizeBytes", update.sizeBytes)
            json.addProperty("sha256", update.sha256)
            SelfUpdater.getPrefs(context).edit().putString("AWAITING_PERMISSION", json.toString()).apply()
            SelfUpdater.state.value = NeedsInstallPermission(update, false)
            return
        }
        SelfUpdater.startDownload(context, update)
    }
}
