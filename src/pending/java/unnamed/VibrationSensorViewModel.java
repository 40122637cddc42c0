package unnamed;

import android.app.Application;

import com.bellarex.customgamepad.preference.PreferenceManager;

public final class VibrationSensorViewModel extends AppViewModel {
    public final MutableValueFlow emulateVibrationState;
    public final PreferenceManager preferenceManager;
    public final SettingsFlow sensorStateHolder;

    public VibrationSensorViewModel(Application application) {
        super(application);
        PreferenceManager instance = PreferenceManager.getInstance(application);
        this.preferenceManager = instance;
        // The initial state mirrors the stored emulate-vibration-sensor preference.
        MutableValueFlow state = AlignmentBias.mutableStateOf(new VibrationSensorSettingsUiState(instance.vibrationSensorModel.getEmulateVibrationSensor()));
        this.emulateVibrationState = state;
        this.sensorStateHolder = new SettingsFlow(state);
        // SettingsFlow wraps this same flow, so this write is also seen through sensorStateHolder.
        // The value is read again from the preference.
        state.setValue(null, new VibrationSensorSettingsUiState(this.preferenceManager.vibrationSensorModel.getEmulateVibrationSensor()));
    }
}
