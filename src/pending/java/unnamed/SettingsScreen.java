package unnamed;

import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.preference.PreferenceManager;

import psplay.grill.com.R;

/**
 * Renders the stream settings rows in a fixed order: resolution, fps, bitrate, an optional manual
 * bitrate row, the super resolution toggle, an optional sharpening slider, then audio buffer size.
 * All fields are final and set only by the constructor.
 */
public final class SettingsScreen implements TripleArgFunction {
    public final ActionHandler localCallback;
    public final ActionHandler remoteCallback;
    public final String[] resolutionValues;
    public final String[] resolutionLabels;
    public final StreamSettingsState settings;
    public final ActionHandler resolutionHandler;
    public final MutableValueHolder settingsState;
    public final String[] fpsValues;
    public final String[] fpsLabels;
    public final ActionHandler fpsHandler;
    public final String[] bitrateValues;
    public final String[] bitrateLabels;
    public final ActionHandler bitrateHandler;
    public final ActionHandler bitrateManualHandler;
    public final MutableValueHolder localState;
    public final StreamSettingsState superResolutionSettings;
    public final PreferenceManager preferenceManager;
    public final RegisteredConsole sharpeningState;
    public final String primaryKey;
    public final String secondaryKey;
    public final String[] bufferValues;
    public final String[] bufferLabels;

    public SettingsScreen(ActionHandler localCallback, ActionHandler remoteCallback, String[] resolutionValues, String[] resolutionLabels, StreamSettingsState settings, ActionHandler resolutionHandler, MutableValueHolder settingsState, String[] fpsValues, String[] fpsLabels, ActionHandler fpsHandler, String[] bitrateValues, String[] bitrateLabels, ActionHandler bitrateHandler, ActionHandler bitrateManualHandler, MutableValueHolder localState, StreamSettingsState superResolutionSettings, PreferenceManager preferenceManager, RegisteredConsole sharpeningState, String primaryKey, String secondaryKey, String[] bufferValues, String[] bufferLabels) {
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
        ee0 $receiver = (ee0) o;
        bi0 $composer = (bi0) o2;
        int $changed = (Integer) o3;
        hi0 composer = (hi0) $composer;
        // The second argument is false only when ($changed & 17) == 16, for example $changed 16
        // gives false and 17 gives true; the else branch then calls W and emits no rows.
        if (composer.T($changed & 1, ($changed & 17) != 16)) {
            // Throws ClassCastException if the held value is not a ConnectionInfo, and
            // NullPointerException if it is null. The result decides whether localCallback or
            // remoteCallback backs the resolution row.
            boolean isLocal = ((ConnectionInfo) localState.getValue()).connectionType == ConnectionType.Local;
            ActionHandler callbackFactory = isLocal ? localCallback : remoteCallback;
            String str = ComposeUiUtils.getStringRes(R.string.resolutionTitle, composer);
            // resolution, bitrate, fps and audioBufferSizeMode are turned to text with toString(),
            // so each must be non-null or this pass throws NullPointerException.
            Resolution resolution = settings.resolution;
            Bitrate bitrate = settings.bitrate;
            String str2 = FieldElement.lookupDisplayValue(resolutionValues, resolutionLabels, resolution.toString());
            boolean invalid$iv = composer.f(callbackFactory);
            Object it = composer.Q();
            nm6 empty = ai0.a;
            // The stored object is reused unless the check on callbackFactory is true or the slot
            // still holds the empty marker, so switching between local and remote rebuilds the
            // CallbackFactory.
            if (invalid$iv || it == empty) {
                it = new CallbackFactory(callbackFactory, 13);
                composer.o0(it);
            }
            m83 base = m83.a;
            p83 modifier = Dimens.createModifier(base, (vs1) it);
            boolean invalid$iv1 = composer.f(settingsState);
            Object value = composer.Q();
            if (invalid$iv1 || value == empty) {
                value = new ChangeListener(settingsState, 6);
                composer.o0(value);
            }
            TvRowsKt.TvValueRow(str, str2, modifier, null, null, false, false, resolutionHandler, false, (ts1) value, composer, 0, 376);
            TvRowsKt.TvSpacer(0, composer);
            String str6 = ComposeUiUtils.getStringRes(R.string.fpsTitle, composer);
            String fps = settings.fps.toString();
            String str3 = FieldElement.lookupDisplayValue(fpsValues, fpsLabels, fps);
            boolean invalid$iv2 = composer.f(resolutionHandler);
            Object it3 = composer.Q();
            if (invalid$iv2 || it3 == empty) {
                it3 = new CallbackFactory(resolutionHandler, 14);
                composer.o0(it3);
            }
            p83 modifier2 = Dimens.createModifier(base, (vs1) it3);
            boolean invalid$iv3 = composer.f(settingsState);
            Object value3 = composer.Q();
            if (invalid$iv3 || value3 == empty) {
                value3 = new ChangeListener(settingsState, 7);
                composer.o0(value3);
            }
            TvRowsKt.TvValueRow(str6, str3, modifier2, null, null, false, false, fpsHandler, false, (ts1) value3, composer, 0, 376);
            TvRowsKt.TvSpacer(0, composer);
            String str7 = ComposeUiUtils.getStringRes(R.string.bitrateTitle, composer);
            String bitrate2 = bitrate.toString();
            String str4 = FieldElement.lookupDisplayValue(bitrateValues, bitrateLabels, bitrate2);
            boolean invalid$iv4 = composer.f(fpsHandler);
            Object it4 = composer.Q();
            if (invalid$iv4 || it4 == empty) {
                it4 = new CallbackFactory(fpsHandler, 15);
                composer.o0(it4);
            }
            p83 modifier3 = Dimens.createModifier(base, (vs1) it4);
            boolean invalid$iv5 = composer.f(settingsState);
            Object value4 = composer.Q();
            if (invalid$iv5 || value4 == empty) {
                value4 = new ChangeListener(settingsState, 8);
                composer.o0(value4);
            }
            TvRowsKt.TvValueRow(str7, str4, modifier3, null, null, false, false, bitrateHandler, false, (ts1) value4, composer, 0, 376);
            // The manual bitrate row appears for both MANUEL and START. Each branch pairs d0, with
            // its own constant, and p(false); keep that pairing if branches are added.
            if ((bitrate == Bitrate.MANUEL) || (bitrate == Bitrate.START)) {
                composer.d0(-645986581);
                TvRowsKt.TvSpacer(0, composer);
                String str8 = ComposeUiUtils.getStringRes(R.string.bitrateManualDialogTitle, composer);
                // manualBitrateValue fills the single argument of the bitrateManualSummary format
                // string.
                String str9 = ComposeUiUtils.getFormattedString(R.string.bitrateManualSummary, new Object[]{settings.manualBitrateValue}, composer);
                boolean invalid$iv6 = composer.f(bitrateHandler);
                Object it5 = composer.Q();
                if (invalid$iv6 || it5 == empty) {
                    it5 = new CallbackFactory(bitrateHandler, 16);
                    composer.o0(it5);
                }
                p83 modifier4 = Dimens.createModifier(base, (vs1) it5);
                boolean invalid$iv7 = composer.f(settingsState);
                Object value5 = composer.Q();
                if (invalid$iv7 || value5 == empty) {
                    value5 = new ChangeListener(settingsState, 9);
                    composer.o0(value5);
                }
                TvRowsKt.TvValueRow(str8, str9, modifier4, null, null, false, true, bitrateManualHandler, false, (ts1) value5, composer, 1572864, 312);
                composer.p(false);
            } else {
                composer.d0(-645136096);
                composer.p(false);
            }
            TvRowsKt.TvSpacer(0, composer);
            String strFsrSuperResolutionTitle = ComposeUiUtils.getStringRes(R.string.fsrSuperResolutionTitle, composer);
            String strFsrSuperResolutionSummary = ComposeUiUtils.getStringRes(R.string.fsrSuperResolutionSummary, composer);
            boolean zUseSuperResolution = settings.useSuperResolution;
            // The non-short-circuit | makes every check run even after an earlier one is true;
            // with || the later checks would be skipped.
            boolean invalid$iv8 = composer.f(localState) | composer.f(superResolutionSettings) | composer.h(preferenceManager) | composer.f(sharpeningState);
            Object it6 = composer.Q();
            if (invalid$iv8 || it6 == empty) {
                ConsoleSettingsCallback callback = new ConsoleSettingsCallback(localState, superResolutionSettings, preferenceManager, sharpeningState, 12);
                composer.o0(callback);
                it6 = callback;
            }
            // The toggle and the later sharpening branch both read settings.useSuperResolution, so
            // the slider shows only while the toggle is on.
            TvRowsKt.TvToggleRow(strFsrSuperResolutionTitle, zUseSuperResolution, (vs1) it6, null, strFsrSuperResolutionSummary, false, null, false, composer, 0, 232);
            if (settings.useSuperResolution) {
                composer.d0(-643524096);
                TvRowsKt.TvSpacer(0, composer);
                String strFsrSharpeningTitle = ComposeUiUtils.getStringRes(R.string.fsrSharpeningTitle, composer);
                String strFsrSharpeningSummary = ComposeUiUtils.getStringRes(R.string.fsrSharpeningSummary, composer);
                // The slider shows the inverse of the stored sharpening value.
                float fValue = 1.0f - settings.fsrSharpeningStored;
                // With bounds 0 and 1, a stored value of 0.3 is shown at 0.7. A stored value above
                // 1 gives a position below 0.
                ic0 range = new ic0(0.0f, 1.0f);
                boolean invalid$iv9 = composer.f(localState) | composer.h(preferenceManager) | composer.f(sharpeningState);
                Object value7 = composer.Q();
                if (invalid$iv9 || value7 == empty) {
                    value7 = new SettingsUpdateHandler(localState, preferenceManager, sharpeningState, 3);
                    composer.o0(value7);
                }
                // The callback is rebuilt when either primaryKey or secondaryKey changes; |
                // evaluates both checks.
                boolean invalid$iv10 = composer.f(primaryKey) | composer.f(secondaryKey);
                Object value8 = composer.Q();
                if (invalid$iv10 || value8 == empty) {
                    value8 = new KeyedCallback(2, primaryKey, secondaryKey);
                    composer.o0(value8);
                }
                TvRowsKt.TvSliderRow(strFsrSharpeningTitle, fValue, (vs1) value7, range, 9, null, strFsrSharpeningSummary, false, (vs1) value8, composer, 24576, 160);
                composer.p(false);
            } else {
                composer.d0(-641863488);
                composer.p(false);
            }
            TvRowsKt.TvSpacer(0, composer);
            String audioBufferTitle = ComposeUiUtils.getStringRes(R.string.audio_buffer_size_title, composer);
            // Positional order matters: the buffer label fills the first placeholder of
            // audio_buffer_size_row_summary and the subtitle fills the second.
            Object[] args = new Object[2];
            args[0] = FieldElement.lookupDisplayValue(bufferValues, bufferLabels, settings.audioBufferSizeMode.toString());
            args[1] = ComposeUiUtils.getStringRes(R.string.audio_buffer_size_subtitle, composer);
            String audioBufferSummary = ComposeUiUtils.getFormattedString(R.string.audio_buffer_size_row_summary, args, composer);
            boolean invalid$iv11 = composer.f(settingsState);
            Object value9 = composer.Q();
            if (invalid$iv11 || value9 == empty) {
                value9 = new ChangeListener(settingsState, 5);
                composer.o0(value9);
            }
            // This row gets no modifier and no action handler, unlike the other value rows; only
            // value9 is attached.
            TvRowsKt.TvValueRow(audioBufferTitle, audioBufferSummary, null, null, null, false, true, null, false, (ts1) value9, composer, 1572864, 444);
        } else {
            composer.W();
        }
        return ec6.a;
    }
}
