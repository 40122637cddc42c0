package unnamed;

import android.app.Application;

import com.bellarex.customgamepad.preference.PreferenceManager;

public final class GamepadSettingsViewModel2 extends AppViewModel {
    public final PreferenceManager preferences;
    public final Messenger uiStateFlow;
    public final SettingsFlow touchModeFlow;

    /**
     * preferences must be assigned before buildState, which reads it. The flow starts from one
     * snapshot, and pushState then publishes a fresh one.
     */
    public GamepadSettingsViewModel2(final Application application) {
        super(application);
        this.preferences = PreferenceManager.getInstance(application);
        this.uiStateFlow = AlignmentBias.createStateFlow(this.buildState());
        this.touchModeFlow = new SettingsFlow(this.uiStateFlow);
        this.pushState();
    }

    /**
     * The UI only sees preference changes after this is called.
     */
    public final void pushState() {
        this.uiStateFlow.setState(null, this.buildState());
    }

    /**
     * Reads the toggle-touch flag of seven button models. The argument order must match
     * TouchSettingsUiState's constructor.
     */
    public final TouchSettingsUiState buildState() {
        final PreferenceManager preferences = this.preferences;
        return new TouchSettingsUiState(preferences.touchModel.getToggleTouchMode(), preferences.actionButtonModel.getToggleTouchMode(),
                preferences.menuButtonModel.getToggleTouchMode(), preferences.homeButtonModel.getToggleTouchMode(),
                preferences.triggerButtonModel.getToggleTouchMode(), preferences.shoulderButtonModel.getToggleTouchMode(),
                preferences.volumeButtonModel.getToggleTouchMode());
    }
}
