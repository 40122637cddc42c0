package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The info sheet's two legal entries (HelpActionLambda 4/12 and 6/14), launched in the owner's scope like the update
// check: they ask the main screen, through DispatchOwner.messages, for the dialogs whose state DashboardDialogState
// holds and nothing else sets (the EULA's body, the open-source licences). The last argument is the compiled lambda's
// completion, always null there.

/** The EULA dialog with its text (UpdateCheckCollector sets DashboardDialogState.eulaDialogBody). */
class ShowEula(val body: String)

/** The open-source licences dialog (DashboardDialogState.showOpenSourceLicensesDialog). */
object ShowLicenses

// Reads the EULA (EulaTextLoader2: the raw text, else the string) off the main thread, then shows it.
class LoadFaqCoroutine(
    private val viewModel: DispatchOwner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = withContext(Dispatchers.IO) { EulaTextLoader2(viewModel.getApplication()).load() }
        viewModel._messages.send(ShowEula(body))
    }
}

class ReloadCoroutine(
    private val viewModel: DispatchOwner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._messages.send(ShowLicenses)
    }
}
