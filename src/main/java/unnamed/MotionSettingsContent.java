package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The motion sensor settings' content (AppUtils2.MotionSensorSection; missing from the first commit, written from its
 * captures): the emulation switch, off and greyed with the warning when the device lacks the accelerometer or the
 * gyroscope, then the reset card. A change is saved to the gamepad settings at once (the stream screen reads it).
 */
public final class MotionSettingsContent implements Function2<Composer, Integer, Unit> {
    public final boolean hasSensors;
    public final String warning;
    public final GamepadSettingsViewModel viewModel;
    public final State settingsState;
    public final MutableState resetState;

    public MotionSettingsContent(boolean hasSensors, String warning, GamepadSettingsViewModel viewModel, State settingsState,
            MutableState resetState) {
        this.hasSensors = hasSensors;
        this.warning = warning;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.resetState = resetState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        boolean emulate = ((MotionSensorSettingsUiState) this.settingsState.getValue()).emulateMotionSensor;
        SettingsRows.motionSensorRows(this.hasSensors, this.warning, emulate, this::setEmulateMotionSensor, this.resetState, composer, 0);
        return Unit.INSTANCE;
    }

    private Unit setEmulateMotionSensor(boolean enabled) {
        this.viewModel.preferenceManager.motionSensorModel.setEmulateMotionSensor(enabled);
        this.viewModel.preferenceManager.saveMotionSensorPreferences();
        this.viewModel.state.setValue(new MotionSensorSettingsUiState(enabled));
        return Unit.INSTANCE;
    }
}
