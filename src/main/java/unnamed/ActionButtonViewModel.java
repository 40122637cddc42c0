/*
 * Keeps the action-button preferences (getVibrateOnDown, getVibrateOnUp, getTouchOptimization) as
 * an observable ActionButtonSettings snapshot. The constructor takes the shared PreferenceManager,
 * seeds a MutableStateFlow with the three current values and exposes it read-only through
 * settingsFlow. refresh() rereads the same three values and publishes a new snapshot, so
 * collectors see a preference change only after refresh() is called.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel for Action Button settings.
 * Exposes the vibration and touch settings as a state flow.
 */
public final class ActionButtonViewModel extends AndroidViewModel {

    public final PreferenceManager preferenceManager;

    // State flow to trigger reactive updates
    public final MutableStateFlow settingsState;
    public final StateFlow settingsFlow;

    public ActionButtonViewModel(Application application) {
        super(application);
        this.preferenceManager = PreferenceManager.getInstance(application);

        this.settingsState =
                StateFlowKt.MutableStateFlow(
                        new ActionButtonSettings(
                                preferenceManager.actionButtonModel.getVibrateOnDown(),
                                preferenceManager.actionButtonModel.getVibrateOnUp(),
                                preferenceManager.actionButtonModel.getTouchOptimization()));

        this.settingsFlow = FlowKt.asStateFlow(settingsState);

        refresh();
    }

    /**
     * Updates the state flow with current preference values.
     */
    public final void refresh() {
        // A new object is set rather than the old one being mutated. StateFlow skips a value equal
        // to the current one, so if ActionButtonSettings compares by value, an unchanged reread
        // emits nothing.
        settingsState.setValue(
                new ActionButtonSettings(
                        preferenceManager.actionButtonModel.getVibrateOnDown(),
                        preferenceManager.actionButtonModel.getVibrateOnUp(),
                        preferenceManager.actionButtonModel.getTouchOptimization()));
    }
}
