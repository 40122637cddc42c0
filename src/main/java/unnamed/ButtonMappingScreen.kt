@file:JvmName("ButtonMappingScreen")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.activity.compose.setContent
import com.bellarex.psplay.TvButtonMappingActivity
import com.bellarex.psplay.ui.mapping.ButtonMappingActivity
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput
import psplay.grill.com.R

// The mapping editor's screen (written: the first commit's ControllerMappingUi, a large Compose cascade under short
// names with many of its lambdas missing, waits in src/pending). It shows the first commit's view model state: the
// controller, one row per input with its mapping (getMappingLabel), the capture card while an input is recorded (the
// input's capture hint and the keys held), the controller picker and the delete question. A row starts the
// recording through the first commit's MappingAction 0 (GamepadMappingHandler on the controller); a picked controller
// goes through MappingAction 1 (on a TV: TvButtonMappingActivity.startCapture and the view model's loadMappings).
// Save stores the mapping (GamepadMappingViewModel.saveMappings), where the stream screen reads it.
@Composable
fun mappingEditor(activity: ButtonMappingActivity) {
    editorContent(activity.getViewModel(), { MappingAction(activity, 0).invoke(it) },
        { activity.controllerMapper?.deactivate() }, { MappingAction(activity, 1).invoke(it) })
}

/** The TV editor's content: the same screen on TvButtonMappingActivity (its rows are reached with the D-pad). */
fun setTvMappingContent(activity: TvButtonMappingActivity) = activity.setContent {
    editorContent(activity.getViewModel(), activity::startCapture, { activity.controllerMapper?.deactivate() },
        { activity.getViewModel().loadMappings(it) })
}

@Composable
private fun editorContent(viewModel: GamepadMappingViewModel, startCapture: (GamepadMappingInput) -> Unit,
        stopCapture: () -> Unit, pickDevice: (DeviceDescriptor) -> Unit) {
    val state by viewModel.stateHolder.collectAsState()
    val screen = state as ContentHost
    var askDelete by remember { mutableStateOf(false) }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
                Text(stringResource(R.string.activity_mapping), style = MaterialTheme.typography.headlineSmall)
                val device = screen.selectedDevice
                if (device == null) {
                    Text(stringResource(R.string.button_mapping_no_controller), Modifier.padding(vertical = 16.dp))
                } else {
                    Text(stringResource(R.string.button_mapping_controller_heading), style = MaterialTheme.typography.labelMedium)
                    Text(device.profile.displayName.ifBlank { stringResource(R.string.button_mapping_unknown_controller) },
                        style = MaterialTheme.typography.titleMedium)
                    Row(Modifier.padding(vertical = 12.dp)) {
                        Button({ viewModel.saveMappings() }, enabled = screen.dirty) { Text(stringResource(R.string.button_mapping_save)) }
                        OutlinedButton({ askDelete = true }, Modifier.padding(start = 12.dp)) {
                            Text(stringResource(R.string.button_mapping_delete))
                        }
                    }
                    // screen.revision changes whenever the maps do, so the labels below are read again
                    key(screen.revision) {
                        for (input in MappingEntries.INPUTS) {
                            mappingRow(input, viewModel.getMappingLabel(input)) {
                                viewModel.setCapturingInput(input)
                                startCapture(input)
                            }
                        }
                    }
                }
            }
        }
        val capturing = screen.selectedInput
        if (capturing != null) {
            AlertDialog(
                onDismissRequest = {},
                title = { Text(stringResource(GamepadMappingViewModel.getInputTargetTextRes(capturing))) },
                text = {
                    Column {
                        Text(stringResource(GamepadMappingViewModel.getCaptureHintRes(capturing)))
                        screen.keyCombo?.let { Text(it, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleMedium) }
                    }
                },
                confirmButton = {
                    TextButton({
                        stopCapture()
                        viewModel.removeMapping()
                    }) { Text(stringResource(R.string.button_mapping_clear)) }
                },
                dismissButton = {
                    TextButton({
                        stopCapture()
                        viewModel.updateSelectedIndex()
                    }) { Text(stringResource(R.string.button_mapping_cancel)) }
                },
            )
        }
        if (askDelete) {
            AlertDialog(
                onDismissRequest = { askDelete = false },
                text = { Text(stringResource(R.string.button_mapping_delete_question)) },
                confirmButton = {
                    TextButton({ askDelete = false; viewModel.deleteMappings() }) {
                        Text(stringResource(R.string.button_mapping_delete_confirm))
                    }
                },
                dismissButton = { TextButton({ askDelete = false }) { Text(stringResource(R.string.button_mapping_cancel)) } },
            )
        }
        if (screen.pickerVisible && screen.devices.size > 1) {
            AlertDialog(
                onDismissRequest = {},
                title = { Text(stringResource(R.string.button_mapping_choose_controller)) },
                text = {
                    Column {
                        for (choice in screen.devices) {
                            choice as DeviceDescriptor
                            Text(choice.profile.displayName,
                                Modifier.fillMaxWidth().clickable { pickDevice(choice) }.padding(vertical = 12.dp))
                        }
                    }
                },
                confirmButton = {},
            )
        }
    }
}

@Composable
private fun mappingRow(input: GamepadMappingInput, mapping: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(stringResource(GamepadMappingViewModel.getInputTargetTextRes(input)), Modifier.weight(1f))
        Text(mapping)
    }
}
