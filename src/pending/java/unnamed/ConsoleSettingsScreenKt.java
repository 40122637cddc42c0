package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.preference.ConsoleSettingsOverrideModel;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.RemotePreferenceModel;

import java.util.Objects;

import psplay.grill.com.R;

/**
 * Shared shapes for this screen; TitleSpacing is the shape StatusBadge uses for both its focus
 * highlight and its button.
 */
public abstract class ConsoleSettingsScreenKt {
    public static final RoundedCornerShape ItemSpacing = ShapeDefaults.roundedShape(20.0F);
    public static final RoundedCornerShape TitleSpacing = ShapeDefaults.roundedShape(26.0F);

    /**
     * Per-console settings screen: a thumbnail panel with the settings list and title on the left,
     * a dialog host beside it, and at most one choice dialog and one confirm dialog on top. Nearly
     * all state is keyed on console.id, so switching consoles resets holders, dialogs and loaded
     * settings rather than carrying them over.
     */
    public static final void ConsoleSettingsScreen(RegisteredConsole console, PreferenceManager preferenceManager, Function0 onBack, Modifier modifier, Composer composer, int i) {
        String consoleId = console.id;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2141656785);
        // Each parameter gets its own bits: 4 or 2 for console, 32 or 16 for preferenceManager,
        // 256 or 128 for onBack. The modifier always gets 3072 (both 1024 and 2048), so it never
        // counts as changed.
        int dirty = i | (composerImpl.changed(console) ? 4 : 2) | (composerImpl.changedInstance(preferenceManager) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128) | 3072;
        Modifier currentModifier;
        // 1171 is 1 + 2 + 16 + 128 + 1024, and 1170 is the same without the 1. The body is skipped
        // only when no update is forced and every parameter reported its "unchanged" bit.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Context applicationContext = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
            CancelCallback cancelCallback = (CancelCallback) composerImpl.consume(CompositionLocals.LocalCancelCallback);
            ScrollRequest focusState = FocusHelpers.rememberFocusState(composerImpl);
            boolean focusStateChanged = composerImpl.changed(focusState);
            // Remembered values are read by position in the slot table, so the order of
            // rememberedValue calls must stay the same on every pass. Inserting or removing one
            // shifts every later slot.
            Object startEditingValue = composerImpl.rememberedValue();
            SharedCompanion empty = ComposerConstants.Empty;
            if (focusStateChanged || startEditingValue == empty) {
                // Rebuilt only when focusState changes, so the list content sees a stable callback
                // between recompositions.
                startEditingValue = new FunctionReference2(1, focusState, ScrollRequest.class, "startEditing",
                        "startEditing(Landroidx/compose/ui/focus/FocusRequester;)V", 0, 12);
                composerImpl.updateRememberedValue(startEditingValue);
            }
            Function1 startEditing = (Function1) (KFunction2) startEditingValue;
            boolean backFocusChanged = composerImpl.changed(focusState);
            // 896 masks onBack's three bits; the value 256 means onBack was seen as changed in
            // this call.
            int onBackBits = dirty & 896;
            // The back action captures both focusState and onBack, so a change to either must
            // rebuild it.
            boolean backKeyChanged = backFocusChanged | onBackBits == 256;
            Object backAction = composerImpl.rememberedValue();
            if (backKeyChanged || backAction == empty) {
                backAction = new BackNavigationLambda(focusState, onBack, 0);
                composerImpl.updateRememberedValue(backAction);
            }
            // The handler is always enabled while this screen is composed.
            AppUtils2.NavigationBackHandler(true, (Function0) backAction, composerImpl, 6, 0);
            // Focus holders for the settings rows, re-created whenever the console changes
            boolean holderKeyChanged = composerImpl.changed(consoleId);
            Object holderValue = composerImpl.rememberedValue();
            // The fourteen holders are handed to the list and dialog content by position. Their
            // creation order and the argument order at the two content calls must stay in step.
            ActionHandler actionHandler = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler2 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler3 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler4 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler5 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler6 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler7 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler8 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler9 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler10 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler11 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler12 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler13 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            holderKeyChanged = composerImpl.changed(consoleId);
            holderValue = composerImpl.rememberedValue();
            ActionHandler actionHandler14 = (ActionHandler) (holderKeyChanged || holderValue == empty ? Builders.createHolder(composerImpl) : holderValue);
            RemotePreferenceModel remotePreferenceModel = preferenceManager.remotePreferenceModel;
            Resolution resolution = remotePreferenceModel.getResolution();
            Fps fps = remotePreferenceModel.getFps();
            Bitrate bitrate = remotePreferenceModel.getBitrate();
            int manualBitrateValue = remotePreferenceModel.getManualBitrateValue();
            boolean useSuperResolution = remotePreferenceModel.getUseSuperResolution();
            float fsrSharpening = remotePreferenceModel.getFsrSharpening();
            AudioBufferSizeMode audioBufferSizeMode = remotePreferenceModel.getAudioBufferSizeMode();
            // A null enum is keyed as -1 so that the key itself can't fail. The construction below
            // still requires every value to be non-null.
            boolean defaultsChanged = composerImpl.changed(resolution == null ? -1 : resolution.ordinal()) | composerImpl.changed(fps == null ? -1 : fps.ordinal()) | composerImpl.changed(bitrate == null ? -1 : bitrate.ordinal()) | composerImpl.changed(manualBitrateValue) | composerImpl.changed(useSuperResolution) | composerImpl.changed(fsrSharpening) | composerImpl.changed(audioBufferSizeMode != null ? audioBufferSizeMode.ordinal() : -1);
            Object defaultsValue = composerImpl.rememberedValue();
            if (defaultsChanged || defaultsValue == empty) {
                // Throws NullPointerException if resolution, fps, bitrate or audio buffer mode is
                // missing from the remote preferences.
                defaultsValue = new StreamSettingsState(Objects.requireNonNull(remotePreferenceModel.getResolution()), Objects.requireNonNull(remotePreferenceModel.getFps()), Objects.requireNonNull(remotePreferenceModel.getBitrate()), remotePreferenceModel.getManualBitrateValue(), remotePreferenceModel.getUseSuperResolution(), remotePreferenceModel.getFsrSharpening(), Objects.requireNonNull(remotePreferenceModel.getAudioBufferSizeMode()));
                composerImpl.updateRememberedValue(defaultsValue);
            }
            StreamSettingsState streamSettingsState = (StreamSettingsState) defaultsValue;
            boolean overrideChanged = composerImpl.changed(consoleId);
            Object overrideValue = composerImpl.rememberedValue();
            if (overrideChanged || overrideValue == empty) {
                // The override is read from preferences only when the console id changes. Later
                // edits live in settingsState and are saved through updateConsoleSettings.
                overrideValue = preferenceManager.getConsoleSettingsOverride(consoleId);
                composerImpl.updateRememberedValue(overrideValue);
            }
            ConsoleSettingsOverrideModel consoleSettingsOverrideModel = (ConsoleSettingsOverrideModel) overrideValue;
            boolean dialogKeyChanged = composerImpl.changed(consoleId);
            Object dialogValue = composerImpl.rememberedValue();
            if (dialogKeyChanged || dialogValue == empty) {
                dialogValue = UiHelpers.createMutableState(null);
                composerImpl.updateRememberedValue(dialogValue);
            }
            MutableValueHolder dialogState = (MutableValueHolder) dialogValue;
            boolean confirmKeyChanged = composerImpl.changed(consoleId);
            Object confirmValue = composerImpl.rememberedValue();
            if (confirmKeyChanged || confirmValue == empty) {
                confirmValue = UiHelpers.createMutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(confirmValue);
            }
            MutableValueHolder confirmDialogShown = (MutableValueHolder) confirmValue;
            boolean autoConnectKeyChanged = composerImpl.changed(consoleId);
            Object autoConnectValue = composerImpl.rememberedValue();
            if (autoConnectKeyChanged || autoConnectValue == empty) {
                // Auto-connect starts switched on only when the stored auto-connect console id
                // matches this console.
                autoConnectValue = UiHelpers.createMutableState(ObjectComparisons.equalsNullSafe(preferenceManager.getAutoConnectOnLaunchConsoleId(), consoleId));
                composerImpl.updateRememberedValue(autoConnectValue);
            }
            MutableValueHolder autoConnectEnabled = (MutableValueHolder) autoConnectValue;
            boolean modeKeyChanged = composerImpl.changed(consoleId);
            Object modeValue = composerImpl.rememberedValue();
            AutoConnectMode localMode = AutoConnectMode.LOCAL;
            if (modeKeyChanged || modeValue == empty) {
                String autoConnectOnLaunchModeRaw = preferenceManager.getAutoConnectOnLaunchModeRaw();
                AutoConnectMode parsedMode = SharedCompanion.autoConnectModeFromRaw(autoConnectOnLaunchModeRaw);
                // A stored mode that can't be parsed falls back to LOCAL.
                modeValue = UiHelpers.createMutableState(parsedMode == null ? localMode : parsedMode);
                composerImpl.updateRememberedValue(modeValue);
            }
            MutableValueHolder autoConnectMode = (MutableValueHolder) modeValue;
            // The loader is rebuilt when the enabled or mode holder, the manager, or the console
            // (consoleBits == 4) changes. It is launched with consoleId as its key.
            boolean loaderInputsChanged = composerImpl.changed(autoConnectEnabled) | composerImpl.changedInstance(preferenceManager);
            // 14 masks console's three bits; 4 means the console was seen as changed.
            int consoleBits = dirty & 14;
            boolean loaderKeyChanged = loaderInputsChanged | consoleBits == 4 | composerImpl.changed(autoConnectMode);
            Object loaderValue = composerImpl.rememberedValue();
            if (loaderKeyChanged || loaderValue == empty) {
                loaderValue = new AutoConnectSettingsLoader(preferenceManager, console, autoConnectEnabled, autoConnectMode, null);
                composerImpl.updateRememberedValue(loaderValue);
            }
            EffectKt.launchedEffect(composerImpl, (BinaryFunction) loaderValue, consoleId);
            boolean settingsKeyChanged = composerImpl.changed(consoleId);
            Object settingsValue = composerImpl.rememberedValue();
            if (settingsKeyChanged || settingsValue == empty) {
                // Settings for this console combine its stored override with the default stream
                // settings remembered above.
                PlayerSettings consoleSettings = ConsoleSettingsScreenHelpers.toConsoleSettings(consoleSettingsOverrideModel, streamSettingsState);
                String pin = PinStorage.loadPin(applicationContext, consoleId);
                // A saved pin replaces only the pin field. Mask 63 sets the bits for the first six
                // copy parameters, so those keep their current values and the seventh, the pin, is
                // supplied.
                settingsValue = UiHelpers.createMutableState(pin != null ? PlayerSettings.copy$default(consoleSettings, null, false, false, null, null, null, pin, 63) : consoleSettings);
                composerImpl.updateRememberedValue(settingsValue);
            }
            MutableValueHolder settingsState = (MutableValueHolder) settingsValue;
            // The scroll request is keyed on the first holder and launched once per console id.
            boolean scrollKeyChanged = composerImpl.changed(actionHandler);
            Object scrollValue = composerImpl.rememberedValue();
            if (scrollKeyChanged || scrollValue == empty) {
                scrollValue = new ScrollRequester(actionHandler, null);
                composerImpl.updateRememberedValue(scrollValue);
            }
            EffectKt.launchedEffect(composerImpl, (BinaryFunction) scrollValue, consoleId);
            String defaultNamePs5 = ComposeUiUtils.getStringRes(R.string.registered_console_default_name_ps5, composerImpl);
            String defaultNamePs4 = ComposeUiUtils.getStringRes(R.string.registered_console_default_name_ps4, composerImpl);
            String settingsName = ((PlayerSettings) settingsState.getValue()).name;
            // The title is recomputed when the console, the edited name or either default-name
            // string changes.
            boolean titleKeyChanged = composerImpl.changed(consoleId) | composerImpl.changed(settingsName) | composerImpl.changed(defaultNamePs5) | composerImpl.changed(defaultNamePs4);
            Object titleValue = composerImpl.rememberedValue();
            if (titleKeyChanged || titleValue == empty) {
                PlayerSettings currentSettings = (PlayerSettings) settingsState.getValue();
                // Blank or whitespace-only names fall through to the resolved console name.
                // Passing "" there means no custom name is used.
                String trimmedName = StringHelpers.trim(currentSettings.name).toString();
                // A custom name is shown shortened to 16 characters
                if (trimmedName.length() > 0) {
                    // For example, "Living Room Console 2" (21 characters) becomes "Living Room
                    // Cons".
                    titleValue = StringHelpers.take(16, trimmedName);
                } else {
                    titleValue = ConsoleSettingsScreenHelpers.resolveConsoleName(console, preferenceManager, defaultNamePs5, defaultNamePs4, "");
                }
                composerImpl.updateRememberedValue(titleValue);
            }
            String consoleTitle = (String) titleValue;
            String currentName = ((PlayerSettings) settingsState.getValue()).name;
            // Unlike the title, this name is neither trimmed nor shortened. It is what the confirm
            // dialog shows.
            boolean displayKeyChanged = composerImpl.changed(consoleId) | composerImpl.changed(currentName) | composerImpl.changed(defaultNamePs5) | composerImpl.changed(defaultNamePs4);
            Object displayValue = composerImpl.rememberedValue();
            if (displayKeyChanged || displayValue == empty) {
                // The untrimmed current name is passed as the custom name here.
                displayValue = ConsoleSettingsScreenHelpers.resolveConsoleName(console, preferenceManager, defaultNamePs5, defaultNamePs4, ((PlayerSettings) settingsState.getValue()).name);
                composerImpl.updateRememberedValue(displayValue);
            }
            String displayName = (String) displayValue;
            String[] resolutionEntries = ComposeUiUtils.getStringArrayRes(R.array.resolution_list_preference, composerImpl);
            String[] resolutionValues = ComposeUiUtils.getStringArrayRes(R.array.resolution_list_preference_values, composerImpl);
            String[] fpsEntries = ComposeUiUtils.getStringArrayRes(R.array.fps_list_preference, composerImpl);
            String[] fpsValues = ComposeUiUtils.getStringArrayRes(R.array.fps_list_preference_values, composerImpl);
            String[] bitrateEntries = ComposeUiUtils.getStringArrayRes(R.array.bitrate_list_preference, composerImpl);
            String[] bitrateValues = ComposeUiUtils.getStringArrayRes(R.array.bitrate_list_preference_values, composerImpl);
            String[] manualBitrateValues = ComposeUiUtils.getStringArrayRes(R.array.bitrate_manual_list_preference_values, composerImpl);
            String[] audioBufferEntries = ComposeUiUtils.getStringArrayRes(R.array.audio_buffer_size_mode_list_preference, composerImpl);
            String[] audioBufferValues = ComposeUiUtils.getStringArrayRes(R.array.audio_buffer_size_mode_list_preference_values, composerImpl);
            String fsrSharpeningMax = ComposeUiUtils.getStringRes(R.string.fsrSharpeningDisplayMax, composerImpl);
            String fsrSharpeningOff = ComposeUiUtils.getStringRes(R.string.fsrSharpeningDisplayOff, composerImpl);
            // Dialogs edit whichever settings block matches the connection type: localSettings for
            // Local, remoteSettings for every other type.
            StreamSettingsState streamSettings = ((PlayerSettings) settingsState.getValue()).connectionType == ConnectionType.Local ? ((PlayerSettings) settingsState.getValue()).localSettings : ((PlayerSettings) settingsState.getValue()).remoteSettings;
            // Dialog paddings come from the shared helper. The list gets its own fresh
            // ListPaddings, reset per console below.
            ListPaddings dialogPaddings = SharedUiUtils.rememberListPaddings(composerImpl);
            boolean listPaddingsKeyChanged = composerImpl.changed(consoleId);
            Object listPaddingsValue = composerImpl.rememberedValue();
            if (listPaddingsKeyChanged || listPaddingsValue == empty) {
                listPaddingsValue = new ListPaddings(0);
                composerImpl.updateRememberedValue(listPaddingsValue);
            }
            ListPaddings listPaddings = (ListPaddings) listPaddingsValue;
            boolean focusChangeKeyChanged = composerImpl.changed(settingsState) | composerImpl.changed(actionHandler9);
            Object focusChangeValue = composerImpl.rememberedValue();
            if (focusChangeKeyChanged || focusChangeValue == empty) {
                // Rebuilt when either the settings holder or the ninth holder changes, because the
                // lambda captures both.
                focusChangeValue = new FocusChangeLambda(actionHandler9, settingsState, 25);
                composerImpl.updateRememberedValue(focusChangeValue);
            }
            Function1 onFocusChanged = (Function1) focusChangeValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier focusModifier = Dimens.onFocusChanged(modifierCompanion, onFocusChanged);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier backgroundModifier = RemotePlayUi.background(fillMaxSize, AppColors.BACKGROUND, EffectKt.backgroundShape);
            boolean keyHandlerChanged = composerImpl.changed(focusState);
            Object keyHandlerValue = composerImpl.rememberedValue();
            if (keyHandlerChanged || keyHandlerValue == empty) {
                // Key events on the root box go to the focus state first. The handler is rebuilt
                // only with focusState.
                keyHandlerValue = new KeyEventLambda(focusState, 0);
                composerImpl.updateRememberedValue(keyHandlerValue);
            }
            Modifier rootModifier = KeyModifiers.onKeyEvent(backgroundModifier, (Function1) keyHandlerValue);
            AlignmentValue topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = BoxAlignment.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef rootLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = LayoutKt.materializeModifier(composerImpl, rootModifier);
            ComposableNodeFactory composableNodeFactory = ComposeNodeFunctions.Constructor;
            // Each layout node follows the same steps: create the node on first insertion and
            // reuse it afterwards, then reapply the measure policy, locals, key hash and modifier.
            // Every startReusableNode is closed by one of the end(true) calls further down.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.SetMeasurePolicy;
            ComposeUiHelpers.updateIfChanged(composerImpl, setMeasurePolicy, rootPolicy);
            NodeSetter setCompositionLocalMap = ComposeNodeFunctions.SetCompositionLocalMap;
            ComposeUiHelpers.updateIfChanged(composerImpl, setCompositionLocalMap, rootLocalMap);
            Integer rootKeyHashValue = rootKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeFunctions.SetCompositeKeyHash;
            ComposeUiHelpers.updateScopeIfActive(composerImpl, rootKeyHashValue, setCompositeKeyHash);
            NodeSetterRef setNodeRef = ComposeNodeFunctions.SetNodeRef;
            ComposeUiHelpers.runLaunchedEffect(composerImpl, setNodeRef);
            NodeSetter setModifier = ComposeNodeFunctions.SetModifier;
            ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, rootMaterialized);
            // The row holds the weighted left panel and, after it, the dialog host.
            EmittableRow rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutKt.materializeModifier(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUiHelpers.updateIfChanged(composerImpl, setCompositionLocalMap, rowLocalMap);
            ComposeNodeKt.composeNode(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setNodeRef);
            ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, rowMaterialized);
            float weight = 0.42F;
            // A weight must be greater than zero or layout throws; 0.42 passes. Any new value has
            // to keep that.
            if (!(0.42F > 0.0)) {
                InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE, and the panel fills the full row height.
            Modifier weightModifier = new LayoutWeightModifier(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true).then(SizeModifiers.FILL_MAX_HEIGHT);
            MeasurePolicy panelPolicy = BoxAlignment.boxMeasurePolicy(topStart, false);
            int panelKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef panelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = LayoutKt.materializeModifier(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, setMeasurePolicy, panelPolicy);
            ComposeUiHelpers.updateIfChanged(composerImpl, setCompositionLocalMap, panelLocalMap);
            ComposeNodeKt.composeNode(panelKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setNodeRef);
            ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, panelMaterialized);
            // 24 horizontal and 0 vertical padding around the thumbnail.
            Modifier thumbnailModifier = PaddingKt.padding(fillMaxSize, ShapeDefaults.paddingValues(24.0F, 0.0F));
            MeasurePolicy thumbnailPolicy = BoxAlignment.boxMeasurePolicy(topStart, false);
            int thumbnailKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef thumbnailLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier thumbnailMaterialized = LayoutKt.materializeModifier(composerImpl, thumbnailModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, setMeasurePolicy, thumbnailPolicy);
            ComposeUiHelpers.updateIfChanged(composerImpl, setCompositionLocalMap, thumbnailLocalMap);
            ComposeNodeKt.composeNode(thumbnailKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setNodeRef);
            ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, thumbnailMaterialized);
            // The thumbnail is cropped to fill its box. Top and bottom gradients are drawn over it
            // in that order.
            SettingsDialogsContentKt.Image(Painters.painterResource(R.drawable.img_card_thumbnail_default, composerImpl), null, fillMaxSize, null, ContentScales.CROP, 0.0F, null, composerImpl, 25016, 104);
            BoxAlignment.Box(RemotePlayUi.gradientOverlay(fillMaxSize, ThumbnailOverlays.TOP_GRADIENT), composerImpl, 6);
            BoxAlignment.Box(RemotePlayUi.gradientOverlay(fillMaxSize, ThumbnailOverlays.BOTTOM_GRADIENT), composerImpl, 6);
            // Closes the thumbnail box. The column that follows is a later child of the same
            // top-start box, so it is drawn over the thumbnail.
            composerImpl.end(true);
            Modifier columnModifier = PaddingModifiers.padding(fillMaxSize, 40.0F, 36.0F);
            // Children are centred horizontally with 8 between them.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(2)), Alignments.CENTER_HORIZONTALLY, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUiHelpers.updateIfChanged(composerImpl, setCompositionLocalMap, columnLocalMap);
            ComposeNodeKt.composeNode(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setNodeRef);
            ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, columnMaterialized);
            String formattedString = ComposeUiUtils.getFormattedString(R.string.consoleSettingsTitle, new Object[]{consoleTitle}, composerImpl);
            Modifier titleModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            TextStyle titleStyle = ((ThemeTypography) composerImpl.consume(ThemeLocals.LocalTypography)).titleStyle;
            // The title is limited to one line. consoleTitle has already been cut to 16
            // characters.
            TopBar.Title(formattedString, titleModifier, ColorSource.WHITE, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 432, 28032, 102392);
            // The list content captures the holders and state in this exact argument order. The
            // holders are distinguishable only by position, so swapping two rewires focus between
            // rows.
            FloatingPanel.Panel(0.0F, RemotePlayUi.composableLambda(-330780742, new ConsoleSettingsListContent(listPaddings, actionHandler3, focusModifier, startEditing, actionHandler2, cancelCallback, actionHandler, actionHandler7, actionHandler4, actionHandler5, settingsState, streamSettingsState, preferenceManager, console, autoConnectEnabled, actionHandler6, actionHandler8, autoConnectMode, dialogState, confirmDialogShown, applicationContext), composerImpl), composerImpl, 48);
            // Closes the column.
            composerImpl.end(true);
            // Closes the weighted panel.
            composerImpl.end(true);
            // Focus enters the dialog host through the first holder, the same one the scroll
            // request uses.
            SettingsDialogsContentKt.DialogHost(FocusRequesterModifiers.INSTANCE.focusRequester(actionHandler), RemotePlayUi.composableLambda(1231028455, new SettingsDialogsContent(dialogPaddings, settingsState, preferenceManager, console, actionHandler9, actionHandler, actionHandler10, actionHandler11, resolutionValues, resolutionEntries, streamSettings, dialogState, fpsValues, fpsEntries, actionHandler12, bitrateValues, bitrateEntries, actionHandler13, actionHandler14, streamSettingsState, fsrSharpeningMax, fsrSharpeningOff, audioBufferValues, audioBufferEntries), composerImpl), composerImpl, 56);
            // Closes the row.
            composerImpl.end(true);
            // Closes the root box. The dialogs below are composed outside the layout tree built
            // above.
            composerImpl.end(true);
            boolean confirmVisible = (Boolean) confirmDialogShown.getValue();
            boolean dismissKeyChanged = composerImpl.changed(confirmDialogShown);
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissKeyChanged || dismissValue == empty) {
                // Dismissing the confirm dialog flips the confirmDialogShown holder.
                dismissValue = new BooleanToggleLambda(confirmDialogShown, 28);
                composerImpl.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            // The open action captures console, manager, onBack and the confirm holder, so a
            // change to any of them rebuilds it.
            boolean openKeyChanged = composerImpl.changed(confirmDialogShown) | consoleBits == 4 | composerImpl.changedInstance(preferenceManager) | onBackBits == 256;
            Object openValue = composerImpl.rememberedValue();
            if (openKeyChanged || openValue == empty) {
                OpenConsoleLambda openConsole = new OpenConsoleLambda(console, preferenceManager, onBack, confirmDialogShown, 1);
                composerImpl.updateRememberedValue(openConsole);
                openValue = openConsole;
            }
            ConfirmDialog.show(0, composerImpl, onDismiss, (Function0) openValue, displayName, confirmVisible);
            // At most one choice dialog is open, selected by its name string. Null means none.
            String openDialog = (String) dialogState.getValue();
            if (openDialog != null) {
                // Each case value is the String.hashCode of the name tested just below. The equals
                // check guards against another string with the same hash.
                switch (openDialog.hashCode()) {
                    // A hash match with a different name, a name with no case and a null name all
                    // open the same empty replace group. The slot table keeps one shape for "no
                    // dialog".
                    case -1994857484:
                        {
                            if (!openDialog.equals("manual_bitrate")) {
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.end(false);
                                break;
                            }
                            composerImpl.startReplaceGroup(844030068);
                            String title = ComposeUiUtils.getStringRes(R.string.bitrateManualDialogTitle, composerImpl);
                            // The current value is the stored integer in text form. It must match
                            // an entry of the manual bitrate values to show as selected.
                            String current = String.valueOf(streamSettings.manualBitrateValue);
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                closeValue = new SettingsDialogLambda(dialogState, 4);
                                composerImpl.updateRememberedValue(closeValue);
                            }
                            Function0 onClose = (Function0) closeValue;
                            // The select callback writes into the active settings block and
                            // persists it, so it is rebuilt when that block, the holder, the
                            // manager or the console changes.
                            boolean selectKeyChanged = consoleBits == 4 | (composerImpl.changed(streamSettings) | composerImpl.changed(settingsState) | composerImpl.changedInstance(preferenceManager));
                            Object selectValue = composerImpl.rememberedValue();
                            if (selectKeyChanged || selectValue == empty) {
                                ConsoleSettingsCallback callback = new ConsoleSettingsCallback(streamSettings, settingsState, preferenceManager, console, 11);
                                composerImpl.updateRememberedValue(callback);
                                selectValue = callback;
                            }
                            // Manual bitrate uses the same array for labels and values, so the
                            // text shown is the stored value.
                            ComposeUiHelpers.ChoiceGroup(title, manualBitrateValues, manualBitrateValues, current, onClose, (Function1) selectValue, composerImpl, 0);
                            composerImpl.end(false);
                            break;
                        }
                    case -1920657207:
                        {
                            if (!openDialog.equals("audio_buffer")) {
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.end(false);
                                break;
                            }
                            composerImpl.startReplaceGroup(844051633);
                            String title = ComposeUiUtils.getStringRes(R.string.audio_buffer_size_dialog_title, composerImpl);
                            // The current value is compared as text against the values array. The
                            // enum's toString must keep matching those resource values.
                            String current = streamSettings.audioBufferSizeMode.toString();
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                closeValue = new SettingsDialogLambda(dialogState, 10);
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
                            // Labels and values come from parallel arrays and must stay
                            // index-aligned.
                            ComposeUiHelpers.ChoiceGroup(title, audioBufferEntries, audioBufferValues, current, onClose, (Function1) selectValue, composerImpl, 0);
                            composerImpl.end(false);
                            break;
                        }
                    case -1600030548:
                        {
                            if (openDialog.equals("resolution")) {
                                composerImpl.startReplaceGroup(843966921);
                                String title = ComposeUiUtils.getStringRes(R.string.resolutionDialogTitle, composerImpl);
                                // As with the audio buffer, the enum's toString must equal one of
                                // the resolution values to be preselected.
                                String current = streamSettings.resolution.toString();
                                boolean closeKeyChanged = composerImpl.changed(dialogState);
                                Object closeValue = composerImpl.rememberedValue();
                                if (closeKeyChanged || closeValue == empty) {
                                    closeValue = new BooleanToggleLambda(dialogState, 29);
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
                                // Labels and values come from parallel resource arrays of equal
                                // length and order.
                                ComposeUiHelpers.ChoiceGroup(title, resolutionEntries, resolutionValues, current, onClose, (Function1) selectValue, composerImpl, 0);
                                composerImpl.end(false);
                                break;
                            }
                            composerImpl.startReplaceGroup(397639985);
                            composerImpl.end(false);
                            break;
                        }
                    case -102270099:
                        {
                            if (!openDialog.equals("bitrate")) {
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.end(false);
                                break;
                            }
                            composerImpl.startReplaceGroup(844008532);
                            String title = ComposeUiUtils.getStringRes(R.string.bitrateDialogTitle, composerImpl);
                            // The bitrate enum's toString must match an entry of the bitrate
                            // values array.
                            String current = streamSettings.bitrate.toString();
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                closeValue = new SettingsDialogLambda(dialogState, 1);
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
                            ComposeUiHelpers.ChoiceGroup(title, bitrateEntries, bitrateValues, current, onClose, (Function1) selectValue, composerImpl, 0);
                            composerImpl.end(false);
                            break;
                        }
                    case 101609:
                        {
                            if (!openDialog.equals("fps")) {
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.end(false);
                                break;
                            }
                            composerImpl.startReplaceGroup(843988708);
                            String title = ComposeUiUtils.getStringRes(R.string.fpsDialogTitle, composerImpl);
                            // The fps enum's toString must match an entry of the fps values array.
                            String current = streamSettings.fps.toString();
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                closeValue = new SettingsDialogLambda(dialogState, 0);
                                composerImpl.updateRememberedValue(closeValue);
                            }
                            Function0 onClose = (Function0) closeValue;
                            boolean selectKeyChanged = composerImpl.changed(streamSettings) | composerImpl.changed(settingsState) | composerImpl.changedInstance(preferenceManager) | consoleBits == 4;
                            Object selectValue = composerImpl.rememberedValue();
                            if (selectKeyChanged || selectValue == empty) {
                                ConsoleSettingsCallback callback = new ConsoleSettingsCallback(streamSettings, settingsState, preferenceManager, console, 8);
                                composerImpl.updateRememberedValue(callback);
                                selectValue = callback;
                            }
                            ComposeUiHelpers.ChoiceGroup(title, fpsEntries, fpsValues, current, onClose, (Function1) selectValue, composerImpl, 0);
                            composerImpl.end(false);
                            break;
                        }
                    case 1129315432:
                        {
                            if (!openDialog.equals("auto_connect_mode")) {
                                composerImpl.startReplaceGroup(397639985);
                                composerImpl.end(false);
                                break;
                            }
                            composerImpl.startReplaceGroup(844076611);
                            String title = ComposeUiUtils.getStringRes(R.string.auto_connect_on_launch_connection_type_title, composerImpl);
                            // Labels and raw values below are listed in the same order (local,
                            // PSN, IP) and must stay aligned.
                            String[] modeEntries = {ComposeUiUtils.getStringRes(R.string.auto_connect_mode_local_play, composerImpl),
                                    ComposeUiUtils.getStringRes(R.string.auto_connect_mode_remote_psn, composerImpl),
                                    ComposeUiUtils.getStringRes(R.string.auto_connect_mode_remote_ip, composerImpl)};
                            String[] modeValues = {localMode.getRawValue(), AutoConnectMode.REMOTE_PSN.getRawValue(), AutoConnectMode.REMOTE_IP.getRawValue()};
                            // The current mode is compared by raw value. It is never null, because
                            // a missing mode was replaced by LOCAL when the holder was made.
                            String current = ((AutoConnectMode) autoConnectMode.getValue()).getRawValue();
                            boolean closeKeyChanged = composerImpl.changed(dialogState);
                            Object closeValue = composerImpl.rememberedValue();
                            if (closeKeyChanged || closeValue == empty) {
                                closeValue = new SettingsDialogLambda(dialogState, 11);
                                composerImpl.updateRememberedValue(closeValue);
                            }
                            Function0 onClose = (Function0) closeValue;
                            // This callback updates the mode and enabled holders for this console,
                            // so it is rebuilt when either holder, the manager or the console
                            // changes.
                            boolean selectKeyChanged = composerImpl.changed(autoConnectMode) | composerImpl.changed(autoConnectEnabled) | composerImpl.changedInstance(preferenceManager) | consoleBits == 4;
                            Object selectValue = composerImpl.rememberedValue();
                            if (selectKeyChanged || selectValue == empty) {
                                AutoConnectSettingCallback callback = new AutoConnectSettingCallback(preferenceManager, console, autoConnectMode, autoConnectEnabled, 3);
                                composerImpl.updateRememberedValue(callback);
                                selectValue = callback;
                            }
                            ComposeUiHelpers.ChoiceGroup(title, modeEntries, modeValues, current, onClose, (Function1) selectValue, composerImpl, 0);
                            composerImpl.end(false);
                            break;
                        }
                    default:
                        composerImpl.startReplaceGroup(397639985);
                        composerImpl.end(false);
                        break;
                }
            } else {
                composerImpl.startReplaceGroup(397639985);
                composerImpl.end(false);
            }
            // After a full pass the restart scope records the empty companion modifier. Only the
            // skip path passes the caller's modifier through.
            currentModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // endRestartGroup returns null when nothing in this scope can be invalidated. Only then is
        // no restart block stored.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // On invalidation the screen is called again with the captured arguments and the
            // original flags in i.
            scopeUpdate.block = new InfoSettingsItemLambda(console, preferenceManager, onBack, currentModifier, i, 11);
        }
    }

    /**
     * Updates the in-memory state first so the UI shows the new value immediately, then persists
     * it under the console's id. If saving throws, the holder already carries the new value.
     */
    public static final void updateConsoleSettings(PreferenceManager preferenceManager, RegisteredConsole registeredConsole, MutableValueHolder mutableValueHolder, PlayerSettings playerSettings) {
        mutableValueHolder.setValue(playerSettings);
        ConsoleSettingsScreenHelpers.saveConsoleSettings(preferenceManager, registeredConsole.id, playerSettings);
    }

    /**
     * A selectable badge button: z picks the highlighted colours. It shares one interaction source
     * between its focus highlight and its button.
     */
    public static final void StatusBadge(String label, boolean z, Function0 onClick, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(751141666);
        // Same bit layout as the screen, except the modifier is tracked for real: 2048 if it
        // changed, 1024 if not.
        int dirty = i | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = composerImpl.rememberedValue();
            // The interaction source is created on first composition only. It isn't keyed, so it
            // survives label or state changes.
            InteractionSource interactionSource = (InteractionSource) (remembered == ComposerConstants.Empty ? ComposeNodeKt.rememberInteractionSource(composerImpl) : remembered);
            RoundedCornerShape shape = TitleSpacing;
            // Shifting by 9 moves the modifier's bits into the first slot for focusHighlight. 432
            // sets both bits of the second and third slots.
            Modifier badgeModifier = SettingsDialogsContentKt.focusHighlight(modifier, interactionSource, shape, composerImpl, dirty >> 9 & 14 | 432);
            ColorTokens colorTokens = ButtonDefaults.DEFAULT_TOKENS;
            long containerColor;
            // The colour choices are made in separate replace groups with distinct keys, so
            // toggling z swaps groups cleanly.
            if (z) {
                composerImpl.startReplaceGroup(482261631);
                containerColor = ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).primary;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(482332683);
                // An unselected badge uses the surface colour at 35% alpha.
                containerColor = ColorSource.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).surface, 0.35F);
                composerImpl.end(false);
            }
            long contentColor;
            if (z) {
                composerImpl.startReplaceGroup(482459101);
                contentColor = ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onPrimary;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(482531517);
                contentColor = ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
                composerImpl.end(false);
            }
            // Shifting by 6 moves onClick's bits into the button's first slot. The label is drawn
            // through its own composable lambda.
            LayoutKt.Button(onClick, badgeModifier, false, shape, ButtonDefaults.colors(containerColor, contentColor, 0L, 0L, composerImpl, 12), null, null, null, interactionSource,
                    RemotePlayUi.composableLambda(323870002, new LabelLambda(label, 17), composerImpl), composerImpl, dirty >> 6 & 14 | 905972736, 228);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StatusBadgeUpdate(label, z, onClick, modifier, i);
        }
    }
}
