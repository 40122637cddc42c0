/*
 * Runs an in-app APK update as a state machine in one MutableStateFlow: beginDownload launches a
 * download job, startDownload launches an install job for the downloaded file, and onInstallResult
 * maps PackageInstaller status codes to the next state. updateJob, checkJob and pendingApkFile are
 * shared by these calls, and beginDownload and reset cancel the running job and HTTP call first. A
 * private preference file holds the last daily check time and a permission-wait flag.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import android.content.Intent
import android.content.pm.PackageInstaller
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Call as HttpCall
import org.tinylog.Logger as Logger2

// Split: what is left of SelfUpdater.2.kt (two lazies and the first isUpdating) stands there.
internal object SelfUpdater {
    private const val PrefsName = "APK_SELF_UPDATE"
    /**
     * Epoch milliseconds of the last check that didn't fail; it is read with 0 as the default, so
     * the first daily check always runs.
     */
    private const val KeyLastDailyCheck = "LAST_DAILY_CHECK"
    /**
     * Removed on every beginDownload and reset, so no attempt starts with an old permission wait
     * still recorded.
     */
    private const val KeyWaitForUnknownSource = "AWAITING_PERMISSION"
    var updateJob: Job? = null
    /**
     * The downloaded APK that startDownload installs; beginDownload clears it so a file from an
     * earlier release isn't installed.
     */
    var pendingApkFile: File? = null
    @JvmField
    var started = false
    @Volatile
    var checkJob: HttpCall? = null
    /**
     * Captures a version of two to four dot-separated numbers: a name with v1.4.2 before .apk
     * yields group 1 = 1.4.2.
     */
    val apkNamePattern = "PXPlay_Android_v(\\d+(?:\\.\\d+){1,3})\\.apk".toRegex()
    @JvmField
    val state = MutableStateFlow<SelfUpdateState>(SelfUpdateState.Idle)
    @JvmField
    val uiState: StateFlow<SelfUpdateState> = state.asStateFlow()
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    // Whether the updater has something under way or to show (the main screen's canUpdate keeps its overlay up).
    val isUpdating: StateFlow<Boolean> =
        state.map { it !is SelfUpdateState.Idle }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * state is checked only after the IO load, since it may have left Idle meanwhile; a null
     * release starts nothing.
     */
    suspend fun updateIfIdle(context: Context) {
        val update = withContext(Dispatchers.IO) {
            pendingUpdateLoader(context)
        } ?: return
        if (state.value !is SelfUpdateState.Idle) return
        beginDownload(context, update)
    }

    fun getPrefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PrefsName, Context.MODE_PRIVATE)

    // The check the help sheet's "check for updates" runs (ElapsedWaitJob calls it on the IO dispatcher).
    suspend fun checkForUpdate(): UpdateCheckResult = coroutineScope { UpdateChecker().invoke(this) }

    suspend fun runDailyCheck(context: Context): ApkRelease? {
        val prefs = getPrefs(context)
        val now = System.currentTimeMillis()
        val last = prefs.getLong(KeyLastDailyCheck, 0L)
        // With last = 1,000,000 and now = 4,600,000, one hour has passed, so null is returned; a
        // last time in the future counts as stale.
        if (now >= last && now - last < TimeUnit.HOURS.toMillis(24)) return null
        val result = withContext(Dispatchers.IO) { UpdateChecker().invoke(this) }
        // Only a non-failed check is recorded, so a failure is retried on the next call.
        if (result != UpdateCheckFailed) {
            prefs.edit().putLong(KeyLastDailyCheck, now).apply()
        }
        return (result as? UpdateAvailable)?.update
    }

    fun markAvailable(update: ApkRelease) {
        val value = state.value
        // Only a running download or a Success keeps its state; every other state, Failure
        // included, becomes UpdateAvailable.
        if (value is DownloadingState || value is SelfUpdateState.Success) return
        state.value = SelfUpdateState.UpdateAvailable(update)
    }

    @JvmStatic
    fun beginDownload(context: Context, update: ApkRelease) {
        val appContext = context.applicationContext
        if (InstallVersionCheck.currentStream() != null) {
            // No update is started while a stream is running.
            state.value = SelfUpdateState.Failure(update, DownloadState.STREAM_RUNNING)
            return
        }
        getPrefs(appContext).edit().remove(KeyWaitForUnknownSource).apply()

        // The old job, HTTP call and file are dropped before the new state is set, so one download
        // is tracked, and the UI shows 0 of sizeBytes at once.
        updateJob?.cancel()
        updateJob = null
        checkJob?.cancel()
        pendingApkFile = null
        state.value = DownloadingState(update, 0, update.sizeBytes)
        updateJob = scope.launch {
            OnDownload(
                context = appContext,
                update = update,
            ).invoke(this)
        }
    }

    @JvmStatic
    fun startDownload(context: Context, update: ApkRelease) {
        val file = pendingApkFile
        // A missing or non-regular file fails with INVALID_FILE before the stream check; neither
        // failure launches a job.
        if (file == null || !file.isFile) {
            state.value = SelfUpdateState.Failure(update, DownloadState.INVALID_FILE)
            return
        }
        if (InstallVersionCheck.currentStream() != null) {
            state.value = SelfUpdateState.Failure(update, DownloadState.STREAM_RUNNING)
            return
        }
        state.value = SelfUpdateState.Installing(update)
        updateJob = scope.launch {
            InstallVersionCheck(context, update, file).run()
        }
    }

    fun onInstallResult(status: Int, confirmation: Intent?, message: String?) {
        val value = state.value
        // The release comes from Installing or AwaitingConfirmation; any other state logs a
        // warning and leaves state unchanged.
        val update =
            when (value) {
                is SelfUpdateState.Installing -> value.release
                is AwaitingConfirmation -> value.release
                else -> null
            } ?: run {
                Logger2.warn("Installer status {} without an update under way", status)
                return
            }
        state.value =
            when (status) {
                // The user must confirm: the intent is kept in state for the UI, and without one
                // this counts as an install failure.
                PackageInstaller.STATUS_PENDING_USER_ACTION ->
                    confirmation
                        ?.let { AwaitingConfirmation(update, it) }
                        ?: SelfUpdateState.Failure(update, DownloadState.INSTALL)

                // A success and a user abort both end in Idle, which turns isUpdating false.
                PackageInstaller.STATUS_SUCCESS,
                PackageInstaller.STATUS_FAILURE_ABORTED,
                    -> SelfUpdateState.Idle

                PackageInstaller.STATUS_FAILURE_INCOMPATIBLE,
                    -> SelfUpdateState.Failure(update, DownloadState.INCOMPATIBLE)

                PackageInstaller.STATUS_FAILURE_STORAGE,
                    -> SelfUpdateState.Failure(update, DownloadState.NOT_ENOUGH_STORAGE)

                else -> {
                    // Other codes are logged with the installer's message and shown as a generic
                    // INSTALL failure.
                    Logger2.error("The update was not installed: status {}, {}", status, message)
                    SelfUpdateState.Failure(update, DownloadState.INSTALL)
                }
            }
    }

    @JvmStatic
    fun openUpdatePage(context: Context, update: ApkRelease?) {
        // A positive size opens the direct APK URL, a size of 0 opens the release page, and no
        // release or no page opens a fixed latest-release page.
        val url =
            if (update != null && update.sizeBytes > 0) update.downloadUrl
            else update?.releasePageUrl ?: "https://github.com/example-owner/example-repo/releases/latest"
        BrowserLauncher(context).openUrl(url)
        reset(context)
    }

    @JvmStatic
    fun reset(context: Context) {
        // Cancels the job and HTTP call and returns to Idle; pendingApkFile is left as it is.
        updateJob?.cancel()
        updateJob = null
        checkJob?.cancel()
        state.value = SelfUpdateState.Idle
        getPrefs(context).edit().remove(KeyWaitForUnknownSource).apply()
    }
}
