/*
 * ViewModel that mirrors the two volume-button vibration preferences, vibrate on down and vibrate
 * on up, as a VibrationState. It holds that state in a MutableStateFlow and exposes it to readers
 * as the read-only vibrationUi. updateVibrationState re-reads both preferences and publishes a
 * fresh state, so callers run it after changing a preference.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VolumeButtonViewModel extends AndroidViewModel {
    public final PreferenceManager preferences;
    public final MutableStateFlow vibrationState;
    public final StateFlow vibrationUi;

    public VolumeButtonViewModel(Application application) {
        super(application);
        this.preferences = PreferenceManager.getInstance(application);
        this.vibrationState = StateFlowKt.MutableStateFlow(new VibrationState(this.preferences.volumeButtonModel.getVibrateOnDown(), this.preferences.volumeButtonModel.getVibrateOnUp()));
        // asStateFlow gives a read-only view, so collectors can observe the state but cannot set
        // it.
        this.vibrationUi = FlowKt.asStateFlow(this.vibrationState);
        // This seeds the flow a second time from the same preferences, right after the initial
        // value was built.
        updateVibrationState();
    }

    public final void updateVibrationState() {
        PreferenceManager preferenceManager = this.preferences;
        VibrationState vibrationState = new VibrationState(preferenceManager.volumeButtonModel.getVibrateOnDown(), preferenceManager.volumeButtonModel.getVibrateOnUp());
        MutableStateFlow messenger = this.vibrationState;
        // Setting the value replaces the published state, and collectors of vibrationUi then see
        // the new pair.
        messenger.setValue(vibrationState);
    }
}
