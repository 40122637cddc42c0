package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Startup side effect. Runs only once, starts the background startup jobs, bumps the opening
 * counter and then shows the startup prompts one after another:
 *
 * - the license-required prompt (if the license is not activated),
 * - the Android 11 warning,
 * - the firmware warning (depending on the PS5 / PS4 flags),
 * - the PC app hint or the other app hint, depending on the opening and streaming counters,
 * - finally the update check.
 *
 * Before each prompt it waits until the UI is no longer blocked; after showing a prompt it
 * waits until the prompt's dismiss signal completes.
 */
class StartupPromptCoroutine(
    private val preferenceManager: PreferenceManager,
    private val licenseActivated: Boolean,
    private val ps5Label: String,
    private val ps4Label: String,
    private val combinedPs5Ps4Label: String,
    private val context: Context,
    private val hasStarted: MutableState<Boolean>,
    private val updateInstalledFormat: String,
    private val blockingUiFlow: Flow<Boolean>,
    private val activePrompt: MutableState<PromptKind?>,
    private val dismissSignal: MutableState<CompletableDeferred<Unit>>,
    private val activeFirmwareFormatParameter: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // The flag is checked and set before the first suspension, so a relaunch with the same
        // state returns at once and no prompt repeats.
        if (this.hasStarted.value) return
        this.hasStarted.value = true
        scope.launch { updateInstalledToastJob(context, updateInstalledFormat) }
        scope.launch(Dispatchers.IO) { TakionV20FlagSyncer(preferenceManager).sync() }
        val opens = this.preferenceManager.applicationInfoModel.openedCounter
        val streams = this.preferenceManager.applicationInfoModel.streamingCounter
        // The counter stops at 10000. Otherwise it counts this launch too: 4 stored becomes 5, and
        // 5 is what the hint checks use.
        val openupd = if (opens < 10000) {
            val p = opens + 1
            this.preferenceManager.setOpeningCounter(p)
            p
        } else opens

        if (!licenseActivated) {
            awaitUiUnblocked(blockingUiFlow)
            this.activePrompt.value = PromptKind.LicenseRequired
            // Each prompt needs a fresh deferred, because awaiting one that is already completed
            // would return at once and skip the wait.
            this.dismissSignal.value = CompletableDeferred()
            this.dismissSignal.value.await()
        }
        // Android 11 (API 30) warning, shown until it has been acknowledged.
        val showAndroid11Warning = Build.VERSION.SDK_INT == 30
            && !this.preferenceManager.applicationInfoModel.showedAndroid11Warning()
        if (showAndroid11Warning) {
            awaitUiUnblocked(blockingUiFlow)
            this.activePrompt.value = PromptKind.Android11Warning
            this.dismissSignal.value = CompletableDeferred()
            this.dismissSignal.value.await()
        }
        // The two lookups run one after another, and only "1" counts as available. Both give the
        // combined label, one gives its own label, and none skips the warning.
        val ps5avail = scope.async { Ps5CodeFetcher() }.await() == "1"
        val ps4avail = scope.async { Ps4CodeFetcher() }.await() == "1"
        val firmwareLabel = if (ps5avail || ps4avail) {
            if (ps5avail && ps4avail) {
                combinedPs5Ps4Label
            } else {
                if (ps5avail) ps5Label else ps4Label
            }
        } else null
        if (firmwareLabel != null) {
            // Set before the prompt appears so the warning can read its label.
            this.activeFirmwareFormatParameter.value = firmwareLabel
            awaitUiUnblocked(blockingUiFlow)
            this.activePrompt.value = PromptKind.FirmwareWarning
            this.dismissSignal.value = CompletableDeferred()
            this.dismissSignal.value.await()
        }
        // The PC hint needs at least 5 openings, at least 10 streams and no earlier showing. The
        // other hint needs at least 20 streams, so it only follows an earlier PC hint: 6 openings,
        // 25 streams and the PC hint already shown give the other hint.
        if (openupd < 5 || streams < 10 || this.preferenceManager.applicationInfoModel.showedPCAppHint()) {
            if (openupd >= 5 && streams >= 20 && !this.preferenceManager.applicationInfoModel.showedOtherAppHint()) {
                if (RemotePlayUi.isNotificationValueZero()) {
                    awaitUiUnblocked(blockingUiFlow)
                    this.activePrompt.value = PromptKind.OtherAppHint
                    this.dismissSignal.value = CompletableDeferred()
                    this.dismissSignal.value.await()
                }
            }
        } else if (RemotePlayUi.isNotificationValueZero()) {
            awaitUiUnblocked(blockingUiFlow)
            this.activePrompt.value = PromptKind.PcAppHint
            this.dismissSignal.value = CompletableDeferred()
            this.dismissSignal.value.await()
        }
        // With no releases the sequence ends here. Otherwise the offer waits for the UI to unblock
        // and happens only while no update is under way (SelfUpdater's state is Idle).
        val available = SelfUpdater.runDailyCheck(this.context.applicationContext)
        if (available == null) return
        awaitUiUnblocked(blockingUiFlow)
        if (SelfUpdater.state.value is SelfUpdateState.Idle) {
            SelfUpdater.markAvailable(available)
        }
    }
}

// Waits until the blocking-UI flow reports that nothing (no overlay, no other dialog) covers the screen.
suspend fun awaitUiUnblocked(blockingUiFlow: Flow<Any?>) {
    blockingUiFlow.first { it == false }
}
