package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shoulder buttons' vibrate switches (missing from the first commit; written like the menu buttons'
 * VibrateToggleListener): variant 0 sets vibrate-on-down, any other vibrate-on-up; saved, then the screen refreshed.
 */
public final class ShoulderToggleListener implements Function1 {
    public final ShoulderButtonViewModel viewModel;
    public final int variant;

    public ShoulderToggleListener(ShoulderButtonViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        PreferenceManager preferenceManager = this.viewModel.preferenceManager;
        if (this.variant != 0) {
            preferenceManager.shoulderButtonModel.setVibrateOnUp(enabled);
        } else {
            preferenceManager.shoulderButtonModel.setVibrateOnDown(enabled);
        }
        preferenceManager.saveShoulderButtonPreferences();
        this.viewModel.updateShoulderButton();
        return Unit.INSTANCE;
    }
}
