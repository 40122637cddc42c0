/*
 * Renders a per-console settings screen with Jetpack Compose and saves edits through
 * PreferenceManager. ConsoleSettingsScreen merges the global stream preferences, this console's
 * override and any saved PIN into one MutableState of ConsoleSettingsState. It then lays out a
 * root box holding a row: a left panel with a thumbnail, a title and the settings list, followed
 * by a second pane of dialog content. After the row it shows a removal confirmation and at most
 * one choice dialog, picked by the string held in a dialog-key state. Most remembered values are
 * keyed on the console id, so switching consoles rebuilds focus holders, dialog flags,
 * auto-connect state and the settings state. Edits go back through updateConsoleSettings, which
 * sets the state before saving it.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.preference.ConsoleSettingsOverrideModel;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.RemotePreferenceModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import psplay.grill.com.R;

/**
 * Holds the settings screen composable, the helper that applies and saves settings, and a status
 * button, together with two shared corner shapes.
 */
public abstract class ConsoleSettingsScreenKt {
    /**
     * A RoundedCornerShape with corners rounded by 20 percent of the shorter side, exposed
     * publicly for other screens.
     */
    public static final RoundedCornerShape ItemSpacing = RoundedCornerShapeKt.RoundedCornerShape(20);
    /**
     * A shape with corners rounded by 26 percent, used as both the focus-highlight shape and the
     * button shape in StatusBadge.
     */
    public static final RoundedCornerShape TitleSpacing = RoundedCornerShapeKt.RoundedCornerShape(26);

    /**
     * Composable entry point for one console's settings. It reads state from preferenceManager,
     * hands focus holders and state objects to the list and dialog content lambdas, and calls
     * onBack from both the back handler and the remove flow. The modifier argument is only
     * forwarded to the restart lambda when the body is skipped. i carries the caller's change bits
     * and is passed unchanged to the restart lambda.
     */
    public static final void ConsoleSettingsScreen(RegisteredConsole console, PreferenceManager preferenceManager, Function0 onBack, Modifier modifier, Composer composer, int i) {
        String consoleId = console.id;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2141656785);
        // Gives each parameter a pair of bits: console uses 4 when changed and 2 when not,
        // preferenceManager uses 32 or 16, and onBack uses 256 or 128. Later code tests
        // consoleBits == 4 and onBackBits == 256 to learn whether console or onBack changed on
        // this pass.
        int dirty = i | (composerImpl.changed(console) ? 4 : 2) | (composerImpl.changedInstance(preferenceManager) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128) | 3072;
        Modifier currentModifier;
        // Worked case: when console, preferenceManager and onBack are all unchanged, dirty & 1171
        // is 2 + 16 + 128 + 1024 = 1170, so the first argument is false and the composer may skip
        // the body and keep the previous output.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The application context is used for the PIN lookup below and is also handed to the
            // list content lambda.
            Context applicationContext = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getApplicationContext();
            // The keyboard controller is passed to the list content as its cancel callback.
            SoftwareKeyboardController cancelCallback = composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // One text-entry state is shared by the start-editing callback, the back handler and
            // the root key handler, so all three act on the same editing session.
            TextEntryState focusState = TroubleshootBridges.rememberTextEntryState(composerImpl, 0);
            boolean focusStateChanged = composerImpl.changed(focusState);
            // rememberedValue reads the next positional slot, and the empty sentinel marks a first
            // composition. Every check-then-store block below follows this pattern, so the blocks
            // must keep their order or the slots would shift to the wrong values.
            Object startEditingValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusStateChanged || startEditingValue == empty) {
                // Rebuilt only when focusState changes, so the list content sees a stable callback
                // between recompositions.
                // A reference to focusState.startEditing(FocusRequester).
                TextEntryState editor = focusState;
                startEditingValue = (Function1<FocusRequester, Unit>) requester -> {
                    editor.startEditing(requester);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(startEditingValue);
            }
            Function1 startEditing = (Function1) startEditingValue;
            // The back action is rebuilt when the text-entry state changes or when onBack arrived
            // as a new instance (bit 256). Either way, the handler never calls a stale onBack.
            boolean backFocusChanged = composerImpl.changed(focusState);
            int onBackBits = dirty & 896;
            boolean backKeyChanged = backFocusChanged | onBackBits == 256;
            Object backAction = composerImpl.rememberedValue();
            if (backKeyChanged || backAction == empty) {
                backAction = new WrappedCallback(focusState, onBack, 0);
                composerImpl.updateRememberedValue(backAction);
            }
            // The back handler is always enabled, so the system back gesture always goes to the
            // remembered action instead of the default.
            BackHandlerKt.BackHandler(true, (Function0) backAction, composerImpl, 6, 0);
            // Focus holders for the settings rows, re-created whenever the console changes
            boolean holderKeyChanged = composerImpl.changed(consoleId);
            Object holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler2 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler3 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler4 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler5 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler6 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler7 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler8 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler9 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler10 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler11 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler12 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler13 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            FocusRequester actionHandler14 = (FocusRequester) (holderKeyChanged || holderValue == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : holderValue);
            // These global preferences seed the defaults that a console override is merged into.
            RemotePreferenceModel remotePreferenceModel = preferenceManager.remotePreferenceModel;
            Resolution resolution = remotePreferenceModel.getResolution();
            Fps fps = remotePreferenceModel.getFps();
            Bitrate bitrate = remotePreferenceModel.getBitrate();
            int manualBitrateValue = remotePreferenceModel.getManualBitrateValue();
            boolean useSuperResolution = remotePreferenceModel.getUseSuperResolution();
            float fsrSharpening = remotePreferenceModel.getFsrSharpening();
            AudioBufferSizeMode audioBufferSizeMode = remotePreferenceModel.getAudioBufferSizeMode();
            // The defaults are keyed on all seven values. A null enum contributes -1 rather than
            // failing here, so a null only surfaces in the constructor call below.
            boolean defaultsChanged = composerImpl.changed(resolution == null ? -1 : resolution.ordinal()) | composerImpl.changed(fps == null ? -1 : fps.ordinal()) | composerImpl.changed(bitrate == null ? -1 : bitrate.ordinal()) | composerImpl.changed(manualBitrateValue) | composerImpl.changed(useSuperResolution) | composerImpl.changed(fsrSharpening) | composerImpl.changed(audioBufferSizeMode != null ? audioBufferSizeMode.ordinal() : -1);
            Object defaultsValue = composerImpl.rememberedValue();
            if (defaultsChanged || defaultsValue == empty) {
                // requireNonNull throws a NullPointerException if resolution, fps, bitrate or
                // audio buffer mode is unset, so the screen needs all four global preferences to
                // be present.
                defaultsValue = new StreamSettingsState(Objects.requireNonNull(remotePreferenceModel.getResolution()), Objects.requireNonNull(remotePreferenceModel.getFps()), Objects.requireNonNull(remotePreferenceModel.getBitrate()), remotePreferenceModel.getManualBitrateValue(), remotePreferenceModel.getUseSuperResolution(), remotePreferenceModel.getFsrSharpening(), Objects.requireNonNull(remotePreferenceModel.getAudioBufferSizeMode()));
                composerImpl.updateRememberedValue(defaultsValue);
            }
            StreamSettingsState streamSettingsState = (StreamSettingsState) defaultsValue;
            boolean overrideChanged = composerImpl.changed(consoleId);
            Object overrideValue = composerImpl.rememberedValue();
            if (overrideChanged || overrideValue == empty) {
                // The per-console override is read once per console id. Later writes go through
                // updateConsoleSettings and do not refresh this cached model.
                overrideValue = preferenceManager.getConsoleSettingsOverride(consoleId);
                composerImpl.updateRememberedValue(overrideValue);
            }
            ConsoleSettingsOverrideModel consoleSettingsOverrideModel = (ConsoleSettingsOverrideModel) overrideValue;
            boolean dialogKeyChanged = composerImpl.changed(consoleId);
            Object dialogValue = composerImpl.rememberedValue();
            if (dialogKeyChanged || dialogValue == empty) {
                // Holds the key of the open choice dialog, such as "fps". Null means no dialog is
                // open.
                dialogValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(dialogValue);
            }
            MutableState dialogState = (MutableState) dialogValue;
            boolean confirmKeyChanged = composerImpl.changed(consoleId);
            Object confirmValue = composerImpl.rememberedValue();
            if (confirmKeyChanged || confirmValue == empty) {
                // Controls whether the remove-console confirmation is shown. It starts hidden for
                // each console.
                confirmValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(confirmValue);
            }
            MutableState confirmDialogShown = (MutableState) confirmValue;
            boolean autoConnectKeyChanged = composerImpl.changed(consoleId);
            Object autoConnectValue = composerImpl.rememberedValue();
            if (autoConnectKeyChanged || autoConnectValue == empty) {
                // Auto-connect counts as on for this screen only when the stored auto-connect
                // console id equals this console's id.
                autoConnectValue = SnapshotStateKt.mutableStateOf(Objects.equals(preferenceManager.getAutoConnectOnLaunchConsoleId(), consoleId), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(autoConnectValue);
            }
            MutableState autoConnectEnabled = (MutableState) autoConnectValue;
            boolean modeKeyChanged = composerImpl.changed(consoleId);
            Object modeValue = composerImpl.rememberedValue();
            AutoConnectMode localMode = AutoConnectMode.LOCAL;
            if (modeKeyChanged || modeValue == empty) {
                // When the stored raw mode string cannot be parsed, because fromRaw returns null,
                // the mode falls back to LOCAL.
                String autoConnectOnLaunchModeRaw = preferenceManager.getAutoConnectOnLaunchModeRaw();
                AutoConnectMode parsedMode = AutoConnectMode.fromRaw(autoConnectOnLaunchModeRaw);
                modeValue = SnapshotStateKt.mutableStateOf(parsedMode == null ? localMode : parsedMode, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(modeValue);
            }
            MutableState autoConnectMode = (MutableState) modeValue;
            // The loader is rebuilt when either auto-connect state object, the preference manager
            // or the console changes. consoleBits == 4 means console changed on this pass.
            boolean loaderInputsChanged = composerImpl.changed(autoConnectEnabled) | composerImpl.changedInstance(preferenceManager);
            int consoleBits = dirty & 14;
            boolean loaderKeyChanged = loaderInputsChanged | consoleBits == 4 | composerImpl.changed(autoConnectMode);
            Object loaderValue = composerImpl.rememberedValue();
            if (loaderKeyChanged || loaderValue == empty) {
                loaderValue = ConsoleSettingsBridges.autoConnectLoader(preferenceManager, console, autoConnectEnabled, autoConnectMode);
                composerImpl.updateRememberedValue(loaderValue);
            }
            // The effect is keyed only on consoleId, so a rebuilt loader lambda does not restart a
            // running effect unless the console id itself changes.
            EffectsKt.LaunchedEffect(consoleId, (Function2) loaderValue, composerImpl, 0);
            boolean settingsKeyChanged = composerImpl.changed(consoleId);
            Object settingsValue = composerImpl.rememberedValue();
            if (settingsKeyChanged || settingsValue == empty) {
                // Merges the override onto the global defaults. When PinStorage has a PIN for this
                // console, copy places it in the resulting state, and without one the merged state
                // is used as is.
                ConsoleSettingsState consoleSettings = ButtonKt.toConsoleSettings(consoleSettingsOverrideModel, streamSettingsState);
                String pin = PinStorage.loadPin(applicationContext, consoleId);
                settingsValue = SnapshotStateKt.mutableStateOf(pin != null ? ConsoleSettingsState.copy(consoleSettings, null, false, false, null, null, null, pin, 63) : consoleSettings, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(settingsValue);
            }
            MutableState settingsState = (MutableState) settingsValue;
            boolean scrollKeyChanged = composerImpl.changed(actionHandler);
            Object scrollValue = composerImpl.rememberedValue();
            if (scrollKeyChanged || scrollValue == empty) {
                // The initial-focus block is tied to actionHandler and launched once per console
                // id, the same requester that is attached to the dialog host below.
                scrollValue = ConsoleSettingsBridges.initialFocus(actionHandler);
                composerImpl.updateRememberedValue(scrollValue);
            }
            EffectsKt.LaunchedEffect(consoleId, (Function2) scrollValue, composerImpl, 0);
            // Default names for the two console kinds are resolved here so resolveConsoleName can
            // fall back to them when no custom name is set.
            String defaultNamePs5 = StringResources_androidKt.stringResource(R.string.registered_console_default_name_ps5, composerImpl, 0);
            String defaultNamePs4 = StringResources_androidKt.stringResource(R.string.registered_console_default_name_ps4, composerImpl, 0);
            String settingsName = ((ConsoleSettingsState) settingsState.getValue()).customConsoleName;
            // The title is recomputed when the console, the custom name or either default-name
            // string changes.
            boolean titleKeyChanged = composerImpl.changed(consoleId) | composerImpl.changed(settingsName) | composerImpl.changed(defaultNamePs5) | composerImpl.changed(defaultNamePs4);
            Object titleValue = composerImpl.rememberedValue();
            if (titleKeyChanged || titleValue == empty) {
                ConsoleSettingsState currentSettings = (ConsoleSettingsState) settingsState.getValue();
                // Worked example: a custom name of "  Living Room PS5 Pro  " trims to 19
                // characters, and take(16) yields "Living Room PS5 " with its trailing space kept.
                String trimmedName = StringsKt.trim((CharSequence) currentSettings.customConsoleName).toString();
                // A custom name is shown shortened to 16 characters
                if (trimmedName.length() > 0) {
                    titleValue = StringsKt.take(trimmedName, 16);
                } else {
                    // A blank or whitespace-only custom name goes to resolveConsoleName with an
                    // empty custom name, so the result comes from the console and the default
                    // names.
                    titleValue = ButtonKt.resolveConsoleName(console, preferenceManager, defaultNamePs5, defaultNamePs4, "");
                }
                composerImpl.updateRememberedValue(titleValue);
            }
            String consoleTitle = (String) titleValue;
            String currentName = ((ConsoleSettingsState) settingsState.getValue()).customConsoleName;
            boolean displayKeyChanged = composerImpl.changed(consoleId) | composerImpl.changed(currentName) | composerImpl.changed(defaultNamePs5) | composerImpl.changed(defaultNamePs4);
            Object displayValue = composerImpl.rememberedValue();
            if (displayKeyChanged || displayValue == empty) {
                // Unlike the title, this name is not trimmed or cut to 16 characters and gets the
                // raw custom name. It is shown in the removal confirmation.
                displayValue = ButtonKt.resolveConsoleName(console, preferenceManager, defaultNamePs5, defaultNamePs4, ((ConsoleSettingsState) settingsState.getValue()).customConsoleName);
                composerImpl.updateRememberedValue(displayValue);
            }
            String displayName = (String) displayValue;
            // Each entries array supplies the labels and the matching values array supplies the
            // stored values. choiceDialog pairs them by index, so each pair must stay the same
            // length and order.
            String[] resolutionEntries = StringResources_androidKt.stringArrayResource(R.array.resolution_list_preference, composerImpl, 0);
            String[] resolutionValues = StringResources_androidKt.stringArrayResource(R.array.resolution_list_preference_values, composerImpl, 0);
            String[] fpsEntries = StringResources_androidKt.stringArrayResource(R.array.fps_list_preference, composerImpl, 0);
            String[] fpsValues = StringResources_androidKt.stringArrayResource(R.array.fps_list_preference_values, composerImpl, 0);
            String[] bitrateEntries = StringResources_androidKt.stringArrayResource(R.array.bitrate_list_preference, composerImpl, 0);
            String[] bitrateValues = StringResources_androidKt.stringArrayResource(R.array.bitrate_list_preference_values, composerImpl, 0);
            // Manual bitrate has only a values array, and it is passed as both labels and values
            // further down.
            String[] manualBitrateValues = StringResources_androidKt.stringArrayResource(R.array.bitrate_manual_list_preference_values, composerImpl, 0);
            String[] audioBufferEntries = StringResources_androidKt.stringArrayResource(R.array.audio_buffer_size_mode_list_preference, composerImpl, 0);
            String[] audioBufferValues = StringResources_androidKt.stringArrayResource(R.array.audio_buffer_size_mode_list_preference_values, composerImpl, 0);
            // The sharpening display strings for the maximum and the off position are handed to
            // the dialog content.
            String fsrSharpeningMax = StringResources_androidKt.stringResource(R.string.fsrSharpeningDisplayMax, composerImpl, 0);
            String fsrSharpeningOff = StringResources_androidKt.stringResource(R.string.fsrSharpeningDisplayOff, composerImpl, 0);
            // The dialogs below edit whichever stream settings the current target selects:
            // localSettings when the target is Local, otherwise remoteSettings.
            StreamSettingsState streamSettings = ((ConsoleSettingsState) settingsState.getValue()).selectedTarget == StreamTarget.Local ? ((ConsoleSettingsState) settingsState.getValue()).localSettings : ((ConsoleSettingsState) settingsState.getValue()).remoteSettings;
            // The dialog pane's scroll position comes from rememberScrollState and is not keyed on
            // the console id.
            ScrollState dialogPaddings = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            boolean listPaddingsKeyChanged = composerImpl.changed(consoleId);
            Object listPaddingsValue = composerImpl.rememberedValue();
            // The list's scroll state is keyed on the console id, so switching consoles starts the
            // list at the top.
            if (listPaddingsKeyChanged || listPaddingsValue == empty) {
                listPaddingsValue = new ScrollState(0);
                composerImpl.updateRememberedValue(listPaddingsValue);
            }
            ScrollState listPaddings = (ScrollState) listPaddingsValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The first commit wraps the column's rows in an onFocusChanged (FocusChangeLambda 25, capturing the pane's
            // first holder and the settings); that lambda's body is not in the first commit and its captures show no
            // rule, so the rows get no focus-change modifier.
            Modifier focusModifier = modifierCompanion;
            // One full-size modifier is reused for the root, the row, the thumbnail image and both
            // gradient boxes.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier backgroundModifier = ComposeBridges.background(fillMaxSize, ThumbnailOverlays.BACKGROUND, RectangleShapeKt.getRectangleShape());
            boolean keyHandlerChanged = composerImpl.changed(focusState);
            Object keyHandlerValue = composerImpl.rememberedValue();
            if (keyHandlerChanged || keyHandlerValue == empty) {
                // The key handler works on the shared text-entry state and is rebuilt only when
                // that state changes.
                keyHandlerValue = new KeyEventLambda(focusState, 0);
                composerImpl.updateRememberedValue(keyHandlerValue);
            }
            // The key handler sits on the outer box, so it sees key events that its descendants do
            // not consume.
            Modifier rootModifier = KeyInputModifierKt.onKeyEvent(backgroundModifier, (Function1) keyHandlerValue);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            Function0 composableNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each layout node follows the same sequence: start a reusable node, create it on
            // first insertion or reuse it otherwise, then apply the measure policy, composition
            // locals, key hash and modifier. Each node must be matched by an endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setCompositionLocalMap, rootLocalMap);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setCompositeKeyHash, rootKeyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, rootMaterialized);
            // The row lays out its children from the start edge and aligned to the top: first the
            // left panel, then the dialog host.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeBridges.set(composerImpl, setCompositionLocalMap, rowLocalMap);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, rowKeyHash);
            ComposeBridges.set(composerImpl, setModifier, rowMaterialized);
            // The left panel takes a 0.42 share of the row width and fills its height. A weight of
            // zero or less would throw, and anything above Float.MAX_VALUE is clamped.
            float weight = 0.42F;
            if (!(0.42F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier weightModifier = new LayoutWeightElement(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
            MeasurePolicy panelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int panelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap panelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, panelPolicy);
            ComposeBridges.set(composerImpl, setCompositionLocalMap, panelLocalMap);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, panelKeyHash);
            ComposeBridges.set(composerImpl, setModifier, panelMaterialized);
            // The thumbnail box is nested inside the panel and padded through
            // ComposeBridges.padding with 24 and 0.
            Modifier thumbnailModifier = ComposeBridges.padding(fillMaxSize, 24.0F, 0.0F);
            MeasurePolicy thumbnailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int thumbnailKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap thumbnailLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier thumbnailMaterialized = ComposedModifierKt.materializeModifier(composerImpl, thumbnailModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, thumbnailPolicy);
            ComposeBridges.set(composerImpl, setCompositionLocalMap, thumbnailLocalMap);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, thumbnailKeyHash);
            ComposeBridges.set(composerImpl, setModifier, thumbnailMaterialized);
            // The default thumbnail image is cropped to fill the box, with a null content
            // description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_card_thumbnail_default, composerImpl, 0), null, fillMaxSize, null, ContentScale.Companion.getCrop(), 0.0F, null, composerImpl, 25016, 104);
            // The top and bottom gradients are drawn in order over the image, so the bottom
            // gradient paints last.
            BoxKt.Box(BackgroundKt.background(fillMaxSize, ThumbnailOverlays.TOP_GRADIENT, RectangleShapeKt.getRectangleShape(), 1.0F), composerImpl, 0);
            BoxKt.Box(BackgroundKt.background(fillMaxSize, ThumbnailOverlays.BOTTOM_GRADIENT, RectangleShapeKt.getRectangleShape(), 1.0F), composerImpl, 0);
            // Closes the thumbnail box. The column that follows becomes a sibling inside the same
            // panel box.
            composerImpl.endNode();
            Modifier columnModifier = ComposeBridges.padding(fillMaxSize, 40.0F, 36.0F);
            // The column spaces its children by 8 dp and centers them horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(8.0F), Alignment.Companion.getCenterHorizontally(), composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeBridges.set(composerImpl, setCompositionLocalMap, columnLocalMap);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, columnKeyHash);
            ComposeBridges.set(composerImpl, setModifier, columnMaterialized);
            // The formatted title embeds the shortened console title computed above.
            String formattedString = StringResources_androidKt.stringResource(R.string.consoleSettingsTitle, new Object[]{consoleTitle}, composerImpl, 0);
            // The title is stretched to the full column width.
            Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            TextStyle titleStyle = composerImpl.consume(TypographyKt.getLocalTypography()).getTitleLarge();
            ComposeBridges.Text(formattedString, titleModifier, ComposeBridges.white(), titleStyle, composerImpl, 0);
            // The settings list content receives the list scroll state, most of the focus
            // requesters, the start-editing callback, the settings state and the auto-connect and
            // dialog states. It opens dialogs by writing to those states and saves through the
            // shared settings state.
            ConsoleSettingsBridges.panel(0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-330780742, true, new ConsoleSettingsScreen(listPaddings, actionHandler3, focusModifier, startEditing, actionHandler2, cancelCallback, actionHandler, actionHandler7, actionHandler4, actionHandler5, settingsState, streamSettingsState, preferenceManager, console, autoConnectEnabled, actionHandler6, actionHandler8, autoConnectMode, dialogState, confirmDialogShown, applicationContext), composerImpl, 54), composerImpl, 48);
            // The first endNode closes the column and the second closes the left panel box.
            composerImpl.endNode();
            composerImpl.endNode();
            // The dialog host is the row's second child and carries actionHandler as its focus
            // requester. Its content gets its own requesters, the stream settings picked for the
            // current target, and the global defaults as streamSettingsState.
            ConsoleSettingsBridges.dialogHost(FocusRequesterModifierKt.focusRequester(Modifier.Companion, actionHandler), (Function2) ComposableLambdaKt.rememberComposableLambda(1231028455, true, new SettingsDialogsContent(dialogPaddings, settingsState, preferenceManager, console, actionHandler9, actionHandler, actionHandler10, actionHandler11, resolutionValues, resolutionEntries, streamSettings, dialogState, fpsValues, fpsEntries, actionHandler12, bitrateValues, bitrateEntries, actionHandler13, actionHandler14, streamSettingsState, fsrSharpeningMax, fsrSharpeningOff, audioBufferValues, audioBufferEntries), composerImpl, 54), composerImpl, 48);
            // Closes the row and then the root box, in that order.
            composerImpl.endNode();
            composerImpl.endNode();
            // The confirmation's visibility is read after the layout is built, so the confirmation
            // composes after the root box.
            boolean confirmVisible = (Boolean) confirmDialogShown.getValue();
            boolean dismissKeyChanged = composerImpl.changed(confirmDialogShown);
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissKeyChanged || dismissValue == empty) {
                // The dismiss callback is built over the confirmation flag and is rebuilt only
                // when that state object changes.
                dismissValue = new DialogClose(confirmDialogShown, 28);
                composerImpl.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            // The remove action is rebuilt when the flag, the console (bits equal to 4), the
            // preference manager or onBack (bits equal to 256) changes, so it never captures
            // outdated arguments.
            boolean openKeyChanged = composerImpl.changed(confirmDialogShown) | consoleBits == 4 | composerImpl.changedInstance(preferenceManager) | onBackBits == 256;
            Object openValue = composerImpl.rememberedValue();
            if (openKeyChanged || openValue == empty) {
                RemoveConsole openConsole = new RemoveConsole(console, preferenceManager, onBack, confirmDialogShown, 1);
                composerImpl.updateRememberedValue(openConsole);
                openValue = openConsole;
            }
            // The confirmation receives the untruncated display name, not the 16-character title.
            ConsoleSettingsBridges.confirmRemove(confirmVisible, displayName, onDismiss, (Function0) openValue, composerImpl, 0);
            // The dialog key is switched on its hash, and every case checks equals again, because
            // different strings can share a hash code.
            String openDialog = (String) dialogState.getValue();
            if (openDialog != null) {
                // For example, "fps" hashes to 101609 and opens the frame-rate dialog. A key with
                // no matching case, or a null key, opens only an empty group.
                switch (openDialog.hashCode()) {
                    case -1994857484:
                        {
                            if (!openDialog.equals("manual_bitrate")) {
                                // A mismatched key still opens and closes a replace group with the
                                // shared key 397639985. This keeps the group structure the same as
                                // in the no-dialog path.
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(844030068);
                            String title = StringResources_androidKt.stringResource(R.string.bitrateManualDialogTitle, composerImpl, 0);
                            // The current selection is the manual bitrate number as text, which
                            // must match one of manualBitrateValues for choiceDialog to mark it.
                            String current = String.valueOf(streamSettings.manualBitrateValue);
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                // The close callback for this dialog is built over dialogState.
                                closeValue = new DialogClose(dialogState, 4);
                                composerImpl.updateRememberedValue(closeValue);
                            }
                            Function0 onClose = (Function0) closeValue;
                            // The select callback is rebuilt when the console, the picked stream
                            // settings, the settings state or the preference manager changes. It
                            // captures all four to write the choice back.
                            boolean selectKeyChanged = consoleBits == 4 | (composerImpl.changed(streamSettings) | composerImpl.changed(settingsState) | composerImpl.changedInstance(preferenceManager));
                            Object selectValue = composerImpl.rememberedValue();
                            if (selectKeyChanged || selectValue == empty) {
                                ConsoleSettingsCallback callback = new ConsoleSettingsCallback(streamSettings, settingsState, preferenceManager, console, 11);
                                composerImpl.updateRememberedValue(callback);
                                selectValue = callback;
                            }
                            // Labels and values are the same array here, so the user picks from
                            // the raw values.
                            AppearanceSettings.choiceDialog(title, manualBitrateValues, manualBitrateValues, current, onClose, (Function1) selectValue, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case -1920657207:
                        {
                            if (!openDialog.equals("audio_buffer")) {
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(844051633);
                            String title = StringResources_androidKt.stringResource(R.string.audio_buffer_size_dialog_title, composerImpl, 0);
                            // The current audio buffer mode is compared through its toString form
                            // against audioBufferValues.
                            String current = streamSettings.audioBufferSizeMode.toString();
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                closeValue = new DialogClose(dialogState, 10);
                                composerImpl.updateRememberedValue(closeValue);
                            }
                            Function0 onClose = (Function0) closeValue;
                            boolean selectKeyChanged = consoleBits == 4 | (composerImpl.changed(streamSettings) | composerImpl.changed(settingsState) | composerImpl.changedInstance(preferenceManager));
                            Object selectValue = composerImpl.rememberedValue();
                            if (selectKeyChanged || selectValue == empty) {
                                ConsoleSettingsCallback callback = new ConsoleSettingsCallback(streamSettings, settingsState, preferenceManager, console, 13);
                                composerImpl.updateRememberedValue(callback);
                                selectValue = callback;
                            }
                            // The entries array is passed as the labels and the values array as
                            // the stored values.
                            AppearanceSettings.choiceDialog(title, audioBufferEntries, audioBufferValues, current, onClose, (Function1) selectValue, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case -1600030548:
                        {
                            if (openDialog.equals("resolution")) {
                                composerImpl.startReplaceGroup(843966921);
                                String title = StringResources_androidKt.stringResource(R.string.resolutionDialogTitle, composerImpl, 0);
                                // The current resolution is matched through toString, so the
                                // enum's string form must equal one of resolutionValues.
                                String current = streamSettings.resolution.toString();
                                boolean closeKeyChanged = composerImpl.changed(dialogState);
                                Object closeValue = composerImpl.rememberedValue();
                                if (closeKeyChanged || closeValue == empty) {
                                    closeValue = new DialogClose(dialogState, 29);
                                    composerImpl.updateRememberedValue(closeValue);
                                }
                                Function0 onClose = (Function0) closeValue;
                                boolean selectKeyChanged = consoleBits == 4 | (composerImpl.changed(streamSettings) | composerImpl.changed(settingsState) | composerImpl.changedInstance(preferenceManager));
                                Object selectValue = composerImpl.rememberedValue();
                                if (selectKeyChanged || selectValue == empty) {
                                    ConsoleSettingsCallback callback = new ConsoleSettingsCallback(streamSettings, settingsState, preferenceManager, console, 7);
                                    composerImpl.updateRememberedValue(callback);
                                    selectValue = callback;
                                }
                                // Selecting an option passes its value string to the select
                                // callback. Closing the dialog goes through onClose.
                                AppearanceSettings.choiceDialog(title, resolutionEntries, resolutionValues, current, onClose, (Function1) selectValue, null, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(397639985);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case -102270099:
                        {
                            if (!openDialog.equals("bitrate")) {
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(844008532);
                            String title = StringResources_androidKt.stringResource(R.string.bitrateDialogTitle, composerImpl, 0);
                            // The current bitrate is matched through toString against
                            // bitrateValues.
                            String current = streamSettings.bitrate.toString();
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                closeValue = new DialogClose(dialogState, 1);
                                composerImpl.updateRememberedValue(closeValue);
                            }
                            Function0 onClose = (Function0) closeValue;
                            boolean selectKeyChanged = consoleBits == 4 | (composerImpl.changed(streamSettings) | composerImpl.changed(settingsState) | composerImpl.changedInstance(preferenceManager));
                            Object selectValue = composerImpl.rememberedValue();
                            if (selectKeyChanged || selectValue == empty) {
                                ConsoleSettingsCallback callback = new ConsoleSettingsCallback(streamSettings, settingsState, preferenceManager, console, 9);
                                composerImpl.updateRememberedValue(callback);
                                selectValue = callback;
                            }
                            AppearanceSettings.choiceDialog(title, bitrateEntries, bitrateValues, current, onClose, (Function1) selectValue, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case 101609:
                        {
                            if (!openDialog.equals("fps")) {
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(843988708);
                            String title = StringResources_androidKt.stringResource(R.string.fpsDialogTitle, composerImpl, 0);
                            // The current frame rate is matched through toString against
                            // fpsValues.
                            String current = streamSettings.fps.toString();
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                closeValue = new DialogClose(dialogState, 0);
                                composerImpl.updateRememberedValue(closeValue);
                            }
                            Function0 onClose = (Function0) closeValue;
                            // Uses the same rebuild keys as the other stream dialogs, listed in a
                            // different order, which does not change the result.
                            boolean selectKeyChanged = composerImpl.changed(streamSettings) | composerImpl.changed(settingsState) | composerImpl.changedInstance(preferenceManager) | consoleBits == 4;
                            Object selectValue = composerImpl.rememberedValue();
                            if (selectKeyChanged || selectValue == empty) {
                                ConsoleSettingsCallback callback = new ConsoleSettingsCallback(streamSettings, settingsState, preferenceManager, console, 8);
                                composerImpl.updateRememberedValue(callback);
                                selectValue = callback;
                            }
                            AppearanceSettings.choiceDialog(title, fpsEntries, fpsValues, current, onClose, (Function1) selectValue, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case 1129315432:
                        {
                            if (!openDialog.equals("auto_connect_mode")) {
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(844076611);
                            String title = StringResources_androidKt.stringResource(R.string.auto_connect_on_launch_connection_type_title, composerImpl, 0);
                            // The three labels are built inline in the order local, remote PSN,
                            // remote IP, matching modeValues index for index.
                            String[] modeEntries = {StringResources_androidKt.stringResource(R.string.auto_connect_mode_local_play, composerImpl, 0),
                                    StringResources_androidKt.stringResource(R.string.auto_connect_mode_remote_psn, composerImpl, 0),
                                    StringResources_androidKt.stringResource(R.string.auto_connect_mode_remote_ip, composerImpl, 0)};
                            String[] modeValues = {localMode.getRawValue(), AutoConnectMode.REMOTE_PSN.getRawValue(), AutoConnectMode.REMOTE_IP.getRawValue()};
                            // The current mode's raw value marks the selection. LOCAL is the
                            // fallback whenever the stored value could not be parsed.
                            String current = ((AutoConnectMode) autoConnectMode.getValue()).getRawValue();
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                closeValue = new DialogClose(dialogState, 11);
                                composerImpl.updateRememberedValue(closeValue);
                            }
                            Function0 onClose = (Function0) closeValue;
                            // The mode callback captures the mode and enabled states together with
                            // the manager and the console. It is rebuilt if any of them changes,
                            // with console change detected by bits equal to 4.
                            boolean selectKeyChanged = composerImpl.changed(autoConnectMode) | composerImpl.changed(autoConnectEnabled) | composerImpl.changedInstance(preferenceManager) | consoleBits == 4;
                            Object selectValue = composerImpl.rememberedValue();
                            if (selectKeyChanged || selectValue == empty) {
                                AutoConnectSettingCallback callback = new AutoConnectSettingCallback(preferenceManager, console, autoConnectMode, autoConnectEnabled, 3);
                                composerImpl.updateRememberedValue(callback);
                                selectValue = callback;
                            }
                            AppearanceSettings.choiceDialog(title, modeEntries, modeValues, current, onClose, (Function1) selectValue, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    // Keys with an unrecognized hash fall through to an empty group, like the
                    // mismatch branches.
                    default:
                        composerImpl.startReplaceGroup(397639985);
                        composerImpl.endReplaceGroup();
                        break;
                }
            } else {
                // With no dialog open, the same empty group keeps the group layout the same as in
                // the mismatch branches.
                composerImpl.startReplaceGroup(397639985);
                composerImpl.endReplaceGroup();
            }
            // After a full run, the restart lambda receives Modifier.Companion as the modifier.
            currentModifier = modifierCompanion;
        } else {
            // On a skip, the previous output stays in place and the caller's modifier is kept for
            // the restart lambda.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda recomposes this screen with the same console, manager, onBack and
            // change bits when its state is invalidated.
            scopeUpdate.updateScope(new ConsoleSettingsRestart(console, preferenceManager, onBack, currentModifier, i, 11));
        }
    }

    /**
     * Publishes the new settings to the screen state first and then saves them under the console's
     * id. If saving throws, the screen already shows the new value.
     */
    public static final void updateConsoleSettings(PreferenceManager preferenceManager, RegisteredConsole registeredConsole, MutableState mutableValueHolder, ConsoleSettingsState playerSettings) {
        mutableValueHolder.setValue(playerSettings);
        ButtonKt.saveConsoleSettings(preferenceManager, registeredConsole.id, playerSettings);
    }

    /**
     * A Material button whose colors follow z: primary and onPrimary when true, surface at 35
     * percent alpha with onSurface when false. label becomes the content, and modifier carries the
     * focus highlight.
     */
    public static final void StatusBadge(String label, boolean z, Function0 onClick, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(751141666);
        // Each parameter gets a changed or unchanged bit. For example, an unchanged label adds 2
        // and a changed onClick adds 256.
        int dirty = i | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            // The interaction source is remembered without a key, so it lasts for the lifetime of
            // this call site. The same source goes to both focusHighlight and Button, so the
            // highlight tracks the button's own focus and press events.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource()) : remembered);
            RoundedCornerShape shape = TitleSpacing;
            // The highlight uses the 26 percent shape, the same shape given to the button, so the
            // two outlines match.
            Modifier badgeModifier = ComposeBridges.focusHighlight(modifier, interactionSource, shape, composerImpl, 0);
            long containerColor;
            if (z) {
                // Each color branch opens a replace group with its own key, so switching z swaps
                // groups instead of reusing one group's slots.
                composerImpl.startReplaceGroup(482261631);
                containerColor = ComposeBridges.primaryOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(482332683);
                // The inactive container is the surface color at 35 percent opacity, which lets
                // the background show through.
                containerColor = ComposeBridges.copyAlpha(AboutBridges.surfaceOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0.35F);
                composerImpl.endReplaceGroup();
            }
            long contentColor;
            if (z) {
                composerImpl.startReplaceGroup(482459101);
                contentColor = ComposeBridges.onPrimaryOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(482531517);
                contentColor = ComposeBridges.onSurfaceOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                composerImpl.endReplaceGroup();
            }
            // dirty >> 6 & 14 moves onClick's bits (128 or 256) down to 2 or 4, the
            // first-parameter slot that Button checks. The other argument flags are passed through
            // as given.
            androidx.compose.material3.ButtonKt.Button(onClick, badgeModifier, false, shape, ComposeBridges.buttonColors(containerColor, contentColor, 0L, 0L, 12, composerImpl, 0), null, null, null, interactionSource,
                    ConsoleSettingsBridges.badgeLabel(label), composerImpl, dirty >> 6 & 14 | 905969664, 228);
        } else {
            // When nothing changed and skipping is allowed, the previous button stays in place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda recomposes the badge with the same arguments and change bits.
            scopeUpdate.updateScope(new StatusBadgeUpdate(label, z, onClick, modifier, i));
        }
    }
}
