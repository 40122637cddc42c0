package unnamed;

import android.content.Context;

import com.bellarex.psplay.preference.PreferenceManager;

import psplay.grill.com.R;

/**
 * Content of the console settings column. It shows the name field, the login PIN field, the
 * override toggle, the auto-connect toggle with its type row, and the submit button.
 */
public final class ConsoleSettingsScreen implements BinaryFunction {
   public final ProgressController scope;
   public final ActionHandler consoleState;
   public final Modifier2 modifier;
   public final ValueMapper onLoginClick;
   public final ActionHandler loginState;
   public final CancelCallback handler;
   public final ActionHandler pinState;
   public final ActionHandler pinValue;
   public final ActionHandler overrideState;
   public final ActionHandler overrideValue;
   public final MutableValueHolder overrideSettings;
   public final StreamSettingsState settingsStore;
   public final PreferenceManager preferences;
   public final RegisteredConsole connectionModel;
   public final MutableValueHolder autoConnectEnabled;
   public final ActionHandler autoConnectLocal;
   public final ActionHandler autoConnectRemote;
   public final MutableValueHolder autoConnectModeState;
   public final MutableValueHolder connectionTypeState;
   public final MutableValueHolder submitState;
   public final Context context;

   public ConsoleSettingsScreen(final ProgressController scope, final ActionHandler consoleState, final Modifier2 modifier, final ValueMapper onLoginClick, final ActionHandler loginState, final CancelCallback handler, final ActionHandler pinState, final ActionHandler pinValue, final ActionHandler overrideState, final ActionHandler overrideValue, final MutableValueHolder overrideSettings, final StreamSettingsState settingsStore, final PreferenceManager preferences, final RegisteredConsole connectionModel, final MutableValueHolder autoConnectEnabled, final ActionHandler autoConnectLocal, final ActionHandler autoConnectRemote, final MutableValueHolder autoConnectModeState, final MutableValueHolder connectionTypeState, final MutableValueHolder submitState, final Context context) {
      this.scope = scope;
      this.consoleState = consoleState;
      this.modifier = modifier;
      this.onLoginClick = onLoginClick;
      this.loginState = loginState;
      this.handler = handler;
      this.pinState = pinState;
      this.pinValue = pinValue;
      this.overrideState = overrideState;
      this.overrideValue = overrideValue;
      this.overrideSettings = overrideSettings;
      this.settingsStore = settingsStore;
      this.preferences = preferences;
      this.connectionModel = connectionModel;
      this.autoConnectEnabled = autoConnectEnabled;
      this.autoConnectLocal = autoConnectLocal;
      this.autoConnectRemote = autoConnectRemote;
      this.autoConnectModeState = autoConnectModeState;
      this.connectionTypeState = connectionTypeState;
      this.submitState = submitState;
      this.context = context;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      bi0 composerValue = (bi0)composerArg;
      int changed = (Integer)changedArg;
      // Content runs unless the low two bits of the change flags are exactly 2; bit 0 is passed
      // along as the force flag.
      boolean shouldRun = (changed & 3) != 2;
      int forceFlag = changed & 1;
      hi0 composer = (hi0)composerValue;
      if (composer.T(forceFlag, shouldRun)) {
         // The weight is the constant 1.0, so this check never throws.
         if (!(1.0F > 0.0)) {
            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // Weights above Float.MAX_VALUE would be clamped; 1.0 passes through unchanged, with fill
         // set to true.
         Modifier2 columnModifier = ScopeModifiers.within(OffsetModifier.fillMaxWidth(new WeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F), this.scope);
         // Children are spaced 8 apart and centred.
         PainterState measurePolicy = ContentProvider.rememberState(new nt(8.0F, true, new RippleConfig(2)), AlignmentHolder.CENTER, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         gu3 localMap = composer.l();
         Modifier2 materialized = BlendModeMapper.materialize(composer, columnModifier);
         ComposeNodeHolder.nodes.getClass();
         NodeFactory factory = ComposeNodeFunctions.constructorFactory;
         composer.h0();
         // When composer.S is set, the node is built from factory; otherwise r0 runs. The
         // updateIfChanged calls below follow in either case.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.r0();
         }

         ComposeUiHelpers.updateIfChanged(composer, ComposeNodeFunctions.setPainterState, measurePolicy);
         ComposeUiHelpers.updateIfChanged(composer, ComposeNodeFunctions.setLocalScope, localMap);
         ComposeUiHelpers.updateScopeIfActive(composer, keyHash, ComposeNodeFunctions.setKeyHash);
         ComposeUiHelpers.runLaunchedEffect(composer, ComposeNodeFunctions.setUpdate);
         ComposeUiHelpers.updateIfChanged(composer, ComposeNodeFunctions.setModifier, materialized);

         // Console name field
         String consoleNameLabel = ComposeUiUtils.getStringRes(R.string.consoleNameLabel, composer);
         ThemeKey themeKey = ThemeColors2.colorKey;
         ColorValue consoleLabelStyle = ((ThemeTypography)composer.j(themeKey)).labelStyle;
         long labelColor = ColorSource.defaultOnBackground;
         // The label uses the on-background colour at 82% alpha; the console label and the PIN
         // label share this styling.
         TopBar.showText(consoleNameLabel, null, ColorSource.withAlpha(labelColor, 0.82F), 0L, null, 0L, null, 0L, 0, false, 0, 0, consoleLabelStyle, composer, 384, 0, 131066);
         ScopeState fieldScope = ScopeHelper.rememberScope(AlignmentBias.defaultBias, composer);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier2 consoleFieldWidth = OffsetModifier.fillMaxWidth(companion, 1.0F);
         ActionHandler consoleState = this.consoleState;
         boolean consoleStateChanged = composer.f(consoleState);
         Object consoleCallback = composer.Q();
         // Every callback below uses the same pattern. It is rebuilt and stored with o0 when any
         // captured value reports a change through f, or when the slot read by Q holds EMPTY.
         // Otherwise the earlier instance is reused. A value left out of its change check keeps
         // the old instance holding stale captures.
         EmptyMarker empty = ComposerMarkers.EMPTY;
         if (consoleStateChanged || consoleCallback == empty) {
            consoleCallback = new CallbackFactory(consoleState, 12);
            composer.o0(consoleCallback);
         }

         Modifier2 consoleFieldCallbacks = ModifierCallbacks.withCallback(consoleFieldWidth, (ValueMapper)consoleCallback);
         Modifier2 modifier = this.modifier;
         Modifier2 consoleFieldModifier = consoleFieldCallbacks.then(modifier);
         ValueMapper onLoginClick = this.onLoginClick;
         boolean loginClickChanged = composer.f(onLoginClick);
         ActionHandler loginState = this.loginState;
         boolean loginStateChanged = loginClickChanged | composer.f(loginState);
         CancelCallback handler = this.handler;
         boolean consoleInputChanged = loginStateChanged | composer.f(handler);
         Object consoleValueChange = composer.Q();
         if (consoleInputChanged || consoleValueChange == empty) {
            // The trailing 7 selects which behaviour CapturedLambda runs with these captures; the
            // PIN field uses 8 with the same class.
            consoleValueChange = new CapturedLambda(onLoginClick, loginState, handler, 7);
            composer.o0(consoleValueChange);
         }

         ValueMapper onConsoleValueChange = (ValueMapper)consoleValueChange;
         MutableValueHolder overrideSettings = this.overrideSettings;
         PreferenceManager preferences = this.preferences;
         RegisteredConsole connectionModel = this.connectionModel;
         // The integer key identifies this composable lambda; the PIN field uses a different key,
         // 1751023384.
         of0 consoleFieldContent = RemotePlayUi.rememberComposableLambda(2033555759, new ComposeContentLambda(loginState, overrideSettings, preferences, connectionModel, fieldScope), composer);
         ActionHandler pinState = this.pinState;
         FieldElement.ActionButton(onConsoleValueChange, consoleFieldModifier, pinState, true, fieldScope, consoleFieldContent, composer, 199680, 0);

         // Login PIN field
         String pinLabel = ComposeUiUtils.getStringRes(R.string.console_login_pin_label, composer);
         ColorValue pinLabelStyle = ((ThemeTypography)composer.j(themeKey)).labelStyle;
         TopBar.showText(pinLabel, null, ColorSource.withAlpha(labelColor, 0.82F), 0L, null, 0L, null, 0L, 0, false, 0, 0, pinLabelStyle, composer, 384, 0, 131066);
         Modifier2 pinFieldWidth = OffsetModifier.fillMaxWidth(companion, 1.0F);
         boolean pinStateChanged = composer.f(pinState);
         ActionHandler pinValue = this.pinValue;
         boolean pinCallbackChanged = pinStateChanged | composer.f(pinValue);
         Object pinCallback = composer.Q();
         if (pinCallbackChanged || pinCallback == empty) {
            pinCallback = new ConfigApplier(pinState, pinValue, 4);
            composer.o0(pinCallback);
         }

         Modifier2 pinFieldModifier = ModifierCallbacks.withCallback(pinFieldWidth, (ValueMapper)pinCallback).then(modifier);
         boolean pinLoginChanged = composer.f(onLoginClick);
         ActionHandler overrideState = this.overrideState;
         boolean pinInputChanged = pinLoginChanged | composer.f(overrideState) | composer.f(handler);
         Object pinValueChange = composer.Q();
         if (pinInputChanged || pinValueChange == empty) {
            // This captures overrideState where the name field captured loginState; onLoginClick
            // and handler are shared.
            pinValueChange = new CapturedLambda(onLoginClick, overrideState, handler, 8);
            composer.o0(pinValueChange);
         }

         FieldElement.ActionButton((ValueMapper)pinValueChange, pinFieldModifier, consoleState, true, fieldScope, RemotePlayUi.rememberComposableLambda(1751023384, new ComposeContentLambda(overrideState, this.context, connectionModel, overrideSettings, fieldScope), composer), composer, 199680, 0);

         // Override global settings toggle
         String overrideTitle = BitFlags.spacedStringRes(8.0F, R.string.overrideGlobalSettingsTitle, composer, composer, companion);
         String overrideSummary = ComposeUiUtils.getStringRes(R.string.overrideGlobalSettingsSummary, composer);
         // Read once per composition; the toggle shows the enabled flag of the current
         // PlayerSettings value.
         boolean overrideEnabled = ((PlayerSettings)overrideSettings.getValue()).enabled;
         Modifier2 overrideWidth = OffsetModifier.fillMaxWidth(companion, 1.0F);
         boolean overrideFocusChanged = composer.f(consoleState);
         ActionHandler overrideValue = this.overrideValue;
         boolean overrideCallbackChanged = overrideFocusChanged | composer.f(overrideValue);
         Object overrideCallback = composer.Q();
         if (overrideCallbackChanged || overrideCallback == empty) {
            overrideCallback = new ConfigApplier(consoleState, overrideValue, 5);
            composer.o0(overrideCallback);
         }

         Modifier2 overrideModifier = ModifierCallbacks.withCallback(overrideWidth, (ValueMapper)overrideCallback).then(modifier);
         boolean overrideSettingsChanged = composer.f(overrideSettings);
         StreamSettingsState settingsStore = this.settingsStore;
         // Preferences is checked with h, while the other captured values are checked with f.
         boolean overrideToggleChanged = overrideSettingsChanged | composer.f(settingsStore) | composer.h(preferences) | composer.f(connectionModel);
         Object overrideToggle = composer.Q();
         if (overrideToggleChanged || overrideToggle == empty) {
            // Toggling writes through settingsStore, overrideSettings, preferences and
            // connectionModel, so all four take part in the change check.
            overrideToggle = new SettingsCallback(settingsStore, overrideSettings, preferences, connectionModel, 10);
            composer.o0(overrideToggle);
         }

         TvRowsKt.TvToggleRow(overrideTitle, overrideEnabled, (ValueMapper)overrideToggle, overrideModifier, overrideSummary, false, pinValue, false, composer, 0, 160);
         Spacing.addSpace(composer, OffsetModifier.height(companion, 4.0F));

         // Auto connect on launch toggle
         MutableValueHolder autoConnectModeState = this.autoConnectModeState;
         // Ordinal 0 maps to local play, 1 to remote PSN and 2 to remote IP. Any other value
         // reaches unreachable and returns null. Reordering AutoConnectMode changes which label is
         // shown.
         int ordinal = ((AutoConnectMode)autoConnectModeState.getValue()).ordinal();
         int modeLabelRes;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  Preconditions.unreachable();
                  return null;
               }

               modeLabelRes = R.string.auto_connect_mode_remote_ip;
            } else {
               modeLabelRes = R.string.auto_connect_mode_remote_psn;
            }
         } else {
            modeLabelRes = R.string.auto_connect_mode_local_play;
         }

         // The mode label is resolved even while auto connect is off, but it is only shown in the
         // connection type row.
         String modeLabel = ComposeUiUtils.getStringRes(modeLabelRes, composer);
         String autoConnectTitle = ComposeUiUtils.getStringRes(R.string.auto_connect_on_launch_title, composer);
         String autoConnectSummary = ComposeUiUtils.getStringRes(R.string.auto_connect_on_launch_summary, composer);
         MutableValueHolder autoConnectEnabled = this.autoConnectEnabled;
         boolean autoConnectOn = (Boolean)autoConnectEnabled.getValue();
         Modifier2 autoConnectWidth = OffsetModifier.fillMaxWidth(companion, 1.0F);
         // The callback captures pinValue, both auto-connect handlers and the enabled state, so
         // all four are checked.
         boolean autoFocusChanged = composer.f(pinValue) | composer.f(autoConnectEnabled);
         ActionHandler autoConnectLocal = this.autoConnectLocal;
         boolean autoLocalChanged = autoFocusChanged | composer.f(autoConnectLocal);
         ActionHandler autoConnectRemote = this.autoConnectRemote;
         boolean autoCallbackChanged = autoLocalChanged | composer.f(autoConnectRemote);
         Object autoCallback = composer.Q();
         if (autoCallbackChanged || autoCallback == empty) {
            autoCallback = new MultiLambda(pinValue, autoConnectLocal, autoConnectRemote, autoConnectEnabled, 11);
            composer.o0(autoCallback);
         }

         Modifier2 autoConnectModifier = ModifierCallbacks.withCallback(autoConnectWidth, (ValueMapper)autoCallback).then(modifier);
         boolean autoToggleChanged = composer.f(autoConnectEnabled) | composer.h(preferences) | composer.f(connectionModel) | composer.f(autoConnectModeState);
         Object autoToggle = composer.Q();
         if (autoToggleChanged || autoToggle == empty) {
            // The trailing 2 selects which behaviour PreferenceCallback runs with these captures.
            autoToggle = new PreferenceCallback(preferences, connectionModel, autoConnectEnabled, autoConnectModeState, 2);
            composer.o0(autoToggle);
         }

         TvRowsKt.TvToggleRow(autoConnectTitle, autoConnectOn, (ValueMapper)autoToggle, autoConnectModifier, autoConnectSummary, false, overrideValue, false, composer, 0, 160);
         // The connection type row exists only while auto connect is enabled.
         if ((Boolean)autoConnectEnabled.getValue()) {
            // Connection type row, only shown while auto connect is enabled
            Describer.spacedGroup(4.0F, 1128994798, composer, composer, companion);
            String typeTitle = ComposeUiUtils.getStringRes(R.string.auto_connect_on_launch_connection_type_title, composer);
            String typeSummary = ComposeUiUtils.getStringRes(R.string.auto_connect_on_launch_connection_type_summary, composer);
            Modifier2 typeWidth = OffsetModifier.fillMaxWidth(companion, 1.0F);
            boolean typeCallbackChanged = composer.f(overrideValue) | composer.f(autoConnectRemote);
            Object typeCallback = composer.Q();
            if (typeCallbackChanged || typeCallback == empty) {
               // The trailing 3 selects which behaviour ConfigApplier runs; the PIN and override
               // fields use 4 and 5.
               typeCallback = new ConfigApplier(overrideValue, autoConnectRemote, 3);
               composer.o0(typeCallback);
            }

            Modifier2 typeModifier = ModifierCallbacks.withCallback(typeWidth, (ValueMapper)typeCallback).then(modifier);
            MutableValueHolder connectionTypeState = this.connectionTypeState;
            boolean typeStateChanged = composer.f(connectionTypeState);
            Object typeClick = composer.Q();
            if (typeStateChanged || typeClick == empty) {
               typeClick = new ChangeListener(connectionTypeState, 2);
               composer.o0(typeClick);
            }

            TvRowsKt.TvValueRow(typeTitle, modeLabel, typeModifier, typeSummary, null, false, false, autoConnectLocal, false, (ts1)typeClick, composer, 0, 368);
            composer.p(false);
         } else {
            composer.d0(1129901982);
            composer.p(false);
         }

         Spacing.addSpace(composer, OffsetModifier.height(companion, 8.0F));

         // Submit button
         boolean consoleIdChanged = composer.f(connectionModel.id);
         Object rememberedInteraction = composer.Q();
         // The interaction object is kept until the console id changes, so each console gets its
         // own.
         ComposerValue interaction = (ComposerValue)(consoleIdChanged || rememberedInteraction == empty ? BitFlags.newComposerValue(composer) : rememberedInteraction);
         long containerColor = ((AppTypography)composer.j(ThemeLocals.colorScheme)).containerColor;
         // The button is full width and 52 high; autoConnectRemote is attached as its action.
         Modifier2 buttonFocus = EmptyItem.withAction(OffsetModifier.height(OffsetModifier.fillMaxWidth(companion, 1.0F), 52.0F), autoConnectRemote);
         boolean buttonCallbackChanged = composer.f(autoConnectEnabled) | composer.f(autoConnectLocal) | composer.f(overrideValue);
         Object buttonCallback = composer.Q();
         if (buttonCallbackChanged || buttonCallback == empty) {
            // Captures autoConnectLocal, overrideValue and autoConnectEnabled, matching the three
            // values checked above.
            buttonCallback = new SwitchedFunction(autoConnectLocal, overrideValue, autoConnectEnabled, 25);
            composer.o0(buttonCallback);
         }

         Modifier2 buttonCallbacks = ModifierCallbacks.withCallback(buttonFocus, (ValueMapper)buttonCallback).then(modifier);
         WallpaperLayoutOption itemSpacing = LayoutDefaults.ItemSpacing;
         Modifier2 buttonModifier = ByteUtils.paddedContainer(buttonCallbacks, interaction, itemSpacing, composer, 384);
         // The border is 1.0 wide, using the container colour at 55% alpha.
         StrokeSpec border = Bytes.brushOf(ColorSource.withAlpha(containerColor, 0.55F), 1.0F);
         ButtonPadding padding = t40.a;
         // The colours are built from on-surface at 22% alpha and the container colour.
         ButtonBorder buttonColors = t40.e(ColorSource.withAlpha(ColorSource.defaultOnSurface, 0.22F), containerColor, 0L, composer, 12);
         MutableValueHolder submitState = this.submitState;
         boolean submitStateChanged = composer.f(submitState);
         Object submitCallback = composer.Q();
         if (submitStateChanged || submitCallback == empty) {
            submitCallback = new ChangeListener(submitState, 3);
            composer.o0(submitCallback);
         }

         BlendModeMapper.showButton((ts1)submitCallback, buttonModifier, false, itemSpacing, buttonColors, border, null, interaction, SharedUiUtils.defaultElevation, composer, 805309440, 164);
         // Unlike the auto-connect branches, this closes with p(true).
         composer.p(true);
      } else {
         // When T returns false, W runs instead and none of the content above is emitted.
         composer.W();
      }

      return ec6.a;
   }
}
