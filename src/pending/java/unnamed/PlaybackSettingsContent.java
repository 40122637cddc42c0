/*
 * Renders the playback settings list: resolution, frame rate and bitrate rows, a manual-bitrate
 * row shown only for some bitrates, a super-resolution switch with a sharpening slider shown only
 * when it is on, and an audio buffer size row. The constructor captures the settings state, the
 * value and label arrays that turn each setting into display text, and the flags and preference
 * objects the row callbacks act on. Each run that is not skipped reads the current settings,
 * builds the row texts, and reuses remembered callbacks unless a captured input changed.
 * Conditional rows use replace groups with distinct keys on both branches, so the remembered slots
 * after them keep a stable order.
 */
package unnamed;

import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.preference.PreferenceManager;

import psplay.grill.com.R;

/**
 * Called as a three-argument function: the second argument must be the composer and the third an
 * Integer change bitmask.
 */
public final class PlaybackSettingsContent implements ThreeArgFunction {
    /**
     * Source of every value shown: resolution, fps, bitrate, manual bitrate, the super-resolution
     * flag, stored sharpening and audio buffer mode.
     */
    public final StreamSettingsState playbackSettings;
    public final String[] resolutionValues;
    public final String[] resolutionLabels;
    public final String[] fpsValues;
    public final String[] fpsLabels;
    public final String[] bitrateValues;
    public final String[] bitrateLabels;
    public final String[] bufferSizeValues;
    /**
     * Only passed to the super-resolution switch callback, not read here.
     */
    public final StreamSettingsState superResolutionSettings;
    /**
     * Used only as an input to the slider label formatter, not as the slider's displayed title.
     */
    public final String sharpeningTitle;
    public final String sharpeningSummary;
    public final ConsoleItem sharpeningOptions;
    public final PreferenceManager preferenceManager;
    /**
     * Captured by every dialog-opening callback in this list (resolution, fps, bitrate, manual
     * bitrate and buffer size), not only the resolution one.
     */
    public final MutableFlag resolutionState;
    /**
     * Captured by both the super-resolution switch callback and the sharpening change handler.
     */
    public final MutableFlag sharpeningState;
    public final String[] bufferSizeLabel;

    /**
     * Arrays are stored by reference, so later changes to them by the caller show up in the next
     * run.
     */
    public PlaybackSettingsContent(String[] resolutionValues, String[] resolutionLabels, StreamSettingsState playbackSettings, MutableFlag resolutionState, String[] fpsValues, String[] fpsLabels, String[] bitrateValues, String[] bitrateLabels, MutableFlag sharpeningState, StreamSettingsState superResolutionSettings, PreferenceManager preferenceManager, ConsoleItem sharpeningOptions, String sharpeningTitle, String sharpeningSummary, String[] bufferSizeValues, String[] bufferSizeLabel) {
        this.resolutionValues = resolutionValues;
        this.resolutionLabels = resolutionLabels;
        this.playbackSettings = playbackSettings;
        this.resolutionState = resolutionState;
        this.fpsValues = fpsValues;
        this.fpsLabels = fpsLabels;
        this.bitrateValues = bitrateValues;
        this.bitrateLabels = bitrateLabels;
        this.sharpeningState = sharpeningState;
        this.superResolutionSettings = superResolutionSettings;
        this.preferenceManager = preferenceManager;
        this.sharpeningOptions = sharpeningOptions;
        this.sharpeningTitle = sharpeningTitle;
        this.sharpeningSummary = sharpeningSummary;
        this.bufferSizeValues = bufferSizeValues;
        this.bufferSizeLabel = bufferSizeLabel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        // skip the content when nothing changed and the group may be skipped
        boolean mustRun = (changed & 0x11) != 16;
        // Worked values: changed = 16 gives mustRun false and force 0, so shouldExecute may skip;
        // changed = 17 gives mustRun true and force 1, so the body runs.
        int force = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        if (composer.shouldExecute(force, mustRun)) {
            String resolutionTitle = SizeClassifier.getStringRes(R.string.resolutionTitle, composer);
            StreamSettingsState settings = this.playbackSettings;
            Resolution resolution = settings.resolution;
            Bitrate bitrate = settings.bitrate;
            String resolutionText = resolution.toString();
            // The display text is looked up through the paired value and label arrays, keyed by
            // the resolution's toString.
            String resolutionDisplay = ArrayLookup.lookupDisplayValue(this.resolutionValues, resolutionLabels, resolutionText);
            MutableFlag dialogState = this.resolutionState;
            boolean dialogStateChanged = composer.changed(dialogState);
            // Returns the stored slot object, or the EMPTY marker when no value was stored yet,
            // which is what the check below tests.
            Object openResolution = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // each callback is remembered until the state it captures changes
            if (dialogStateChanged || openResolution == empty) {
                // Each dialog callback captures the same flag and differs only in its integer
                // argument (19 here, 23 and 28 below).
                openResolution = new DialogOpenCallback(dialogState, 19);
                composer.updateRememberedValue(openResolution);
            }
            SettingsComponents.TextWithSubtitle(resolutionTitle, resolutionDisplay, (Action) openResolution, false, null, 0, composer, 0, 56);
            SettingsComponents.Divider(0, composer);
            String fpsTitle = SizeClassifier.getStringRes(R.string.fpsTitle, composer);
            String fpsText = settings.fps.toString();
            String fpsDisplay = ArrayLookup.lookupDisplayValue(fpsValues, fpsLabels, fpsText);
            // Each callback reads its own remembered slot in sequence, so these unconditional
            // lookups must stay in this order for each slot to keep its callback.
            boolean fpsStateChanged = composer.changed(dialogState);
            Object openFps = composer.rememberedValue();
            if (fpsStateChanged || openFps == empty) {
                openFps = new DialogOpenCallback(dialogState, 23);
                composer.updateRememberedValue(openFps);
            }
            SettingsComponents.TextWithSubtitle(fpsTitle, fpsDisplay, (Action) openFps, false, null, 0, composer, 0, 56);
            SettingsComponents.Divider(0, composer);
            String bitrateTitle = SizeClassifier.getStringRes(R.string.bitrateTitle, composer);
            // Uses the bitrate read before the rows are built, the same value that decides below
            // whether the manual row appears.
            String bitrateText = bitrate.toString();
            String bitrateDisplay = ArrayLookup.lookupDisplayValue(bitrateValues, this.bitrateLabels, bitrateText);
            boolean bitrateStateChanged = composer.changed(dialogState);
            Object openBitrate = composer.rememberedValue();
            if (bitrateStateChanged || openBitrate == empty) {
                openBitrate = new DialogOpenCallback(dialogState, 28);
                composer.updateRememberedValue(openBitrate);
            }
            SettingsComponents.TextWithSubtitle(bitrateTitle, bitrateDisplay, (Action) openBitrate, false, null, 0, composer, 0, 56);
            // The manual-bitrate row appears only for MANUEL or START; the other branch opens and
            // closes an empty group with its own key, keeping the later slots aligned whichever
            // branch ran.
            if (bitrate != Bitrate.MANUEL && bitrate != Bitrate.START) {
                composer.startReplaceGroup(-135513606);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-136127685);
                SettingsComponents.Divider(0, composer);
                String manualTitle = SizeClassifier.getStringRes(R.string.bitrateManualDialogTitle, composer);
                // The summary is formatted with the current manual bitrate value as its single
                // argument.
                String manualSummary = SizeClassifier.getFormattedString(R.string.bitrateManualSummary, new Object[]{settings.manualBitrateValue}, composer);
                boolean manualStateChanged = composer.changed(dialogState);
                Object openManual = composer.rememberedValue();
                if (manualStateChanged || openManual == empty) {
                    // Unlike the rows above, this one and the buffer row build a
                    // FlagToggleCallback on the same flag.
                    openManual = new FlagToggleCallback(dialogState, 2);
                    composer.updateRememberedValue(openManual);
                }
                SettingsComponents.TextWithSubtitle(manualTitle, manualSummary, (Action) openManual, false, null, 0, composer, 0, 56);
                composer.endGroup(false);
            }
            SettingsComponents.Divider(0, composer);
            String superResolutionTitle = SizeClassifier.getStringRes(R.string.fsrSuperResolutionTitle, composer);
            String superResolutionSummary = SizeClassifier.getStringRes(R.string.fsrSuperResolutionSummary, composer);
            boolean useSuperResolution = settings.useSuperResolution;
            MutableFlag flag = sharpeningState;
            boolean flagChanged = composer.changed(flag);
            StreamSettingsState otherSettings = superResolutionSettings;
            // The switch callback is rebuilt if the flag, the super-resolution state, the
            // preference manager (compared by instance) or the console item changed.
            boolean toggleInputsChanged = flagChanged | composer.changed(otherSettings);
            PreferenceManager manager = preferenceManager;
            toggleInputsChanged = toggleInputsChanged | composer.changedInstance(manager);
            ConsoleItem item = sharpeningOptions;
            toggleInputsChanged = toggleInputsChanged | composer.changed(item);
            Object toggle = composer.rememberedValue();
            if (toggleInputsChanged || toggle == empty) {
                toggle = new ConsoleSettingsCallback(flag, otherSettings, manager, item, 6);
                composer.updateRememberedValue(toggle);
            }
            // The switch shows the flag read before the callback was built; the branch below reads
            // settings.useSuperResolution again.
            SettingsComponents.SwitchWithSubtitle(superResolutionTitle, superResolutionSummary, useSuperResolution, (SingleArgFunction) toggle, false, null, composer, 0, 48);
            // The sharpening slider and its divider exist only while super resolution is on; the
            // else branch keeps an empty group in their place.
            if (settings.useSuperResolution) {
                composer.startReplaceGroup(-133908767);
                SettingsComponents.Divider(0, composer);
                String sharpeningTitleText = SizeClassifier.getStringRes(R.string.fsrSharpeningTitle, composer);
                String sharpeningSummaryText = SizeClassifier.getStringRes(R.string.fsrSharpeningSummary, composer);
                // the slider shows the inverse of the stored sharpening value
                float sharpening = 1.0F - settings.fsrSharpeningStored;
                // The change handler depends on the same flag, manager and item as the switch
                // callback, but not on the super-resolution state.
                boolean sharpeningInputsChanged = composer.changed(flag) | composer.changedInstance(manager) | composer.changed(item);
                Object onChange = composer.rememberedValue();
                if (sharpeningInputsChanged || onChange == empty) {
                    onChange = new SettingsUpdateHandler(flag, manager, item, 2);
                    composer.updateRememberedValue(onChange);
                }
                SingleArgFunction onSharpeningChange = (SingleArgFunction) onChange;
                // The slider spans 0 to 1, matching the range of the inverted value above when the
                // stored value is itself within 0 to 1.
                ValueRange range = new ValueRange(0.0F, 1.0F);
                String firstLabel = sharpeningTitle;
                boolean firstLabelChanged = composer.changed(firstLabel);
                String secondLabel = sharpeningSummary;
                boolean labelsChanged = firstLabelChanged | composer.changed(secondLabel);
                Object formatter = composer.rememberedValue();
                if (labelsChanged || formatter == empty) {
                    // The formatter captures the two constructor strings, not the resource strings
                    // fetched above, and is rebuilt when either of them changes.
                    formatter = new SliderLabelFormatter(0, firstLabel, secondLabel);
                    composer.updateRememberedValue(formatter);
                }
                SettingsComponents.SliderWithLabel(sharpeningTitleText, sharpeningSummaryText, sharpening, onSharpeningChange, range, 9, false, (SingleArgFunction) formatter, composer, 196608, 320);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-132254886);
                composer.endGroup(false);
            }
            SettingsComponents.Divider(0, composer);
            String bufferTitle = SizeClassifier.getStringRes(R.string.audio_buffer_size_title, composer);
            Object[] summaryArgs = new Object[2];
            String bufferMode = settings.audioBufferSizeMode.toString();
            // The first format argument is the buffer mode's label, found through the paired
            // buffer value and label arrays.
            summaryArgs[0] = ArrayLookup.lookupDisplayValue(bufferSizeValues, bufferSizeLabel, bufferMode);
            summaryArgs[1] = SizeClassifier.getStringRes(R.string.audio_buffer_size_subtitle, composer);
            // The row summary combines that label with the buffer subtitle resource through the
            // row summary format string.
            String bufferSummary = SizeClassifier.getFormattedString(R.string.audio_buffer_size_row_summary, summaryArgs, composer);
            boolean bufferStateChanged = composer.changed(dialogState);
            Object openBuffer = composer.rememberedValue();
            if (bufferStateChanged || openBuffer == empty) {
                openBuffer = new FlagToggleCallback(dialogState, 5);
                composer.updateRememberedValue(openBuffer);
            }
            SettingsComponents.TextWithSubtitle(bufferTitle, bufferSummary, (Action) openBuffer, false, null, 0, composer, 0, 56);
        } else {
            // When skipped, no rows are rebuilt and the group's earlier output and remembered
            // callbacks stay in place.
            composer.skipToGroupEnd();
        }
        // The same unit result is returned on both paths.
        return UnitResult.INSTANCE;
    }
}
