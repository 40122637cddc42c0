package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.bellarex.remoteplay.registration.PSRegistrationModel

/**
 * Selects the default console for the widget config screen.
 *
 * Behavior:
 *  - If [savedWidgetConfig] is present and its accountId matches [selectedAccount],
 *    try to find the console in [consolesForAccount] matching
 *    `savedWidgetConfig.stableConsoleId`.
 *  - Fall back to the first console in [consolesForAccount].
 *  - Write the result into [selectedConsole].
 */
internal fun selectDefaultConsole(
    savedWidgetConfig: SavedConfig?,
    selectedAccount: MutableState<Long?>,
    consolesForAccount: MutableState<List<PSRegistrationModel>>,
    selectedConsole: MutableState<PSRegistrationModel?>,
) {
    val defaultConsole = savedWidgetConfig?.let { savedIt ->
        val aid: Long? = selectedAccount.value
        // The saved console is used only when its account equals the selected one; a null
        // selection never matches.
        if (aid != null && savedIt.accountId == aid) {
            // A null result here also falls back to the first console.
            findRegistrationModel(
                savedIt.stableConsoleId,
                consolesForAccount.value,
            )
        } else null
    } ?: consolesForAccount.value.firstOrNull()

    // Null when the account has no consoles.
    selectedConsole.value = defaultConsole
}

/** The LaunchedEffect block of the widget settings screen (ConsoleWidgetLambda) that runs [selectDefaultConsole]. */
class DefaultConsoleSelector(
    private val savedWidgetConfig: SavedConfig?,
    private val selectedAccount: MutableState<Long?>,
    private val consolesForAccount: MutableState<List<PSRegistrationModel>>,
    private val selectedConsole: MutableState<PSRegistrationModel?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        selectDefaultConsole(savedWidgetConfig, selectedAccount, consolesForAccount, selectedConsole)
}
