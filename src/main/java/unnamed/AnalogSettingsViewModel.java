package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.AnalogStickPreferenceModel;
import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One analog stick's settings screen's view model (missing from the first commit, written from its callers:
 * AppUtils2.AnalogSettingsSection's AnalogSettingsViewModel, TaskAction 3's AnalogStickViewModel, ScreenContentLambda2
 * 7's AnalogStickHolder and AccelSettingsSetter's AccelHost are this one class). isMainStick picks the stick's model
 * of the custom gamepad's settings, which the stream screen's sticks read (TouchHelper, JoystickConfig).
 */
public final class AnalogSettingsViewModel extends AndroidViewModel {
    public final boolean isMainStick;
    public final PreferenceManager preferenceManager;
    public final MutableStateFlow uiState;
    public final StateFlow settingsFlow;

    public AnalogSettingsViewModel(Application application, boolean isMainStick) {
        super(application);
        this.isMainStick = isMainStick;
        this.preferenceManager = PreferenceManager.getInstance(application);
        this.uiState = StateFlowKt.MutableStateFlow(getSettings());
        this.settingsFlow = FlowKt.asStateFlow(this.uiState);
    }

    /** The stick's stored model (AccelHost.settings()). */
    public final AnalogStickPreferenceModel getStickModel() {
        return this.isMainStick ? this.preferenceManager.mainAnalogStickModel : this.preferenceManager.secondAnalogStickModel;
    }

    /** The screen's state from the stick's model. */
    public final AnalogStickSettings getSettings() {
        AnalogStickPreferenceModel model = getStickModel();
        return new AnalogStickSettings(model.getInputMode(), model.getAutoReturnToCenter(), model.getHighAccuracy(),
                model.getVibration(), model.isProcessTouchX(), model.isProcessTouchY(), model.getSlowlyReturnToCenter(),
                model.isProcessAccelX(), model.isProcessAccelY(), model.getAccelSensitivity(),
                model.getAccelThresholdValue(), model.getAccelLowPassValue());
    }

    /** A changed setting: the stick's model is saved and the screen gets the new state (AccelHost.apply()). */
    public final void apply() {
        if (this.isMainStick) {
            this.preferenceManager.saveMainAnalogStickPreferences();
        } else {
            this.preferenceManager.saveSecondAnalogStickPreferences();
        }
        this.uiState.setValue(getSettings());
    }
}
