package unnamed;

import android.content.SharedPreferences;

/**
 * Written from its caller (ProfileViewModel: new PreferenceListener(this, 1), registered with the settings file):
 * kind 1 republishes the account profiles screen's state when a stored setting changes (an account signed in, its
 * tokens renewed or removed elsewhere). No other kind has a caller in the first commit.
 */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object owner;
    public final int kind;

    public PreferenceListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (kind != 1) {
            throw new IllegalStateException("PreferenceListener kind " + kind + " has no caller");
        }
        ((ProfileViewModel) owner).publishState();
    }
}
