/*
 * Callback that stores one touchpad setting, chosen at construction, on the owner's preference
 * manager. Ids 0 to 2 expect a Boolean for the three toggles. Any other id expects a Float, which
 * is stored as an int threshold. Every branch runs the same order: set the value on the touchpad
 * model, save the touchpad preferences, refresh the owner, then return Unit.
 */
package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lambda que grava a preferência do touchpad escolhida por switchId. */
public final class PreferenceSetter implements Function1 {

    /**
     * Id 0 sets vibrate on down, 1 vibrate on up, 2 allow movement, and any other value the touch
     * threshold.
     */
    public final int switchId;
    public final PreferenceOwner owner;

    public PreferenceSetter(final PreferenceOwner preferences, final int switchId) {
        this.switchId = switchId;
        this.owner = preferences;
    }

    @Override
    public final Object invoke(final Object arg) {
        final int switchId = this.switchId;
        final Unit result = Unit.INSTANCE;
        final PreferenceOwner owner = this.owner;
        switch (switchId) {
            case 0: {
                // A non-Boolean argument throws ClassCastException, and a null argument throws
                // NullPointerException on unboxing.
                final boolean value = ((Boolean) arg).booleanValue();
                final PreferenceManager prefManager = owner.preferenceManager;
                prefManager.touchpadModel.setVibrateOnDown(value);
                // The save comes before the refresh, so the stored settings already hold the new
                // value when the owner refreshes.
                prefManager.saveTouchpadPreferences();
                owner.refresh();
                return result;
            }

            case 1: {
                final boolean value = ((Boolean) arg).booleanValue();
                final PreferenceManager prefManager = owner.preferenceManager;
                prefManager.touchpadModel.setVibrateOnUp(value);
                prefManager.saveTouchpadPreferences();
                owner.refresh();
                return result;
            }

            case 2: {
                final boolean value = ((Boolean) arg).booleanValue();
                final PreferenceManager prefManager = owner.preferenceManager;
                prefManager.touchpadModel.setAllowMovement(value);
                prefManager.saveTouchpadPreferences();
                owner.refresh();
                return result;
            }

            default: {
                // Slider values are truncated toward zero, so 12.9f stores 12 and -0.5f stores 0.
                final int value = (int) ((float) ((Float) arg).floatValue());
                final PreferenceManager prefManager = owner.preferenceManager;
                prefManager.touchpadModel.setTouchPadThreshold(value);
                prefManager.saveTouchpadPreferences();
                owner.refresh();
                return result;
            }
        }
    }
}
