/*
 * Turns values from console stream settings controls into state changes for one registered
 * console. Boolean toggles at indices 0 and 10 rebuild the ConsoleSettingsState themselves,
 * publish it to uiState and save it under the console id. The other indices pass work to
 * ButtonKt.emitStreamSettingsEffect. Text inputs are parsed into Fps, Bitrate, Resolution,
 * AudioBufferSizeMode or an int, and fall back to the matching field of localDefaults when parsing
 * fails. The parsed value is sent inside a transform, together with a new ConsoleSettingsUpdater
 * bound to the same preferences, console and uiState. Each such setting is handled by two indices
 * that differ only in the variant number given to the transform.
 */
package unnamed;

import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.preference.PreferenceManager;

import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One mapper serves many settings controls. callbackIndex picks which setting the incoming value
 * updates, so each index must keep meaning the same control. Every path returns
 * UnitValue.INSTANCE.
 * The code's FpsUpdater, FpsUpdater2, BitrateUpdater, ConsoleSettingsUpdater3, ManualBitrateUpdater(2),
 * ResolutionUpdater(2), ConsoleSettingsUpdateFunction, BooleanUpdater and AudioBufferModeUpdater are one function
 * reference to the screen's update (ConsoleSettingsBottomSheet.update, the same descriptor): ConsoleSettingsUpdater.
 */
public final class ConsoleSettingsCallback implements Function1 {
    /**
     * Fixed at construction and used to choose the switch branch in invoke; any value outside 0 to
     * 12 falls through to the default branch.
     */
    public final int callbackIndex;
    /**
     * Fallback source for every input that cannot be parsed, and the settings that both streams
     * may be reset to when a toggle is unchecked.
     */
    public final StreamSettingsState localDefaults;
    public final PreferenceManager preferences;
    public final RegisteredConsole console;
    /**
     * Must hold a ConsoleSettingsState, because every branch casts its value; indices 0 and 10
     * also write new states back into it.
     */
    public final MutableState uiState;

    /**
     * Takes localDefaults before uiState; the constructor further down takes uiState first and
     * otherwise stores the same fields.
     */
    public ConsoleSettingsCallback(StreamSettingsState localDefaults, MutableState uiState, PreferenceManager preferences, RegisteredConsole console, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.localDefaults = localDefaults;
        this.uiState = uiState;
        this.preferences = preferences;
        this.console = console;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = this.callbackIndex;
        Unit value = Unit.INSTANCE;
        RegisteredConsole console = this.console;
        PreferenceManager preferences = this.preferences;
        MutableState uiState = this.uiState;
        StreamSettingsState defaults = this.localDefaults;
        switch (index) {
            case 0: {
                boolean checked = (Boolean) arg;
                // Unchecking sets the connection back to StreamTarget.Local. If either stream
                // differs from the local defaults, both streams are replaced by the defaults.
                // Otherwise the current streams are kept. Either way, both streams end up equal to
                // the defaults.
                if (!checked) {
                    // Objects.equals counts two nulls as equal and a null against a non-null as
                    // different, so a null stream differs from non-null defaults.
                    boolean mirrorSettings = !java.util.Objects.equals(((ConsoleSettingsState) uiState.getValue()).localSettings, defaults) || !java.util.Objects.equals(((ConsoleSettingsState) uiState.getValue()).remoteSettings, defaults);
                    ConsoleSettingsState settings = ConsoleSettingsState.copy((ConsoleSettingsState) uiState.getValue(), null, false, false, StreamTarget.Local, (mirrorSettings ? defaults : ((ConsoleSettingsState) uiState.getValue()).localSettings), (mirrorSettings ? defaults : ((ConsoleSettingsState) uiState.getValue()).remoteSettings), null, 67);
                    uiState.setValue(settings);
                    // The same new state object is published to uiState first and then saved, so
                    // the UI and the stored settings match.
                    ButtonKt.saveConsoleSettings(preferences, console.id, settings);
                    break;
                }
                // Checking builds a copy with the third flag set to true and nulls for the
                // remaining passed values, then publishes and saves it like the unchecked path.
                ConsoleSettingsState settings = ConsoleSettingsState.copy((ConsoleSettingsState) uiState.getValue(), null, false, true, null, null, null, null, 123);
                uiState.setValue(settings);
                ButtonKt.saveConsoleSettings(preferences, console.id, settings);
                break;
            }
            case 1: {
                String text = (String) arg;
                // Throws NullPointerException for null text before any parsing.
                text.getClass();
                Object parsed;
                try {
                    // valueOf throws for any string that is not an exact constant name, including
                    // a different case or surrounding spaces; the catch turns that into a
                    // Result.Failure for the check below.
                    parsed = Fps.valueOf(text);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                Fps defaultFps = defaults.fps;
                // For example, text "x" that names no Fps constant leaves a Failure, so
                // defaults.fps is sent; a valid name is sent as parsed.
                Fps fps = (Fps) (parsed instanceof Result.Failure ? defaultFps : parsed);
                // Passes a snapshot of the current state, an FpsTransform with variant 0 and a
                // fresh updater; this branch itself writes nothing to uiState or preferences.
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new FpsTransform(fps, 0), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 2: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = Bitrate.valueOf(text);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                Bitrate defaultBitrate = defaults.bitrate;
                // An unknown name falls back to defaults.bitrate, in the same way as the Fps
                // branch.
                Bitrate bitrate = (Bitrate) (parsed instanceof Result.Failure ? defaultBitrate : parsed);
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new BitrateTransform(bitrate, 0), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 3: {
                String text = (String) arg;
                text.getClass();
                // toIntOrNull gives null for empty text, non-digits or a value outside int range;
                // "12000" gives 12000, while "12k" or "3000000000" fall back to
                // defaults.manualBitrateValue.
                Integer parsed = StringsKt.toIntOrNull(text);
                int manualBitrate = parsed != null ? parsed.intValue() : defaults.manualBitrateValue;
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new ModeFunction(manualBitrate, 0), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 4: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = AudioBufferSizeMode.valueOf(text);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                AudioBufferSizeMode defaultMode = defaults.audioBufferSizeMode;
                // An unknown name falls back to defaults.audioBufferSizeMode.
                AudioBufferSizeMode audioBufferSizeMode = (AudioBufferSizeMode) (parsed instanceof Result.Failure ? defaultMode : parsed);
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new AudioBufferModeTransform(audioBufferSizeMode, 0), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 5: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = Resolution.valueOf(text);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                Resolution defaultResolution = defaults.resolution;
                // An unknown name falls back to defaults.resolution.
                Resolution resolution = (Resolution) (parsed instanceof Result.Failure ? defaultResolution : parsed);
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new ResolutionTransform(resolution, 0), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 6: {
                boolean checked = (Boolean) arg;
                // Sends the checked flag and the defaults inside a StateCopier; unlike indices 0
                // and 10, this path does not build the new state itself.
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new StateCopier(checked, defaults, 0), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 7: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    // Parses exactly as index 5 does, but the ResolutionTransform gets variant 1.
                    parsed = Resolution.valueOf(text);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                Resolution defaultResolution = defaults.resolution;
                Resolution resolution = (Resolution) (parsed instanceof Result.Failure ? defaultResolution : parsed);
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new ResolutionTransform(resolution, 1), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 8: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    // Parses exactly as index 1 does, but the FpsTransform gets variant 1.
                    parsed = Fps.valueOf(text);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                Fps defaultFps = defaults.fps;
                Fps fps = (Fps) (parsed instanceof Result.Failure ? defaultFps : parsed);
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new FpsTransform(fps, 1), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 9: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    // Parses exactly as index 2 does, but the BitrateTransform gets variant 1.
                    parsed = Bitrate.valueOf(text);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                Bitrate defaultBitrate = defaults.bitrate;
                Bitrate bitrate = (Bitrate) (parsed instanceof Result.Failure ? defaultBitrate : parsed);
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new BitrateTransform(bitrate, 1), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 10: {
                // Index 10 repeats index 0 step for step, reading console.id once up front and not
                // at each save.
                String consoleId = console.id;
                boolean checked = (Boolean) arg;
                if (!checked) {
                    boolean mirrorSettings = !java.util.Objects.equals(((ConsoleSettingsState) uiState.getValue()).localSettings, defaults) || !java.util.Objects.equals(((ConsoleSettingsState) uiState.getValue()).remoteSettings, defaults);
                    ConsoleSettingsState settings = ConsoleSettingsState.copy((ConsoleSettingsState) uiState.getValue(), null, false, false, StreamTarget.Local, (mirrorSettings ? defaults : ((ConsoleSettingsState) uiState.getValue()).localSettings), (mirrorSettings ? defaults : ((ConsoleSettingsState) uiState.getValue()).remoteSettings), null, 67);
                    uiState.setValue(settings);
                    ButtonKt.saveConsoleSettings(preferences, consoleId, settings);
                    break;
                }
                ConsoleSettingsState settings = ConsoleSettingsState.copy((ConsoleSettingsState) uiState.getValue(), null, false, true, null, null, null, null, 123);
                uiState.setValue(settings);
                ButtonKt.saveConsoleSettings(preferences, consoleId, settings);
                break;
            }
            case 11: {
                String text = (String) arg;
                text.getClass();
                Integer parsed = StringsKt.toIntOrNull(text);
                int manualBitrate = parsed != null ? parsed.intValue() : defaults.manualBitrateValue;
                // Parses exactly as index 3 does, but the ModeFunction gets variant 2 rather than
                // 0.
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new ModeFunction(manualBitrate, 2), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            case 12: {
                boolean checked = (Boolean) arg;
                // Same as index 6, with StateCopier variant 1.
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new StateCopier(checked, defaults, 1), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
            // Reached for index 13 and for any other value not listed, negatives included; parses
            // an AudioBufferSizeMode as index 4 does, but with variant 1.
            default: {
                String text = (String) arg;
                text.getClass();
                Object parsed;
                try {
                    parsed = AudioBufferSizeMode.valueOf(text);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                AudioBufferSizeMode defaultMode = defaults.audioBufferSizeMode;
                AudioBufferSizeMode audioBufferSizeMode = (AudioBufferSizeMode) (parsed instanceof Result.Failure ? defaultMode : parsed);
                ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState) uiState.getValue(), new AudioBufferModeTransform(audioBufferSizeMode, 1), new ConsoleSettingsUpdater(preferences, console, uiState));
                break;
            }
        }
        return value;
    }

    /**
     * Overload that takes uiState first; both constructors produce an identical object from the
     * same values.
     */
    public ConsoleSettingsCallback(MutableState uiState, StreamSettingsState localDefaults, PreferenceManager preferences, RegisteredConsole console, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.uiState = uiState;
        this.localDefaults = localDefaults;
        this.preferences = preferences;
        this.console = console;
    }
}
