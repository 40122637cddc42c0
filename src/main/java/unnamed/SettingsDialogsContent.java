package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the console settings screen's dialog host (ConsoleSettingsScreenKt; not in the first commit, written
 * from its 24 captures): the console's own stream settings beside the column (ConsoleSettingsBridges.streamSettingsPane:
 * the Local / Remote badges over the first commit's SettingsScreen rows, which take the captures in its order).
 */
public final class SettingsDialogsContent implements Function2<Composer, Integer, Unit> {
    private final ScrollState scroll;
    private final MutableState settingsState;
    private final PreferenceManager preferences;
    private final RegisteredConsole console;
    private final FocusRequester targetFocus;
    private final FocusRequester hostFocus;
    private final FocusRequester resolutionFocus;
    private final FocusRequester fpsFocus;
    private final String[] resolutionValues;
    private final String[] resolutionEntries;
    private final StreamSettingsState streamSettings;
    private final MutableState dialogState;
    private final String[] fpsValues;
    private final String[] fpsEntries;
    private final FocusRequester bitrateFocus;
    private final String[] bitrateValues;
    private final String[] bitrateEntries;
    private final FocusRequester manualFocus;
    private final FocusRequester audioFocus;
    private final StreamSettingsState defaults;
    private final String fsrSharpeningMax;
    private final String fsrSharpeningOff;
    private final String[] audioValues;
    private final String[] audioEntries;

    public SettingsDialogsContent(ScrollState scroll, MutableState settingsState, PreferenceManager preferences,
            RegisteredConsole console, FocusRequester targetFocus, FocusRequester hostFocus, FocusRequester resolutionFocus,
            FocusRequester fpsFocus, String[] resolutionValues, String[] resolutionEntries, StreamSettingsState streamSettings,
            MutableState dialogState, String[] fpsValues, String[] fpsEntries, FocusRequester bitrateFocus,
            String[] bitrateValues, String[] bitrateEntries, FocusRequester manualFocus, FocusRequester audioFocus,
            StreamSettingsState defaults, String fsrSharpeningMax, String fsrSharpeningOff, String[] audioValues,
            String[] audioEntries) {
        this.scroll = scroll;
        this.settingsState = settingsState;
        this.preferences = preferences;
        this.console = console;
        this.targetFocus = targetFocus;
        this.hostFocus = hostFocus;
        this.resolutionFocus = resolutionFocus;
        this.fpsFocus = fpsFocus;
        this.resolutionValues = resolutionValues;
        this.resolutionEntries = resolutionEntries;
        this.streamSettings = streamSettings;
        this.dialogState = dialogState;
        this.fpsValues = fpsValues;
        this.fpsEntries = fpsEntries;
        this.bitrateFocus = bitrateFocus;
        this.bitrateValues = bitrateValues;
        this.bitrateEntries = bitrateEntries;
        this.manualFocus = manualFocus;
        this.audioFocus = audioFocus;
        this.defaults = defaults;
        this.fsrSharpeningMax = fsrSharpeningMax;
        this.fsrSharpeningOff = fsrSharpeningOff;
        this.audioValues = audioValues;
        this.audioEntries = audioEntries;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            SettingsScreen rows = new SettingsScreen(targetFocus, hostFocus, resolutionValues, resolutionEntries, streamSettings,
                    resolutionFocus, dialogState, fpsValues, fpsEntries, fpsFocus, bitrateValues, bitrateEntries, bitrateFocus,
                    manualFocus, settingsState, defaults, preferences, console, fsrSharpeningMax, fsrSharpeningOff, audioValues,
                    audioEntries);
            ConsoleSettingsBridges.streamSettingsPane(scroll, settingsState, targetFocus, rows, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
