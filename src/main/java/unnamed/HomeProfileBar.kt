@file:JvmName("HomeProfileBar")

package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import psplay.grill.com.R

/**
 * part-home-profile: the plain form of the home's account top bar (the first commit's ProfileUiKt.profileTopBar, its
 * chip, and SettingsScreenContent as its actions wait in src/pending: their caller, the main screen's shell, is in no
 * file). While an account is signed in (the accounts EditProfilesActivity lists, ProfileViewModel) the bar shows the
 * current account's name; a tap lists the accounts and one tapped becomes current (ProfileViewModel.selectProfile, as
 * "Current account" does). The register and info buttons do what the home's Link a console and Info do; the settings
 * button opens its menu of SettingsMenuItem entries (the home's Settings, the console's settings, the Accounts).
 * Returns whether the bar shows.
 */
@Composable
fun homeProfileBar(modifier: Modifier, onLinkConsole: () -> Unit, onInfo: (() -> Unit)?, onConsoleSettings: (() -> Unit)?): Boolean {
    val activity = LocalContext.current as ComponentActivity
    val model = remember { ViewModelProvider(activity)[ProfileViewModel::class.java] }
    val state by model.stateFlow.collectAsState()
    val profile = (state as EditProfilesUiState).selectedProfile ?: return false
    var accountsShown by remember { mutableStateOf(false) }
    var menuShown by remember { mutableStateOf(false) }
    val items = listOfNotNull(
        SettingsMenuItem(stringResource(R.string.settingsTitle), Icons.Filled.Settings, NavigationTask(activity, 20)),
        onConsoleSettings?.let { SettingsMenuItem(stringResource(R.string.console_settings_open), Icons.Filled.Build, it) },
        SettingsMenuItem(stringResource(R.string.edit_profiles_title), Icons.Filled.AccountCircle, NavigationTask(activity, 9)))
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { accountsShown = !accountsShown }) { Text(profile.title) }
            Spacer(Modifier.weight(1f))
            IconButton(onLinkConsole) {
                Icon(painterResource(R.drawable.ic_add_link), stringResource(R.string.content_desc_register_console))
            }
            if (onInfo != null) {
                IconButton(onInfo) { Icon(Icons.Outlined.Info, stringResource(R.string.content_desc_info)) }
            }
            IconButton({ menuShown = !menuShown }) {
                Icon(Icons.Filled.Settings, stringResource(R.string.content_desc_settings_icon))
            }
        }
        if (accountsShown) {
            val select = ReceiverCallbackAdapter(1, model, ProfileViewModel::class.java, "selectProfile", "selectProfile(J)V", 0, 10)
            for (account in (state as EditProfilesUiState).profiles.filterIsInstance<InteractionEvent>()) {
                TextButton({ accountsShown = false; select.invoke(account.accountId) }) {
                    if (account.selected) Icon(Icons.Filled.Check, stringResource(R.string.edit_profiles_selected))
                    Text(account.title)
                }
            }
        }
        if (menuShown) {
            for (item in items) {
                TextButton({ menuShown = false; item.onClick.invoke() }) { Icon(item.icon, null); Text(item.label) }
            }
        }
    }
    return true
}
