package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as yb3
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun updateCheckDialogCoroutine(
    infoSheetViewModel: DispatchOwner,
    context: Context,
    updateCheckFailedText: String,
    dialogState: yb3<*>,
    showTvLogQrOverlay: yb3<Boolean>,
    updateCheckLoadingVisible: yb3<Boolean>,
) {
    // messageFlow values go to UpdateCheckCollector. It holds the text, dialog, overlay and
    // loading states it updates.
    infoSheetViewModel.messages.collect(
        UpdateCheckCollector(
            context,
            updateCheckFailedText,
            dialogState,
            showTvLogQrOverlay,
            updateCheckLoadingVisible,
        )
    )
}

// The main screen's LaunchedEffect(Unit) block: collects the owner's messages for as long as the screen stands (the
// last argument is the compiled lambda's completion, always null from the screen).
class UpdateCheckDialogCoroutine(
    private val infoSheetViewModel: DispatchOwner,
    private val context: Context,
    private val updateCheckFailedText: String,
    private val dialogState: MutableState<*>,
    private val showTvLogQrOverlay: MutableState<Boolean>,
    private val updateCheckLoadingVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateCheckDialogCoroutine(infoSheetViewModel, context, updateCheckFailedText, dialogState, showTvLogQrOverlay,
            updateCheckLoadingVisible)
    }
}

// What the update check (ElapsedWaitJob) sends on DispatchOwner's messages; the log share on a TV sends ShowTvLogQr.
object ShowChecking

object ShowUpdateAvailable

object ShowNoUpdate

class ShowCheckError

// Shows the messages on the main screen: the checking indicator while a check runs, the "up to date" result dialog,
// the failure text, the TV log QR overlay, and the info sheet's EULA and licences dialogs. An available update shows through SelfUpdater's state.
class UpdateCheckCollector(
    private val context: Context,
    private val updateCheckFailedText: String,
    private val dialogState: MutableState<*>,
    private val showTvLogQrOverlay: MutableState<Boolean>,
    private val updateCheckLoadingVisible: MutableState<Boolean>,
) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    private fun dialog() = dialogState as MutableState<DashboardDialogState>

    override suspend fun emit(value: Any) {
        when (value) {
            ShowChecking -> updateCheckLoadingVisible.value = true
            ShowUpdateAvailable -> updateCheckLoadingVisible.value = false
            ShowNoUpdate -> {
                updateCheckLoadingVisible.value = false
                @Suppress("UNCHECKED_CAST")
                val dialog = dialogState as MutableState<DashboardDialogState>
                // 8191: every field kept but the update check result.
                dialog.value = DashboardDialogState.copy(dialog.value, false, false, null, null, null, null, null, null,
                    false, false, false, false, null, UpdateCheckResultDialogState(true), 8191)
            }
            is ShowCheckError -> {
                updateCheckLoadingVisible.value = false
                Toast.makeText(context, updateCheckFailedText, Toast.LENGTH_SHORT).show()
            }
            ShowTvLogQr -> showTvLogQrOverlay.value = true
            // 12287: every field kept but the EULA's body; 14335: every field kept but the licences flag.
            is ShowEula -> dialog().value = DashboardDialogState.copy(dialog().value, false, false, null, null, null,
                null, null, null, false, false, false, false, value.body, null, 12287)
            ShowLicenses -> dialog().value = DashboardDialogState.copy(dialog().value, false, false, null, null, null,
                null, null, null, false, false, false, true, null, null, 14335)
        }
    }
}
