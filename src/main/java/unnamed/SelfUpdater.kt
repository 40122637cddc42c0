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

// Split (A.2 convention): the update state and the check stand here; the download, install and daily check
// (with what they need) stand in src/pending/java/unnamed/SelfUpdater.2.kt.
internal object SelfUpdater {
    private const val PrefsName = "APK_SELF_UPDATE"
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

    fun markAvailable(update: ApkRelease) {
        val value = state.value
        // A download in progress or a finished one is never replaced by the available notice.
        if (value is DownloadingState || value is SelfUpdateState.Success) return
        state.value = SelfUpdateState.UpdateAvailable(update)
    }
}
