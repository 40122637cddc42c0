/*
 * Lays out the stream-settings rows inside a Compose column, reading current values from a
 * StreamSettingsState snapshot and turning each enum's string form into a display label through
 * parallel value and label arrays. Every focus block, click handler and toggle or slider callback
 * is cached in the composer's remembered slots and rebuilt only when an object it captures
 * changes. The focus block of each value row is built from the FocusRequester handed to the row
 * above it, while the row itself receives its own requester. Click handlers wrap settingsState
 * with a per-row tag; the toggle and slider callbacks capture localState, preferenceManager and
 * sharpeningState.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import psplay.grill.com.R;

/**
 * Renders the stream settings rows in a fixed order: resolution, fps, bitrate, an optional manual
 * bitrate row, the super resolution toggle, an optional sharpening slider, then audio buffer size.
 * All fields are final and set only by the constructor. (The console settings screen's own stream settings: the
 * column of its dialog host, SettingsDialogsContent, under the Local / Remote badges; shown while the console
 * overrides the global settings.)
 */
public final class SettingsScreen implements Function3 {
    /**
     * Either this or remoteCallback seeds the resolution row's focus block, depending on the
     * selected target read in invoke; no other row is built from them.
     */
    public final FocusRequester localCallback;
    public final FocusRequester remoteCallback;
    /**
     * Parallel to resolutionLabels: the entry matching resolution.toString() picks the label shown
     * as the resolution row's summary.
     */
    public final String[] resolutionValues;
    public final String[] resolutionLabels;
    /**
     * Read for each row's current value and for whether the optional manual-bitrate and sharpening
     * rows appear.
     */
    public final StreamSettingsState settings;
    /**
     * Requester given to the resolution row, and also the seed for the fps row's focus block.
     */
    public final FocusRequester resolutionHandler;
    /**
     * Captured by every ChangeListener click handler, so a different instance here rebuilds all of
     * them on the next composition.
     */
    public final MutableState settingsState;
    /**
     * Parallel to fpsLabels, matched against fps.toString() for the fps row's summary.
     */
    public final String[] fpsValues;
    public final String[] fpsLabels;
    /**
     * Requester of the fps row and seed of the bitrate row's focus block.
     */
    public final FocusRequester fpsHandler;
    public final String[] bitrateValues;
    public final String[] bitrateLabels;
    /**
     * Requester of the bitrate row and seed of the manual-bitrate row's focus block, which is only
     * built while that row is shown.
     */
    public final FocusRequester bitrateHandler;
    /**
     * Given to the manual-bitrate row only; no focus block in this class is built from it.
     */
    public final FocusRequester bitrateManualHandler;
    /**
     * Captured with preferenceManager and sharpeningState by both the super-resolution toggle
     * callback and the sharpening slider callback.
     */
    public final MutableState localState;
    public final StreamSettingsState superResolutionSettings;
    public final PreferenceManager preferenceManager;
    public final RegisteredConsole sharpeningState;
    /**
     * primaryKey and secondaryKey are captured together in the KeyedCallback passed to the
     * sharpening slider, which is rebuilt when either changes.
     */
    public final String primaryKey;
    public final String secondaryKey;
    /**
     * Parallel to bufferLabels, matched against audioBufferSizeMode.toString() for the audio
     * buffer summary.
     */
    public final String[] bufferValues;
    public final String[] bufferLabels;

    /**
     * No argument is checked; each value array and its label array are later used as a matched
     * pair by lookupLabel.
     */
    public SettingsScreen(FocusRequester localCallback, FocusRequester remoteCallback, String[] resolutionValues, String[] resolutionLabels, StreamSettingsState settings, FocusRequester resolutionHandler, MutableState settingsState, String[] fpsValues, String[] fpsLabels, FocusRequester fpsHandler, String[] bitrateValues, String[] bitrateLabels, FocusRequester bitrateHandler, FocusRequester bitrateManualHandler, MutableState localState, StreamSettingsState superResolutionSettings, PreferenceManager preferenceManager, RegisteredConsole sharpeningState, String primaryKey, String secondaryKey, String[] bufferValues, String[] bufferLabels) {
        this.localCallback = localCallback;
        this.remoteCallback = remoteCallback;
        this.resolutionValues = resolutionValues;
        this.resolutionLabels = resolutionLabels;
        this.settings = settings;
        this.resolutionHandler = resolutionHandler;
        this.settingsState = settingsState;
        this.fpsValues = fpsValues;
        this.fpsLabels = fpsLabels;
        this.fpsHandler = fpsHandler;
        this.bitrateValues = bitrateValues;
        this.bitrateLabels = bitrateLabels;
        this.bitrateHandler = bitrateHandler;
        this.bitrateManualHandler = bitrateManualHandler;
        this.localState = localState;
        this.superResolutionSettings = superResolutionSettings;
        this.preferenceManager = preferenceManager;
        this.sharpeningState = sharpeningState;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.bufferValues = bufferValues;
        this.bufferLabels = bufferLabels;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ColumnScope $receiver = (ColumnScope) o;
        Composer $composer = (Composer) o2;
        int $changed = (Integer) o3;
        Composer composer = $composer;
        // Runs the body unless the caller reports no changed inputs and the composer allows
        // skipping: with $changed = 16 the first argument is false and the group may be skipped,
        // with 17 it is true.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Throws ClassCastException if the held value is not a ConsoleSettingsState, and
            // NullPointerException if it is null. The result decides whether localCallback or
            // remoteCallback backs the resolution row.
            boolean isLocal = ((ConsoleSettingsState) localState.getValue()).selectedTarget == StreamTarget.Local;
            FocusRequester callbackFactory = isLocal ? localCallback : remoteCallback;
            String str = StringResources_androidKt.stringResource(R.string.resolutionTitle, composer, 0);
            Resolution resolution = settings.resolution;
            Bitrate bitrate = settings.bitrate;
            String str2 = ButtonKt.lookupLabel(resolutionValues, resolutionLabels, resolution.toString());
            // Compose remember pattern: the cached focus block is reused unless the chosen
            // requester differs from the previous composition, for example after switching from
            // Local to Remote, or the slot has never been written.
            boolean invalid$iv = composer.changed(callbackFactory);
            Object it = composer.rememberedValue();
            // Sentinel for a slot never written, shared by every remember check below.
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || it == empty) {
                it = new CallbackFactory(callbackFactory, 13);
                composer.updateRememberedValue(it);
            }
            // Base for each focus-properties modifier; the audio buffer row uses it bare.
            Modifier.Companion base = Modifier.Companion;
            Modifier modifier = FocusPropertiesKt.focusProperties(base, (Function1) it);
            boolean invalid$iv1 = composer.changed(settingsState);
            Object value = composer.rememberedValue();
            if (invalid$iv1 || value == empty) {
                value = new ChangeListener(settingsState, 6);
                composer.updateRememberedValue(value);
            }
            // The row's own requester is resolutionHandler, while its focus block comes from the
            // local or remote requester.
            ConsoleSettingsBridges.valueRow(str, str2, modifier, null, resolutionHandler, (Function0) value, composer, 0);
            SettingsComponentsBridges.tvSpacer(composer, 0);
            String str6 = StringResources_androidKt.stringResource(R.string.fpsTitle, composer, 0);
            String fps = settings.fps.toString();
            String str3 = ButtonKt.lookupLabel(fpsValues, fpsLabels, fps);
            // Keyed on resolutionHandler because the fps row's focus block is built from the
            // requester of the row above it; the same pattern repeats for bitrate and manual
            // bitrate.
            boolean invalid$iv2 = composer.changed(resolutionHandler);
            Object it3 = composer.rememberedValue();
            if (invalid$iv2 || it3 == empty) {
                it3 = new CallbackFactory(resolutionHandler, 14);
                composer.updateRememberedValue(it3);
            }
            Modifier modifier2 = FocusPropertiesKt.focusProperties(base, (Function1) it3);
            boolean invalid$iv3 = composer.changed(settingsState);
            Object value3 = composer.rememberedValue();
            if (invalid$iv3 || value3 == empty) {
                // Each ChangeListener gets its own tag (6 resolution, 7 fps, 8 bitrate, 9 manual
                // bitrate, 5 audio buffer) while all share settingsState.
                value3 = new ChangeListener(settingsState, 7);
                composer.updateRememberedValue(value3);
            }
            ConsoleSettingsBridges.valueRow(str6, str3, modifier2, null, fpsHandler, (Function0) value3, composer, 0);
            SettingsComponentsBridges.tvSpacer(composer, 0);
            String str7 = StringResources_androidKt.stringResource(R.string.bitrateTitle, composer, 0);
            String bitrate2 = bitrate.toString();
            String str4 = ButtonKt.lookupLabel(bitrateValues, bitrateLabels, bitrate2);
            boolean invalid$iv4 = composer.changed(fpsHandler);
            Object it4 = composer.rememberedValue();
            if (invalid$iv4 || it4 == empty) {
                it4 = new CallbackFactory(fpsHandler, 15);
                composer.updateRememberedValue(it4);
            }
            Modifier modifier3 = FocusPropertiesKt.focusProperties(base, (Function1) it4);
            boolean invalid$iv5 = composer.changed(settingsState);
            Object value4 = composer.rememberedValue();
            if (invalid$iv5 || value4 == empty) {
                value4 = new ChangeListener(settingsState, 8);
                composer.updateRememberedValue(value4);
            }
            ConsoleSettingsBridges.valueRow(str7, str4, modifier3, null, bitrateHandler, (Function0) value4, composer, 0);
            // Both branches open a replace group with its own key, so switching bitrate between
            // MANUEL or START and any other value swaps only this group and the remembered slots
            // after it keep their positions.
            if ((bitrate == Bitrate.MANUEL) || (bitrate == Bitrate.START)) {
                composer.startReplaceGroup(-645986581);
                SettingsComponentsBridges.tvSpacer(composer, 0);
                String str8 = StringResources_androidKt.stringResource(R.string.bitrateManualDialogTitle, composer, 0);
                // The summary is the manual-bitrate summary string formatted with
                // manualBitrateValue as its only argument.
                String str9 = StringResources_androidKt.stringResource(R.string.bitrateManualSummary, new Object[]{settings.manualBitrateValue}, composer, 0);
                boolean invalid$iv6 = composer.changed(bitrateHandler);
                Object it5 = composer.rememberedValue();
                if (invalid$iv6 || it5 == empty) {
                    it5 = new CallbackFactory(bitrateHandler, 16);
                    composer.updateRememberedValue(it5);
                }
                Modifier modifier4 = FocusPropertiesKt.focusProperties(base, (Function1) it5);
                boolean invalid$iv7 = composer.changed(settingsState);
                Object value5 = composer.rememberedValue();
                if (invalid$iv7 || value5 == empty) {
                    value5 = new ChangeListener(settingsState, 9);
                    composer.updateRememberedValue(value5);
                }
                ConsoleSettingsBridges.valueRow(str8, str9, modifier4, null, bitrateManualHandler, (Function0) value5, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-645136096);
                composer.endReplaceGroup();
            }
            SettingsComponentsBridges.tvSpacer(composer, 0);
            String strFsrSuperResolutionTitle = StringResources_androidKt.stringResource(R.string.fsrSuperResolutionTitle, composer, 0);
            String strFsrSuperResolutionSummary = StringResources_androidKt.stringResource(R.string.fsrSuperResolutionSummary, composer, 0);
            boolean zUseSuperResolution = settings.useSuperResolution;
            // Uses | rather than || so every changed check runs and records its input each
            // composition; the callback is rebuilt if any of the four differs, with
            // preferenceManager compared by instance.
            boolean invalid$iv8 = composer.changed(localState) | composer.changed(superResolutionSettings) | composer.changedInstance(preferenceManager) | composer.changed(sharpeningState);
            Object it6 = composer.rememberedValue();
            if (invalid$iv8 || it6 == empty) {
                ConsoleSettingsCallback callback = new ConsoleSettingsCallback(localState, superResolutionSettings, preferenceManager, sharpeningState, 12);
                composer.updateRememberedValue(callback);
                it6 = callback;
            }
            // The toggle shows useSuperResolution and reports changes to the remembered
            // ConsoleSettingsCallback.
            ConsoleSettingsBridges.toggleRow(strFsrSuperResolutionTitle, zUseSuperResolution, (Function1) it6, Modifier.Companion, strFsrSuperResolutionSummary, null, composer, 0);
            // Rereads the same flag, so the sharpening slider appears only while super resolution
            // is on; the off branch emits an empty group with its own key.
            if (settings.useSuperResolution) {
                composer.startReplaceGroup(-643524096);
                SettingsComponentsBridges.tvSpacer(composer, 0);
                String strFsrSharpeningTitle = StringResources_androidKt.stringResource(R.string.fsrSharpeningTitle, composer, 0);
                String strFsrSharpeningSummary = StringResources_androidKt.stringResource(R.string.fsrSharpeningSummary, composer, 0);
                // The slider shows the inverse of the stored sharpening value.
                float fValue = 1.0f - settings.fsrSharpeningStored;
                // Worked values: a stored 0.25 shows as 0.75 and a stored 1.0 as 0.0 within this 0
                // to 1 range.
                ClosedFloatingPointRange range = RangesKt.rangeTo(0.0f, 1.0f);
                // Rebuilt when localState, preferenceManager (by instance) or sharpeningState
                // changes; unlike the toggle callback, superResolutionSettings is not a key here.
                boolean invalid$iv9 = composer.changed(localState) | composer.changedInstance(preferenceManager) | composer.changed(sharpeningState);
                Object value7 = composer.rememberedValue();
                if (invalid$iv9 || value7 == empty) {
                    value7 = new SettingsUpdateHandler(localState, preferenceManager, sharpeningState, 3);
                    composer.updateRememberedValue(value7);
                }
                boolean invalid$iv10 = composer.changed(primaryKey) | composer.changed(secondaryKey);
                Object value8 = composer.rememberedValue();
                if (invalid$iv10 || value8 == empty) {
                    value8 = new KeyedCallback(2, primaryKey, secondaryKey);
                    composer.updateRememberedValue(value8);
                }
                SettingsComponents.SliderWithLabel(strFsrSharpeningTitle, strFsrSharpeningSummary, fValue, (Function1) value7, range, 9, true, (Function1) value8, composer, 24576, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-641863488);
                composer.endReplaceGroup();
            }
            SettingsComponentsBridges.tvSpacer(composer, 0);
            String audioBufferTitle = StringResources_androidKt.stringResource(R.string.audio_buffer_size_title, composer, 0);
            Object[] args = new Object[2];
            // The first format argument is the label for the buffer mode and the second the fixed
            // subtitle string; both fill the row summary template.
            args[0] = ButtonKt.lookupLabel(bufferValues, bufferLabels, settings.audioBufferSizeMode.toString());
            args[1] = StringResources_androidKt.stringResource(R.string.audio_buffer_size_subtitle, composer, 0);
            String audioBufferSummary = StringResources_androidKt.stringResource(R.string.audio_buffer_size_row_summary, args, composer, 0);
            boolean invalid$iv11 = composer.changed(settingsState);
            Object value9 = composer.rememberedValue();
            if (invalid$iv11 || value9 == empty) {
                value9 = new ChangeListener(settingsState, 5);
                composer.updateRememberedValue(value9);
            }
            // No focus block and a null requester: unlike the rows above, nothing here ties this
            // row to the requester of the row before it.
            ConsoleSettingsBridges.valueRow(audioBufferTitle, audioBufferSummary, Modifier.Companion, null, null, (Function0) value9, composer, 0);
        } else {
            // Inputs unchanged and skipping allowed, so the previously emitted rows stay as they
            // are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
