package unnamed;

import android.app.Application;

import com.bellarex.customgamepad.preference.PreferenceManager;

public final class VolumeButtonViewModel extends AppViewModel {
    public final PreferenceManager preferences;
    public final Messenger vibrationState;
    public final SettingsFlow vibrationUi;

    public VolumeButtonViewModel(Application application) {
        super(application);
        this.preferences = PreferenceManager.getInstance(application);
        // The state starts from the stored vibrate-on-down and vibrate-on-up settings.
        this.vibrationState = AlignmentBias.createStateFlow(new VibrationState(this.preferences.volumeButtonModel.getVibrateOnDown(), this.preferences.volumeButtonModel.getVibrateOnUp()));
        this.vibrationUi = new SettingsFlow(this.vibrationState);
        updateVibrationState();
    }

    /**
     * Re-reads both vibrate settings and pushes a new VibrationState into the state behind
     * vibrationUi. Call it after changing those preferences.
     */
    public final void updateVibrationState() {
        PreferenceManager preferenceManager = this.preferences;
        VibrationState vibrationState = new VibrationState(preferenceManager.volumeButtonModel.getVibrateOnDown(), preferenceManager.volumeButtonModel.getVibrateOnUp());
        Messenger messenger = this.vibrationState;
        messenger.updateState(null, vibrationState);
    }
}
