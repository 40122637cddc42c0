@file:JvmName("SettingsScreens")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import psplay.grill.com.R

// The settings screens' frame (written: the first commit's settings host and root, m35, are missing): the settings'
// nav graph (SwitchedFunction 20) from settings_root; a screen's back pops it, back from the root is [closeSettings].
@Composable
fun settingsHost(closeSettings: () -> Unit) {
    val navController = rememberNavController()
    val back = remember(navController) { { if (!navController.popBackStack()) closeSettings(); Unit } }
    @Suppress("UNCHECKED_CAST")
    val graph = remember(navController) { SwitchedFunction(navController, back, null, 20) as (NavGraphBuilder) -> Unit }
    NavHost(navController, startDestination = "settings_root") { graph(this); tvPreferenceDestinations() }
}

// The settings' sections (settings_root): the stream settings (settings_remote), their advanced settings
// (settings_remote_advanced), audio (settings_remote_audio) and experimental ones (settings_remote_experimental), the
// remote play gamepad's (settings_remote_gamepad), the gamepad's sections in the build, the appearance
// (settings_appearance) and the controller mapping editor.
@Composable
fun settingsRoot(navController: NavHostController) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(stringResource(R.string.settingsTitle), style = MaterialTheme.typography.headlineSmall)
        Text(
            stringResource(R.string.remoteSettingsTitle),
            Modifier.fillMaxWidth().clickable { navController.navigate("settings_remote") }.padding(vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        // the TV's preference screens.
        tvPreferenceRows(navController)
        // The stream settings' sections and the gamepad's sections in the build.
        for ((title, route) in listOf(R.string.advanced_settings to "settings_remote_advanced",
            R.string.audioTitle to "settings_remote_audio", R.string.experimentalSettingsTitle to "settings_remote_experimental",
            R.string.remoteGamepadSettingsTitle to "settings_remote_gamepad",
            R.string.digitalSettingsTitle to "settings_digital_pad",
            R.string.actionButtonSettingsTitle to "settings_action_buttons",
            R.string.menuButtonsTitle to "settings_menu_buttons", R.string.psButtonsTitle to "settings_ps_buttons",
            R.string.shoulderButtonsTitle to "settings_shoulder_buttons", R.string.volumeButtonsTitle to "settings_volume_buttons",
            R.string.triggerButtonsTitle to "settings_trigger_buttons",
            R.string.touchpadTitle to "settings_touchpad", R.string.touchSettingsTitle to "settings_touch",
            R.string.orientationSettingsTitle to "settings_orientation",
            R.string.mainAnalogSettingsTitle to "settings_analog_main", R.string.secondAnalogSettingsTitle to "settings_analog_second",
            R.string.motionSensorSettingsTitle to "settings_motion_sensor",
            R.string.vibrationSensorSettingsTitle to "settings_vibration_sensor",
            R.string.settings_appearance_title to "settings_appearance",
            R.string.displaySettingsTitle to "settings_display")) {
            Text(
                stringResource(title),
                Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(vertical = 16.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // The controller mapping editor (NavigationTask 13: ButtonMappingActivity; 21 on a TV: TvButtonMappingActivity).
        val context = LocalContext.current
        // On a TV: the home screen channel's switch (TvHomeChannelHost).
        if (AppUtils3.isTelevision(context)) homeChannelRow()
        Text(
            stringResource(R.string.activity_mapping),
            Modifier.fillMaxWidth().clickable {
                NavigationTask(context, if (AppUtils3.isTelevision(context)) 21 else 13).invoke()
            }.padding(vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        // the on-screen gamepad's layout editor and its profiles (EnhancedCustomizeActivity).
        Text(
            stringResource(R.string.onscreen_layout_sheet_title),
            Modifier.fillMaxWidth().clickable {
                context.startActivity(android.content.Intent(context, com.bellarex.psplay.EnhancedCustomizeActivity::class.java))
            }.padding(vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        // the port forwarding screen (NavigationTask 14 on a phone, 22 on a TV).
        Text(
            stringResource(R.string.portForwardingTitle),
            Modifier.fillMaxWidth().clickable {
                NavigationTask(context, if (AppUtils3.isTelevision(context)) 22 else 14).invoke()
            }.padding(vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        // The signed-in accounts (NavigationTask 15, the phone's account profiles screen; 18 on a TV).
        val accountsKind = if (AppUtils3.isTelevision(context)) 18 else 15
        Text(
            stringResource(R.string.edit_profiles_title),
            Modifier.fillMaxWidth().clickable { NavigationTask(context, accountsKind).invoke() }.padding(vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
