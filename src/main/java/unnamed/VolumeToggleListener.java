package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The volume buttons' vibrate switches (missing from the first commit; written like the menu buttons'
 * VibrateToggleListener): variant 0 sets vibrate-on-down, any other vibrate-on-up; saved, then the screen refreshed.
 */
public final class VolumeToggleListener implements Function1 {
    public final VolumeButtonViewModel viewModel;
    public final int variant;

    public VolumeToggleListener(VolumeButtonViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        PreferenceManager preferenceManager = this.viewModel.preferences;
        if (this.variant != 0) {
            preferenceManager.volumeButtonModel.setVibrateOnUp(enabled);
        } else {
            preferenceManager.volumeButtonModel.setVibrateOnDown(enabled);
        }
        preferenceManager.saveVolumeButtonPreferences();
        this.viewModel.updateVibrationState();
        return Unit.INSTANCE;
    }
}
