@file:JvmName("HomeProfileBar")

package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import psplay.grill.com.R

/**
 * The home's account top bar, the first commit's ProfileUiKt.profileTopBar (its caller, the main
 * screen's shell, is in no file). While an account is signed in (the accounts EditProfilesActivity lists,
 * ProfileViewModel) the bar's chip shows the current account; its menu lists the accounts and one tapped becomes
 * current (ProfileViewModel.selectProfile, as "Current account" does). The bar's actions (SettingsScreenContent): the
 * register and info buttons do what the home's Link a console and Info do; the settings button opens its menu of
 * SettingsMenuItem entries (the home's Settings, the console's settings, the Accounts). Returns whether the bar shows.
 */
@Composable
fun homeProfileBar(modifier: Modifier, onLinkConsole: () -> Unit, onInfo: (() -> Unit)?, onConsoleSettings: (() -> Unit)?): Boolean {
    val activity = LocalContext.current as ComponentActivity
    val model = remember { ViewModelProvider(activity)[ProfileViewModel::class.java] }
    val state by model.stateFlow.collectAsState()
    val profile = (state as EditProfilesUiState).selectedProfile ?: return false
    val items = listOfNotNull(
        SettingsMenuItem(stringResource(R.string.settingsTitle), Icons.Filled.Settings, NavigationTask(activity, 20)),
        onConsoleSettings?.let { SettingsMenuItem(stringResource(R.string.console_settings_open), Icons.Filled.Build, it) },
        SettingsMenuItem(stringResource(R.string.edit_profiles_title), Icons.Filled.AccountCircle, NavigationTask(activity, 9)))
    val select = remember(model) { ReceiverCallbackAdapter(1, model, ProfileViewModel::class.java, "selectProfile", "selectProfile(J)V", 0, 10) }
    val onSelect = remember(select) { { account: Any? -> select.invoke((account as InteractionEvent).accountId); Unit } }
    ProfileUiKt.profileTopBar(profile, (state as EditProfilesUiState).profiles.filterIsInstance<InteractionEvent>(), onSelect,
        onLinkConsole, false, {}, onInfo ?: {}, items, modifier, currentComposer, 0)
    return true
}
