package unnamed;

import android.content.Context;

/**
 * Resets one group of remote preferences, saves them, refreshes the view model and reports back.
 * Tags 0-3 and 5-8 reset the same groups; 4 and any other tag reset streaming settings.
 */
// Split (A.2 convention): tag 4 and the default stand in src/main/java/unnamed/SettingsResetTask.java.
public final class SettingsResetTask implements Function0 {
    public final int tag;
    public final StreamSettingsViewModel settings;
    public final Context context;
    public final String settingsName;
    public final MutableValueHolder callback;

    public SettingsResetTask(StreamSettingsViewModel streamSettingsViewModel, Context context, String str, MutableValueHolder mutableValueHolder, int i) {
        this.tag = i;
        this.settings = streamSettingsViewModel;
        this.context = context;
        this.settingsName = str;
        this.callback = mutableValueHolder;
    }

    @Override
    public final Object call() {
        int flags = 0;
        switch (this.tag) {
            case 0:
                this.settings.getRemotePreferenceModel().resetAdvancedSettings();
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.refreshSettings();
                flags = 0;
                break;
            case 1:
                this.settings.getRemotePreferenceModel().resetAudioSettings();
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.refreshSettings();
                flags = 0;
                break;
            case 2:
                this.settings.getRemotePreferenceModel().resetExperimentalSettings();
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.refreshSettings();
                flags = 0;
                break;
            case 3:
                this.settings.getRemotePreferenceModel().resetGamepadSettings();
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.refreshSettings();
                flags = 0;
                break;
            case 5:
                this.settings.getRemotePreferenceModel().resetAdvancedSettings();
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.refreshSettings();
                flags = 0;
                break;
            case 6:
                this.settings.getRemotePreferenceModel().resetAudioSettings();
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.refreshSettings();
                flags = 0;
                break;
            case 7:
                this.settings.getRemotePreferenceModel().resetExperimentalSettings();
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.refreshSettings();
                flags = 0;
                break;
            case 8:
                this.settings.getRemotePreferenceModel().resetGamepadSettings();
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.refreshSettings();
                flags = 0;
                break;
        }
        // Runs for every tag, always with flags 0 and false.
        BitFlags.notifyResult(this.callback, false, this.context, this.settingsName, flags);
        return Unit.INSTANCE;
    }
}
