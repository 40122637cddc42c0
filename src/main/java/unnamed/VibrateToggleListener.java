/*
 * Boolean callback for a menu-button vibrate toggle. It writes the incoming value to either the
 * vibrate-on-down or the vibrate-on-up preference, chosen by variant, then saves the preferences
 * and refreshes the button.
 */
package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VibrateToggleListener implements Function1
{
    public final int variant;
    public final MenuButtonViewModel holder;

    public VibrateToggleListener(MenuButtonViewModel holder, int variant)
    {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0)
    {
        int selected = this.variant;
        Unit result = Unit.INSTANCE;

        MenuButtonViewModel owner = holder;
        // The argument must be a non-null Boolean, or the cast and unboxing throw.
        boolean value = (Boolean) p0;
        PreferenceManager preferenceManager = owner.preferenceManager;
        // Variant 0 sets the down flag; any other value, such as 1, sets the up flag.
        if (selected != 0)
        {
            preferenceManager.menuButtonModel.setVibrateOnUp(value);
        }
        else
        {
            preferenceManager.menuButtonModel.setVibrateOnDown(value);
        }

        // Preferences are saved before updateMenuButton runs.
        preferenceManager.saveMenuButtonPreferences();
        owner.updateMenuButton();
        return result;
    }
}
