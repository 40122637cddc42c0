/*
 * Draws three groups of stream-settings rows with Jetpack Compose and also acts as a one-argument
 * callback for a console helper, choosing what to do by the int classId fixed at construction. The
 * three-argument invoke sends ids 0, 4 and 2 to the advanced, experimental and audio rows and
 * hands every other id to tvCard. tvCard wraps one of those sections in a card by building a fresh
 * SettingsLambda with the matching id and the constructor whose parameter order suits it. Each row
 * reads the current RemoteSettingsUiState from settingsState and maps stored values to display
 * labels through parallel value and label arrays. It keeps its click or toggle callback in the
 * composer, so recompositions reuse it. The one-argument invoke uses only settingsHelper, which
 * only the two-argument constructor sets.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import com.bellarex.psplay.model.RecentlyPlayedGame;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

// Split: the main screen's kinds on its game launch helper (constructor (ConsoleSettingsHelper,
// kind), Function1) and the first commit's sections 0, 2 and 4 (the advanced, audio and experimental rows,
// Function3) and their TV cards (1, 3 and any other id) stand here; src/pending/java/unnamed/SettingsLambda.2.java
// keeps the first commit's constructors (repeats of these, with other parameter types).

/**
 * The main screen's Function1 on its ConsoleSettingsHelper (RegistrationScreenKt): kind 1 is the helper's
 * DisposableEffect (leaving the composition ends the launch under way), kind 2 starts the chosen recently played
 * game.
 */
public final class SettingsLambda implements Function1, Function3 {
    /**
     * Fixed at construction. The one-argument invoke accepts only 1 and 2. The three-argument
     * invoke draws rows for 0, 2 and 4 and a card for any other value, so 2 means a different
     * thing on each path.
     */
    public final int classId;
    /**
     * Set only by the two-argument constructor and read only by the one-argument invoke; the row
     * constructors leave it null.
     */
    public final ConsoleSettingsHelper settingsHelper;
    /**
     * Handed to each StreamSettingUpdater switch callback. The rows check it with
     * composer.changed, so a new view model instance gets new callbacks.
     */
    public final StreamSettingsViewModel viewModel;
    /** The first row's focus requester (the TV rows'; the phone rows take none). */
    public final FocusRequester modifier;
    /**
     * Paired by index with entryLabels: the stored setting's toString is looked up here and the
     * label at the same index is shown, so both arrays must keep the same order.
     */
    public final String[] entryValues;
    /**
     * Display text for entryValues; what it lists follows the section, as the constructors' notes
     * give.
     */
    public final String[] entryLabels;
    /**
     * Second value array, looked up the same way for the section's second choice row: frame buffer
     * rate, audio buffer size or gamepad refresh rate.
     */
    public final String[] bufferValues;
    /**
     * Labels for bufferValues by index; a value whose index lies past this array's end is shown as
     * its raw text.
     */
    public final String[] bufferLabels;
    /**
     * Read afresh through getValue and cast to RemoteSettingsUiState for each value a row needs.
     * Reading it during composition lets Compose redraw the rows when the settings change.
     */
    public final State settingsState;
    /**
     * Passed unchanged to every LambdaAdapter and ChangeListener that opens a choice; these rows
     * never read or write it themselves.
     */
    public final MutableState scope;

    /**
     * Callback form: all row fields are left null, so an instance built here is meant only for the
     * one-argument invoke with kind 1 or 2.
     */
    public SettingsLambda(ConsoleSettingsHelper settingsHelper, int classId) {
        this.classId = classId;
        this.settingsHelper = settingsHelper;
        this.viewModel = null;
        this.modifier = null;
        this.entryValues = null;
        this.entryLabels = null;
        this.bufferValues = null;
        this.bufferLabels = null;
        this.settingsState = null;
        this.scope = null;
    }

    /** Section 0's order: the view model, the focus requester, the background time arrays, the frame buffer arrays. */
    public SettingsLambda(StreamSettingsViewModel viewModel, FocusRequester modifier, String[] entryValues, String[] entryLabels, String[] bufferValues, String[] bufferLabels, State settingsState, MutableState scope, int classId) {
        // Each constructor assigns every field. tvCard calls the constructor whose parameter order
        // matches the section it builds, so the arrays land in the fields that section reads.
        this.classId = classId;
        // Row instances never use the helper, so it stays null.
        this.settingsHelper = null;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.entryValues = entryValues;
        this.entryLabels = entryLabels;
        this.bufferValues = bufferValues;
        this.bufferLabels = bufferLabels;
        this.settingsState = settingsState;
        this.scope = scope;
    }

    /** Section 4's order: the mapping type arrays, the focus requester, the view model, the refresh rate arrays. */
    public SettingsLambda(String[] entryValues, String[] entryLabels, FocusRequester modifier, StreamSettingsViewModel viewModel, String[] bufferValues, String[] bufferLabels, State settingsState, MutableState scope, int classId) {
        // Only the parameter order separates this overload from the others; Java picks it by where
        // the FocusRequester and view model fall among the arrays.
        this.classId = classId;
        this.settingsHelper = null;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.entryValues = entryValues;
        this.entryLabels = entryLabels;
        this.bufferValues = bufferValues;
        this.bufferLabels = bufferLabels;
        this.settingsState = settingsState;
        this.scope = scope;
    }

    /** Section 2's order: the audio mode arrays, the focus requester, the buffer size arrays, then the view model. */
    public SettingsLambda(String[] entryValues, String[] entryLabels, FocusRequester modifier, String[] bufferValues, String[] bufferLabels, StreamSettingsViewModel viewModel, State settingsState, MutableState scope, int classId) {
        // Here the view model comes after both array pairs, which gives this overload a signature
        // of its own.
        this.classId = classId;
        this.settingsHelper = null;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.entryValues = entryValues;
        this.entryLabels = entryLabels;
        this.bufferValues = bufferValues;
        this.bufferLabels = bufferLabels;
        this.settingsState = settingsState;
        this.scope = scope;
    }

    /**
     * Section 0, the advanced rows: switches for bitstream parsing, picture in picture (when shown), the remote
     * connection, compatibility mode, the software decoder, Wi-Fi performance mode and stopping with a double click
     * (StreamSettingUpdater 4, 6, 7, 8, 9, 0, 1), and the background stream time and the video frame buffer (a click
     * opens their choice through [scope], LambdaAdapter 4/5). Section 4, the experimental rows: the DualSense mapping
     * type (when shown) and the controller refresh rate (a click opens their choice, ChangeListener 21/22) and the key
     * frame switch (StreamSettingUpdater 15). Section 2, the audio rows (ColumnScope, Composer, changed): the audio mode and the buffer size (a click opens
     * their choice through [scope], LambdaAdapter 17/18) and the stereo swap switch (StreamSettingUpdater 12).
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // The order of the checks matters: 0, 4 and 2 are caught first, so tvCard only ever
        // receives 1, 3 and ids outside 0 to 4.
        if (this.classId == 0) {
            return advancedRows(receiver, composerArg, flagsArg);
        }
        if (this.classId == 4) {
            return experimentalRows(receiver, composerArg, flagsArg);
        }
        // Anything left that is not 2 is a card id; id 2 falls through to the audio rows below.
        if (this.classId != 2) {
            return tvCard(receiver, composerArg, flagsArg);
        }
        // The sentinel that rememberedValue returns for a slot never written. Each row tests
        // against it so that it builds its callback on first composition only.
        Object empty = Composer.Companion.getEmpty();
        // Locals copy the fields once for the rows below; the holder is the only one the choice
        // callbacks keep.
        MutableState holder = this.scope;
        State state = this.settingsState;
        String[] labels = this.entryLabels;
        String[] values = this.entryValues;
        StreamSettingsViewModel viewModel = this.viewModel;
        ColumnScope column = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Called only to fail fast with NullPointerException on a null receiver; the scope is not
        // otherwise used.
        column.getClass();
        // The low bit of flags forces execution. With flags 16, 16 & 17 is 16, so the first
        // argument is false and the composer may skip. With flags 0 the test is true and the rows
        // are drawn.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            String audioTitle = ComposeUiUtils.stringResource(R.string.audioTitle, composer);
            // The stored mode's toString is the key into values. It must match an entry's text
            // exactly, since indexOf compares with equals.
            String audioMode = ((RemoteSettingsUiState) state.getValue()).audioMode.toString();
            // Worked case: values {a, b} and labels {x}. A stored b gives index 1, which fails 1 <
            // 1, so the row shows b itself. A stored c gives -1, then 0, and shows x.
            int audioModeIndex = ArraysKt.indexOf(values, audioMode);
            if (audioModeIndex < 0) {
                audioModeIndex = 0;
            }
            if (audioModeIndex >= 0 && audioModeIndex < labels.length) {
                audioMode = labels[audioModeIndex];
            }
            // Keeps one LambdaAdapter in this slot for the life of the composition. It depends
            // only on holder, so it is not rebuilt when the view model changes.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new LambdaAdapter(holder, 17);
                composer.updateRememberedValue(remembered);
            }
            // Shows the mapped label as the row's value; a click runs the remembered adapter 17.
            SettingsComponents.SelectableItem(audioTitle, audioMode, (Function0) remembered, false, null, 0, composer, 384, 56);
            SettingsComponents.Divider(0, composer);
            String bufferSizeTitle = ComposeUiUtils.stringResource(R.string.audio_buffer_size_title, composer);
            String bufferSizeSubtitle = ComposeUiUtils.stringResource(R.string.audio_buffer_size_subtitle, composer);
            // Same lookup as the mode row, but against the second array pair.
            String bufferSize = ((RemoteSettingsUiState) state.getValue()).audioBufferSizeMode.toString();
            int bufferSizeIndex = ArraysKt.indexOf(this.bufferValues, bufferSize);
            if (bufferSizeIndex < 0) {
                bufferSizeIndex = 0;
            }
            if (bufferSizeIndex >= 0 && bufferSizeIndex < this.bufferLabels.length) {
                bufferSize = this.bufferLabels[bufferSizeIndex];
            }
            // Slots are read in a fixed order, so this second rememberedValue call returns this
            // row's own slot, not the audio mode adapter.
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new LambdaAdapter(holder, 18);
                composer.updateRememberedValue(remembered);
            }
            // Unlike the other value rows, this one passes the chosen label as the value and the subtitle below.
            SettingsComponents.SelectableItem(bufferSizeTitle, bufferSizeSubtitle, (Function0) remembered, true, bufferSize, 0, composer, 0, 32);
            SettingsComponents.Divider(0, composer);
            String swapTitle = ComposeUiUtils.stringResource(R.string.audio_swap_stereo_channels_title, composer);
            String swapSummary = ComposeUiUtils.stringResource(R.string.audio_swap_stereo_channels_summary, composer);
            boolean isSwapStereoChannels = ((RemoteSettingsUiState) state.getValue()).isSwapStereoChannels;
            // changed stores the view model in its own slot and returns true when it differs from
            // the one seen on the last composition.
            boolean changed = composer.changed(viewModel);
            remembered = composer.rememberedValue();
            // On the first pass, or after a new view model, a fresh StreamSettingUpdater 12 is
            // stored, so the stereo swap switch does not keep calling a replaced view model.
            if (changed || remembered == empty) {
                remembered = new StreamSettingUpdater(viewModel, 12);
                composer.updateRememberedValue(remembered);
            }
            // The switch shows isSwapStereoChannels and passes each toggle to the remembered
            // updater.
            SettingsComponents.CheckboxRow(swapTitle, swapSummary, isSwapStereoChannels, (Function1) remembered, false, null, composer, 0, 48);
        } else {
            // Skipping leaves the previously drawn rows and their remembered callbacks in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The TV cards: ids 1, 3 and every other value wrap the content of ids 0, 2 and 4 in a card. The same fields hold
     * different settings depending on the id.
     */
    // The rows go to the card's lambda as a plain Function3 (::invoke): Kotlin's cast to a function of three
    // arguments takes a class that is also a Function1 for one of one argument.
    private Object tvCard(Object receiver, Object composerArg, Object flagsArg) {
        // Every branch returns Unit after either drawing the card or skipping the group.
        Unit unit = Unit.INSTANCE;
        // classId selects which settings section this lambda renders
        switch (this.classId) {
            case 1: {
                // Case 1 wraps section 0, the advanced rows.
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                cardScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // A new section-0 instance is made on each run. rememberComposableLambda keeps
                    // one composable lambda under this fixed key and gives it the new instance's
                    // invoke as its body.
                    SettingsRows.tvSurfaceCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1432234789, true, (Function3) new SettingsLambda(this.viewModel, this.modifier, this.entryValues, this.entryLabels, this.bufferValues, this.bufferLabels, this.settingsState, this.scope, 0)::invoke, composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 3 wraps section 2, the audio rows.
            case 3: {
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                cardScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The section-2 constructor keeps the audio mode arrays in the entry fields
                    // and the buffer size arrays in the buffer fields. Its own int key keeps this
                    // lambda apart from the other cards.
                    SettingsRows.tvSurfaceCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2037703569, true, (Function3) new SettingsLambda(this.entryValues, this.entryLabels, this.modifier, this.bufferValues, this.bufferLabels, this.viewModel, this.settingsState, this.scope, 2)::invoke, composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every remaining id, including ones outside 0 to 4, wraps section 4.
            default: {
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                cardScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The section-4 constructor keeps the mapping type and refresh rate arrays in
                    // place; a card built with another field order would show labels from the
                    // wrong list.
                    SettingsRows.tvSurfaceCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(1046829033, true, (Function3) new SettingsLambda(this.entryValues, this.entryLabels, this.modifier, this.viewModel, this.bufferValues, this.bufferLabels, this.settingsState, this.scope, 4)::invoke, composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Section 0 rows, top to bottom: bitstream parsing, background stream time, picture in picture
     * when allowed, remote connection, compatibility mode, software decoder, Wi-Fi performance
     * mode, stop with double click and frame buffer rate, with a Divider between rows.
     */
    private Object advancedRows(Object receiver, Object composerArg, Object flagsArg) {
        Object empty = Composer.Companion.getEmpty();
        MutableState holder = this.scope;
        State state = this.settingsState;
        String[] labels = this.entryLabels;
        String[] values = this.entryValues;
        StreamSettingsViewModel viewModel = this.viewModel;
        ColumnScope column = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        column.getClass();
        // Same skip test as the audio rows.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            String bitstreamTitle = ComposeUiUtils.stringResource(R.string.bitstreamParsingTitle, composer);
            String bitstreamSummary = ComposeUiUtils.stringResource(R.string.bitstreamParsingSummary, composer);
            boolean useBitstreamParsing = ((RemoteSettingsUiState) state.getValue()).useBitstreamParsing;
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // Built on first composition or when the view model changed; updater 4 sits behind the
            // bitstream switch.
            if (changed || remembered == empty) {
                remembered = new StreamSettingUpdater(viewModel, 4);
                composer.updateRememberedValue(remembered);
            }
            SettingsComponents.CheckboxRow(bitstreamTitle, bitstreamSummary, useBitstreamParsing, (Function1) remembered, false, null, composer, 0, 48);
            SettingsComponents.Divider(0, composer);
            String backgroundTitle = ComposeUiUtils.stringResource(R.string.backgroundStreamTitle, composer);
            String timeout = ((RemoteSettingsUiState) state.getValue()).backgroundStreamTimeout.toString();
            // A value not found in the array gives a negative index, which falls back to
            // 0, so an unknown setting shows the first label. If labels has no
            // entry at that index, the raw toString text is shown instead.
            int timeoutIndex = ArraysKt.indexOf(values, timeout);
            if (timeoutIndex < 0) {
                timeoutIndex = 0;
            }
            if (timeoutIndex >= 0 && timeoutIndex < labels.length) {
                timeout = labels[timeoutIndex];
            }
            // The mapped label is inserted into the summary text, so this row shows the time
            // inside a sentence rather than alone.
            String backgroundSummary = ComposeUiUtils.formattedStringResource(R.string.backgroundStreamRowSummary, new Object[]{timeout}, composer);
            remembered = composer.rememberedValue();
            // Adapter 4 on the holder opens the background time choice. It is built once, since
            // holder is a final field of this instance.
            if (remembered == empty) {
                remembered = new LambdaAdapter(holder, 4);
                composer.updateRememberedValue(remembered);
            }
            SettingsComponents.SelectableItem(backgroundTitle, backgroundSummary, (Function0) remembered, false, null, 0, composer, 384, 56);
            // showPipToggle is read on each pass, so flipping it adds or removes the divider and
            // switch on the next recomposition.
            if (((RemoteSettingsUiState) state.getValue()).showPipToggle) {
                // Both branches open a replace group, each with its own key. Compose then sees the
                // picture in picture slots as swapped in or out instead of shifting the slots of
                // the rows after it.
                composer.startReplaceGroup(-1500366462);
                SettingsComponents.Divider(0, composer);
                String pipTitle = ComposeUiUtils.stringResource(R.string.pictureInPictureTitle, composer);
                String pipSummary = ComposeUiUtils.stringResource(R.string.pictureInPictureSummary, composer);
                boolean usePipMode = ((RemoteSettingsUiState) state.getValue()).usePipMode;
                changed = composer.changed(viewModel);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StreamSettingUpdater(viewModel, 6);
                    composer.updateRememberedValue(remembered);
                }
                SettingsComponents.CheckboxRow(pipTitle, pipSummary, usePipMode, (Function1) remembered, false, null, composer, 0, 48);
                composer.endReplaceGroup();
            } else {
                // An empty group under its own key holds the place of the hidden row.
                composer.startReplaceGroup(-1499961881);
                composer.endReplaceGroup();
            }
            // The divider before remote connection is drawn in either case, so a hidden picture in
            // picture row leaves no doubled divider.
            SettingsComponents.Divider(0, composer);
            String remoteTitle = ComposeUiUtils.stringResource(R.string.remoteConnectionTitle, composer);
            String remoteSummary = ComposeUiUtils.stringResource(R.string.remoteConnectionSummary, composer);
            boolean remoteConnection = ((RemoteSettingsUiState) state.getValue()).remoteConnection;
            changed = composer.changed(viewModel);
            remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StreamSettingUpdater(viewModel, 7);
                composer.updateRememberedValue(remembered);
            }
            SettingsComponents.CheckboxRow(remoteTitle, remoteSummary, remoteConnection, (Function1) remembered, false, null, composer, 0, 48);
            SettingsComponents.Divider(0, composer);
            String compatibilityTitle = ComposeUiUtils.stringResource(R.string.useCompatibilityModeTitle, composer);
            String compatibilitySummary = ComposeUiUtils.stringResource(R.string.useCompatibilityModeSummary, composer);
            boolean useCompatibilityMode = ((RemoteSettingsUiState) state.getValue()).useCompatibilityMode;
            changed = composer.changed(viewModel);
            remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StreamSettingUpdater(viewModel, 8);
                composer.updateRememberedValue(remembered);
            }
            SettingsComponents.CheckboxRow(compatibilityTitle, compatibilitySummary, useCompatibilityMode, (Function1) remembered, false, null, composer, 0, 48);
            SettingsComponents.Divider(0, composer);
            String decoderTitle = ComposeUiUtils.stringResource(R.string.useSoftwareDecoderTitle, composer);
            String decoderSummary = ComposeUiUtils.stringResource(R.string.useSoftwareDecoderSummary, composer);
            boolean useSoftwareDecoder = ((RemoteSettingsUiState) state.getValue()).useSoftwareDecoder;
            changed = composer.changed(viewModel);
            remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StreamSettingUpdater(viewModel, 9);
                composer.updateRememberedValue(remembered);
            }
            SettingsComponents.CheckboxRow(decoderTitle, decoderSummary, useSoftwareDecoder, (Function1) remembered, false, null, composer, 0, 48);
            SettingsComponents.Divider(0, composer);
            String wifiTitle = ComposeUiUtils.stringResource(R.string.useWiFiPerformanceModeTitle, composer);
            String wifiSummary = ComposeUiUtils.stringResource(R.string.useWiFiPerformanceModeSummary, composer);
            boolean useWiFiPerformanceMode = ((RemoteSettingsUiState) state.getValue()).useWiFiPerformanceMode;
            changed = composer.changed(viewModel);
            remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                // The Wi-Fi switch uses updater 0, out of step with its place in the column.
                remembered = new StreamSettingUpdater(viewModel, 0);
                composer.updateRememberedValue(remembered);
            }
            SettingsComponents.CheckboxRow(wifiTitle, wifiSummary, useWiFiPerformanceMode, (Function1) remembered, false, null, composer, 0, 48);
            SettingsComponents.Divider(0, composer);
            String doubleClickTitle = ComposeUiUtils.stringResource(R.string.stopWithDoubleClickTitle, composer);
            String doubleClickSummary = ComposeUiUtils.stringResource(R.string.stopWithDoubleClickSummary, composer);
            boolean stopWithDoubleClick = ((RemoteSettingsUiState) state.getValue()).stopWithDoubleClick;
            changed = composer.changed(viewModel);
            remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                // Updater 1 sits behind stop with double click.
                remembered = new StreamSettingUpdater(viewModel, 1);
                composer.updateRememberedValue(remembered);
            }
            SettingsComponents.CheckboxRow(doubleClickTitle, doubleClickSummary, stopWithDoubleClick, (Function1) remembered, false, null, composer, 0, 48);
            SettingsComponents.Divider(0, composer);
            String frameBufferTitle = ComposeUiUtils.stringResource(R.string.videoFrameRateBufferTitle, composer);
            String frameBuffer = ((RemoteSettingsUiState) state.getValue()).videoFrameBufferRate.toString();
            // Frame buffer rate is looked up in the second array pair, unlike background time
            // above.
            int frameBufferIndex = ArraysKt.indexOf(this.bufferValues, frameBuffer);
            if (frameBufferIndex < 0) {
                frameBufferIndex = 0;
            }
            if (frameBufferIndex >= 0 && frameBufferIndex < this.bufferLabels.length) {
                frameBuffer = this.bufferLabels[frameBufferIndex];
            }
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Adapter 5 on the holder opens the frame buffer choice.
                remembered = new LambdaAdapter(holder, 5);
                composer.updateRememberedValue(remembered);
            }
            // The last row has no trailing divider.
            SettingsComponents.SelectableItem(frameBufferTitle, frameBuffer, (Function0) remembered, false, null, 0, composer, 384, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Section 4 rows: mapping type when showDualSenseMapping is set, then the key frame switch and
     * the gamepad refresh rate.
     */
    private Object experimentalRows(Object receiver, Object composerArg, Object flagsArg) {
        Object empty = Composer.Companion.getEmpty();
        MutableState holder = this.scope;
        State state = this.settingsState;
        String[] labels = this.entryLabels;
        String[] values = this.entryValues;
        StreamSettingsViewModel viewModel = this.viewModel;
        ColumnScope column = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        column.getClass();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            boolean showDualSenseMapping = ((RemoteSettingsUiState) state.getValue()).showDualSenseMapping;
            if (showDualSenseMapping) {
                // The replace group wraps both the row and its divider, so when the row is hidden
                // no divider sits above the key frame switch.
                composer.startReplaceGroup(326256746);
                String mappingTitle = ComposeUiUtils.stringResource(R.string.dualSenseMappingTypeTitle, composer);
                String mappingType = ((RemoteSettingsUiState) state.getValue()).dualSenseMappingType.toString();
                int mappingIndex = ArraysKt.indexOf(values, mappingType);
                if (mappingIndex < 0) {
                    mappingIndex = 0;
                }
                if (mappingIndex >= 0 && mappingIndex < labels.length) {
                    mappingType = labels[mappingIndex];
                }
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // ChangeListener 21 on the holder opens the mapping type choice; it is built
                    // once.
                    remembered = new ChangeListener(holder, 21);
                    composer.updateRememberedValue(remembered);
                }
                SettingsComponents.SelectableItem(mappingTitle, mappingType, (Function0) remembered, false, null, 0, composer, 384, 56);
                SettingsComponents.Divider(0, composer);
                composer.endReplaceGroup();
            } else {
                // An empty group, keyed apart from the shown branch, keeps later slots steady when
                // the flag flips.
                composer.startReplaceGroup(326855449);
                composer.endReplaceGroup();
            }
            String keyFrameTitle = ComposeUiUtils.stringResource(R.string.alwaysRequestKeyFrameTitle, composer);
            String keyFrameSummary = ComposeUiUtils.stringResource(R.string.alwaysRequestKeyFrameSummary, composer);
            boolean alwaysRequestKeyFrame = ((RemoteSettingsUiState) state.getValue()).alwaysRequestKeyFrame;
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // Updater 15 is rebuilt for a new view model, like the other switches.
            if (changed || remembered == empty) {
                remembered = new StreamSettingUpdater(viewModel, 15);
                composer.updateRememberedValue(remembered);
            }
            SettingsComponents.CheckboxRow(keyFrameTitle, keyFrameSummary, alwaysRequestKeyFrame, (Function1) remembered, false, null, composer, 0, 48);
            SettingsComponents.Divider(0, composer);
            String refreshRateTitle = ComposeUiUtils.stringResource(R.string.gamepadRefreshRateTitle, composer);
            String refreshRate = ((RemoteSettingsUiState) state.getValue()).gamepadRefreshRate.toString();
            // Refresh rate is matched in the second array pair; an unknown rate shows the first
            // label.
            int refreshRateIndex = ArraysKt.indexOf(this.bufferValues, refreshRate);
            if (refreshRateIndex < 0) {
                refreshRateIndex = 0;
            }
            if (refreshRateIndex >= 0 && refreshRateIndex < this.bufferLabels.length) {
                refreshRate = this.bufferLabels[refreshRateIndex];
            }
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // ChangeListener 22 opens the refresh rate choice.
                remembered = new ChangeListener(holder, 22);
                composer.updateRememberedValue(remembered);
            }
            SettingsComponents.SelectableItem(refreshRateTitle, refreshRate, (Function0) remembered, false, null, 0, composer, 384, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Callback path, meant for instances from the two-argument constructor.
     */
    @Override
    public final Object invoke(Object arg) {
        // Both accepted kinds call through this helper.
        ConsoleSettingsHelper helper = this.settingsHelper;
        switch (this.classId) {
            case 1: {
                ((DisposableEffectScope) arg).getClass();
                // The method reference becomes the effect's dispose action: nothing runs on entry,
                // and helper.stop runs when the effect leaves the composition.
                DisposableEffectResult result = helper::stop;
                return result;
            }
            case 2:
                // A value of another type fails the cast with ClassCastException before launch is
                // called.
                helper.launch((RecentlyPlayedGame) arg);
                return Unit.INSTANCE;
            default:
                // Kinds other than 1 and 2 are rejected, with the id in the message.
                throw new IllegalStateException("SettingsLambda kind " + this.classId);
        }
    }
}
