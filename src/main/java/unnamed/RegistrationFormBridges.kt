@file:JvmName("RegistrationFormBridges")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

// The TV registration form's (AccountIds.pinAndAdvancedSection) Compose calls Java cannot name (mangled), and the
// advanced card's content (e23 in the first commit, whose body it does not have: written from its captures).

/** A form field's text field (RegistrationFieldContent): its value, its error under it, the number keyboard for the PIN. */
@Composable
fun registrationField(value: String, error: String?, fieldFocus: FocusRequester, number: Boolean, onChange: (String) -> Unit) {
    OutlinedTextField(
        value, onChange, Modifier.fillMaxWidth().focusRequester(fieldFocus), singleLine = true, isError = error != null,
        supportingText = if (error == null) null else {
            { Text(error) }
        },
        keyboardOptions = KeyboardOptions(keyboardType = if (number) KeyboardType.Number else KeyboardType.Text)
    )
}

@Composable
fun switchControl(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, source: MutableInteractionSource) {
    Switch(checked, onCheckedChange, modifier, interactionSource = source)
}

@Composable
fun radio(selected: Boolean, onClick: () -> Unit) {
    RadioButton(selected, onClick)
}

/** Modifier.onKeyEvent with the platform key event (the compose KeyEvent is an inline class). */
fun onNativeKey(modifier: Modifier, onKey: (android.view.KeyEvent) -> Boolean): Modifier =
    modifier.onKeyEvent { onKey(it.nativeKeyEvent) }

/**
 * The advanced card (AccountIds.advancedCredentialFields): how the account is named (PSN login, user name, account id)
 * and, for the user name or the account id, its field. Left from any of them goes to the left pane (leftFocus).
 */
@Composable
fun credentialCard(
    onSubmit: (FocusRequester) -> Unit, leftFocus: FocusRequester, state: ConsoleSettings,
    onStateChange: (ConsoleSettings) -> Unit, usernameError: String?, accountIdError: String?
) {
    val methodFocus = remember { FocusRequester() }
    AccountIds.optionSelector(state.pairingMode, { method: Any? ->
        onStateChange(ConsoleSettings.copy(state, null, null, null, null, false, method as PairingMode, null, null, null, false, 1023 and 32.inv()))
    }, methodFocus, FocusRequester.Default, leftFocus, currentComposer, 0)
    if (state.pairingMode == PairingMode.PSN_LOGIN) return
    Spacer(Modifier.height(12.dp))
    if (state.pairingMode == PairingMode.PSN_USERNAME) {
        AccountIds.psnUsernameField(state, onStateChange, usernameError, onSubmit, leftFocus, currentComposer, 0)
    } else {
        AccountIds.accountIdField(state, onStateChange, accountIdError, onSubmit, leftFocus, currentComposer, 0)
    }
}
