package unnamed;

import android.view.InputDevice;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.ArrayList;
import java.util.List;

import psplay.grill.com.R;

/**
 * Composable UI for the gamepad mapping screen. It holds a two-pane layout, dialogs and per-input
 * rows.
 */
public abstract class ControllerMappingUi {
    /**
     * Also used as the button height in the left pane.
     */
    public static final float iconSize = 48.0f;
    /**
     * Shared by the reset and delete buttons and their focus indication, so both keep the same
     * outline.
     */
    public static final RoundedShape cornerRadius20 = ShapeDefaults.roundedShape(20.0f);


    /**
     * Gamepad button mapping screen.
     */
    public static final void MappingScreen(ContentHost screenState,
                                         final GamepadMappingViewModel mappingViewModel,
                                         final Function0 onBack,
                                         final Function1 onMappingSelected,
                                         final Function0 onClearMapping,
                                         final Function0 onSaveAndStart,
                                         final Function0 onReset,
                                         final Function0 onDeleteMapping,
                                         final Function1 onSlotSelected,
                                         final Function0 onDone,
                                         Modifier2 modifier,
                                         Composer composer,
                                         int i) {
        List controllers = screenState.controllers;
        DeviceDescriptor deviceDescriptor = screenState.selectedController;
        GamepadMappingInput activeDefinition = screenState.activeInput;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1538184086);
        // Each parameter owns a three-bit slot in i4, starting at bit 1. A changed instance sets
        // the slot's upper bit and an unchanged one sets the middle bit. For example, onBack sits
        // in bits 7 to 9 and gives 256 when changed or 128 when not. The modifier parameter gets
        // no slot here, so its bits come only from i.
        int i4 = i | (composer2.changedInstance(screenState) ? 4 : 2) | (composer2.changedInstance(mappingViewModel) ? 32 : 16) | (composer2.changedInstance(onBack) ? 256 : 128) | (composer2.changedInstance(onMappingSelected) ? 2048 : 1024) | (composer2.changedInstance(onClearMapping) ? 16384 : 8192) | (composer2.changedInstance(onSaveAndStart) ? 131072 : 65536) | (composer2.changedInstance(onReset) ? 1048576 : 524288) | (composer2.changedInstance(onDeleteMapping) ? 8388608 : 4194304) | (composer2.changedInstance(onSlotSelected) ? 67108864 : 33554432) | (composer2.changedInstance(onDone) ? 536870912 : 268435456);

        Modifier2 restartModifier;
        // 306783378 is the sum of the ten "unchanged" bits (2 + 16 + ... + 268435456). The body is
        // skipped only when every slot reports unchanged and bit 0 is clear. Reordering or adding
        // parameters means recomputing both masks.
        if (composer2.shouldExecute(i4 & 1, (306783379 & i4) != 306783378)) {
            // Remembered values are read back by position. Every rememberedValue call below must
            // run in the same order on every composition, or each call receives another call's
            // stored object.
            final Object obj = ComposerConstants.Empty;
            Object orCreateKt = composer2.rememberedValue();
            if (orCreateKt == obj) {
                orCreateKt = UiHelpers.createMutableState(Boolean.FALSE);
                composer2.updateRememberedValue(orCreateKt);
            }
            final MutableValueHolder stateRememberState = (MutableValueHolder) orCreateKt;
            Object orCreateKt2 = composer2.rememberedValue();
            if (orCreateKt2 == obj) {
                orCreateKt2 = UiHelpers.createMutableState(Boolean.FALSE);
                composer2.updateRememberedValue(orCreateKt2);
            }
            final MutableValueHolder stateRememberState2 = (MutableValueHolder) orCreateKt2;
            FocusController focusManager = (FocusController) composer2.consume(CompositionLocals.localFocusController);

            Object orCreateKt9 = composer2.rememberedValue();
            if (orCreateKt9 == obj) {
                orCreateKt9 = Builders.createHolder(composer2);
            }
            final ActionHandler headerCardFocusRequester = (ActionHandler) orCreateKt9;

            Object stateRememberState9 = composer2.rememberedValue();
            ComposerValue vmModifierState;
            if (stateRememberState9 == obj) {
                vmModifierState = BitFlags.createComposerValue(composer2);
            } else {
                vmModifierState = ((ComposerValue) stateRememberState9);
            }

            // One focus requester per mapping entry
            Object orCreateKt7 = composer2.rememberedValue();
            Object orCreateKt8;
            if (orCreateKt7 == obj) {
                // One requester per MappingEntries entry, created only on first composition. The
                // list size stays fixed afterwards even if the entry count differs later.
                int size = MappingEntries.entries.size();
                List linearListState_ = new ArrayList(size);
                for (int i5 = 0; i5 < size; i5++) {
                    linearListState_.add(new ActionHandler());
                }
                composer2.updateRememberedValue(linearListState_);
                orCreateKt8 = linearListState_;
            } else {
                orCreateKt8 = orCreateKt7;
            }
            final List<ActionHandler> focusRequesters = (List<ActionHandler>) orCreateKt8;


            Object orCreateKt3 = composer2.rememberedValue();
            if (orCreateKt3 == obj) {
                orCreateKt3 = Builders.createHolder(composer2);
            }
            final ActionHandler headerButtonFocusRequester = (ActionHandler) orCreateKt3;
            Object orCreateKt4 = composer2.rememberedValue();
            if (orCreateKt4 == obj) {
                orCreateKt4 = Builders.createHolder(composer2);
            }
            final ActionHandler saveButtonFocusRequester = (ActionHandler) orCreateKt4;

            // Index 0 is the first mapping entry's requester, which the effects below focus.
            // MappingEntries.entries must hold at least one entry, or get(0) throws.
            ActionHandler stateRememberFocusRequester = (ActionHandler) focusRequesters.get(0);
            ActionController actionController = ActionHandlerKt.rememberActionController(composer2);

            Integer slot = screenState.slot;
            boolean f = composer2.changedInstance(screenState);
            f |= composer2.changedInstance(focusRequesters);
            boolean f2 = f | composer2.changedInstance(mappingViewModel);
            Object orCreateKt5 = composer2.rememberedValue();
            // The coroutine is rebuilt when screenState, the requester list or the view model
            // instance changes. The effect itself is keyed on slot, so a new slot value restarts
            // it.
            if (f2 || orCreateKt5 == obj) {
                orCreateKt5 = new CellFocusRequestCoroutine(screenState, focusRequesters, mappingViewModel, null);
                composer2.updateRememberedValue(orCreateKt5);
            }
            EffectKt.launchedEffect(composer2, (Function2) orCreateKt5, slot);


            Integer valueOf = null;
            // valueOf stays null while no controller is selected. Choosing, changing or clearing
            // the controller therefore re-keys the effect below.
            if (deviceDescriptor != null) {
                valueOf = Integer.valueOf(deviceDescriptor.deviceId);
            }
            boolean stateChanged2 = composer2.changedInstance(screenState);
            boolean stateChanged3 = stateChanged2 | composer2.changed(stateRememberFocusRequester);
            Object orCreateKt6 = composer2.rememberedValue();

            if (stateChanged3 || orCreateKt6 == obj) {
                orCreateKt6 = new FocusRequestCoroutine(screenState, stateRememberFocusRequester, null);
                composer2.updateRememberedValue(orCreateKt6);
            }
            EffectKt.launchedEffect(composer2, (Function2) orCreateKt6, valueOf);

            // This handler is enabled only while an input is being mapped. The handler at isInGame
            // covers the opposite case, so exactly one of the two is ever enabled.
            boolean selectedSlot = activeDefinition != null;
            Object stateChanged = composer2.rememberedValue();
            if (stateChanged == obj) {
                stateChanged = new ValueFactory(25);
                composer2.updateRememberedValue(stateChanged);
            }
            BackHandlerKt.backHandler(selectedSlot, (Function0) stateChanged, composer2, 48, 0);
            boolean isInGame = activeDefinition == null;


            boolean preGameConfig = composer2.changedInstance(screenState);
            // 0x380 isolates onBack's slot, and 256 means onBack was reported changed. Either that
            // or a new screenState rebuilds the back callback.
            boolean valueChanged = preGameConfig | (i4 & 0x380) == 256;
            Object screenContext = composer2.rememberedValue();
            if (valueChanged || screenContext == obj) {
                // Recreated when screenState or onBack changes, so the handler never runs a stale
                // onBack.
                screenContext = new DispatchTask3(screenState, onBack, stateRememberState, 16);
                composer2.updateRememberedValue(screenContext);
            }
            BackHandlerKt.backHandler(isInGame, (Function0) screenContext, composer2, 0, 0);
            // Wraps activeDefinition in remembered state so the effect below can read the latest
            // value without being rebuilt for it.
            final MutableValueHolder stateRememberState11 = UiHelpers.rememberStateWithValue(activeDefinition, composer2);
            Long m = screenState.timestamp;
            boolean winX = composer2.changedInstance(screenState);
            // 0x1c00 == 2048 tests onMappingSelected's slot. The two tests further on check
            // onClearMapping (0xe000 == 16384) and onSaveAndStart (0x70000 == 131072).
            boolean targetY = winX | (i4 & 0x1c00) == 2048;
            boolean menuTiles = targetY | composer2.changedInstance(focusManager);
            boolean menuTitle = menuTiles | composer2.changedInstance(mappingViewModel);
            boolean selectedY = menuTitle | composer2.changed(stateRememberState11);
            boolean mappingBounds = selectedY | (i4 & 0xe000) == 16384 | (i4 & 0x70000) == 131072;
            Object stateChanged5 = composer2.rememberedValue();
            if (mappingBounds || stateChanged5 == obj) {
                stateChanged5 = new InputMappingEffect(screenState, onMappingSelected, focusManager, headerCardFocusRequester, mappingViewModel, onClearMapping, onSaveAndStart, stateRememberState11, null);
                composer2.updateRememberedValue(stateChanged5);
            }

            // Keyed on activeDefinition and timestamp. A new active input, or a new timestamp with
            // the same input, restarts the mapping effect.
            EffectKt.launchedEffect(activeDefinition, m, (Function2) stateChanged5, composer2);

            // Each optional dialog keeps an empty group with its own key in the else branch. Both
            // branches then occupy matching group positions, and remembered values after them keep
            // their places.
            if ((Boolean) stateRememberState.getValue()) {
                composer2.startReplaceableGroup(1038665491);
                ButtonConfig jc = new ButtonConfig(false, 3);

                Object dialogState = composer2.rememberedValue();
                if (dialogState == obj) {
                    dialogState = new LambdaAdapter(stateRememberState, 27);
                    composer2.updateRememberedValue(dialogState);
                }
                DialogKt.alertDialog((Function0) dialogState, ComposableLambdaKt.composableLambda(1030046755, new ExitConfirmButton(onBack, stateRememberState, 4), composer2), null, ComposableLambdaKt.composableLambda(241239077, new LayoutEditorContent(stateRememberState, 21), composer2), ButtonColors.exitDialogHeader, ButtonColors.exitDialogBody, null, 0L, 0L, 0L, 0L, jc, composer2, 1772598, 3072, 8084);
                composer2.endReplaceableGroup(false);
            } else {
                composer2.startReplaceableGroup(1039679532);
                composer2.endReplaceableGroup(false);
            }
            if ((Boolean) stateRememberState2.getValue()) {
                composer2.startReplaceableGroup(1039742214);
                long bg = ((ThemeColors) composer2.consume(ThemeColorsKt.localThemeColors)).error;

                ButtonConfig jc2 = new ButtonConfig(false, 3);

                Object alertDialog = composer2.rememberedValue();
                if (alertDialog == obj) {
                    alertDialog = new LambdaAdapter(stateRememberState2, 23);
                    composer2.updateRememberedValue(alertDialog);
                }
                DialogKt.alertDialog((Function0) alertDialog, ComposableLambdaKt.composableLambda(2054319052, new DeleteConfirmButton(onDeleteMapping, bg, stateRememberState2, 0), composer2), null, ComposableLambdaKt.composableLambda(-75615410, new LayoutEditorContent(stateRememberState2, 20), composer2), ButtonColors.deleteDialogHeader, ButtonColors.deleteDialogBody, null, 0L, 0L, 0L, 0L, jc2, composer2, 1772598, 3072, 8084);
                composer2.endReplaceableGroup(false);
            } else {
                composer2.startReplaceableGroup(1040855052);
                composer2.endReplaceableGroup(false);
            }
            // The picker appears only with two or more controllers. With zero or one, the
            // controllerPickerVisible flag alone shows nothing.
            if (screenState.controllerPickerVisible && controllers.size() > 1) {
                composer2.startReplaceableGroup(1040978060);

                ButtonConfig jc3 = new ButtonConfig(false, 3);

                ComposableLambda of = ComposableLambdaKt.composableLambda(-1339580309, new DismissButtonContent(onDone, 4), composer2);
                ComposableLambda b = ButtonColors.controllerPickerHeader;
                ComposableLambda of2 = ComposableLambdaKt.composableLambda(1925518128, new ControllerListContent(screenState, onSlotSelected, 1), composer2);

                // Shifting by 27 brings onDone's slot (bits 27 to 29) down to bits 0 to 2. Masking
                // with 0xe keeps only its changed/unchanged bits for the dialog's first parameter,
                // which is onDone.
                DialogKt.alertDialog(onDone, of, null, null, b, of2, null, 0L, 0L, 0L, 0L, jc3, composer2, i4 >> 27 & 0xe | 0x1b0030, 3072, 8092);
                composer2.endReplaceableGroup(false);
            } else {
                composer2.startReplaceableGroup(1042460108);
                composer2.endReplaceableGroup(false);
            }
            Modifier2 fillSize = SizeKt.fillSize;
            Modifier2 gradientFill = ComposableLambdaKt.background(fillSize, ColorTokens.screenBackground, EffectKt.rectangleShape);

            AlignmentValue topStart = JobKey.topStart;
            MeasurePolicy measurePolicy = BoxAlignment.measurePolicy(topStart, false);
            int hashCode3 = Long.hashCode(composer2.currentCompositeKeyHash);
            CompositionRef compositionLocalMap3 = composer2.reference();
            Modifier2 combined2 = LayoutKt.materializeModifier(composer2, gradientFill);
            NodeFactory constructor = ComposeNodeFunctions.constructor;
            // Node setup order is fixed: start, create or reuse, then measure policy, composition
            // locals, key hash, update check, and last the modifier.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeSetter root3 = ComposeNodeFunctions.setMeasurePolicy;
            ComposeUiHelpers.set(composer2, root3, measurePolicy);
            NodeSetter subcompositionView3 = ComposeNodeFunctions.setCompositionLocalMap;
            ComposeUiHelpers.set(composer2, subcompositionView3, compositionLocalMap3);
            Integer hashKey3 = hashCode3;
            NodeSetter subcompositionContext3 = ComposeNodeFunctions.setCompositeKeyHash;
            ComposeUiHelpers.setInt(composer2, hashKey3, subcompositionContext3);
            SelectorLambda selectorLambda3 = ComposeNodeFunctions.updateCheck;
            ComposeUiHelpers.init(composer2, selectorLambda3);
            NodeSetter init3 = ComposeNodeFunctions.setModifier;
            ComposeUiHelpers.set(composer2, init3, combined2);

            // The row splits the width between a left pane (0.42) and a right pane (0.58). The
            // weights sum to 1.0, so the panes get 42% and 58%.
            JobKey boxScope = JobKey.INSTANCE;
            RowPolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.rowStart, JobKey.top, composer2, 0);
            int hashCode4 = Long.hashCode(composer2.currentCompositeKeyHash);
            CompositionRef snapshotState = composer2.reference();
            Modifier2 combined3 = LayoutKt.materializeModifier(composer2, fillSize);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeUiHelpers.set(composer2, root3, rowMeasurePolicy);
            ComposeUiHelpers.set(composer2, subcompositionView3, snapshotState);
            BitFlags.applyCompositeKeyHash(hashCode4, composer2, subcompositionContext3, composer2, selectorLambda3);
            ComposeUiHelpers.set(composer2, init3, combined3);

            // Left pane (weight 0.42)
            if (!(0.42f > 0.0f)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier2 weightElement = new SizeModifierElement(0.42f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.42f, true);
            Modifier2 fillHeight = SizeKt.fillHeight;
            Modifier2 combined4 = weightElement.then(fillHeight);
            MeasurePolicy measurePolicy2 = BoxAlignment.measurePolicy(topStart, false);

            int hashCode5 = Long.hashCode(composer2.currentCompositeKeyHash);

            CompositionRef compositionLocalMap5 = composer2.reference();

            Modifier2 combined5 = LayoutKt.materializeModifier(composer2, combined4);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeUiHelpers.set(composer2, root3, measurePolicy2);
            ComposeUiHelpers.set(composer2, subcompositionView3, compositionLocalMap5);
            BitFlags.applyCompositeKeyHash(hashCode5, composer2, subcompositionContext3, composer2, selectorLambda3);
            ComposeUiHelpers.set(composer2, init3, combined5);

            Modifier2 paddingClickableRipple = PaddingKt.clip(fillSize, ShapeDefaults.partialRoundedShape(24.0f, 0.0f));
            MeasurePolicy boxMeasurePolicy = BoxAlignment.measurePolicy(topStart, false);
            int hashCode6 = Long.hashCode(composer2.currentCompositeKeyHash);
            CompositionRef snapshotState2 = composer2.reference();
            Modifier2 combined6 = LayoutKt.materializeModifier(composer2, paddingClickableRipple);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeUiHelpers.set(composer2, root3, boxMeasurePolicy);
            ComposeUiHelpers.set(composer2, subcompositionView3, snapshotState2);
            BitFlags.applyCompositeKeyHash(hashCode6, composer2, subcompositionContext3, composer2, selectorLambda3);
            ComposeUiHelpers.set(composer2, init3, combined6);

            // The two gradient placeholders are drawn after the image so they fade its top and
            // bottom edges.
            BoxKtHelper.image(TakionComposeUtils.painterResource(R.drawable.img_card_thumbnail_default, composer2), null, fillSize, null, ImageScaling.crop, 0.0f, null, composer2, 25016, 104);

            BoxAlignment.placeholder(ComposableLambdaKt.backgroundBrush(fillSize, ColorHolder.topFade), composer2, 6);

            BoxAlignment.placeholder(ComposableLambdaKt.backgroundBrush(fillSize, ColorHolder.bottomFade), composer2, 6);


            // Closes the clipped image box. The column started below is closed first at the end of
            // the left pane, then the left pane's box.
            composer2.endReplaceableGroup(true);

            Modifier2 hdCircleButton = BaseAction.padding(fillSize, 40.0f, 36.0f);
            PainterState ripple = PainterKt.columnMeasurePolicy(new RippleConfig(20.0f, true, new ShapeHolder(2)), JobKey.start, composer2, 6);

            int hashCode2 = Long.hashCode(composer2.currentCompositeKeyHash);
            CompositionRef compositionLocalMap2 = composer2.reference();
            Modifier2 combined = LayoutKt.materializeModifier(composer2, hdCircleButton);

            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeUiHelpers.set(composer2, root3, ripple);
            ComposeUiHelpers.set(composer2, subcompositionView3, compositionLocalMap2);
            BitFlags.applyCompositeKeyHash(hashCode2, composer2, subcompositionContext3, composer2, selectorLambda3);
            ComposeUiHelpers.set(composer2, init3, combined);

            String title = StringUtils.stringResource(R.string.activity_mapping, composer2);
            TextStyleSpec headline = ((TextStyles) composer2.consume(TextStylesKt.localTextStyles)).headline;
            long white = ColorPalette.white;
            AndroidTextKt.text(title, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer2, 384, 0, 131066);
            boolean empty = controllers.isEmpty();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The controller header and the reset and delete buttons appear only when controllers
            // exist and one is selected. Otherwise an empty group keeps the slot layout.
            if (!empty && deviceDescriptor != null) {
                composer2.startReplaceableGroup(-201560975);

                // Prefer the stored controller name, then the system input device name
                String controllerName = deviceDescriptor.info.name;
                // A blank stored name counts as missing. The next fallback is the system input
                // device name, which is null when no device has this id. The last fallback is the
                // "unknown controller" string.
                if (TextChecks.isBlank(controllerName)) {
                    controllerName = null;
                }
                if (controllerName == null) {
                    InputDevice device1 = InputDevice.getDevice(deviceDescriptor.deviceId);
                    if (device1 != null) {
                        controllerName = device1.getName();
                        if (controllerName == null || TextChecks.isBlank(controllerName)) {
                            controllerName = null;
                        }
                    } else {
                        controllerName = null;
                    }
                }
                if (controllerName == null) {
                    controllerName = ByteUtils.stringResourceInGroup(composer2, -6497206, R.string.button_mapping_unknown_controller, composer2, false);
                } else {
                    // The fallback lookup runs in its own group, so this branch opens an empty
                    // group with another key to keep group positions aligned.
                    composer2.startReplaceableGroup(-6502941);
                    composer2.endReplaceableGroup(false);
                }
                ControllerHeader(controllerName, composer2, 0);

                Object bitFlags = composer2.rememberedValue();
                ComposerValue bitFlagsComposerValue;
                if (bitFlags == obj) {
                    bitFlagsComposerValue = BitFlags.createComposerValue(composer2);
                } else {
                    bitFlagsComposerValue = ((ComposerValue) bitFlags);
                }

                MutableStateProxy focused = LayoutKt.collectFocusState(bitFlagsComposerValue, composer2, 6);

                Modifier2 leftNavButtonFiller = SizeKt.fillWidth(companion, 1.0f);
                float buttonHeight = iconSize;

                // The reset button carries headerButtonFocusRequester. Its focus handler receives
                // the save requester and the first entry's requester, and the delete button below
                // is wired the other way round.
                Modifier2 combinedClickableModifier = FocusRequesterKt.focusRequester(SizeKt.height(leftNavButtonFiller, buttonHeight), headerButtonFocusRequester);

                boolean focusChanged = composer2.changedInstance(screenState);
                focusChanged |= composer2.changed(stateRememberFocusRequester);
                Object stateChangedCondition = composer2.rememberedValue();
                if (focusChanged || stateChangedCondition == obj) {
                    stateChangedCondition = new ButtonFocusHandler(screenState, saveButtonFocusRequester, stateRememberFocusRequester, 0);
                    composer2.updateRememberedValue(stateChangedCondition);
                }
                Modifier2 focusHandledModifier = FocusChangedKt.onFocusChanged(combinedClickableModifier, (Function1) stateChangedCondition);
                Modifier2 buttonModifier = BoxKtHelper.focusIndication(focusHandledModifier, bitFlagsComposerValue, cornerRadius20, composer2, 432);
                ButtonInsets contentPadding = ButtonDefaults.contentPadding;
                LocalKey backgroundColorKey = ThemeColorsKt.localThemeColors;
                // Moves onReset's slot (bits 18 to 20) into the first-parameter position of
                // filledButton, whose first argument is onReset.
                LayoutKt.filledButton(onReset, buttonModifier, false, cornerRadius20, ButtonDefaults.buttonColors(((ThemeColors) composer2.consume(backgroundColorKey)).primary, ((ThemeColors) composer2.consume(backgroundColorKey)).onPrimary, 0L, 0L, composer2, 12), null, null, null, bitFlagsComposerValue, ButtonColors.resetButtonLabel, composer2, i4 >> 18 & 0xe | 0x36000c00, 228);

                Object alignment2 = composer2.rememberedValue();
                ComposerValue modifier2;
                if (alignment2 == obj) {
                    modifier2 = BitFlags.createComposerValue(composer2);
                } else {
                    modifier2 = (ComposerValue) alignment2;
                }

                MutableStateProxy procedure2 = LayoutKt.collectFocusState(modifier2, composer2, 6);

                // The effect is keyed on both buttons' focus values. Focus moving onto or off
                // either button restarts the scroll effect.
                Boolean firstFocused = (Boolean) focused.getValue();
                Boolean secondFocused = (Boolean) procedure2.getValue();
                boolean stateChanged8 = composer2.changed(focused);
                stateChanged8 |= composer2.changed(procedure2);
                stateChanged8 |= composer2.changed(actionController);
                Object property = composer2.rememberedValue();
                if (stateChanged8 || property == obj) {
                    property = new FocusScrollEffect(actionController, focused, procedure2, null);
                    composer2.updateRememberedValue(property);
                }
                EffectKt.launchedEffect(firstFocused, secondFocused, (Function2) property, composer2);

                Modifier2 fillWidth = SizeKt.fillWidth(companion, 1.0f);
                Modifier2 leftWeightedModifier = SizeKt.height(fillWidth, buttonHeight);
                Modifier2 buttonModifierWithHandler = FocusRequesterKt.focusRequester(leftWeightedModifier, saveButtonFocusRequester);

                boolean keyTimestamp = composer2.changedInstance(screenState) | composer2.changed(stateRememberFocusRequester);
                Object providerState = composer2.rememberedValue();
                if (keyTimestamp || providerState == obj) {
                    providerState = new ButtonFocusHandler(screenState, headerButtonFocusRequester, stateRememberFocusRequester, 1);
                    composer2.updateRememberedValue(providerState);
                }
                Modifier2 leftFinalModifier = FocusChangedKt.onFocusChanged(buttonModifierWithHandler, (Function1) providerState);

                Modifier2 paddedModifier2 = BoxKtHelper.focusIndication(leftFinalModifier, modifier2, cornerRadius20, composer2, 432);
                // The delete button's border is 3 wide when focused and 1 otherwise. The white
                // border alpha goes from 0.86 to 0.96, and the black container alpha from 0.3 to
                // 0.38.
                float backgroundAlpha2 = ((Boolean) procedure2.getValue()).booleanValue() ? 3.0f : 1.0f;

                StrokeSpec backgroundBrush2 = DimensionKt.borderStroke(((Boolean) procedure2.getValue()).booleanValue() ? ColorPalette.withAlpha(white, 0.96f) : ColorPalette.withAlpha(white, 0.86f), backgroundAlpha2);

                ButtonBorder buttonBorder2 = ButtonDefaults.outlinedBorder(((Boolean) procedure2.getValue()).booleanValue() ? ColorPalette.withAlpha(ColorPalette.black, 0.38f) : ColorPalette.withAlpha(ColorPalette.black, 0.3f), white, 0L, composer2, 12);

                Object uiState = composer2.rememberedValue();
                if (uiState == obj) {
                    uiState = new LambdaAdapter(stateRememberState2, 26);
                    composer2.updateRememberedValue(uiState);
                }

                LayoutKt.outlinedButton((Function0) uiState, paddedModifier2, false, cornerRadius20, buttonBorder2, backgroundBrush2, null, modifier2, ButtonColors.deleteButtonLabel, composer2, 905972742, 164);

                composer2.endReplaceableGroup(false);
            } else {
                composer2.startReplaceableGroup(-197377742);
                composer2.endReplaceableGroup(false);
            }
            // The first call closes the left pane's column, the second the left pane's box.
            composer2.endReplaceableGroup(true);
            composer2.endReplaceableGroup(true);

            // Right pane (weight 0.58)
            if (!(0.58f > 0.0f)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            Modifier2 mapLocalState = new SizeModifierElement(0.58f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.58f, true).then(fillHeight);
            Modifier2 menuItems2 = BaseAction.padding(mapLocalState, 8.0f, 36.0f, 40.0f, 28.0f);
            ComposableLambda uiState2 = ComposableLambdaKt.composableLambda(-470318378, new ScreenContentLambda2(screenState, actionController, mappingViewModel, focusRequesters, headerButtonFocusRequester, 3), composer2);

            AccountIds.scrollColumn(menuItems2, null, uiState2, composer2, 3072, 6);
            // Closes the row holding both panes. The info card below is a later child of the root
            // box, so it draws above the row.
            composer2.endReplaceableGroup(true);
            // The overlay card is shown only while an input is being mapped. Its title and hint
            // resources come from the active input.
            if (activeDefinition != null) {
                composer2.startReplaceableGroup(175977532);

                String s2 = StringUtils.stringResource(GamepadMappingViewModel.titleRes(activeDefinition), composer2);
                int iconRes = GamepadMappingViewModel.iconRes(activeDefinition);

                int errorMessage = screenState.textRes;

                String preferenceKey = StringUtils.stringResource(GamepadMappingViewModel.hintRes(activeDefinition), composer2);
                String label = screenState.label;

                // The card takes headerCardFocusRequester and the shared interaction source, so
                // the mapping effect can move focus onto it.
                Modifier2 buttonNavModifier = FocusKt.focusable(FocusRequesterKt.focusRequester(boxScope.align(fillSize, topStart), headerCardFocusRequester), vmModifierState, 1);

                Object current2 = composer2.rememberedValue();
                if (current2 == obj) {
                    current2 = new ValueFactory(25);
                    composer2.updateRememberedValue(current2);
                }
                Modifier2 hierarchy2 = QualityKt.clickable(buttonNavModifier, vmModifierState, null, false, null, null, (Function0) current2, 28);

                DeviceInfoRow(s2, iconRes, errorMessage, preferenceKey, label, hierarchy2, composer2, 0);
                composer2.endReplaceableGroup(false);
            } else {
                composer2.startReplaceableGroup(176828978);
                composer2.endReplaceableGroup(false);
            }
            // Closes the root box that fills the screen.
            composer2.endReplaceableGroup(true);
            restartModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls this method again with the same arguments and the original flags
            // i, not the computed i4.
            endRestartGroup.block = new MappingScreenRestarter(screenState, mappingViewModel, onBack, onMappingSelected, onClearMapping, onSaveAndStart, onReset, onDeleteMapping, onSlotSelected, onDone, restartModifier, i);
        }
    }

    /**
     * Card overlay describing the input being mapped. It draws a 72% black scrim under the
     * caller's modifier and a card 78% of the width on top.
     */
    public static final void DeviceInfoRow(String title, int icon, int textRes, String hint, String label, Modifier2 modifier, Composer composer, int changedFlags) {
        ComposerImpl composerH = (ComposerImpl) composer;
        composerH.startRestartGroup(-988594300);
        int flags = changedFlags | (composerH.changed(title) ? 4 : 2) | (composerH.changed(icon) ? 32 : 16) | (composerH.changed(textRes) ? 256 : 128) | (composerH.changed(hint) ? 2048 : 1024) | (composerH.changed(label) ? 16384 : 8192) | (composerH.changed(modifier) ? 131072 : 65536);
        // 74898 is the sum of the six "unchanged" bits (2, 16, 128, 1024, 8192, 65536). Any
        // changed argument, or bit 0 set, forces the body to run.
        if (composerH.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            RoundedShape shape = ShapeDefaults.roundedShape(20.0f);
            long background = ColorPalette.withAlpha(ColorPalette.black, 0.72f);
            RectShape rectangle = EffectKt.rectangleShape;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The scrim is applied before the caller's modifier, so it covers whatever area that
            // modifier gives the box.
            Modifier2 backgroundModifier = ComposableLambdaKt.background(companion, background, rectangle).then(modifier);
            MeasurePolicy measurePolicy = BoxAlignment.measurePolicy(JobKey.center, false);
            int hashCode = Long.hashCode(composerH.currentCompositeKeyHash);
            CompositionRef compositionLocalMap = composerH.reference();
            Modifier2 materialized = LayoutKt.materializeModifier(composerH, backgroundModifier);
            NodeFactory constructor = ComposeNodeFunctions.constructor;
            composerH.startNode();
            if (composerH.inserting) {
                composerH.createNode(constructor);
            } else {
                composerH.useNode();
            }
            ComposeUiHelpers.set(composerH, ComposeNodeFunctions.setMeasurePolicy, measurePolicy);
            ComposeUiHelpers.set(composerH, ComposeNodeFunctions.setCompositionLocalMap, compositionLocalMap);
            ComposeUiHelpers.setInt(composerH, hashCode, ComposeNodeFunctions.setCompositeKeyHash);
            ComposeUiHelpers.init(composerH, ComposeNodeFunctions.updateCheck);
            ComposeUiHelpers.set(composerH, ComposeNodeFunctions.setModifier, materialized);
            Modifier2 cardModifier = SizeKt.fillWidth(companion, 0.78f);
            ElevationSpec elevation = DimensionKt.cardElevation(62, 8.0f);
            BoxKtHelper.card(cardModifier, shape, DimensionKt.cardColors(((ThemeColors) composerH.consume(ThemeColorsKt.localThemeColors)).surfaceHighest, composerH), elevation, ComposableLambdaKt.composableLambda(572578245, new InfoRowContent(title, textRes, label, hint, icon), composerH), composerH, 24582, 0);
            composerH.endReplaceableGroup(true);
        } else {
            composerH.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerH.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new InfoRowRestarter(title, icon, textRes, hint, label, modifier, changedFlags, 1);
        }
    }

    /**
     * Row with a gamepad icon, a heading and the controller name, inside a rounded 14 outline on a
     * translucent white fill.
     */
    public static final void ControllerHeader(String controllerName, Composer composer, int changedFlags) {
        ComposerImpl composerH = (ComposerImpl) composer;
        composerH.startRestartGroup(1106505575);
        int i2 = changedFlags | (composerH.changed(controllerName) ? 4 : 2);
        // Only controllerName's slot is compared, so the row is skipped only when the name is
        // unchanged and bit 0 is clear.
        if (composerH.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            RoundedShape shape = ShapeDefaults.roundedShape(14.0f);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifierX = PaddingKt.clip(SizeKt.fillWidth(companion, 1.0f), shape);
            long contentColor = ColorPalette.white;
            Modifier2 modifierY = BaseAction.padding(LayoutKt.border(ComposableLambdaKt.background(modifierX, ColorPalette.withAlpha(contentColor, 0.12f), shape), 1.0f, ColorPalette.withAlpha(contentColor, 0.35f), shape), 16.0f, 12.0f);
            TextAlignment verticalAlignment = JobKey.centerVertically;
            RowPolicy rowMeasurePolicyA = RowKt.rowMeasurePolicy(new RippleConfig(12.0f, true, new ShapeHolder(2)), verticalAlignment, composerH, 54);
            int iHashCode = Long.hashCode(composerH.currentCompositeKeyHash);
            CompositionRef compositionLocalMapC2 = composerH.reference();
            Modifier2 modifierE = LayoutKt.materializeModifier(composerH, modifierY);
            NodeFactory constructor = ComposeNodeFunctions.constructor;
            composerH.startNode();
            if (composerH.inserting) {
                composerH.createNode(constructor);
            } else {
                composerH.useNode();
            }
            NodeSetter root = ComposeNodeFunctions.setMeasurePolicy;
            ComposeUiHelpers.set(composerH, root, rowMeasurePolicyA);
            NodeSetter subcompositionView = ComposeNodeFunctions.setCompositionLocalMap;
            ComposeUiHelpers.set(composerH, subcompositionView, compositionLocalMapC2);
            Integer hashKey = iHashCode;
            NodeSetter subcompositionContext = ComposeNodeFunctions.setCompositeKeyHash;
            ComposeUiHelpers.setInt(composerH, hashKey, subcompositionContext);
            SelectorLambda selectorLambda = ComposeNodeFunctions.updateCheck;
            ComposeUiHelpers.init(composerH, selectorLambda);
            NodeSetter init = ComposeNodeFunctions.setModifier;
            ComposeUiHelpers.set(composerH, init, modifierE);
            IconKt.icon(IconsKt.gamepadIcon(), null, SizeKt.size(companion, 28.0f), contentColor, composerH, 3504, 0);
            SizeModifierElement elementA = new SizeModifierElement(1.0f, true);
            PainterState columnPolicy = PainterKt.columnMeasurePolicy(Arrangements.columnTop, JobKey.start, composerH, 0);
            int iHashCode2 = Long.hashCode(composerH.currentCompositeKeyHash);
            CompositionRef compositionLocalMapC3 = composerH.reference();
            Modifier2 modifierE2 = LayoutKt.materializeModifier(composerH, elementA);
            composerH.startNode();
            if (composerH.inserting) {
                composerH.createNode(constructor);
            } else {
                composerH.useNode();
            }
            ComposeUiHelpers.set(composerH, root, columnPolicy);
            ComposeUiHelpers.set(composerH, subcompositionView, compositionLocalMapC3);
            BitFlags.applyCompositeKeyHash(iHashCode2, composerH, subcompositionContext, composerH, selectorLambda);
            ComposeUiHelpers.set(composerH, init, modifierE2);
            String heading = StringUtils.stringResource(R.string.button_mapping_controller_heading, composerH);
            LocalKey textStylesKey = TextStylesKt.localTextStyles;
            TextStyleSpec labelStyle = ((TextStyles) composerH.consume(textStylesKey)).label;
            AndroidTextKt.text(heading, null, ColorPalette.withAlpha(contentColor, 0.78f), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerH, 384, 0, 131066);
            TextStyleSpec titleStyle = ((TextStyles) composerH.consume(textStylesKey)).title;
            // Forwards controllerName's changed bits unchanged into the text call's first slot,
            // because the name is that call's first argument.
            AndroidTextKt.text(controllerName, null, contentColor, 0L, FontWeights.semiBold, 0L, null, 0L, 2, false, 2, 0, titleStyle, composerH, i2 & 0xe | 0x180180, 24960, 110522);
            composerH.endReplaceableGroup(true);
            composerH.endReplaceableGroup(true);
        } else {
            composerH.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerH.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HeaderRestarter(controllerName, changedFlags);
        }
    }

    /**
     * Rounded surface at 55% of the highest surface colour, showing the thumbnail content.
     */
    public static final void ThumbnailImage(Modifier2 modifier, Composer composer, int changedFlags) {
        ComposerImpl composerH = (ComposerImpl) composer;
        composerH.startRestartGroup(1071352654);
        if (composerH.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            BoxKtHelper.surface(modifier, ShapeDefaults.roundedShape(16.0f), DimensionKt.surfaceColors(ColorPalette.withAlpha(((ThemeColors) composerH.consume(ThemeColorsKt.localThemeColors)).surfaceHighest, 0.55f), composerH, 0), null, null, ButtonColors.thumbnailContent, composerH, 196614, 24);
        } else {
            composerH.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerH.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierRestarter(modifier, changedFlags, 3);
        }
    }

    /**
     * One mapping entry row. It is focusable with a key handler and clickable through onClick. The
     * focus indication is drawn only when compact is false.
     */
    public static final void MappingItem(String title, int icon, String buttonName, Function0 onClick, ActionHandler totalSelected, boolean assigned, ActionHandler totalItems, boolean compact, Composer composer, int changedFlags) {
        ComposerImpl composerH = (ComposerImpl) composer;
        composerH.startRestartGroup(-752488362);
        // Slots follow parameter order, three bits each. totalItems has no comparison, so compact
        // lands in bits 21 to 23 (8388608 when changed, 4194304 when not).
        int iHashCode2 = changedFlags | (composerH.changed(title) ? 4 : 2) | (composerH.changed(icon) ? 32 : 16) | (composerH.changed(buttonName) ? 256 : 128) | (composerH.changedInstance(onClick) ? 2048 : 1024) | (composerH.changed(totalSelected) ? 16384 : 8192) | (composerH.changed(assigned) ? 131072 : 65536) | (composerH.changed(compact) ? 8388608 : 4194304);
        // The mask also covers the totalItems slot (bit 19, 524288), but that slot is never
        // compared here. A skip can therefore happen only when changedFlags already marks
        // totalItems as unchanged.
        if (composerH.shouldExecute(iHashCode2 & 1, (0x492493 & iHashCode2) != 4793490)) {
            Object obj = ComposerConstants.Empty;
            Object composerValueOrCreate = composerH.rememberedValue();
            if (composerValueOrCreate == obj) {
                composerValueOrCreate = BitFlags.createComposerValue(composerH);
            }
            ComposerValue composerValue = (ComposerValue) composerValueOrCreate;
            RoundedShape shape = ShapeDefaults.roundedShape(14.0f);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Minimum height is 88, and the requester lets callers move focus to this row.
            Modifier2 modifierX = FocusRequesterKt.focusRequester(SizeKt.heightIn(SizeKt.fillWidth(companion, 1.0f).then(SizeKt.fillHeight), 88.0f, 0.0f, 2), totalSelected);
            // The focus handler is rebuilt only when assigned changes. A new totalItems instance
            // alone keeps the old handler.
            boolean changedM6 = (iHashCode2 & 0x70000) == 131072;
            Object composerValueOrCreate2 = composerH.rememberedValue();
            if (changedM6 || composerValueOrCreate2 == obj) {
                composerValueOrCreate2 = new FocusChangeHandler(assigned, totalItems, 2);
                composerH.updateRememberedValue(composerValueOrCreate2);
            }
            Modifier2 modifierA = FocusKt.focusable(FocusChangedKt.onFocusChanged(modifierX, (Function1) composerValueOrCreate2), composerValue, 1);
            // The key handler is rebuilt only when onClick's slot reports a change, so key presses
            // never call a stale onClick.
            boolean changedM7 = (iHashCode2 & 0x1c00) == 2048;
            Object composerValueOrCreate3 = composerH.rememberedValue();
            if (changedM7 || composerValueOrCreate3 == obj) {
                composerValueOrCreate3 = new KeyActionPredicate(onClick, 1);
                composerH.updateRememberedValue(composerValueOrCreate3);
            }
            Modifier2 modifierK = QualityKt.clickable(KeyEventsKt.onKeyEvent(modifierA, (Function1) composerValueOrCreate3), composerValue, null, false, null, null, onClick, 28);
            Modifier2 modifierO0;
            // Both branches open a group with its own key so remembered values after this point
            // keep their positions.
            if (compact) {
                composerH.startReplaceableGroup(-1945147716);
                composerH.endReplaceableGroup(false);
                modifierO0 = companion;
            } else {
                composerH.startReplaceableGroup(-1945092629);
                modifierO0 = BoxKtHelper.focusIndication(companion, composerValue, shape, composerH, 54);
                composerH.endReplaceableGroup(false);
            }
            BoxKtHelper.surface(modifierK.then(modifierO0), shape, DimensionKt.surfaceColors(((ThemeColors) composerH.consume(ThemeColorsKt.localThemeColors)).surfaceHighest, composerH, 0), DimensionKt.surfaceElevation(62, 2.0f), null, ComposableLambdaKt.composableLambda(1453966408, new MappingItemContent(icon, 1, title, buttonName), composerH), composerH, 196608, 16);
        } else {
            composerH.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerH.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MappingItemRestarter(title, icon, buttonName, onClick, totalSelected, assigned, totalItems, compact, changedFlags);
        }
    }

}
