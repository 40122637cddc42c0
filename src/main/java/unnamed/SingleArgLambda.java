package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings switch's change (missing from the first commit; written from ComposeContentLambda3 4, the only kind in
 * the build): 19 turns the gamepad's vibration sensor emulation on or off, saves it and publishes the new state.
 */
public final class SingleArgLambda implements Function1 {
    public final Object owner;
    public final int kind;

    public SingleArgLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind != 19) {
            throw new IllegalStateException("SingleArgLambda kind " + this.kind + " is not in the build");
        }
        VibrationSensorViewModel viewModel = (VibrationSensorViewModel) this.owner;
        boolean enabled = (Boolean) value;
        viewModel.preferenceManager.vibrationSensorModel.setEmulateVibrationSensor(enabled);
        viewModel.preferenceManager.saveVibrationSensorPreferences();
        viewModel.emulateVibrationState.setValue(new VibrationSensorSettingsUiState(enabled));
        return Unit.INSTANCE;
    }
}
