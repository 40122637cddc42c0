@file:JvmName("ButtonMappingScreen")

package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.bellarex.psplay.TvButtonMappingActivity
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput

/**
 * The TV mapping editor's content: the first commit's ControllerMappingUi.MappingScreen, as on the phone
 * (ButtonMappingContent), with the TV activity's callbacks in the places of the phone's MappingScreenCallback and
 * MappingAction: leave, a capture's time-out (stop the recording / count again), Save, Delete, record an input
 * (TvButtonMappingActivity.startCapture), a controller picked (the view model's loadMappings).
 */
fun setTvMappingContent(activity: TvButtonMappingActivity) = activity.setContent {
    val viewModel = activity.getViewModel()
    val state by viewModel.stateHolder.collectAsState()
    ControllerMappingUi.MappingScreen(state as ContentHost, viewModel, { activity.finish() },
        { input: Any? -> activity.startCapture(input as GamepadMappingInput) },
        { activity.controllerMapper?.deactivate(); viewModel.updateSelectedIndex() }, { viewModel.bumpCounter() },
        { viewModel.saveMappings() }, { viewModel.deleteMappings() },
        { device: Any? -> viewModel.loadMappings(device as DeviceDescriptor) }, { activity.finish() }, Modifier,
        currentComposer, 0)
}
