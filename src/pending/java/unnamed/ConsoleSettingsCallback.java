package unnamed;

import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.preference.PreferenceManager;

/**
 * One mapper serves many settings controls. callbackIndex picks which setting the incoming value
 * updates, so each index must keep meaning the same control. Every path returns
 * UnitValue.INSTANCE.
 */
public final class ConsoleSettingsCallback implements ValueMapper {
    public final int callbackIndex;
    public final StreamSettingsState localDefaults;
    public final PreferenceManager preferences;
    public final RegisteredConsole console;
    public final MutableValueHolder uiState;

    public ConsoleSettingsCallback(StreamSettingsState localDefaults, MutableValueHolder uiState, PreferenceManager preferences, RegisteredConsole console, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.localDefaults = localDefaults;
        this.uiState = uiState;
        this.preferences = preferences;
        this.console = console;
    }

    @Override
    public final Object invoke(Object arg) {
        // Indexes 0 and 10 take a Boolean toggle, and 6 and 12 pass a Boolean to StateCopier. All
        // other indexes take a String holding an enum constant name or an integer. An argument of
        // the wrong type throws ClassCastException.
        int index = this.callbackIndex;
        UnitValue value = UnitValue.INSTANCE;
        RegisteredConsole console = this.console;
        PreferenceManager preferences = this.preferences;
        MutableValueHolder uiState = this.uiState;
        StreamSettingsState defaults = this.localDefaults;
        switch (index) {
            case 0: {
                boolean checked = (Boolean) arg;
                // Unchecking sets the connection back to ConnectionType.Local. If either stream
                // differs from the local defaults, both streams are replaced by the defaults.
                // Otherwise the current streams are kept. Either way, both streams end up equal to
                // the defaults.
                if (!checked) {
                    boolean mirrorSettings = !UiComposables.equalsNullSafe(((PlayerSettings) uiState.getValue()).primaryStream, defaults) || !UiComposables.equalsNullSafe(((PlayerSettings) uiState.getValue()).secondaryStream, defaults);
                    PlayerSettings settings = PlayerSettings.copy((PlayerSettings) uiState.getValue(), null, false, false, ConnectionType.Local, (StreamSettingsState) (mirrorSettings ? defaults : ((PlayerSettings) uiState.getValue()).primaryStream), (StreamSettingsState) (mirrorSettings ? defaults : ((PlayerSettings) uiState.getValue()).secondaryStream), null, 67);
                    uiState.setValue(settings);
                    // Settings are saved under console.id, so each registered console keeps its
                    // own copy.
                    FieldElement.saveConsoleSettings(preferences, console.id, settings);
                    break;
                }
                PlayerSettings settings = PlayerSettings.copy((PlayerSettings) uiState.getValue(), null, false, true, null, null, null, null, 123);
                uiState.setValue(settings);
                FieldElement.saveConsoleSettings(preferences, console.id, settings);
                break;
            }
            case 1: {
                String text = (String) arg;
                // Throws NullPointerException on a null argument before any parsing.
                text.getClass();
                Object parsed;
                // valueOf accepts only an exact, case-sensitive constant name. Any other text is
                // caught here, and the local default is used instead.
                try {
                    parsed = Fps.valueOf(text);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                Fps defaultFps = defaults.fps;
                Fps fps = (Fps) (parsed instanceof ResultFailure ? defaultFps : parsed);
                // Index 8 repeats this step with 1 as the transform's second argument and
                // FpsUpdater2. Keep each transform flag paired with its updater.
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new FpsTransform(fps, 0), new FpsUpdater(preferences, console, uiState));
                break;
            }
            case 2: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = Bitrate.valueOf(text);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                Bitrate defaultBitrate = defaults.bitrate;
                Bitrate bitrate = (Bitrate) (parsed instanceof ResultFailure ? defaultBitrate : parsed);
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new BitrateTransform(bitrate, 0), new ConsoleSettingsUpdater3(preferences, console, uiState));
                break;
            }
            case 3: {
                String text = (String) arg;
                text.getClass();
                // Non-numeric text falls back to the default. For example, "15000" gives 15000,
                // and "abc" gives defaults.manualBitrateValue.
                Integer parsed = StringReplacer.parseIntOrNull(text);
                int manualBitrate = parsed != null ? parsed.intValue() : defaults.manualBitrateValue;
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new ModeFunction(manualBitrate, 0), new ManualBitrateUpdater(preferences, console, uiState));
                break;
            }
            case 4: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = AudioBufferSizeMode.valueOf(text);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                AudioBufferSizeMode defaultMode = defaults.audioBufferSizeMode;
                AudioBufferSizeMode audioBufferSizeMode = (AudioBufferSizeMode) (parsed instanceof ResultFailure ? defaultMode : parsed);
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new AudioBufferModeTransform(audioBufferSizeMode, 0), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 5: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = Resolution.valueOf(text);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                Resolution defaultResolution = defaults.resolution;
                Resolution resolution = (Resolution) (parsed instanceof ResultFailure ? defaultResolution : parsed);
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new ResolutionTransform(resolution, 0), new ResolutionUpdater(preferences, console, uiState));
                break;
            }
            case 6: {
                boolean checked = (Boolean) arg;
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new StateCopier(checked, defaults, 0), new ConsoleSettingsUpdateFunction(preferences, console, uiState));
                break;
            }
            case 7: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = Resolution.valueOf(text);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                Resolution defaultResolution = defaults.resolution;
                Resolution resolution = (Resolution) (parsed instanceof ResultFailure ? defaultResolution : parsed);
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new ResolutionTransform(resolution, 1), new ResolutionUpdater2(preferences, console, uiState));
                break;
            }
            case 8: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = Fps.valueOf(text);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                Fps defaultFps = defaults.fps;
                Fps fps = (Fps) (parsed instanceof ResultFailure ? defaultFps : parsed);
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new FpsTransform(fps, 1), new FpsUpdater2(preferences, console, uiState));
                break;
            }
            case 9: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = Bitrate.valueOf(text);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                Bitrate defaultBitrate = defaults.bitrate;
                Bitrate bitrate = (Bitrate) (parsed instanceof ResultFailure ? defaultBitrate : parsed);
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new BitrateTransform(bitrate, 1), new BitrateUpdater(preferences, console, uiState));
                break;
            }
            case 10: {
                // Same toggle logic as index 0, saved under this console's id.
                String consoleId = console.id;
                boolean checked = (Boolean) arg;
                if (!checked) {
                    boolean mirrorSettings = !UiComposables.equalsNullSafe(((PlayerSettings) uiState.getValue()).primaryStream, defaults) || !UiComposables.equalsNullSafe(((PlayerSettings) uiState.getValue()).secondaryStream, defaults);
                    PlayerSettings settings = PlayerSettings.copy((PlayerSettings) uiState.getValue(), null, false, false, ConnectionType.Local, (StreamSettingsState) (mirrorSettings ? defaults : ((PlayerSettings) uiState.getValue()).primaryStream), (StreamSettingsState) (mirrorSettings ? defaults : ((PlayerSettings) uiState.getValue()).secondaryStream), null, 67);
                    uiState.setValue(settings);
                    FieldElement.saveConsoleSettings(preferences, consoleId, settings);
                    break;
                }
                PlayerSettings settings = PlayerSettings.copy((PlayerSettings) uiState.getValue(), null, false, true, null, null, null, null, 123);
                uiState.setValue(settings);
                FieldElement.saveConsoleSettings(preferences, consoleId, settings);
                break;
            }
            case 11: {
                String text = (String) arg;
                text.getClass();
                Integer parsed = StringReplacer.parseIntOrNull(text);
                int manualBitrate = parsed != null ? parsed.intValue() : defaults.manualBitrateValue;
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new ModeFunction(manualBitrate, 2), new ManualBitrateUpdater2(preferences, console, uiState));
                break;
            }
            case 12: {
                boolean checked = (Boolean) arg;
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new StateCopier(checked, defaults, 1), new BooleanUpdater(preferences, console, uiState));
                break;
            }
            // Every index not listed above, including anything past 12, is treated as an audio
            // buffer mode with transform flag 1.
            default: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = AudioBufferSizeMode.valueOf(text);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                AudioBufferSizeMode defaultMode = defaults.audioBufferSizeMode;
                AudioBufferSizeMode audioBufferSizeMode = (AudioBufferSizeMode) (parsed instanceof ResultFailure ? defaultMode : parsed);
                FieldElement.emitStreamSettingsEffect((PlayerSettings) uiState.getValue(), new AudioBufferModeTransform(audioBufferSizeMode, 1), new AudioBufferModeUpdater(preferences, console, uiState));
                break;
            }
        }
        return value;
    }

    /**
     * Same fields as the first constructor; only the parameter order differs.
     */
    public ConsoleSettingsCallback(MutableValueHolder uiState, StreamSettingsState localDefaults, PreferenceManager preferences, RegisteredConsole console, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.uiState = uiState;
        this.localDefaults = localDefaults;
        this.preferences = preferences;
        this.console = console;
    }
}
