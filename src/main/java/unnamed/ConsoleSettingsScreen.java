/*
 * Builds the console settings column as a Compose content lambda. invoke opens one vertically
 * scrolling column node and fills it in a fixed order: two labelled text fields, three toggle
 * rows, a connection-type row that exists only while auto connect is on, and a full-width button.
 * The constructor only stores its captures. invoke reads overrideSettings, autoConnectEnabled and
 * autoConnectModeState during composition, so new values in those states recompose the body. Each
 * row's focus rule captures the requesters handed to the rows around it. Remembered slots are
 * matched by position, so the order of rememberedValue and changed calls must be the same on every
 * pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.bellarex.psplay.preference.PreferenceManager;

import psplay.grill.com.R;

/**
 * Content of the console settings column. It shows the name field, the login PIN field, the
 * override toggle, the auto-connect toggle with its type row, and the submit button.
 * It is the code's ConsoleSettingsListContent too (ConsoleSettingsScreenKt builds it with the same 21 captures in the
 * same order; the first is the column's ScrollState). The submit button opens the confirmation that removes the
 * console (its label, a static lambda of the first commit, is missing: ConsoleSettingsBridges.removeLabel).
 */
public final class ConsoleSettingsScreen implements Function2 {
   /**
    * Caller-owned scroll state for the column. Passing the same instance across recompositions
    * keeps the scroll offset.
    */
   public final ScrollState scope;
   public final FocusRequester consoleState;
   /**
    * Appended after each focusable row's width and focus rules. The gamepad row at the end does
    * not get it.
    */
   public final Modifier modifier;
   /**
    * Shared by the key actions of both text fields.
    */
   public final Function1 onLoginClick;
   public final FocusRequester loginState;
   /**
    * Given to both fields' key actions, together with onLoginClick.
    */
   public final SoftwareKeyboardController handler;
   public final FocusRequester pinState;
   public final FocusRequester pinValue;
   public final FocusRequester overrideState;
   public final FocusRequester overrideValue;
   /**
    * Holds a ConsoleSettingsState. The override and gamepad toggles read their checked values from
    * it.
    */
   public final MutableState overrideSettings;
   public final StreamSettingsState settingsStore;
   public final PreferenceManager preferences;
   /**
    * Its id keys the button's interaction source. The override, auto-connect and gamepad callbacks
    * also capture it.
    */
   public final RegisteredConsole connectionModel;
   /**
    * Holds a Boolean. It is the auto-connect toggle's value and also decides whether the
    * connection-type row is emitted.
    */
   public final MutableState autoConnectEnabled;
   public final FocusRequester autoConnectLocal;
   public final FocusRequester autoConnectRemote;
   /**
    * Holds an AutoConnectMode whose ordinal picks the type row's value label.
    */
   public final MutableState autoConnectModeState;
   public final MutableState connectionTypeState;
   public final MutableState submitState;
   /**
    * Used only by the PIN field's content lambda.
    */
   public final Context context;

   public ConsoleSettingsScreen(final ScrollState scope, final FocusRequester consoleState, final Modifier modifier, final Function1 onLoginClick, final FocusRequester loginState, final SoftwareKeyboardController handler, final FocusRequester pinState, final FocusRequester pinValue, final FocusRequester overrideState, final FocusRequester overrideValue, final MutableState overrideSettings, final StreamSettingsState settingsStore, final PreferenceManager preferences, final RegisteredConsole connectionModel, final MutableState autoConnectEnabled, final FocusRequester autoConnectLocal, final FocusRequester autoConnectRemote, final MutableState autoConnectModeState, final MutableState connectionTypeState, final MutableState submitState, final Context context) {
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
      Composer composerValue = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // In Compose's changed bitmask, 2 in the low two bits marks the inputs as known unchanged,
      // which lets shouldExecute skip the body. Bit 0 set forces the body to run.
      boolean shouldRun = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composer = (ComposerImpl)composerValue;
      if (composer.shouldExecute(shouldRun, forceFlag)) {
         if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }

         // Weight 1 with fill makes the column take whatever height its parent leaves over, at
         // full width. verticalScroll then scrolls the children with scope: enabled, default
         // fling, not reversed, so offset 0 shows the top.
         Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F), this.scope, true, null, false);
         // Children are centered horizontally and spaced by the arrangement built from 8, which
         // adds to the explicit Spacers. An 8 dp Spacer between two rows leaves 8 + 8 + 8 = 24 dp.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(8.0F), Alignment.Companion.getCenterHorizontally(), composer, 6);
         // These steps are an inlined Layout call. The key hash, current composition locals and
         // materialized modifier are read before the node opens, then written into it by the four
         // setters below.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Opens the column node. Every child emitted up to endNode at the end becomes its child,
         // so the two calls must stay paired.
         composer.startReusableNode();
         // When composer.getInserting() is set, the node is built from factory; otherwise useNode runs. The
         // updateIfChanged calls below follow in either case.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

         // Console name field
         String consoleNameLabel = StringResources_androidKt.stringResource(R.string.consoleNameLabel, composer, 0);
         ProvidableCompositionLocal themeKey = TypographyKt.getLocalTypography();
         TextStyle consoleLabelStyle = ((Typography)composer.consume(themeKey)).getLabelLarge();
         long labelColor = ComposeBridges.white();
         // Both field labels use white at 0.82 alpha with the theme's labelLarge style.
         ComposeBridges.Text(consoleNameLabel, Modifier.Companion, ComposeBridges.copyAlpha(labelColor, 0.82F), consoleLabelStyle, composer, 0);
         // One outlined-field shape is shared by both fields and by their content lambdas.
         Shape fieldScope = OutlinedTextFieldDefaults.INSTANCE.getShape(composer, 6);
         Modifier.Companion companion = Modifier.Companion;
         Modifier consoleFieldWidth = SizeKt.fillMaxWidth(companion, 1.0F);
         FocusRequester consoleState = this.consoleState;
         boolean consoleStateChanged = composer.changed(consoleState);
         Object consoleCallback = composer.rememberedValue();
         // Every callback below uses the same pattern. It is rebuilt and stored with o0 when any
         // captured value reports a change through changed, or when the slot read holds EMPTY.
         // Otherwise the earlier instance is reused. A value left out of its change check keeps
         // the old instance holding stale captures.
         Object empty = Composer.Companion.getEmpty();
         // This focus rule captures only consoleState, the requester handed to the PIN field
         // below, so that is the only change check.
         if (consoleStateChanged || consoleCallback == empty) {
            consoleCallback = new CallbackFactory(consoleState, 12);
            composer.updateRememberedValue(consoleCallback);
         }

         // Width and focus rules come first and the caller's modifier after them. Each focusable
         // row below uses the same order.
         Modifier consoleFieldCallbacks = FocusPropertiesKt.focusProperties(consoleFieldWidth, (Function1)consoleCallback);
         Modifier modifier = this.modifier;
         Modifier consoleFieldModifier = consoleFieldCallbacks.then(modifier);
         Function1 onLoginClick = this.onLoginClick;
         boolean loginClickChanged = composer.changed(onLoginClick);
         FocusRequester loginState = this.loginState;
         // The checks are joined with | rather than ||. Each changed call uses its own slot, so
         // all of them must run on every pass; short-circuiting would shift the slots that follow.
         boolean loginStateChanged = loginClickChanged | composer.changed(loginState);
         SoftwareKeyboardController handler = this.handler;
         boolean consoleInputChanged = loginStateChanged | composer.changed(handler);
         Object consoleValueChange = composer.rememberedValue();
         if (consoleInputChanged || consoleValueChange == empty) {
            // The trailing 7 selects which behaviour FieldKeyAction (the code's CapturedLambda) runs with these captures; the
            // PIN field uses 8 with the same class.
            consoleValueChange = new FieldKeyAction(onLoginClick, loginState, handler, 7);
            composer.updateRememberedValue(consoleValueChange);
         }

         Function1 onConsoleValueChange = (Function1)consoleValueChange;
         MutableState overrideSettings = this.overrideSettings;
         PreferenceManager preferences = this.preferences;
         RegisteredConsole connectionModel = this.connectionModel;
         // rememberComposableLambda keeps one lambda object for this integer key at this slot and
         // updates its block each pass. ActionButton therefore receives the same Function2
         // instance while the captures change.
         Function2 consoleFieldContent = (Function2) ComposableLambdaKt.rememberComposableLambda(2033555759, true, new ComposeContentLambda(loginState, overrideSettings, preferences, connectionModel, fieldScope), composer, 54);
         FocusRequester pinState = this.pinState;
         // The name field is handed pinState as its requester. consoleState appears only in its
         // focus rule.
         FieldElement.ActionButton(onConsoleValueChange, consoleFieldModifier, pinState, true, fieldScope, consoleFieldContent, composer, 199680, 0);

         // Login PIN field
         String pinLabel = StringResources_androidKt.stringResource(R.string.console_login_pin_label, composer, 0);
         TextStyle pinLabelStyle = ((Typography)composer.consume(themeKey)).getLabelLarge();
         ComposeBridges.Text(pinLabel, Modifier.Companion, ComposeBridges.copyAlpha(labelColor, 0.82F), pinLabelStyle, composer, 0);
         Modifier pinFieldWidth = SizeKt.fillMaxWidth(companion, 1.0F);
         boolean pinStateChanged = composer.changed(pinState);
         FocusRequester pinValue = this.pinValue;
         boolean pinCallbackChanged = pinStateChanged | composer.changed(pinValue);
         Object pinCallback = composer.rememberedValue();
         if (pinCallbackChanged || pinCallback == empty) {
            // Captures pinState, handed to the name field above, and pinValue, handed to the
            // override row below.
            pinCallback = new ConfigApplier(pinState, pinValue, 4);
            composer.updateRememberedValue(pinCallback);
         }

         Modifier pinFieldModifier = FocusPropertiesKt.focusProperties(pinFieldWidth, (Function1)pinCallback).then(modifier);
         boolean pinLoginChanged = composer.changed(onLoginClick);
         FocusRequester overrideState = this.overrideState;
         boolean pinInputChanged = pinLoginChanged | composer.changed(overrideState) | composer.changed(handler);
         Object pinValueChange = composer.rememberedValue();
         if (pinInputChanged || pinValueChange == empty) {
            // Differs from the name field's action only by taking overrideState where that one
            // takes loginState.
            pinValueChange = new FieldKeyAction(onLoginClick, overrideState, handler, 8);
            composer.updateRememberedValue(pinValueChange);
         }

         // The PIN field is handed consoleState as its requester. Its content lambda has its own
         // key and takes context where the name field's takes preferences.
         FieldElement.ActionButton((Function1)pinValueChange, pinFieldModifier, consoleState, true, fieldScope, (Function2) ComposableLambdaKt.rememberComposableLambda(1751023384, true, new ComposeContentLambda(overrideState, this.context, connectionModel, overrideSettings, fieldScope), composer, 54), composer, 199680, 0);

         // Override global settings toggle
         SpacerKt.Spacer(ComposeBridges.height(companion, 8.0F), composer, 0);
         String overrideTitle = StringResources_androidKt.stringResource(R.string.overrideGlobalSettingsTitle, composer, 0);
         String overrideSummary = StringResources_androidKt.stringResource(R.string.overrideGlobalSettingsSummary, composer, 0);
         // Reading the state here subscribes this composition to it. The value must be a
         // ConsoleSettingsState, or the cast fails.
         boolean overrideEnabled = ((ConsoleSettingsState)overrideSettings.getValue()).overrideGlobalSettings;
         Modifier overrideWidth = SizeKt.fillMaxWidth(companion, 1.0F);
         boolean overrideFocusChanged = composer.changed(consoleState);
         FocusRequester overrideValue = this.overrideValue;
         boolean overrideCallbackChanged = overrideFocusChanged | composer.changed(overrideValue);
         Object overrideCallback = composer.rememberedValue();
         if (overrideCallbackChanged || overrideCallback == empty) {
            // Captures consoleState (PIN field above) and overrideValue (auto-connect row below).
            // The override row itself is handed pinValue.
            overrideCallback = new ConfigApplier(consoleState, overrideValue, 5);
            composer.updateRememberedValue(overrideCallback);
         }

         Modifier overrideModifier = FocusPropertiesKt.focusProperties(overrideWidth, (Function1)overrideCallback).then(modifier);
         boolean overrideSettingsChanged = composer.changed(overrideSettings);
         StreamSettingsState settingsStore = this.settingsStore;
         // preferences is compared with changedInstance, by reference. The other captures use
         // changed, which compares with equals.
         boolean overrideToggleChanged = overrideSettingsChanged | composer.changed(settingsStore) | composer.changedInstance(preferences) | composer.changed(connectionModel);
         Object overrideToggle = composer.rememberedValue();
         if (overrideToggleChanged || overrideToggle == empty) {
            // (The code's SettingsCallback 10 is ConsoleSettingsCallback 10, same shape.) Toggling writes through settingsStore, overrideSettings, preferences and
            // connectionModel, so all four take part in the change check.
            overrideToggle = new ConsoleSettingsCallback(settingsStore, overrideSettings, preferences, connectionModel, 10);
            composer.updateRememberedValue(overrideToggle);
         }

         ConsoleSettingsBridges.toggleRow(overrideTitle, overrideEnabled, (Function1)overrideToggle, overrideModifier, overrideSummary, pinValue, composer, 0);
         SpacerKt.Spacer(ComposeBridges.height(companion, 4.0F), composer, 0);

         // Auto connect on launch toggle
         MutableState autoConnectModeState = this.autoConnectModeState;
         // Maps the mode ordinal to a label: 0, 1 and 2 pick auto_connect_mode_local_play,
         // auto_connect_mode_remote_psn and auto_connect_mode_remote_ip. For example, ordinal 1
         // resolves the remote_psn string. Any other ordinal throws NoWhenBranchMatchedException,
         // so a new or reordered AutoConnectMode constant needs this mapping changed too.
         int ordinal = ((AutoConnectMode)autoConnectModeState.getValue()).ordinal();
         int modeLabelRes;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  throw new NoWhenBranchMatchedException();
               }

               modeLabelRes = R.string.auto_connect_mode_remote_ip;
            } else {
               modeLabelRes = R.string.auto_connect_mode_remote_psn;
            }
         } else {
            modeLabelRes = R.string.auto_connect_mode_local_play;
         }

         // Resolved on every pass, though only the type row shows it.
         String modeLabel = StringResources_androidKt.stringResource(modeLabelRes, composer, 0);
         String autoConnectTitle = StringResources_androidKt.stringResource(R.string.auto_connect_on_launch_title, composer, 0);
         String autoConnectSummary = StringResources_androidKt.stringResource(R.string.auto_connect_on_launch_summary, composer, 0);
         MutableState autoConnectEnabled = this.autoConnectEnabled;
         // Unboxing needs a non-null Boolean in autoConnectEnabled.
         boolean autoConnectOn = (Boolean)autoConnectEnabled.getValue();
         Modifier autoConnectWidth = SizeKt.fillMaxWidth(companion, 1.0F);
         boolean autoFocusChanged = composer.changed(pinValue) | composer.changed(autoConnectEnabled);
         FocusRequester autoConnectLocal = this.autoConnectLocal;
         boolean autoLocalChanged = autoFocusChanged | composer.changed(autoConnectLocal);
         FocusRequester autoConnectRemote = this.autoConnectRemote;
         boolean autoCallbackChanged = autoLocalChanged | composer.changed(autoConnectRemote);
         Object autoCallback = composer.rememberedValue();
         if (autoCallbackChanged || autoCallback == empty) {
            // Besides pinValue (override row above), autoConnectLocal (type row) and
            // autoConnectRemote (button), this rule captures autoConnectEnabled, the flag that
            // decides whether the type row exists.
            autoCallback = new MultiLambda(pinValue, autoConnectLocal, autoConnectRemote, autoConnectEnabled, 11);
            composer.updateRememberedValue(autoCallback);
         }

         Modifier autoConnectModifier = FocusPropertiesKt.focusProperties(autoConnectWidth, (Function1)autoCallback).then(modifier);
         boolean autoToggleChanged = composer.changed(autoConnectEnabled) | composer.changedInstance(preferences) | composer.changed(connectionModel) | composer.changed(autoConnectModeState);
         Object autoToggle = composer.rememberedValue();
         if (autoToggleChanged || autoToggle == empty) {
            // The trailing 2 selects which behaviour AutoConnectSettingCallback runs with these captures.
            autoToggle = new AutoConnectSettingCallback(preferences, connectionModel, autoConnectEnabled, autoConnectModeState, 2);
            composer.updateRememberedValue(autoToggle);
         }

         // The auto-connect row is handed overrideValue as its requester.
         ConsoleSettingsBridges.toggleRow(autoConnectTitle, autoConnectOn, (Function1)autoToggle, autoConnectModifier, autoConnectSummary, overrideValue, composer, 0);
         if ((Boolean)autoConnectEnabled.getValue()) {
            // Connection type row, only shown while auto connect is enabled
            composer.startReplaceGroup(1128994798);
            SpacerKt.Spacer(ComposeBridges.height(companion, 4.0F), composer, 0);
            String typeTitle = StringResources_androidKt.stringResource(R.string.auto_connect_on_launch_connection_type_title, composer, 0);
            String typeSummary = StringResources_androidKt.stringResource(R.string.auto_connect_on_launch_connection_type_summary, composer, 0);
            Modifier typeWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            boolean typeCallbackChanged = composer.changed(overrideValue) | composer.changed(autoConnectRemote);
            Object typeCallback = composer.rememberedValue();
            if (typeCallbackChanged || typeCallback == empty) {
               // Captures overrideValue (auto-connect row above) and autoConnectRemote (button
               // below).
               typeCallback = new ConfigApplier(overrideValue, autoConnectRemote, 3);
               composer.updateRememberedValue(typeCallback);
            }

            Modifier typeModifier = FocusPropertiesKt.focusProperties(typeWidth, (Function1)typeCallback).then(modifier);
            MutableState connectionTypeState = this.connectionTypeState;
            boolean typeStateChanged = composer.changed(connectionTypeState);
            Object typeClick = composer.rememberedValue();
            if (typeStateChanged || typeClick == empty) {
               typeClick = new ChangeListener(connectionTypeState, 2);
               composer.updateRememberedValue(typeClick);
            }

            // Shows modeLabel as the row's value. The type row is handed autoConnectLocal as its
            // requester.
            ConsoleSettingsBridges.valueRow(typeTitle, modeLabel, typeModifier, typeSummary, autoConnectLocal, (Function0)typeClick, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1129901982);
            composer.endReplaceGroup();
         }

         SpacerKt.Spacer(ComposeBridges.height(companion, 8.0F), composer, 0);

         // Submit button
         boolean consoleIdChanged = composer.changed(connectionModel.id);
         Object rememberedInteraction = composer.rememberedValue();
         // The interaction source is kept per console id. The same id reuses the remembered
         // instance, and a new id gets a fresh one.
         MutableInteractionSource interaction = (MutableInteractionSource)(consoleIdChanged || rememberedInteraction == empty ? ComposeBridges.remembered(composer, InteractionSourceKt.MutableInteractionSource()) : rememberedInteraction);
         // The scheme's primary colour is passed to buttonColors and, at 0.55 alpha, to the
         // border.
         long containerColor = ComposeBridges.primaryOf(composer.consume(ColorSchemeKt.getLocalColorScheme()));
         // The button is 52 high and full width. It takes autoConnectRemote as its requester
         // directly rather than through a row builder.
         Modifier buttonFocus = FocusRequesterModifierKt.focusRequester(ComposeBridges.height(SizeKt.fillMaxWidth(companion, 1.0F), 52.0F), autoConnectRemote);
         boolean buttonCallbackChanged = composer.changed(autoConnectEnabled) | composer.changed(autoConnectLocal) | composer.changed(overrideValue);
         Object buttonCallback = composer.rememberedValue();
         if (buttonCallbackChanged || buttonCallback == empty) {
            // Captures autoConnectLocal and overrideValue, the requesters of the type row and the
            // auto-connect row. It also captures autoConnectEnabled, which tells whether the type
            // row exists.
            buttonCallback = new SwitchedFunction(autoConnectLocal, overrideValue, autoConnectEnabled, 25);
            composer.updateRememberedValue(buttonCallback);
         }

         Modifier buttonCallbacks = FocusPropertiesKt.focusProperties(buttonFocus, (Function1)buttonCallback).then(modifier);
         Shape itemSpacing = ConsoleSettingsScreenKt.ItemSpacing;
         // focusHighlight and Button receive the same interaction instance, so both observe the
         // same interactions.
         Modifier buttonModifier = ComposeBridges.focusHighlight(buttonCallbacks, interaction, itemSpacing, composer, 0);
         BorderStroke border = TvQrLoginBridges.border(ComposeBridges.copyAlpha(containerColor, 0.55F), 1.0F);
         PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
         ButtonColors buttonColors = ComposeBridges.buttonColors(ComposeBridges.copyAlpha(ComposeBridges.onSurfaceOf(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.22F), containerColor, 0L, 0L, 12, composer, 0);
         MutableState submitState = this.submitState;
         boolean submitStateChanged = composer.changed(submitState);
         Object submitCallback = composer.rememberedValue();
         if (submitStateChanged || submitCallback == empty) {
            submitCallback = new ChangeListener(submitState, 3);
            composer.updateRememberedValue(submitCallback);
         }

         androidx.compose.material3.ButtonKt.Button((Function0)submitCallback, buttonModifier, true, itemSpacing, buttonColors, null, border, padding, interaction, ConsoleSettingsBridges.getRemoveLabelContent(), composer, 805306368, 32);
         SpacerKt.Spacer(ComposeBridges.height(companion, 4.0F), composer, 0);
         // Connect as gamepad toggle, last: the rows above chain their D-pad focus (written: the code's SettingsUpdateHandler 0 had no row)
         Object gamepadToggle = composer.rememberedValue();
         // The changed calls are joined with |, so all three run before || tests for an empty
         // slot.
         if (composer.changed(overrideSettings) | composer.changedInstance(preferences) | composer.changed(connectionModel) || gamepadToggle == empty) {
            gamepadToggle = new SettingsUpdateHandler(overrideSettings, preferences, connectionModel, 0);
            composer.updateRememberedValue(gamepadToggle);
         }

         // Unlike the rows above, this toggle gets no focus rule, no requester and not the
         // caller's modifier. Its checked value comes from connectAsGamepadOnly.
         ConsoleSettingsBridges.toggleRow(StringResources_androidKt.stringResource(R.string.connect_as_gamepad_title, composer, 0), ((ConsoleSettingsState)overrideSettings.getValue()).connectAsGamepadOnly, (Function1)gamepadToggle, SizeKt.fillMaxWidth(companion, 1.0F), StringResources_androidKt.stringResource(R.string.connect_as_gamepad_summary, composer, 0), null, composer, 0);
         // Closes the column node opened by startReusableNode.
         composer.endNode();
      } else {
         // When shouldExecute returns false, skipToGroupEnd runs instead and none of the content above is emitted.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
