@file:JvmName("SettingsSectionScreens")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import psplay.grill.com.R

// The stream settings' audio screen (settings_remote_audio; written: the first commit's screen is missing, its rows
// are): the first commit's audio rows (SettingsLambda 2) in a card (on a TV its TV card, SettingsLambda 3; the
// advanced and experimental screens likewise take 1 and 5). A row's click (LambdaAdapter 17/18) opens its list
// dialog; the choice goes through StreamSettingUpdater 10 (audio mode) or 11 (buffer size), the stereo swap switch
// through StreamSettingUpdater 12.
@Composable
fun remoteAudioSettingsScreen(onBack: () -> Unit) {
    val model: StreamSettingsViewModel = viewModel()
    val state = model.settingsSource.collectAsState()
    val openDialog = remember { mutableStateOf<String?>(null) }
    val modeEntries = stringArrayResource(R.array.audio_mode_list_preference)
    val modeValues = stringArrayResource(R.array.audio_mode_list_preference_values)
    val bufferEntries = stringArrayResource(R.array.audio_buffer_size_mode_list_preference)
    val bufferValues = stringArrayResource(R.array.audio_buffer_size_mode_list_preference_values)
    val tv = AppUtils3.isTelevision(LocalContext.current)
    val rows = SettingsLambda(modeValues, modeEntries, null, bufferValues, bufferEntries, model, state, openDialog, if (tv) 3 else 2)
    sectionScreen(R.string.audioTitle, onBack, tv) { rows.invoke(this, currentComposer, 0) }
    val settings = state.value as RemoteSettingsUiState
    val close = { openDialog.value = null }
    when (openDialog.value) {
        "audio_mode" -> listDialog(stringResource(R.string.audioTitle), modeEntries, modeValues,
            settings.audioMode.toString(), close) { StreamSettingUpdater(model, 10).invoke(it) }
        "audio_buffer" -> listDialog(stringResource(R.string.audio_buffer_size_dialog_title), bufferEntries, bufferValues,
            settings.audioBufferSizeMode.toString(), close) { StreamSettingUpdater(model, 11).invoke(it) }
    }
}

// The stream settings' advanced screen (settings_remote_advanced; written like the audio screen): the first commit's
// advanced rows (SettingsLambda 0) in a card. The background stream time and the video frame buffer open their list
// dialog (LambdaAdapter 4/5); the choice goes through StreamSettingUpdater 3 or 2, the switches through their own ids.
@Composable
fun remoteAdvancedSettingsScreen(onBack: () -> Unit) {
    val model: StreamSettingsViewModel = viewModel()
    val state = model.settingsSource.collectAsState()
    val openDialog = remember { mutableStateOf<String?>(null) }
    val timeoutEntries = stringArrayResource(R.array.background_stream_timeout_list_preference)
    val timeoutValues = stringArrayResource(R.array.background_stream_timeout_list_preference_values)
    val bufferEntries = stringArrayResource(R.array.video_frame_buffer_rate_list_preference)
    val bufferValues = stringArrayResource(R.array.video_frame_buffer_rate_list_preference_values)
    val tv = AppUtils3.isTelevision(LocalContext.current)
    val rows = SettingsLambda(model, null, timeoutValues, timeoutEntries, bufferValues, bufferEntries, state, openDialog, if (tv) 1 else 0)
    sectionScreen(R.string.advanced_settings, onBack, tv) { rows.invoke(this, currentComposer, 0) }
    val settings = state.value as RemoteSettingsUiState
    val close = { openDialog.value = null }
    when (openDialog.value) {
        "background_timeout" -> listDialog(stringResource(R.string.backgroundStreamTitle), timeoutEntries, timeoutValues,
            settings.backgroundStreamTimeout.toString(), close) { StreamSettingUpdater(model, 3).invoke(it) }
        "frame_buffer" -> listDialog(stringResource(R.string.videoFrameRateBufferTitle), bufferEntries, bufferValues,
            settings.videoFrameBufferRate.toString(), close) { StreamSettingUpdater(model, 2).invoke(it) }
    }
}

// The stream settings' experimental screen (settings_remote_experimental; written like the audio screen): the first
// commit's experimental rows (SettingsLambda 4) in a card. The DualSense mapping and the controller refresh rate open
// their list dialog (ChangeListener 21/22); the choice goes through StreamSettingUpdater 13 or 14.
@Composable
fun remoteExperimentalSettingsScreen(onBack: () -> Unit) {
    val model: StreamSettingsViewModel = viewModel()
    val state = model.settingsSource.collectAsState()
    val openDialog = remember { mutableStateOf<String?>(null) }
    val mappingEntries = stringArrayResource(R.array.dualsense_mapping_type_list_preference)
    val mappingValues = stringArrayResource(R.array.dualsense_mapping_type_list_preference_values)
    val rateEntries = stringArrayResource(R.array.gamepad_refresh_rate_list_preference)
    val rateValues = stringArrayResource(R.array.gamepad_refresh_rate_list_preference_values)
    val tv = AppUtils3.isTelevision(LocalContext.current)
    val rows = SettingsLambda(mappingValues, mappingEntries, null, model, rateValues, rateEntries, state, openDialog, if (tv) 5 else 4)
    sectionScreen(R.string.experimentalSettingsTitle, onBack, tv) { rows.invoke(this, currentComposer, 0) }
    val settings = state.value as RemoteSettingsUiState
    val close = { openDialog.value = null }
    when (openDialog.value) {
        "dualsense_mapping" -> listDialog(stringResource(R.string.dualSenseMappingTypeTitle), mappingEntries, mappingValues,
            settings.dualSenseMappingType.toString(), close) { StreamSettingUpdater(model, 13).invoke(it) }
        "gamepad_refresh_rate" -> listDialog(stringResource(R.string.gamepadRefreshRateTitle), rateEntries, rateValues,
            settings.gamepadRefreshRate.toString(), close) { StreamSettingUpdater(model, 14).invoke(it) }
    }
}

// The remote play gamepad screen (settings_remote_gamepad; written like the audio screen): the first commit's rows
// (SettingsContent 2) in a card, after the native gamepad mode's switch (as the TV's gamepad category has it first;
// StreamSettingUpdater 17: the stream drives a USB DualSense itself). The light bar row opens its list dialog
// (LightBarPickerOpener 0); the choice goes through StreamSettingUpdater 18, the switches and sliders through their own
// ids. The colour row shows the colour picker (ColorPickerOpener 29); its colour goes through StreamSettingUpdater 19.
@Composable
fun remoteGamepadSettingsScreen(onBack: () -> Unit) {
    val model: StreamSettingsViewModel = viewModel()
    val state = model.settingsSource.collectAsState()
    val openDialog = remember { mutableStateOf<String?>(null) }
    val showColorPicker = remember { mutableStateOf(false) }
    val lightBarEntries = stringArrayResource(R.array.light_bar_behavior_mode_list_preference)
    val lightBarValues = stringArrayResource(R.array.light_bar_behavior_mode_list_preference_values)
    val rows = SettingsContent(model, stringResource(R.string.nativeGamepadDualshockColorSummary), showColorPicker,
        lightBarValues, lightBarEntries, state, openDialog)
    val settings = state.value as RemoteSettingsUiState
    sectionScreen(R.string.remoteGamepadSettingsTitle, onBack) {
        switchRow(stringResource(R.string.nativeGamepadModeTitle), null, settings.isNativeGamepadModeEnabled,
            { StreamSettingUpdater(model, 17).invoke(it) })
        rows.invoke(this, currentComposer, 0)
    }
    if (openDialog.value == "light_bar_mode") {
        listDialog(stringResource(R.string.nativeGamepadRemotePlayLightBarTitle), lightBarEntries, lightBarValues,
            settings.lightBarBehaviorMode.toString(), { openDialog.value = null }) { StreamSettingUpdater(model, 18).invoke(it) }
    }
    if (showColorPicker.value) {
        colorPickerDialog(stringResource(R.string.nativeGamepadDualshockColorTitle), settings.nativeGamepadLightBarColor,
            { showColorPicker.value = false }) { StreamSettingUpdater(model, 19).invoke(it) }
    }
}

// A section's screen: the settings frame with the section's rows on one card in a scrolling body; on a TV ([tvCard])
// the rows are the section's TV card (SettingsLambda 1/3/5) and draw their own card.
@Composable
private fun sectionScreen(titleRes: Int, onBack: () -> Unit, tvCard: Boolean = false, rows: @Composable ColumnScope.() -> Unit) {
    settingsScreen(titleRes, onBack) { padding ->
        scrollingBody(padding, rememberScrollState()) {
            if (tvCard) Column(Modifier.padding(horizontal = 16.dp), content = rows) else card(rows)
        }
    }
}
