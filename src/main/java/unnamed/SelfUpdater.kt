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

// Split (A.2 convention): the update state, the check and the daily check stand here; the download and install
// (with what they need) stand in src/pending/java/unnamed/SelfUpdater.2.kt.
internal object SelfUpdater {
    private const val PrefsName = "APK_SELF_UPDATE"
    private const val KeyLastDailyCheck = "LAST_DAILY_CHECK"
    val apkNamePattern = "PXPlay_Android_v(\\d+(?:\\.\\d+){1,3})\\.apk".toRegex()
    val state = MutableStateFlow<SelfUpdateState>(SelfUpdateState.Idle)
    val uiState: StateFlow<SelfUpdateState> = state.asStateFlow()
    /**
     * SupervisorJob keeps one failed job from cancelling the scope; Main.immediate runs launches
     * at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    // Whether the updater has something under way or to show (the main screen's canUpdate keeps its overlay up).
    val isUpdating: StateFlow<Boolean> =
        state.map { it !is SelfUpdateState.Idle }.stateIn(scope, SharingStarted.Eagerly, false)

    fun getPrefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PrefsName, Context.MODE_PRIVATE)

    // The check the help sheet's "check for updates" runs (ElapsedWaitJob calls it on the IO dispatcher).
    suspend fun checkForUpdate(): UpdateCheckResult = coroutineScope { UpdateChecker().invoke(this) }

    suspend fun runDailyCheck(context: Context): ApkRelease? {
        val prefs = getPrefs(context)
        val now = System.currentTimeMillis()
        val last = prefs.getLong(KeyLastDailyCheck, 0L)
        // Skips if the last check was under 24 hours ago; if the clock went back (now before
        // last), the check runs anyway.
        if (now >= last && now - last < TimeUnit.HOURS.toMillis(24)) return null
        val result = withContext(Dispatchers.IO) { UpdateChecker().invoke(this) }
        if (result != UpdateCheckFailed) {
            prefs.edit().putLong(KeyLastDailyCheck, now).apply()
        }
        // Only an Available result yields a release; every other result returns null.
        return (result as? UpdateAvailable)?.update
    }

    fun markAvailable(update: ApkRelease) {
        val value = state.value
        // A download in progress or a finished one is never replaced by the available notice.
        if (value is DownloadingState || value is SelfUpdateState.Success) return
        state.value = SelfUpdateState.UpdateAvailable(update)
    }
}
