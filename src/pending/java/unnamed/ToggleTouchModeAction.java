package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

/**
 * index selects the button group whose toggle-touch mode the Boolean argument sets. Each branch
 * saves only that group's preferences and then refreshes the view model.
 */
public final class ToggleTouchModeAction implements ValueMapper {
    public final int index;
    public final GamepadSettingsViewModel viewModel;

    public ToggleTouchModeAction(GamepadSettingsViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        VoidResult unit = VoidResult.INSTANCE;
        GamepadSettingsViewModel settingsViewModel = this.viewModel;
        // The argument must be a Boolean, because a null here throws when it is unboxed.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();

        switch (i) {
            case 0:
                settingsViewModel.preferenceManager.actionButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferenceManager.saveActionButtonPreferences();
                settingsViewModel.refresh();
                return unit;
            case 1:
                settingsViewModel.preferenceManager.menuButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferenceManager.saveMenuButtonPreferences();
                settingsViewModel.refresh();
                return unit;
            case 2:
                settingsViewModel.preferenceManager.homeButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferenceManager.savePsButtonPreferences();
                settingsViewModel.refresh();
                return unit;
            case 3:
                settingsViewModel.preferenceManager.triggerButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferenceManager.saveTriggerButtonPreferences();
                settingsViewModel.refresh();
                return unit;
            case 4:
                settingsViewModel.preferenceManager.shoulderButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferenceManager.saveShoulderButtonPreferences();
                settingsViewModel.refresh();
                return unit;
            case 5:
                settingsViewModel.preferenceManager.volumeButtonModel.setToggleTouchMode(zBooleanValue);
                settingsViewModel.preferenceManager.saveVolumeButtonPreferences();
                settingsViewModel.refresh();
                return unit;
            // Any index outside 0 to 5 falls through to the touch settings.
            default:
                PreferenceManager preferenceManager = settingsViewModel.preferenceManager;
                // Drag mode is switched off whatever the new toggle value is, and this happens
                // before saving so both are stored together.
                preferenceManager.touchModel.setDragTouchMode(false);
                preferenceManager.touchModel.setToggleTouchMode(zBooleanValue);
                preferenceManager.saveTouchPreferences();
                settingsViewModel.refresh();
                return unit;
        }
    }
}
