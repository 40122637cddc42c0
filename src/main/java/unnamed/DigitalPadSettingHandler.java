/*
 * Handles a boolean toggle from a digital pad setting. The captured index picks which digital pad
 * option receives the value, then the preferences are saved and the view model is asked to refresh
 * its state.
 */
package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DigitalPadSettingHandler implements Function1 {
    public final int index;
    public final GamepadViewModel model;

    public DigitalPadSettingHandler(GamepadViewModel gamepadViewModel, int index) {
        this.index = index;
        model = gamepadViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        GamepadViewModel model = this.model;
        boolean value = (Boolean) obj;
        // Index 0 goes to setEightDirections, index 1 to setVibrateOnDown, and any other value,
        // negatives included, to setVibrateOnUp. Every branch writes the model before saving it,
        // then refreshes.
        switch (index) {
            case 0:
                PreferenceManager preferenceManager = model.preferences;
                preferenceManager.digitalPadModel.setEightDirections(value);
                preferenceManager.saveDigitalPadPreferences();
                model.refreshState();
                return unit;
            case 1:
                PreferenceManager preferenceManager1 = model.preferences;
                preferenceManager1.digitalPadModel.setVibrateOnDown(value);
                preferenceManager1.saveDigitalPadPreferences();
                model.refreshState();
                return unit;
            default:
                PreferenceManager preferenceManager2 = model.preferences;
                preferenceManager2.digitalPadModel.setVibrateOnUp(value);
                preferenceManager2.saveDigitalPadPreferences();
                model.refreshState();
                return unit;
        }
    }
}
