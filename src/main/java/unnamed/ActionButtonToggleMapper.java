/*
 * Turns a boolean toggle into one of three action-button preference writes, chosen by kind: 0 sets
 * touch optimization, 1 sets vibrate on down, and any other value sets vibrate on up. Each branch
 * then saves the action-button preferences and refreshes the view model. It returns Unit so it can
 * serve as a Kotlin Function1 callback.
 */
package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Onoff functions
public final class ActionButtonToggleMapper implements Function1 {
    public final int kind;
    public final ActionButtonViewModel viewModel;

    public ActionButtonToggleMapper(ActionButtonViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object valueTyped) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionButtonViewModel viewModel = this.viewModel;
        // The cast throws ClassCastException for a non-Boolean argument, and unboxing throws
        // NullPointerException for null.
        boolean enable = (Boolean) valueTyped;

        switch (kind) {
            case 0: {
                PreferenceManager preferenceManager = viewModel.preferenceManager;
                preferenceManager.actionButtonModel.setTouchOptimization(enable);

                // The save comes after the setter, so the stored preferences include the new value
                // before refresh runs.
                preferenceManager.saveActionButtonPreferences();
                viewModel.refresh();

                return unit;
            }
            case 1: {
                PreferenceManager preferenceManager = viewModel.preferenceManager;
                preferenceManager.actionButtonModel.setVibrateOnDown(enable);

                preferenceManager.saveActionButtonPreferences();
                viewModel.refresh();

                return unit;
            }
            default: {
                PreferenceManager preferenceManager = viewModel.preferenceManager;
                preferenceManager.actionButtonModel.setVibrateOnUp(enable);

                preferenceManager.saveActionButtonPreferences();
                viewModel.refresh();

                return unit;
            }
        }
    }
}
