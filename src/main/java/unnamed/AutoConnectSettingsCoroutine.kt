/*
 * Loads the saved auto-connect-on-launch settings into two Compose states: the switch is on only
 * when the stored console id equals this console's id.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.bellarex.psplay.preference.PreferenceManager

suspend fun syncAutoConnectSettings(
    preferenceManager: PreferenceManager,
    console: RegisteredConsole,
    autoConnectEnabled: MutableState<Boolean>,
    autoConnectModeSelection: MutableState<AutoConnectMode>,
) {
    val storedConsoleId = preferenceManager.run { autoConnectOnLaunchConsoleId }
    autoConnectEnabled.value = storedConsoleId == console.id

    // Falls back to LOCAL whenever fromRaw returns null for the stored raw mode.
    autoConnectModeSelection.value =
        AutoConnectMode.fromRaw(preferenceManager.run { autoConnectOnLaunchModeRaw }) ?: AutoConnectMode.LOCAL
}
