package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PS button's vibrate switches (missing from the first commit, where ComposeContentLambda3 5 names them
 * SettingsToggle; written like the menu buttons' VibrateToggleListener): variant 0 sets vibrate-on-down, any other
 * vibrate-on-up; saved, then the screen refreshed.
 */
public final class PsButtonToggleListener implements Function1 {
    public final PsButtonsViewModel viewModel;
    public final int variant;

    public PsButtonToggleListener(PsButtonsViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        PreferenceManager preferenceManager = this.viewModel.preferenceManager;
        if (this.variant != 0) {
            preferenceManager.homeButtonModel.setVibrateOnUp(enabled);
        } else {
            preferenceManager.homeButtonModel.setVibrateOnDown(enabled);
        }
        preferenceManager.savePsButtonPreferences();
        this.viewModel.updateHomeButton();
        return Unit.INSTANCE;
    }
}
