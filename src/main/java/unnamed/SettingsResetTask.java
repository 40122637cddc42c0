package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets one group of remote preferences, saves them, refreshes the view model and reports back.
 * Tags 0-3 and 5-8 reset the same groups; 4 and any other tag reset streaming settings.
 */
// Split: tag 4 and the default (the stream settings screen's reset: the streaming settings) stand
// here; the other groups' tags in src/pending/java/unnamed/SettingsResetTask.2.java.
public final class SettingsResetTask implements Function0 {
    public final int tag;
    public final StreamSettingsViewModel settings;
    public final Context context;
    public final String settingsName;
    public final MutableState callback;

    public SettingsResetTask(StreamSettingsViewModel streamSettingsViewModel, Context context, String str, MutableState mutableValueHolder, int i) {
        this.tag = i;
        this.settings = streamSettingsViewModel;
        this.context = context;
        this.settingsName = str;
        this.callback = mutableValueHolder;
    }

    @Override
    public final Object invoke() {
        int flags;
        switch (this.tag) {
            case 0: case 1: case 2: case 3: case 5: case 6: case 7: case 8:
                throw new IllegalStateException("SettingsResetTask tag " + this.tag + " is still in SettingsResetTask.2.java");
            case 4:
                this.settings.getRemotePreferenceModel().resetStreamingSettings();
                // After a streaming reset, HEVC is switched off before saving when hevcSupported
                // is false.
                if (!this.settings.hevcSupported) {
                    this.settings.getRemotePreferenceModel().setHevcEnabled(false);
                }
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.publishSettings();
                flags = 0;
                break;
            default:
                // Any tag above 8 lands here and resets streaming settings like tag 4.
                this.settings.getRemotePreferenceModel().resetStreamingSettings();
                if (!this.settings.hevcSupported) {
                    this.settings.getRemotePreferenceModel().setHevcEnabled(false);
                }
                this.settings.preferenceManager.saveRemotePreferences();
                this.settings.publishSettings();
                flags = 0;
                break;
        }
        // Runs for every tag, always with flags 0 and false.
        BitFlags.notifyResult(this.callback, false, this.context, this.settingsName, flags);
        return Unit.INSTANCE;
    }
}
