/*
 * Exposes the motion-sensor emulation setting as observable UI state. The preference manager
 * singleton is read at construction, the value is wrapped in a mutable state flow, and it is
 * published read-only through stateHolder.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GamepadSettingsViewModel extends AndroidViewModel {
    public final PreferenceManager preferenceManager;
    public final MutableStateFlow state;
    /**
     * Read-only view of state for observers; only this class can set new values.
     */
    public final StateFlow stateHolder;

    public GamepadSettingsViewModel(Application application) {
        super(java.util.Objects.requireNonNull(application));
        this.preferenceManager = PreferenceManager.getInstance(application);
        this.state = StateFlowKt.MutableStateFlow(new MotionSensorSettingsUiState(this.preferenceManager.motionSensorModel.getEmulateMotionSensor()));
        this.stateHolder = FlowKt.asStateFlow(this.state);
        // Sets a fresh state built from a second read of the same preference; the flow's initial
        // value was already built the same way.
        this.state.setValue(new MotionSensorSettingsUiState(this.preferenceManager.motionSensorModel.getEmulateMotionSensor()));
    }
}
