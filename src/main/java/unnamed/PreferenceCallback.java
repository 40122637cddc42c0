package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;

/**
 * Initial value of a saveable state read from the preferences. Kind 0 (the launcher): whether the privacy policy
 * is accepted. (ConsoleSettingsScreen's PreferenceCallback(pm, console, enabled, mode, 2), a Function1 of another
 * shape, is AutoConnectSettingCallback kind 2: its reference points there.)
 */
public final class PreferenceCallback implements Function0 {
    public final int kind;
    public final PreferenceManager preferenceManager;

    public PreferenceCallback(PreferenceManager preferenceManager, int kind) {
        this.kind = kind;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf(this.preferenceManager.applicationInfoModel.getAcceptedPrivacyPolicy(),
                        SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("PreferenceCallback kind " + this.kind);
        }
    }
}
