package unnamed;

import android.app.Application;

import com.bellarex.customgamepad.preference.PreferenceManager;

public final class GamepadSettingsViewModel extends AppViewModel {
    public final PreferenceManager preferenceManager;
    public final UiStateFlow state;
    public final SettingsFlow stateHolder;

    public GamepadSettingsViewModel(Application application) {
        // Throws NullPointerException on a null application before the superclass sees it.
        application.getClass();
        super(application);
        this.preferenceManager = PreferenceManager.getInstance(application);
        this.state = AlignmentBias.stateOf(new MotionSensorSettingsUiState(this.preferenceManager.motionSensorModel.getEmulateMotionSensor()));
        this.stateHolder = new SettingsFlow(this.state);
        this.state.compareAndSet(null, new MotionSensorSettingsUiState(this.preferenceManager.motionSensorModel.getEmulateMotionSensor()));
    }
}
