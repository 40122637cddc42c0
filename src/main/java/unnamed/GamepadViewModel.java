/*
 * Holds the digital pad's vibrate-on-down, vibrate-on-up and eight-direction preferences as one
 * VibrationSettings value in a MutableStateFlow, and exposes it read-only through liveState. The
 * constructor seeds the flow from PreferenceManager, and refreshState later re-reads the same
 * three values and publishes them.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GamepadViewModel extends AndroidViewModel {
    public final PreferenceManager preferences;
    public final MutableStateFlow uiState;
    /**
     * A read-only view of uiState, so collectors can observe the values but cannot replace them.
     */
    public final StateFlow liveState;

    public GamepadViewModel(Application application) {
        super(application);
        preferences = PreferenceManager.getInstance(application);
        VibrationSettings initial = new VibrationSettings(
                preferences.digitalPadModel.getVibrateOnDown(),
                preferences.digitalPadModel.getVibrateOnUp(),
                preferences.digitalPadModel.getEightDirections()
        );
        uiState = StateFlowKt.MutableStateFlow(initial);
        liveState = FlowKt.asStateFlow(uiState);
        // Reads the preferences a second time right after seeding, so the flow holds current
        // values as soon as construction finishes.
        refreshState();
    }

    /**
     * Builds a new VibrationSettings from the current preference values and sets it on uiState,
     * which liveState collectors then receive.
     */
    public final void refreshState() {
        VibrationSettings updated = new VibrationSettings(
                preferences.digitalPadModel.getVibrateOnDown(),
                preferences.digitalPadModel.getVibrateOnUp(),
                preferences.digitalPadModel.getEightDirections()
        );

        uiState.setValue(updated);
    }

}
