package unnamed;

import android.app.Application;

import com.bellarex.customgamepad.preference.PreferenceManager;

/**
 * Exposes the digital pad's vibrate-on-down, vibrate-on-up and eight-direction settings as
 * observable state.
 */
public final class GamepadViewModel extends AppViewModel {
    public final PreferenceManager preferences;
    public final StateCell uiState;
    public final SettingsFlow liveState;

    public GamepadViewModel(Application application) {
        super(application);
        preferences = PreferenceManager.getInstance(application);
        VibrationSettings initial = new VibrationSettings(
                preferences.digitalPadModel.getVibrateOnDown(),
                preferences.digitalPadModel.getVibrateOnUp(),
                preferences.digitalPadModel.getEightDirections()
        );
        uiState = AlignmentBias.stateOf(initial);
        liveState = new SettingsFlow(uiState);
        // Reads the preferences a second time right after building the initial state.
        refreshState();
    }

    /**
     * Call after the preferences change. The state is replaced with a new snapshot read from them.
     */
    public final void refreshState() {
        VibrationSettings updated = new VibrationSettings(
                preferences.digitalPadModel.getVibrateOnDown(),
                preferences.digitalPadModel.getVibrateOnUp(),
                preferences.digitalPadModel.getEightDirections()
        );

        uiState.update(null, updated);
    }

}
