/*
 * Publishes the shoulder button's vibrate-on-down and vibrate-on-up preferences as a read-only
 * StateFlow of VibrationState. The mutable flow is seeded from the preference manager and exposed
 * through asStateFlow. updateShoulderButton reads both preferences again and pushes a new state.
 * Nothing here observes the preferences, so callers must invoke it after they change.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ShoulderButtonViewModel extends AndroidViewModel {

    public final PreferenceManager preferenceManager;

    public final MutableStateFlow shoulderButtonState;

    public final StateFlow shoulderButtonFlow;

    public ShoulderButtonViewModel(Application application) {
        super(application);
        this.preferenceManager = PreferenceManager.getInstance(application);
        this.shoulderButtonState = StateFlowKt.MutableStateFlow(
                new VibrationState(this.preferenceManager.shoulderButtonModel.getVibrateOnDown(), this.preferenceManager.shoulderButtonModel.getVibrateOnUp()));
        this.shoulderButtonFlow = FlowKt.asStateFlow(this.shoulderButtonState);
        // This reads the same preferences used for the seed, so right after construction it
        // publishes a state built from the same values.
        updateShoulderButton();
    }

    /**
     * Builds a new VibrationState from the current preferences; the StateFlow notifies collectors
     * unless the value equals the current one.
     */
    public final void updateShoulderButton() {
        VibrationState state = new VibrationState(
                this.preferenceManager.shoulderButtonModel.getVibrateOnDown(), this.preferenceManager.shoulderButtonModel.getVibrateOnUp());
        MutableStateFlow stateFlow = this.shoulderButtonState;
        stateFlow.getClass();
        stateFlow.setValue(state);
    }
}
