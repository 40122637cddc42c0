/*
 * View model that exposes the emulate-vibration-sensor preference as UI state. It reads the value
 * through PreferenceManager into a MutableStateFlow and publishes a read-only StateFlow view of
 * that flow.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VibrationSensorViewModel extends AndroidViewModel {
    public final MutableStateFlow emulateVibrationState;
    public final PreferenceManager preferenceManager;
    /**
     * Read-only view of emulateVibrationState, meant for collectors that should not write.
     */
    public final StateFlow sensorStateHolder;

    public VibrationSensorViewModel(Application application) {
        super(application);
        // The manager is obtained with the application passed in and kept for the later read
        // below.
        PreferenceManager instance = PreferenceManager.getInstance(application);
        this.preferenceManager = instance;
        // The initial state wraps the preference value as read at construction.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new VibrationSensorSettingsUiState(instance.vibrationSensorModel.getEmulateVibrationSensor()));
        this.emulateVibrationState = state;
        this.sensorStateHolder = FlowKt.asStateFlow(state);
        // sensorStateHolder wraps this same flow, so this write is also seen through it.
        // The value is read again from the preference.
        state.setValue(new VibrationSensorSettingsUiState(this.preferenceManager.vibrationSensorModel.getEmulateVibrationSensor()));
    }
}
