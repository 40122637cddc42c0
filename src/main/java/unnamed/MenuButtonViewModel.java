/*
 * Publishes the menu button's vibrate-on-down and vibrate-on-up preferences as a read-only
 * StateFlow of VibrationState. The mutable flow is seeded from the preference manager and wrapped
 * with asStateFlow for observers. updateMenuButton reads both preferences again and pushes a new
 * state. Nothing here listens for preference changes, so callers invoke it after changing them.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MenuButtonViewModel extends AndroidViewModel {

    public final PreferenceManager preferenceManager;

    public final MutableStateFlow menuButtonState;

    public final StateFlow menuButtonFlow;

    public MenuButtonViewModel(Application application) {
        super(application);
        this.preferenceManager = PreferenceManager.getInstance(application);
        this.menuButtonState = StateFlowKt.MutableStateFlow(
                new VibrationState(this.preferenceManager.menuButtonModel.getVibrateOnDown(), this.preferenceManager.menuButtonModel.getVibrateOnUp()));
        this.menuButtonFlow = FlowKt.asStateFlow(this.menuButtonState);
        // This reads the same preferences just read for the seed, so right after construction it
        // publishes a state built from the same values.
        updateMenuButton();
    }

    /**
     * Builds a fresh VibrationState from the current preferences; setting it on the StateFlow
     * notifies collectors unless it equals the current value.
     */
    public final void updateMenuButton() {
        VibrationState state = new VibrationState(
                this.preferenceManager.menuButtonModel.getVibrateOnDown(), this.preferenceManager.menuButtonModel.getVibrateOnUp());
        MutableStateFlow stateFlow = this.menuButtonState;
        stateFlow.getClass();
        stateFlow.setValue(state);
    }
}
