package unnamed;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

/**
 * The mapping editor's listener of its GamepadMappingHandler (written: the first commit names it ByteSource2(activity,
 * 14), a class of another kind, and has no body for it). The keys held go to the screen's state (DispatchTask2 5); a
 * recorded stick direction has the activity's tracker swallow that stick until it is back in the centre; the end of a
 * recording ends the capture, and a recorded one redraws the rows and sets the dirty flag.
 */
public final class ButtonMappingListener implements MappingListener {
    public final ButtonMappingActivity activity;

    public ButtonMappingListener(ButtonMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyComboChanged(String keyCombo) {
        activity.runOnUiThread(new DispatchTask2(5, activity, keyCombo));
    }

    @Override
    public void onMappingCancelled() {
        activity.getViewModel().updateSelectedIndex();
    }

    @Override
    public void onJoystickMapped(int deviceId, GamepadMappingInput input) {
        activity.keyFilter.begin(deviceId, input, activity.deviceProfiles.get(deviceId));
    }

    @Override
    public void onMappingCompleted() {
        GamepadMappingViewModel viewModel = activity.getViewModel();
        viewModel.updateSelectedIndex();
        viewModel.bumpRevision();
        viewModel.updateDirtyFlag();
    }
}
