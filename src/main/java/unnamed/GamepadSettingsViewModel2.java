/*
 * Collects the toggle-touch-mode flags of seven preference models into one TouchSettingsUiState
 * and publishes it through a state flow. Those seven are general touch plus the action, menu,
 * home, trigger, shoulder and volume buttons. The constructor seeds the flow from preferences, and
 * pushState reads them again. Code that changes one of these preferences must call pushState
 * before collectors see the new value.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The touch settings screen's view model (AppUtils2.TouchSettingsSection's TouchSettingsViewModel, TaskAction 10's TouchViewModel). */
public final class GamepadSettingsViewModel2 extends AndroidViewModel {
    public final PreferenceManager preferences;
    public final MutableStateFlow uiStateFlow;
    /**
     * Read-only view of uiStateFlow, so collectors can observe the state but cannot set it.
     */
    public final StateFlow touchModeFlow;

    public GamepadSettingsViewModel2(final Application application) {
        super(application);
        this.preferences = PreferenceManager.getInstance(application);
        this.uiStateFlow = StateFlowKt.MutableStateFlow(this.buildState());
        this.touchModeFlow = FlowKt.asStateFlow(this.uiStateFlow);
        this.pushState();
    }

    public final void pushState() {
        this.uiStateFlow.setValue(this.buildState());
    }

    /**
     * The TouchSettingsUiState constructor is positional: the touch model comes first and the
     * volume button model last. Swapping two arguments silently swaps two flags.
     */
    public final TouchSettingsUiState buildState() {
        final PreferenceManager preferences = this.preferences;
        return new TouchSettingsUiState(preferences.touchModel.getToggleTouchMode(), preferences.actionButtonModel.getToggleTouchMode(),
                preferences.menuButtonModel.getToggleTouchMode(), preferences.homeButtonModel.getToggleTouchMode(),
                preferences.triggerButtonModel.getToggleTouchMode(), preferences.shoulderButtonModel.getToggleTouchMode(),
                preferences.volumeButtonModel.getToggleTouchMode());
    }
}
