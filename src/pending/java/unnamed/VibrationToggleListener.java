/*
 * Saves a boolean toggle for the home button's vibration, the vibrate-on-down setting for kind 0
 * and vibrate-on-up for any other kind, then saves the preferences and refreshes the owning
 * adapter.
 */
package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

public final class VibrationToggleListener implements ValueMapper
{
	public final int kind;
	public final ButtonOwner owner;

	public VibrationToggleListener(ButtonOwner psButtonAdapter, int kind)
	{
		this.kind = kind;
		owner = psButtonAdapter;
	}
	
	@Override
	public final Object map(Object o)
	{
		// Delegates to invoke, so both entry points behave the same.
		return invoke(o);
	}

	public final Object invoke(Object o)
	{
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		ButtonOwner adapter = this.owner;
		// Throws ClassCastException for a non-Boolean argument and NullPointerException for null.
		boolean booleanValue = ((Boolean) o).booleanValue();

		switch (kind)
		{
			case 0:
			{
				PreferenceManager preferenceManager = adapter.preferenceManager;
				preferenceManager.homeButtonModel.setVibrateOnDown(booleanValue);
				preferenceManager.savePsButtonPreferences();
				adapter.refresh();
				break;
			}
			default:
			{
				PreferenceManager preferenceManager = adapter.preferenceManager;
				preferenceManager.homeButtonModel.setVibrateOnUp(booleanValue);
				preferenceManager.savePsButtonPreferences();
				adapter.refresh();
				break;
			}
		}

		return unit;
	}
}
