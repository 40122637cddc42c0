package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The trigger buttons' switches (missing from the first commit, where ComposeContentLambda3 3 names it
 * VibrateToggleListener like the menu buttons' class): variant 0 sets vibrate-on-down, 1 vibrate-on-up, any other
 * toggle touch mode; saved, then the screen refreshed.
 */
public final class TriggerToggleListener implements Function1 {
    public final TriggerButtonViewModel viewModel;
    public final int variant;

    public TriggerToggleListener(TriggerButtonViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        PreferenceManager preferenceManager = this.viewModel.preferenceManager;
        if (this.variant == 0) {
            preferenceManager.triggerButtonModel.setVibrateOnDown(enabled);
        } else if (this.variant == 1) {
            preferenceManager.triggerButtonModel.setVibrateOnUp(enabled);
        } else {
            preferenceManager.triggerButtonModel.setToggleTouchMode(enabled);
        }
        preferenceManager.saveTriggerButtonPreferences();
        this.viewModel.updateTriggerButton();
        return Unit.INSTANCE;
    }
}
