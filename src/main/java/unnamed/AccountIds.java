package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

// Split: the TV registration form's local section (pinAndAdvancedSection, which ClientListLoader
// case 1 restarts and its callers name buildForm / LocalModeSection) and the pieces it draws, the TV two-pane
// registration screen that hosts it (registrationScreen), its left pane (registrationScaffold, registrationModeSelector)
// and the remote mode's card (dimmedCard) stand here; the rest of
// the class (its abstract members and the other companion helpers) stays in src/pending/java/unnamed/AccountIds.2.kt.
public abstract class AccountIds {
    public static final Arrangement.Vertical VERTICAL_ARRANGEMENT = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal SPACED_ROW_ARRANGEMENT = TvQrLoginBridges.spacedBy(12.0F);

    /**
     * Labeled text field for the account id. The IME action handler is rebuilt only when the
     * onSubmit slot (bits 10..12) reads changed (2048) or the keyboard controller differs.
     */
    public static final void accountIdField(ConsoleSettings state, Function1 onStateChange, String errorMessage, Function1 onSubmit, FocusRequester focusRequester, Composer composer, int changed) {
        labeledField(-1531687931, R.string.accountIdLabel, 11, 3, -1055105744, state, onStateChange, errorMessage, onSubmit, focusRequester, composer, changed, 0);
    }

    /**
     * Same layout as accountIdField, for the username. It differs only in label, cl0 variant
     * 12 instead of 11, gh4 variant 4 instead of 3, and the restart variant.
     */
    public static final void psnUsernameField(ConsoleSettings state, Function1 onStateChange, String errorMessage, Function1 onSubmit, FocusRequester focusRequester, Composer composer, int changed) {
        labeledField(-2037839881, R.string.psnUsernameLabel, 12, 4, 194291052, state, onStateChange, errorMessage, onSubmit, focusRequester, composer, changed, 1);
    }

    // The body the two fields share (the first commit has it twice, once per field).
    private static void labeledField(int groupKey, int labelRes, int keyKind, int contentKind, int contentKey, ConsoleSettings state,
            Function1 onStateChange, String errorMessage, Function1 onSubmit, FocusRequester focusRequester, Composer composer, int changed, int restartKind) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(groupKey);
        int dirty = changed | (impl.changed(state) ? 4 : 2) | (impl.changedInstance(onStateChange) ? 32 : 16)
                | (impl.changed(errorMessage) ? 256 : 128) | (impl.changedInstance(onSubmit) ? 2048 : 1024)
                | (impl.changed(focusRequester) ? 16384 : 8192);
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String label = StringResources_androidKt.stringResource(labelRes, impl, 0);
            TextStyle labelStyle = impl.consume(TypographyKt.getLocalTypography()).getTitleMedium();
            ComposeBridges.Text(label, Modifier.Companion, ComposeBridges.onSurfaceVariantOf(impl.consume(ColorSchemeKt.getLocalColorScheme())), labelStyle, impl, 0);
            Modifier base = Modifier.Companion;
            SpacerKt.Spacer(ComposeBridges.height(base, 8.0F), impl, 0);
            Object rememberedFocus = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester fieldFocus = (FocusRequester) (rememberedFocus == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : rememberedFocus);
            SoftwareKeyboardController keyboard = impl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean submitInvalid = ((dirty & 0x1c00) == 2048) | impl.changed(keyboard);
            Object onImeAction = impl.rememberedValue();
            if (submitInvalid || onImeAction == empty) {
                onImeAction = new FieldKeyAction(onSubmit, fieldFocus, keyboard, keyKind);
                impl.updateRememberedValue(onImeAction);
            }
            FieldElement.ActionButton((Function1) onImeAction, FocusPropertiesKt.focusProperties(base, new FormFocusLinks(focusRequester, 29)), null, true, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(contentKey, true, new RegistrationFieldContent(state, fieldFocus, errorMessage, onStateChange, contentKind), impl, 54),
                    impl, 199680, 20);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FormRestart(state, onStateChange, errorMessage, onSubmit, focusRequester, changed, restartKind));
        }
    }

    /**
     * Card holding the username and account-id fields. Slots 2 to 5 are compared only when
     * changed leaves them at zero. state and onStateChange are always compared.
     */
    public static final void advancedCredentialFields(ConsoleSettings state, Function1 onStateChange, String usernameError, String accountIdError, Function1 onSubmit, FocusRequester focusRequester, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-962126488);
        int dirty = (impl.changed(state) ? 4 : 2) | changed | (impl.changedInstance(onStateChange) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(usernameError) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(accountIdError) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onSubmit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(focusRequester) ? 131072 : 65536;
        }
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536: all six slots unchanged.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            settingsCard(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-582169892, true,
                    new CredentialCardContent(onSubmit, focusRequester, state, onStateChange, usernameError, accountIdError), impl, 54), impl, 48);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FormRestart(state, onStateChange, usernameError, accountIdError, onSubmit, focusRequester, changed));
        }
    }

    /**
     * One row per option in enum order (the PS4 firmware ranges, or the ways to name the account).
     * Only the selected option's row carries focusRequester. Focus properties are rebuilt when the
     * down slot reads changed.
     */
    public static final void optionSelector(Enum selected, Function1 onSelect, FocusRequester focusRequester, FocusRequester upFocusRequester, FocusRequester downFocusRequester, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        boolean firmware = selected instanceof FirmwareRange;
        impl.startRestartGroup(firmware ? 1375177744 : 331022650);
        int dirty = changed | (impl.changed(selected.ordinal()) ? 4 : 2) | (impl.changedInstance(onSelect) ? 32 : 16)
                | (impl.changed(upFocusRequester) ? 2048 : 1024) | (impl.changed(downFocusRequester) ? 16384 : 8192);
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(6.0F), Alignment.Companion.getStart(), impl, 6);
            Modifier base = Modifier.Companion;
            beginNode(impl, columnPolicy, base);
            impl.startReplaceGroup(-31063730);
            Enum[] options = firmware ? FirmwareRange.values() : PairingMode.values();
            int[] pairingLabels = {R.string.localLinkMethodPsnLogin, R.string.localLinkMethodPsnUsername, R.string.localLinkMethodAccountId};
            for (Enum option : options) {
                Object rememberedSource = impl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedSource == empty) {
                    rememberedSource = ComposeBridges.remembered(impl, InteractionSourceKt.MutableInteractionSource());
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                Modifier shaped = ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), ComposeBridges.roundedShape(12.0F));
                ColorScheme scheme = impl.consume(ColorSchemeKt.getLocalColorScheme());
                Modifier background = ComposeBridges.background(shaped, ComposeBridges.copyAlpha(AboutBridges.surfaceOf(scheme), 0.25F), RectangleShapeKt.getRectangleShape())
                        .then(option == selected ? FocusRequesterModifierKt.focusRequester(base, focusRequester) : base);
                boolean focusInvalid = (0xe000 & dirty) == 16384;
                Object focusProperties = impl.rememberedValue();
                if (focusInvalid || focusProperties == empty) {
                    focusProperties = new FormFocusLinks(downFocusRequester, upFocusRequester, firmware ? 15 : 14);
                    impl.updateRememberedValue(focusProperties);
                }
                Modifier focusable = ComposeBridges.focusHighlight(FocusPropertiesKt.focusProperties(background, (Function1) focusProperties), interactionSource, ComposeBridges.roundedShape(12.0F), impl, 0);
                boolean selectChanged = (dirty & 0x70) == 32;
                Object onKeySelect = impl.rememberedValue();
                if (impl.changed(option.ordinal()) | selectChanged || onKeySelect == empty) {
                    onKeySelect = new OptionClick.OnKey(onSelect, option);
                    impl.updateRememberedValue(onKeySelect);
                }
                Modifier withKeySelect = RegistrationFormBridges.onNativeKey(focusable, (Function1) onKeySelect);
                Object onClick = impl.rememberedValue();
                if (impl.changed(option.ordinal()) | selectChanged || onClick == empty) {
                    onClick = new OptionClick(onSelect, option, 0);
                    impl.updateRememberedValue(onClick);
                }
                Modifier rowModifier = ComposeBridges.padding(ComposeBridges.clickable(withKeySelect, interactionSource, null, (Function0) onClick), 12.0F, 8.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SPACED_ROW_ARRANGEMENT, Alignment.Companion.getCenterVertically(), impl, 54);
                beginNode(impl, rowPolicy, rowModifier);
                String label = firmware ? ((FirmwareRange) option).getLabel() : StringResources_androidKt.stringResource(pairingLabels[option.ordinal()], impl, 0);
                TextStyle labelStyle = impl.consume(TypographyKt.getLocalTypography()).getBodyLarge();
                ComposeBridges.Text(label, new LayoutWeightElement(1.0F, true), ComposeBridges.onSurfaceOf(scheme), labelStyle, impl, 0);
                boolean isSelected = option == selected;
                Object onRadioClick = impl.rememberedValue();
                if (impl.changed(option.ordinal()) | selectChanged || onRadioClick == empty) {
                    onRadioClick = new OptionClick(onSelect, option, 1);
                    impl.updateRememberedValue(onRadioClick);
                }
                RegistrationFormBridges.radio(isSelected, (Function0) onRadioClick, impl, 0);
                impl.endNode();
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(selected, onSelect, focusRequester, upFocusRequester, downFocusRequester, changed, firmware ? 15 : 13));
        }
    }

    /**
     * Shows the PIN field, an extra card for one console type, the advanced toggle and, when
     * it is on, the credential fields.
     */
    public static final void pinAndAdvancedSection(ConsoleSettings state, Function1 onStateChange, String pinError, String usernameError, String accountIdError, Function1 onSubmit, FocusRequester pinFocusRequester, FocusRequester advancedFocusRequester, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(405492639);
        int dirty = changed | (impl.changed(state) ? 4 : 2) | (impl.changedInstance(onStateChange) ? 32 : 16)
                | (impl.changed(pinError) ? 256 : 128) | (impl.changed(usernameError) ? 2048 : 1024)
                | (impl.changed(accountIdError) ? 16384 : 8192) | (impl.changedInstance(onSubmit) ? 131072 : 65536);
        // 4793490 (0x492492) covers eight slots. The last two, for the focus requesters, are
        // filled only from changed.
        if (impl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            Object rememberedSwitchFocus = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester switchFocus = (FocusRequester) (rememberedSwitchFocus == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : rememberedSwitchFocus);
            String title = StringResources_androidKt.stringResource(R.string.registrationPinTitle, impl, 0);
            Typography typography = impl.consume(TypographyKt.getLocalTypography());
            TextStyle titleStyle = typography.getTitleMedium();
            ColorScheme colors = impl.consume(ColorSchemeKt.getLocalColorScheme());
            ComposeBridges.Text(title, Modifier.Companion, ComposeBridges.onSurfaceVariantOf(colors), titleStyle, impl, 0);
            Object rememberedPinFocus = impl.rememberedValue();
            FocusRequester pinFieldFocus = (FocusRequester) (rememberedPinFocus == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : rememberedPinFocus);
            SoftwareKeyboardController keyboard = impl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The focus handler is rebuilt only when the state slot reads changed (4), so
            // it holds the current state.
            int stateBits = dirty & 0xe;
            boolean stateChanged = stateBits == 4;
            Object focusHandler = impl.rememberedValue();
            if (stateChanged || focusHandler == empty) {
                focusHandler = new FormFocusLinks(advancedFocusRequester, state, switchFocus, 27);
                impl.updateRememberedValue(focusHandler);
            }
            Function1 onFocusEvent = (Function1) focusHandler;
            Modifier base = Modifier.Companion;
            Modifier pinModifier = FocusPropertiesKt.focusProperties(base, onFocusEvent);
            boolean submitInvalid = ((dirty & 0x70000) == 131072) | impl.changed(keyboard);
            Object onImeAction = impl.rememberedValue();
            if (submitInvalid || onImeAction == empty) {
                onImeAction = new FieldKeyAction(onSubmit, pinFieldFocus, keyboard, 13);
                impl.updateRememberedValue(onImeAction);
            }
            FieldElement.ActionButton((Function1) onImeAction, pinModifier, pinFocusRequester, true, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1831900342, true, new RegistrationFieldContent(state, pinFieldFocus, pinError, onStateChange, 5), impl, 54), impl, 200064, 16);
            SpacerKt.Spacer(ComposeBridges.height(base, 16.0F), impl, 0);
            // Only one console type shows the extra settings card. Others open an empty group
            // under a different key.
            if (state.consoleType == ConsoleType.PS4) {
                impl.startReplaceGroup(-1708997695);
                settingsCard(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-258098280, true, new ComposeContentLambda(state, onStateChange, switchFocus, pinFocusRequester, advancedFocusRequester), impl, 54), impl, 48);
                SpacerKt.Spacer(ComposeBridges.height(base, 16.0F), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1708226973);
                impl.endReplaceGroup();
            }
            Object rememberedSource = impl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeBridges.remembered(impl, InteractionSourceKt.MutableInteractionSource()) : rememberedSource);
            Modifier rowModifier = ComposeBridges.padding(ComposeBridges.focusHighlight(ClipKt.clip(ComposeBridges.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F), ComposeBridges.roundedShape(12.0F)), interactionSource,
                    ComposeBridges.roundedShape(12.0F), impl, 0), 4.0F, 8.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SPACED_ROW_ARRANGEMENT, verticalAlignment, impl, 54);
            beginNode(impl, rowPolicy, rowModifier);
            Modifier weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(VERTICAL_ARRANGEMENT, Alignment.Companion.getStart(), impl, 0);
            beginNode(impl, columnPolicy, weight);
            String advancedTitle = StringResources_androidKt.stringResource(R.string.advanced_settings, impl, 0);
            TextStyle advancedStyle = typography.getTitleMedium();
            ComposeBridges.Text(advancedTitle, Modifier.Companion, ComposeBridges.onSurfaceOf(colors), advancedStyle, impl, 0);
            String advancedHint = StringResources_androidKt.stringResource(R.string.localAdvancedOptionalNetworkAndAccountOptions, impl, 0);
            TextStyle hintStyle = typography.getBodySmall();
            ComposeBridges.Text(advancedHint, Modifier.Companion, ComposeBridges.onSurfaceVariantOf(colors), hintStyle, impl, 0);
            impl.endNode();
            boolean advancedEnabled = state.usePairingMode;
            // The toggle handler is rebuilt when the state slot or the onStateChange slot
            // reads changed.
            boolean toggleInvalid = stateBits == 4 | (dirty & 0x70) == 32;
            Object onToggle = impl.rememberedValue();
            if (toggleInvalid || onToggle == empty) {
                onToggle = new ConsoleOptionAction(15, onStateChange, state);
                impl.updateRememberedValue(onToggle);
            }
            RegistrationFormBridges.switchControl(advancedEnabled, (Function1) onToggle, FocusPropertiesKt.focusProperties(FocusRequesterModifierKt.focusRequester(base, switchFocus), new FormFocusLinks(advancedFocusRequester, 29)), interactionSource, impl, 0);
            impl.endNode();
            // The credential fields are composed only while advancedSettings is on.
            if (state.usePairingMode) {
                impl.startReplaceGroup(-1706767307);
                SpacerKt.Spacer(ComposeBridges.height(base, 12.0F), impl, 0);
                // The callee has no pinError, so dirty shr 3 moves each later slot down one
                // position: usernameError 0x1c00 becomes 0x380, accountIdError 0xe000 becomes
                // 0x1c00, and onSubmit 0x70000 becomes 0xe000. 0x7e keeps the state and
                // onStateChange slots in place. 0x30000 fixes the focus-requester slot.
                int shifted = dirty >> 3;
                advancedCredentialFields(state, onStateChange, usernameError, accountIdError, onSubmit, advancedFocusRequester, impl,
                        (dirty & 0x7e) | (shifted & 0x380) | (shifted & 0x1c00) | (shifted & 0xe000) | 0x30000);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1706384829);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClientListLoader(state, onStateChange, pinError, usernameError, accountIdError, onSubmit, pinFocusRequester, advancedFocusRequester, changed));
        }
    }

    /**
     * changed or 6 settles the first slot, so only content is compared. The body always uses
     * Modifier.Companion regardless of modifier.
     */
    public static final void settingsCard(Modifier modifier, Function2 content, Composer composer, int changed) {
        Modifier usedModifier = modifier;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1944453613);
        int dirty = changed | 6;
        // 18 = 2 + 16: both slots read unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long background = ComposeBridges.copyAlpha(AboutBridges.surfaceOf(impl.consume(ColorSchemeKt.getLocalColorScheme())), 0.35F);
            Modifier base = Modifier.Companion;
            Modifier cardModifier = ComposeBridges.padding(ComposeBridges.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), ComposeBridges.roundedShape(16.0F)), background, RectangleShapeKt.getRectangleShape()), 20.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(VERTICAL_ARRANGEMENT, Alignment.Companion.getStart(), impl, 0);
            beginNode(impl, columnPolicy, cardModifier);
            content.invoke(impl, 6);
            impl.endNode();
            usedModifier = base;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FormRestart(usedModifier, content, changed));
        }
    }

    /**
     * Two-pane registration screen. modifier is never compared: its slot is forced to 0x30000,
     * and the body always lays out with Modifier.Companion.
     */
    public static final void registrationScreen(int changed, Composer composer, Function0 onBack, Function1 onStateChange, Function1 onRegister, Function1 onPsnLogin, Modifier modifier, ConsoleSettings state) {
        RegistrationMode mode = state.registrationMode;
        String psnUsername = state.usernameInput;
        String accountId = state.accountIdInput;
        String pin = state.portText;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(972326232);
        int dirty = changed | (impl.changed(state) ? 4 : 2) | (impl.changedInstance(onStateChange) ? 32 : 16)
                | (impl.changedInstance(onRegister) ? 256 : 128) | (impl.changedInstance(onPsnLogin) ? 2048 : 1024)
                | (impl.changedInstance(onBack) ? 16384 : 8192) | 0x30000;
        Modifier usedModifier;
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object rememberedAttempt = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedAttempt == empty) {
                rememberedAttempt = UiHelpers.createMutableState(Boolean.FALSE);
                impl.updateRememberedValue(rememberedAttempt);
            }
            MutableState submitAttempted = (MutableState) rememberedAttempt;
            boolean isLocal = mode == RegistrationMode.LOCAL;
            // Without advancedSettings, a fixed login method is used whatever state.linkMethod
            // holds. In that case neither the username nor the account-id check applies.
            PairingMode linkMethod = state.usePairingMode ? state.pairingMode : PairingMode.PSN_LOGIN;
            String pinError;
            if (!isLocal) {
                impl.startReplaceGroup(1311935557);
                impl.endReplaceGroup();
                pinError = null;
            } else if (!(Boolean) submitAttempted.getValue() && pin.length() == 0) {
                impl.startReplaceGroup(1312000037);
                impl.endReplaceGroup();
                pinError = null;
            } else if (pin.length() != 8) {
                pinError = ComposeGroups.groupStringResource(impl, -1897338510, R.string.registrationPinErrorInvalidLength, impl, false);
            } else {
                impl.startReplaceGroup(1312110149);
                impl.endReplaceGroup();
                pinError = null;
            }
            PairingMode accountIdMethod = PairingMode.ACCOUNT_ID;
            String accountIdError;
            if (isLocal && linkMethod == accountIdMethod) {
                if (!(Boolean) submitAttempted.getValue() && accountId.length() == 0) {
                    impl.startReplaceGroup(1312299621);
                    impl.endReplaceGroup();
                    accountIdError = null;
                } else if (accountId.length() == 0) {
                    accountIdError = ComposeGroups.groupStringResource(impl, -1897328734, R.string.accountIdRequired, impl, false);
                } else {
                    impl.startReplaceGroup(1312397829);
                    impl.endReplaceGroup();
                    accountIdError = null;
                }
            } else {
                impl.startReplaceGroup(1312229189);
                impl.endReplaceGroup();
                accountIdError = null;
            }
            PairingMode usernameMethod = PairingMode.PSN_USERNAME;
            String usernameError;
            if (isLocal && linkMethod == usernameMethod) {
                if (!(Boolean) submitAttempted.getValue() && psnUsername.length() == 0) {
                    impl.startReplaceGroup(1312590277);
                    impl.endReplaceGroup();
                    usernameError = null;
                } else if (psnUsername.length() == 0) {
                    usernameError = ComposeGroups.groupStringResource(impl, -1897319292, R.string.psnUsernameRequired, impl, false);
                } else {
                    impl.startReplaceGroup(1312692453);
                    impl.endReplaceGroup();
                    usernameError = null;
                }
            } else {
                impl.startReplaceGroup(1312517861);
                impl.endReplaceGroup();
                usernameError = null;
            }
            // noErrors enables the button in LOCAL mode. REMOTE mode enables it regardless.
            boolean noErrors = pinError == null && accountIdError == null && usernameError == null;
            boolean pinComplete = pin.length() == 8;
            boolean hasUsername = psnUsername.length() > 0;
            boolean hasAccountId = accountId.length() > 0;
            // canSubmit is stricter than noErrors. It needs an 8-char PIN even before any
            // submit attempt, plus a non-empty field for the chosen method. It does not look
            // at mode.
            boolean canSubmit = pinComplete && (linkMethod != usernameMethod || hasUsername) && (linkMethod != accountIdMethod || hasAccountId);
            int ordinal = state.consoleType.ordinal();
            int groupKey;
            int titleRes;
            // Ordinals 0 and 1 each get their own title string and group key. Any other
            // ConsoleType ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposeGroups.noWhenBranchError(impl, -1897301302, false);
                }
                groupKey = -1897297092;
                titleRes = R.string.registerPS4;
            } else {
                groupKey = -1897299396;
                titleRes = R.string.registerPS5;
            }
            String buttonLabel = ComposeGroups.groupStringResource(impl, groupKey, titleRes, impl, false);
            TextEntryState editor = TroubleshootBridges.rememberTextEntryState(impl, 0);
            boolean editorChanged = impl.changed(editor);
            Object startEditing = impl.rememberedValue();
            if (editorChanged || startEditing == empty) {
                startEditing = new StartEditingAction(editor);
                impl.updateRememberedValue(startEditing);
            }
            Function1 onStartEditing = (Function1) startEditing;
            boolean backInvalid = ((dirty & 0xe000) == 16384) | impl.changed(editor);
            Object onBackPressed = impl.rememberedValue();
            if (backInvalid || onBackPressed == empty) {
                onBackPressed = new WrappedCallback(editor, onBack, 3);
                impl.updateRememberedValue(onBackPressed);
            }
            // The back handler is rebuilt when the onBack slot reads changed (16384) or editor
            // differs.
            BackHandlerKt.BackHandler(true, (Function0) onBackPressed, impl, 6, 0);
            Object rememberedInitialFocus = impl.rememberedValue();
            FocusRequester initialFocus = (FocusRequester) (rememberedInitialFocus == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : rememberedInitialFocus);
            Object rememberedConsoleFocus = impl.rememberedValue();
            FocusRequester consoleFocus = (FocusRequester) (rememberedConsoleFocus == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : rememberedConsoleFocus);
            Object rememberedModeFocus = impl.rememberedValue();
            FocusRequester modeFocus = (FocusRequester) (rememberedModeFocus == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : rememberedModeFocus);
            Object rememberedFormFocus = impl.rememberedValue();
            FocusRequester formFocus = (FocusRequester) (rememberedFormFocus == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : rememberedFormFocus);
            Object rememberedButtonFocus = impl.rememberedValue();
            FocusRequester buttonFocus = (FocusRequester) (rememberedButtonFocus == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : rememberedButtonFocus);
            ScrollState scrollState = ScrollKt.rememberScrollState(0, impl, 0, 1);
            // Initial focus goes to the form in LOCAL mode and to the button otherwise.
            FocusRequester targetFocus = isLocal ? formFocus : buttonFocus;
            Object initialFocusEffect = impl.rememberedValue();
            if (initialFocusEffect == empty) {
                initialFocusEffect = new ErrorFocusEffect(initialFocus, null);
                impl.updateRememberedValue(initialFocusEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) initialFocusEffect, impl, 6);
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier background = ComposeBridges.background(fillMax, Palette.screenBackground, RectangleShapeKt.getRectangleShape());
            boolean tapEditorChanged = impl.changed(editor);
            Object tapHandler = impl.rememberedValue();
            if (tapEditorChanged || tapHandler == empty) {
                tapHandler = RegistrationScreenBridges.stopEditingOnTap(editor);
                impl.updateRememberedValue(tapHandler);
            }
            Modifier rootModifier = ComposeBridges.tapGestures(background, (Function1) tapHandler);
            Alignment topStart = Alignment.Companion.getTopStart();
            beginNode(impl, BoxKt.maybeCachedBoxMeasurePolicy(topStart, false), rootModifier);
            beginNode(impl, RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0), fillMax);
            // 0.42 + 0.58 = 1, so the image pane and the form pane split the row 42:58.
            // Weights must be positive, which both constants are.
            float leftWeight = 0.42F;
            if (!(0.42F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier leftWeighted = new LayoutWeightElement(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
            Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
            beginNode(impl, BoxKt.maybeCachedBoxMeasurePolicy(topStart, false), leftWeighted.then(fillHeight));
            beginNode(impl, BoxKt.maybeCachedBoxMeasurePolicy(topStart, false), ComposeBridges.padding(fillMax, 24.0F, 0.0F));
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_card_thumbnail_default, impl, 0), null, fillMax, null, ContentScale.Companion.getCrop(), 0.0F, null,
                    impl, 25016, 104);
            BoxKt.Box(BackgroundKt.background(fillMax, ScreenGradients.sideScrim, RectangleShapeKt.getRectangleShape(), 1.0F), impl, 6);
            BoxKt.Box(BackgroundKt.background(fillMax, ScreenGradients.bottomScrim, RectangleShapeKt.getRectangleShape(), 1.0F), impl, 6);
            impl.endNode();
            RegistrationScreenBridges.registrationPane(state, onStateChange, initialFocus, consoleFocus, modeFocus, targetFocus, impl, 0);
            impl.endNode();
            float rightWeight = 0.58F;
            if (!(0.58F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier rightModifier = ComposeBridges.padding(new LayoutWeightElement(0.58F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true).then(fillHeight), 8.0F, 36.0F, 40.0F,
                    28.0F);
            beginNode(impl, ColumnKt.columnMeasurePolicy(VERTICAL_ARRANGEMENT, Alignment.Companion.getStart(), impl, 0), rightModifier);
            ((Function2) ComposableLambdaKt.rememberComposableLambda(142384007, true, new WidgetConfigContent(scrollState, state, onStateChange, pinError, usernameError, accountIdError, onStartEditing, formFocus, initialFocus), impl, 54)).invoke(impl, 6);
            Modifier base = Modifier.Companion;
            SpacerKt.Spacer(ComposeBridges.height(base, 16.0F), impl, 0);
            LinkConsoleBridges.divider(impl, 0);
            SpacerKt.Spacer(ComposeBridges.height(base, 16.0F), impl, 0);
            Object rememberedSource = impl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeBridges.remembered(impl, InteractionSourceKt.MutableInteractionSource()) : rememberedSource);
            boolean buttonEnabled = mode == RegistrationMode.REMOTE || noErrors;
            Modifier buttonModifier = ComposeBridges.focusHighlight(FocusPropertiesKt.focusProperties(FocusRequesterModifierKt.focusRequester(ComposeBridges.height(SizeKt.fillMaxWidth(base, 1.0F), 52.0F), buttonFocus),
                    new FormFocusLinks(initialFocus, 29)), interactionSource, ComposeBridges.roundedShape(100.0F), impl, 0);
            ColorScheme colors = impl.consume(ColorSchemeKt.getLocalColorScheme());
            ButtonColors buttonColors = ComposeBridges.buttonColors(ComposeBridges.primaryOf(colors), ComposeBridges.onPrimaryOf(colors), 0L, 0L, 12, impl, 0);
            Shape buttonShape = ComposeBridges.roundedShape(100.0F);
            // The click handler is rebuilt when the onPsnLogin, state or onRegister slots read
            // changed, or when the link method, canSubmit or pinComplete differ. onBack is not
            // among its inputs.
            boolean clickInvalid = ((dirty & 0x1c00) == 2048) | ((dirty & 0xe) == 4) | impl.changed(linkMethod.ordinal()) | impl.changed(canSubmit)
                    | ((dirty & 0x380) == 256) | impl.changed(pinComplete);
            Object onClick = impl.rememberedValue();
            if (clickInvalid || onClick == empty) {
                onClick = new RegisterClickAction(state, onPsnLogin, linkMethod, canSubmit, onRegister, pinComplete, submitAttempted, 1);
                impl.updateRememberedValue(onClick);
            }
            ButtonKt.Button((Function0) onClick, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, interactionSource,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1479726968, true, new RegisterButtonContent(state, buttonLabel, linkMethod, 1), impl, 54), impl,
                    905969664, 224);
            ComposeGroups.endNodes(impl, true, true, true);
            usedModifier = base;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            scope.updateScope((c, ignored) -> {
                registrationScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, onBack, onStateChange, onRegister, onPsnLogin, restartModifier, state);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * 599186 (0x92492) covers seven slots. Only console, onStateChange, mode and nextFocus are
     * compared here; the other slots come from changed alone.
     */
    public static final void registrationScaffold(ConsoleType console, Function1 onStateChange, FocusRequester previousFocus, RegistrationMode mode, FocusRequester localFocus, FocusRequester remoteFocus, FocusRequester nextFocus, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2021630594);
        int dirty = changed | (impl.changed(console.ordinal()) ? 4 : 2) | (impl.changedInstance(onStateChange) ? 32 : 16) |
                (impl.changed(mode.ordinal()) ? 2048 : 1024) | (impl.changed(nextFocus) ? 1048576 : 524288);
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            RegistrationScreenBridges.registrationPaneContent(console, mode, localFocus, remoteFocus, previousFocus, nextFocus, onStateChange, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                registrationScaffold(console, onStateChange, previousFocus, mode, localFocus, remoteFocus, nextFocus, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Two full-width buttons 52 high, local first, each with its own focus requester. The
     * modifier slot is forced to 0x180000, so modifier is never compared and Modifier.Companion is used.
     */
    public static final void registrationModeSelector(RegistrationMode selected, Function1 onSelect, FocusRequester localFocus, FocusRequester remoteFocus, FocusRequester upFocus, FocusRequester downFocus, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1462197184);
        int dirty = changed | (impl.changed(selected.ordinal()) ? 4 : 2) | (impl.changedInstance(onSelect) ? 32 : 16) |
                (impl.changed(downFocus) ? 131072 : 65536) | 0x180000;
        Modifier usedModifier;
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(12.0F), Alignment.Companion.getStart(), impl, 6);
            beginNode(impl, columnPolicy, fillWidth);
            impl.startReplaceGroup(-518092478);
            RegistrationMode local = RegistrationMode.LOCAL;
            Pair[] entries = {
                new Pair(local, R.string.registrationModeLocal),
                new Pair(RegistrationMode.REMOTE, R.string.registrationModeRemote)
            };
            for (Pair entry : ArraysKt.asList(entries)) {
                RegistrationMode entryMode = (RegistrationMode) entry.getFirst();
                int labelRes = ((Number) entry.getSecond()).intValue();
                Object rememberedSource = impl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedSource == empty) {
                    rememberedSource = ComposeBridges.remembered(impl, InteractionSourceKt.MutableInteractionSource());
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                boolean isSelected = entryMode == selected;
                boolean isLocal = entryMode == local;
                FocusRequester ownFocus = isLocal ? localFocus : remoteFocus;
                Modifier focused = FocusRequesterModifierKt.focusRequester(ComposeBridges.height(SizeKt.fillMaxWidth(base, 1.0F), 52.0F), ownFocus);
                // Focus properties are rebuilt when the downFocus slot reads changed or
                // isLocal differs. ModeFocusLinks receives both mode requesters.
                boolean focusInvalid = ((0x70000 & dirty) == 131072) | impl.changed(isLocal);
                Object focusProperties = impl.rememberedValue();
                if (focusInvalid || focusProperties == empty) {
                    focusProperties = new ModeFocusLinks(downFocus, isLocal, upFocus, remoteFocus, localFocus);
                    impl.updateRememberedValue(focusProperties);
                }
                Modifier buttonModifier = ComposeBridges.focusHighlight(FocusPropertiesKt.focusProperties(focused, (Function1) focusProperties), interactionSource, ComposeBridges.roundedShape(26.0F), impl, 0);
                Shape buttonShape = ComposeBridges.roundedShape(26.0F);
                long containerColor;
                // The selected mode uses primary / onPrimary. The other mode uses surface at 35% alpha,
                // with onSurface for content.
                if (isSelected) {
                    impl.startReplaceGroup(-1883518878);
                    containerColor = ComposeBridges.primaryOf(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1883431954);
                    containerColor = ComposeBridges.copyAlpha(AboutBridges.surfaceOf(impl.consume(ColorSchemeKt.getLocalColorScheme())), 0.35F);
                    impl.endReplaceGroup();
                }
                long contentColor;
                if (isSelected) {
                    impl.startReplaceGroup(-1883279744);
                    contentColor = ComposeBridges.onPrimaryOf(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1883191456);
                    contentColor = ComposeBridges.onSurfaceOf(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    impl.endReplaceGroup();
                }
                ButtonColors buttonColors = ComposeBridges.buttonColors(containerColor, contentColor, 0L, 0L, 12, impl, 0);
                boolean selectChanged = (dirty & 0x70) == 32;
                boolean clickInvalid = impl.changed(entryMode.ordinal()) | selectChanged;
                Object onClick = impl.rememberedValue();
                if (clickInvalid || onClick == empty) {
                    onClick = new OptionClick(onSelect, entryMode, 0);
                    impl.updateRememberedValue(onClick);
                }
                ButtonKt.Button((Function0) onClick, buttonModifier, true, buttonShape, buttonColors, null, null, null, interactionSource,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-943207521, true, new RegisterButtonContent(null, StringResources_androidKt.stringResource(labelRes, impl, 0), null, 2), impl, 54), impl,
                        905969664, 228);
            }
            impl.endReplaceGroup();
            impl.endNode();
            usedModifier = base;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            scope.updateScope((c, ignored) -> {
                registrationModeSelector(selected, onSelect, localFocus, remoteFocus, upFocus, downFocus, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The remote mode's form: the remote registration's note on a dimmed card (RemoteModeSection). */
    public static final void dimmedCard(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1814427798);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            long tint = ComposeBridges.copyAlpha(ComposeBridges.white(), 0.28F);
            settingsCard(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-922561526, true, (Function2) (c, ch) -> {
                RegistrationScreenBridges.dimmedNote(tint, (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            }, impl, 54), impl, 48);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                dimmedCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // A layout node (Row / Column) opened with its measure policy and modifier; the caller ends it with endNode().
    private static void beginNode(ComposerImpl impl, MeasurePolicy policy, Modifier modifier) {
        int key = Long.hashCode(impl.getCompositeKeyHashCode());
        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
        impl.startReusableNode();
        if (impl.getInserting()) {
            impl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            impl.useNode();
        }
        ComposeBridges.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        ComposeBridges.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        ComposeBridges.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), key);
        ComposeBridges.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
    }
}
