@file:JvmName("LinkConsoleBridges")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// The register screen's (UiHelpers.LinkConsoleScreen) Compose calls Java cannot name (mangled or inline), and its form
// (LinkFormContent, whose body the first commit does not have: written from its captures).

/** The keyboard's bottom inset in pixels (0 while it is hidden). */
@Composable
fun imeBottom(density: Density): Int = WindowInsets.ime.getBottom(density)

/** The header's back arrow. */
@Composable
fun backButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }
}

@Composable
fun weightedColumn(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier, content = content)
}

@Composable
fun divider() {
    HorizontalDivider()
}

/** The footer (the register button) stays above the navigation bar and the keyboard. */
fun bottomInsetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding().imePadding()

/**
 * The form: the PIN; for a local registration the advanced switch (usePairingMode) and, when on, the way the account
 * is named (PSN login, user name, account id) with the field that way needs. Each field shows the screen's error for
 * it and reports its key to onFieldFocused when it takes the focus; focusRequester is the PIN field's.
 */
@Composable
fun linkForm(
    scroll: ScrollState, focusRequester: FocusRequester, state: ConsoleSettings, onStateChange: (ConsoleSettings) -> Unit,
    pinError: String?, usernameError: String?, accountIdError: String?, onFieldFocused: (Any?) -> Unit
) {
    Column(Modifier.fillMaxWidth().verticalScroll(scroll)) {
        if (state.registrationMode != RegistrationMode.LOCAL) return@Column
        formField("pin", state.portText, stringResource(R.string.registrationPinTitle), pinError, KeyboardType.Number,
            Modifier.focusRequester(focusRequester), onFieldFocused) {
            onStateChange(ConsoleSettings.copy(state, null, null, it, null, false, null, null, null, null, false, 1023 and 4.inv()))
        }
        Spacer(Modifier.height(16.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.advanced_settings))
                Text(stringResource(R.string.localAdvancedOptionalNetworkAndAccountOptions))
            }
            Switch(state.usePairingMode, onCheckedChange = {
                onStateChange(ConsoleSettings.copy(state, null, null, null, null, it, null, null, null, null, false, 1023 and 16.inv()))
            })
        }
        if (!state.usePairingMode) return@Column
        val labels = listOf(R.string.localLinkMethodPsnLogin, R.string.localLinkMethodPsnUsername, R.string.localLinkMethodAccountId)
        for (method in PairingMode.values()) {
            val pick = { onStateChange(ConsoleSettings.copy(state, null, null, null, null, false, method, null, null, null, false, 1023 and 32.inv())) }
            Row(Modifier.fillMaxWidth().selectable(state.pairingMode == method, onClick = pick),
                verticalAlignment = Alignment.CenterVertically) {
                RadioButton(state.pairingMode == method, onClick = pick)
                Text(stringResource(labels[method.ordinal]))
            }
        }
        Spacer(Modifier.height(8.dp))
        if (state.pairingMode == PairingMode.PSN_USERNAME) {
            formField("username", state.usernameInput, stringResource(R.string.psnUsernameLabel), usernameError,
                KeyboardType.Text, Modifier, onFieldFocused) {
                onStateChange(ConsoleSettings.copy(state, null, null, null, null, false, null, null, it, null, false, 1023 and 128.inv()))
            }
        } else if (state.pairingMode == PairingMode.ACCOUNT_ID) {
            formField("accountId", state.accountIdInput, stringResource(R.string.accountIdLabel), accountIdError,
                KeyboardType.Text, Modifier, onFieldFocused) {
                onStateChange(ConsoleSettings.copy(state, null, null, null, null, false, null, null, null, it, false, 1023 and 256.inv()))
            }
        }
    }
}

@Composable
private fun formField(
    key: String, value: String, label: String, error: String?, type: KeyboardType, modifier: Modifier,
    onFieldFocused: (Any?) -> Unit, onChange: (String) -> Unit
) {
    OutlinedTextField(
        value = value, onValueChange = onChange, singleLine = true, label = { Text(label) }, isError = error != null,
        supportingText = if (error == null) null else {
            { Text(error) }
        },
        keyboardOptions = KeyboardOptions(keyboardType = type),
        modifier = modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onFieldFocused(key) }
    )
}
