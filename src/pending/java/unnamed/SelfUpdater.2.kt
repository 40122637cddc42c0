package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInstaller
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object SelfUpdater {
    private const val PrefsName = "APK_SELF_UPDATE"
    private const val KeyWaitForUnknownSource = "AWAITING_PERMISSION"
    var updateJob: Job? = null
    var pendingApkFile: File? = null
    var started = false
    @Volatile
    var checkJob: HttpCall? = null
    /**
     * SupervisorJob keeps one failed job from cancelling the scope; Main.immediate runs launches
     * at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val state = MutableStateFlow<SelfUpdateState>(SelfUpdateState.Idle)
    val uiState: StateFlow<SelfUpdateState> = state.asStateFlow()
    val isUpdating: StateFlow<Boolean> =
        MappedStateFlow(state, 3).stateIn(scope, SharingStarted.Eagerly, false)
    val lazyVariant3 = lazy(VariantProvider(3))
    val lazyVariant4 = lazy(VariantProvider(4))

    suspend fun updateIfIdle(context: Context) {
        val update = withContext(Dispatchers.IO) {
            PendingUpdateLoader(context).invoke(this)
        } ?: return
        // The state is checked only after the load finishes, because it may have changed while
        // loading ran on the IO dispatcher.
        if (state.value !is SelfUpdateState.Idle) return
        beginDownload(context, update)
    }
    
    fun getPrefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PrefsName, Context.MODE_PRIVATE)

    fun beginDownload(context: Context, update: ApkRelease) {
        val appContext = context.applicationContext
        if (InstallVersionCheck.currentStream() != null) {
            // No update is started while a stream is running.
            state.value = SelfUpdateState.Failure(update, DownloadState.STREAM_RUNNING)
            return
        }
        // A new download clears any stored wait for the unknown-sources permission.
        getPrefs(appContext).edit().remove(KeyWaitForUnknownSource).apply()

        // Any earlier download or check is cancelled and the old file dropped, so a stale APK is
        // never installed.
        updateJob?.cancel()
        updateJob = null
        checkJob?.cancel()
        pendingApkFile = null
        // Progress starts at zero of the release's declared size.
        state.value = DownloadingState(update, 0, update.sizeBytes)
        updateJob = scope.launch {
            OnDownload(
                context = appContext,
                update = update,
            ).invoke(this)
        }
    }

    fun startDownload(context: Context, update: ApkRelease) {
        val file = pendingApkFile
        // Install needs the downloaded file to still exist as a regular file.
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
            ApkInstaller(context, update, file).invoke(this)
        }
    }

    fun markAvailable(update: ApkRelease) {
        val value = state.value
        // A download in progress or a finished one is never replaced by the available notice.
        if (value is DownloadingState || value is SelfUpdateState.Success) return
        state.value = SelfUpdateState.UpdateAvailable(update)
    }

    /**
     * Results apply only while installing or awaiting confirmation; any other state logs and
     * ignores them.
     */
    fun onInstallResult(status: Int, confirmation: Intent?, message: String?) {
        val value = state.value
        val update =
            when (value) {
                is SelfUpdateState.Installing -> value.release
                is SelfUpdateState.AwaitingConfirmation -> value.release
                else -> null
            } ?: run {
                Logger2.warn("Installer status {} without an update under way", status)
                return
            }
        state.value =
            when (status) {
                // Without a confirmation intent the user cannot act, so this counts as an install
                // failure.
                PackageInstaller.STATUS_PENDING_USER_ACTION ->
                    confirmation
                        ?.let { SelfUpdateState.AwaitingConfirmation(update, it) }
                        ?: SelfUpdateState.Failure(update, DownloadState.INSTALL)

                // Success and a user abort both return to Idle with no error shown.
                PackageInstaller.STATUS_SUCCESS,
                PackageInstaller.STATUS_FAILURE_ABORTED,
                    -> SelfUpdateState.Idle

                PackageInstaller.STATUS_FAILURE_INCOMPATIBLE,
                    -> SelfUpdateState.Failure(update, DownloadState.INCOMPATIBLE)

                PackageInstaller.STATUS_FAILURE_STORAGE,
                    -> SelfUpdateState.Failure(update, DownloadState.NOT_ENOUGH_STORAGE)

                else -> {
                    Logger2.error("The update was not installed: status {}, {}", status, message)
                    SelfUpdateState.Failure(update, DownloadState.INSTALL)
                }
            }
    }

    fun openUpdatePage(context: Context, update: ApkRelease?) {
        // The direct file link is used only when a positive size is known; otherwise the release
        // page, then the latest-release page.
        val url =
            if (update != null && update.sizeBytes > 0) update.downloadUrl
            else update?.releasePageUrl ?: "https://github.com/example-owner/example-repo/releases/latest"
        BrowserLauncher(context).openUrl(url)
        reset(context)
    }

    fun reset(context: Context) {
        updateJob?.cancel()
        updateJob = null
        checkJob?.cancel()
        state.value = SelfUpdateState.Idle
        getPrefs(context).edit().remove(KeyWaitForUnknownSource).apply()
    }
}
