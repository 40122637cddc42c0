@file:JvmName("ConsoleSettingsBridges")

package unnamed

import android.content.Context
import android.view.KeyEvent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.bellarex.psplay.enumeration.Bitrate
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.remoteplay.registration.PSRegistrationModel
import kotlinx.coroutines.CoroutineScope
import psplay.grill.com.R

// The registered console's settings screen (ConsoleSettingsScreenKt, its column ConsoleSettingsScreen) and the pieces
// it calls that are not in the first commit, written from their call sites: the screen's panel and dialog host, the
// TV rows (the first commit's TvRowsKt waits in src/pending), its text fields, the stream-settings pane beside the
// column (SettingsDialogsContent), the remove confirmation, and the small lambdas the screen remembers.

/** FloatingPanel.Panel(0f, content): the column's rows without Material's 48 dp minimum touch size (a TV screen). */
@Composable
fun panel(minimumSize: Float, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides minimumSize.dp) { content() }
}

/** SettingsDialogsContentKt.DialogHost: the pane beside the thumbnail panel, filling the rest of the row. */
@Composable
fun dialogHost(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxHeight().fillMaxWidth()) { content() }
}

/** A TV toggle row (TvRowsKt.TvToggleRow): title, summary, a switch; the whole row toggles. */
@Composable
fun toggleRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, summary: String?,
    focusRequester: FocusRequester?) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = summary?.let { { Text(it) } },
        trailingContent = { Switch(checked, onCheckedChange = null) },
        modifier = modifier.then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .toggleable(checked) { onCheckedChange(it) },
    )
}

/** A TV value row (TvRowsKt.TvValueRow): title, the current value, summary; a click opens its choice. */
@Composable
fun valueRow(title: String, value: String, modifier: Modifier, summary: String?, focusRequester: FocusRequester?,
    onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = summary?.let { { Text(it) } },
        trailingContent = { Text(value) },
        modifier = modifier.then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .clickable(onClick = onClick),
    )
}

/** The name (isPin false) or login PIN (digits, hidden) field inside FieldElement.ActionButton's frame. */
@Composable
fun settingsTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, isPin: Boolean, shape: Shape) {
    OutlinedTextField(
        value, onValueChange, modifier.fillMaxWidth(), singleLine = true, shape = shape,
        label = { Text(stringResource(if (isPin) R.string.console_login_pin_label else R.string.consoleNameLabel)) },
        visualTransformation = if (isPin) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = if (isPin) KeyboardOptions(keyboardType = KeyboardType.NumberPassword) else KeyboardOptions.Default,
    )
}


/** The remove button's label (the first commit's static content lambda is missing). */
val removeLabelContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.console_settings_remove)) }

/** ConfirmDialog: asks before the console [name] is removed; Remove runs [onConfirm], Cancel [onDismiss]. */
@Composable
fun confirmRemove(visible: Boolean, name: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.console_settings_remove)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = { Text(stringResource(R.string.console_settings_remove_confirm, name)) },
    )
}

/** The screen's backdrop colour and the thumbnail's top and bottom shades (ThumbnailOverlays, AppColors). */
object ThumbnailOverlays {
    @JvmField val TOP_GRADIENT: Brush = Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.55f), Color.Transparent))
    @JvmField val BOTTOM_GRADIENT: Brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f)))
    @JvmField val BACKGROUND: Long = Color(0xFF0B0E14).value.toLong()
}

/** The auto-connect state's loader (the code's AutoConnectSettingsLoader): the first commit's syncAutoConnectSettings. */
fun autoConnectLoader(preferenceManager: PreferenceManager, console: RegisteredConsole,
    enabled: MutableState<Boolean>, mode: MutableState<AutoConnectMode>): suspend CoroutineScope.() -> Unit =
    { syncAutoConnectSettings(preferenceManager, console, enabled, mode) }

/** ScrollRequester: the screen's first focus goes to the pane's holder once per console. */
fun initialFocus(requester: FocusRequester): suspend CoroutineScope.() -> Unit = { requester.requestFocus() }

/** KeyEventLambda 0 on the screen's root: Back while a field is being typed into ends the typing first. */
class KeyEventLambda(private val editor: TextEntryState, private val kind: Int) : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {
    override fun invoke(event: androidx.compose.ui.input.key.KeyEvent): Boolean =
        event.key == Key.Back && event.type == KeyEventType.KeyUp && editor.stopEditing()
}

/** SettingsDialogLambda / BooleanToggleLambda: a dialog's close (the dialog key back to null, or the flag off). */
class DialogClose(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 28) false else null
    }
}

/**
 * OpenConsoleLambda 1, the confirmation's Remove: the console's registration, its own settings and its auto-connect
 * are forgotten, then the screen closes (the console list no longer has it).
 */
class RemoveConsole(private val console: RegisteredConsole, private val preferences: PreferenceManager,
    private val onBack: () -> Unit, private val confirmShown: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        confirmShown.value = false
        val registration: PSRegistrationModel? = ButtonKt.findRemotePlayRegistration(preferences, console.id)
        if (registration != null) {
            val mac = ButtonKt.normalizeMac(registration.mac ?: "")
            preferences.replaceRemotePlayRegistrations(preferences.loadRemotePlayProfilePreferences().filter {
                it.accountId != registration.accountId || ButtonKt.normalizeMac(it.mac ?: "") != mac
            })
        }
        preferences.removeConsoleSettingsOverride(console.id)
        preferences.clearAutoConnectOnLaunchIfMatches(console.id)
        onBack()
    }
}

/** The console's login PIN, kept per console id in the app's private preferences (PinStorage). */
object PinStorage {
    private const val FILE = "console_login_pins"

    @JvmStatic
    fun loadPin(context: Context, consoleId: String): String? =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(consoleId, null)

    @JvmStatic
    fun savePin(context: Context, consoleId: String, pin: String) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(consoleId, pin).apply()
    }
}

/** ContentLambda 9's field change: the PIN keeps its first four digits (ButtonKt.extractPinDigits) and is kept. */
class PinChange(private val context: Context, private val console: RegisteredConsole,
    private val state: MutableState<ConsoleSettingsState>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        val pin = ButtonKt.extractPinDigits(text)
        state.value = ConsoleSettingsState.copy(state.value, null, false, false, null, null, null, pin, 63)
        PinStorage.savePin(context, console.id, pin)
    }
}

/**
 * SettingsDialogsContent: the pane beside the column, with the console's own stream settings: which of them are
 * shown (this network / over the internet, StatusBadge), then the first commit's SettingsScreen [rows] (resolution,
 * frame rate, bitrate, manual bitrate, super resolution and its sharpening, the audio buffer; a row opens its choice
 * dialog by its key in the dialog state); the rows are off while the console follows the global settings.
 */
@Composable
fun streamSettingsPane(scroll: ScrollState, settingsState: MutableState<ConsoleSettingsState>, targetFocus: FocusRequester,
    rows: SettingsScreen) {
    val settings = settingsState.value
    val enabled = settings.overrideGlobalSettings
    Column(Modifier.fillMaxHeight().verticalScroll(scroll).padding(horizontal = 32.dp, vertical = 36.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for (target in StreamTarget.values()) {
                val label = stringResource(if (target == StreamTarget.Local) R.string.console_settings_target_local
                    else R.string.console_settings_target_remote)
                val onClick = { settingsState.value = ConsoleSettingsState.copy(settingsState.value, null, false, false, target, null, null, null, 119) }
                ConsoleSettingsScreenKt.StatusBadge(label, settings.selectedTarget == target, onClick,
                    if (target == StreamTarget.Local) Modifier.focusRequester(targetFocus) else Modifier, currentComposer, 0)
            }
        }
        if (enabled) rows.invoke(this, currentComposer, 0)
    }
}

/** StatusBadge's label content (the code's LabelLambda 17). */
fun badgeLabel(label: String): @Composable RowScope.() -> Unit = { Text(label) }
