/*
 * Kotlin function object that stores a boolean toggle-touch choice for one control group, saves
 * that group's preferences and refreshes the settings view model state. The index fixed at
 * construction picks the group.
 */
package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleTouchModeAction implements Function1 {
    /**
     * Values 0 to 5 select the action, menu, home, trigger, shoulder and volume buttons. Any other
     * value, negatives included, selects the touch model.
     */
    public final int index;
    public final GamepadSettingsViewModel2 viewModel;

    public ToggleTouchModeAction(GamepadSettingsViewModel2 viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        GamepadSettingsViewModel2 settingsViewModel = this.viewModel;
        boolean zBooleanValue = ((Boolean) obj).booleanValue();

        switch (i) {
            case 0:
                settingsViewModel.preferences.actionButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferences.saveActionButtonPreferences();
                settingsViewModel.pushState();
                return unit;
            case 1:
                settingsViewModel.preferences.menuButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferences.saveMenuButtonPreferences();
                settingsViewModel.pushState();
                return unit;
            case 2:
                settingsViewModel.preferences.homeButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferences.savePsButtonPreferences();
                settingsViewModel.pushState();
                return unit;
            case 3:
                settingsViewModel.preferences.triggerButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferences.saveTriggerButtonPreferences();
                settingsViewModel.pushState();
                return unit;
            case 4:
                settingsViewModel.preferences.shoulderButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferences.saveShoulderButtonPreferences();
                settingsViewModel.pushState();
                return unit;
            case 5:
                settingsViewModel.preferences.volumeButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferences.saveVolumeButtonPreferences();
                settingsViewModel.pushState();
                return unit;
            default:
                PreferenceManager preferenceManager = settingsViewModel.preferences;
                // Drag mode is turned off whatever value is passed, and then toggle mode receives
                // that value.
                preferenceManager.touchModel.setDragTouchMode(false);
                preferenceManager.touchModel.setToggleTouchMode(zBooleanValue);
                preferenceManager.saveTouchPreferences();
                settingsViewModel.pushState();
                return unit;
        }
    }
}
