package unnamed;

/**
 * Composable buttons and the profile editing screen. Each function starts a restart group, either
 * runs or skips, ends the group, then registers a restart block that carries the same arguments.
 */
public abstract class ComposeComponents
{
    /**
     * Size passed to every button here.
     */
    public static final float largeSize = 48.0f;
    public static final CornerShape smallPadding = CornerShapes.roundedShape(20.0F);
    public static final CornerShape mediumPadding = CornerShapes.roundedShape(24.0F);

    /**
     * The modifier slot uses bits 32 and 16; the action's bits come only from the caller's changed
     * mask. Masking with 19 and comparing with 18 skips only when both slots read unchanged and
     * bit 0 is clear.
     */
    public static final void AnimatedSwitch(Action onCheckedChangeNullable, Modifier2 modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(578384968);
        int dirty = (impl.changed(modifier) ? 32 : 16) | changed;

        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = impl.rememberedValue();
            // Remembered slots are read by position, so the order of rememberedValue calls must
            // stay the same on every composition.
            ComposerValue interactions = (ComposerValue) (remembered == EmptyMarker.EMPTY ? BitFlags.newInteractionSource(impl) : remembered);

            final ObservedState pressed = BlendModeMapper.pressedState(interactions, impl, 6);
            long highlight = ((AppTypography) impl.consume(LongArrayFactory.colorsLocal)).highlight;
            Modifier2 sized = OffsetModifier.size(modifier, largeSize);
            CornerShape padding = smallPadding;
            Modifier2 pressModifier = ByteUtils.pressable(sized, interactions, padding, impl, 432);
            // Pressing thickens the border from 1 to 3 and raises its highlight alpha from 0.55 to
            // 0.9.
            float borderWidth = ((Boolean) pressed.getValue()).booleanValue() ? 3.0F : 1.0F;
            StrokeStyle border = Bytes.border(ColorSource.withAlpha(highlight, ((Boolean) pressed.getValue()).booleanValue() ? 0.9F : 0.55F), borderWidth);
            Color2 defaults = ButtonStyles.contentPadding;
            BlendModeMapper.surface(onCheckedChangeNullable, pressModifier, false, padding, ButtonStyles.surfaceColors(ColorSource.withAlpha(ColorSource.BLACK, 0.22F), highlight, 0L, impl, 12), border, null, interactions, AccountIds.switchContent, impl, 905972742, 164);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the caller's original changed mask, not the computed dirty
            // one.
            scope.block = new SwitchRestartBlock(onCheckedChangeNullable, modifier, changed, 1);
        }
    }

    /**
     * Text, icon and modifier use bit pairs 4/2, 32/16 and 2048/1024. Masking with 1171 and
     * comparing with 1170 skips only when all four slots read unchanged, including the action
     * slot, which only the caller's mask sets.
     */
    public static final void LabeledCheckbox(String text, ChipLayoutIcon icon, final Action onCheckedChangeNullable, Modifier2 modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1209810512);
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changed(icon) ? 32 : 16) | (impl.changed(modifier) ? 2048 : 1024);

        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = impl.rememberedValue();
            ComposerValue interactions = (ComposerValue) (remembered == EmptyMarker.EMPTY ? BitFlags.newInteractionSource(impl) : remembered);

            ObservedState pressed = BlendModeMapper.pressedState(interactions, impl, 6);

            long background;
            // Pressing raises the black background alpha from 0.3 to 0.38 and the white border
            // alpha from 0.86 to 0.96.
            if (((Boolean) pressed.getValue()).booleanValue()) {
                background = ColorSource.BLACK;

                float v = 0.38f;
                background = ColorSource.withAlpha(background, v);
            } else {
                background = ColorSource.BLACK;

                float v = 0.3f;
                background = ColorSource.withAlpha(background, v);
            }

            Modifier2 sized = OffsetModifier.size(modifier, largeSize);
            CornerShape padding = smallPadding;
            Modifier2 pressModifier = ByteUtils.pressable(sized, interactions, padding, impl, 432);
            float borderWidth = ((Boolean) pressed.getValue()).booleanValue() ? 3.0f : 1.0f;
            long borderColor;
            if (((Boolean) pressed.getValue()).booleanValue()) {
                borderColor = ColorSource.WHITE;
                float v = 0.96f;
                borderColor = ColorSource.withAlpha(borderColor, v);
            } else {
                borderColor = ColorSource.WHITE;
                float v = 0.86f;
                borderColor = ColorSource.withAlpha(borderColor, v);
            }

            StrokeStyle border = Bytes.border(borderColor, borderWidth);
            Color2 defaults = ButtonStyles.contentPadding;

            long contentColor;
            contentColor = ColorSource.WHITE;
            BlendModeMapper.surface(onCheckedChangeNullable, pressModifier, false, padding, ButtonStyles.surfaceColors(background, contentColor, 0L, impl, 12), border, null, interactions, RemotePlayUi.lambda(-1015432162, new ButtonLabelContent(icon, text, 2), impl), impl, 905972742, 164);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The trailing 1 tells this restart apart from TextButton's, which passes 0 to the
            // same block type.
            scope.block = new ButtonRestartBlock(text, icon, onCheckedChangeNullable, modifier, changed, 1);
        }
    }

    public static final void TextButton(String text, ChipLayoutIcon icon, final Action onCheckedChangeNullable, Modifier2 modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1335196824);
        // Here the action is compared by instance (256/128), so a new lambda forces recomposition.
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changed(icon) ? 32 : 16) | (impl.changedInstance(onCheckedChangeNullable) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);

        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = impl.rememberedValue();
            ComposerValue interactions = (ComposerValue) (remembered == EmptyMarker.EMPTY ? BitFlags.newInteractionSource(impl) : remembered);
            Modifier2 sized = OffsetModifier.size(modifier, largeSize);
            CornerShape padding = smallPadding;
            Modifier2 pressModifier = ByteUtils.pressable(sized, interactions, padding, impl, 432);

            Color2 defaults = ButtonStyles.contentPadding;
            long container = ((AppTypography) impl.consume(LongArrayFactory.colorsLocal)).primary;
            long content = ((AppTypography) impl.consume(LongArrayFactory.colorsLocal)).onPrimary;
            // Shifting dirty right by 6 and masking with 14 moves the action's change bits into
            // the first slot of button's mask. That slot is ORed with fixed bits for the other
            // arguments.
            BlendModeMapper.button(onCheckedChangeNullable, pressModifier, false, padding, ButtonStyles.buttonColors(container, content, 0L, 0L, impl, 12), null, null, null, interactions, RemotePlayUi.lambda(-1113521320, new ButtonLabelContent(icon, text, 1), impl), impl, (dirty >> 6) & 14 | 0x36000c00, 228);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestartBlock(text, icon, onCheckedChangeNullable, modifier, changed, 0);
        }
    }

    /**
     * Shows a list pane and a detail pane side by side, plus two confirmation dialogs toggled by
     * remembered booleans. Every argument except modifier must be non-null, or getClass throws.
     */
    public static final void DialogContent(EditProfilesUiState state, final Action onDismissEdit, final ItemAction onSelectItem, final Action onPaneAction, final Action onFirstConfirm, final Action onSecondConfirm, Modifier2 modifier, UiComposer composer, int changed) {
        state.getClass();
        onDismissEdit.getClass();
        onSelectItem.getClass();
        onPaneAction.getClass();
        onFirstConfirm.getClass();
        onSecondConfirm.getClass();
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(308911147);
        // The modifier slot is always ORed in as 1572864 (bits 19 and 20), so it never blocks
        // skipping. Masking with 599187 and comparing with 599186 checks the other six slots and
        // bit 0.
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(onDismissEdit) ? 32 : 16) | (impl.changedInstance(onSelectItem) ? 256 : 128) | (impl.changedInstance(onPaneAction) ? 2048 : 1024) | (impl.changedInstance(onFirstConfirm) ? 16384 : 8192) | (impl.changedInstance(onSecondConfirm) ? 131072 : 65536) | 1572864;

        Modifier2 resultModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            // Seven remembered slots follow in fixed order: the two dialog flags, then five
            // handlers. Reordering them would hand each one another's stored value on
            // recomposition.
            Object savedSecondDialog = impl.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            if (savedSecondDialog == empty) {
                savedSecondDialog = BinaryFunction.stateOf(Boolean.FALSE);
                impl.updateRememberedValue(savedSecondDialog);
            }
            MutableValueHolder showSecondDialog = (MutableValueHolder) savedSecondDialog;
            Object savedFirstDialog = impl.rememberedValue();
            if (savedFirstDialog == empty) {
                savedFirstDialog = BinaryFunction.stateOf(Boolean.FALSE);
                impl.updateRememberedValue(savedFirstDialog);
            }
            MutableValueHolder showFirstDialog = (MutableValueHolder) savedFirstDialog;
            Object savedList = impl.rememberedValue();
            ActionHandler listHandler = (ActionHandler) (savedList == empty ? Builders.create(impl) : savedList);
            Object savedEdit = impl.rememberedValue();
            ActionHandler editHandler = (ActionHandler) (savedEdit == empty ? Builders.create(impl) : savedEdit);
            Object savedAdd = impl.rememberedValue();
            ActionHandler addHandler = (ActionHandler) (savedAdd == empty ? Builders.create(impl) : savedAdd);
            Object savedIdle = impl.rememberedValue();
            ActionHandler idleHandler = (ActionHandler) (savedIdle == empty ? Builders.create(impl) : savedIdle);
            Object savedDetail = impl.rememberedValue();
            ActionHandler detailHandler = (ActionHandler) (savedDetail == empty ? Builders.create(impl) : savedDetail);
            ComposeUtils.backHandler(false, onDismissEdit, impl, dirty & 112, 1);
            ActionHandler activeHandler;
            // An edited profile takes priority over adding; otherwise the idle handler is active.
            if (state.editedProfile != null) {
                activeHandler = editHandler;
            } else {
                if (state.isAdding) {
                    activeHandler = addHandler;
                } else {
                    activeHandler = idleHandler;
                }
            }

            Boolean isEmpty = state.profiles.isEmpty() ? Boolean.TRUE : Boolean.FALSE;
            boolean stateChanged = impl.changedInstance(state);
            Object savedEffect = impl.rememberedValue();
            // The effect object is rebuilt whenever state is a different instance, and it is
            // launched with the flag for an empty profile list.
            if (stateChanged || savedEffect == empty) {
                savedEffect = new SelectionEffect(state, detailHandler, listHandler, null);
                impl.updateRememberedValue(savedEffect);
            }
            AlignmentBias.launchEffect(impl, (EffectBlock) savedEffect, isEmpty);
            FillModifier fillSize = OffsetModifier.fillSize;
            Modifier2 backgroundModifier = RemotePlayUi.background(fillSize, GradientConstants.backdrop, AlignmentBias.backgroundShape);
            LayoutPolicy boxPolicy = BoxAlignment.boxPolicy(AlignmentHolder.boxContentAlignment, false);
            Integer keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalsScope locals = impl.currentCompositionLocalScope();
            Modifier2 boxModifier = BlendModeMapper.materialize(impl, backgroundModifier);
            ComposeNodeHolder.nodes.getClass();
            ComposableNodeFactory factory = ComposeNodeFunctions.constructor;
            // Box node: created when inserting and reused otherwise. The row node below nests
            // inside it, and the two end(true) calls close row then box.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeProperty setPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ComposeUiHelpers.update(impl, setPolicy, boxPolicy);
            NodeProperty setLocals = ComposeNodeFunctions.setLocals;
            ComposeUiHelpers.update(impl, setLocals, locals);
            NodeProperty setHash = ComposeNodeFunctions.setCompositeKeyHash;
            ComposeUiHelpers.updateHash(impl, keyHash, setHash);
            SelectorLambda reuse = ComposeNodeFunctions.reuse;
            ComposeUiHelpers.reuse(impl, reuse);
            NodeProperty setModifier = ComposeNodeFunctions.setModifier;
            ComposeUiHelpers.update(impl, setModifier, boxModifier);
            RowPolicy rowPolicy = RowLayouts.rowPolicy(AccountIds.rowArrangement, AlignmentHolder.rowVerticalAlignment, impl, 0);
            Integer rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalsScope rowLocals = impl.currentCompositionLocalScope();
            Modifier2 rowModifier = BlendModeMapper.materialize(impl, fillSize);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.update(impl, setPolicy, rowPolicy);
            ComposeUiHelpers.update(impl, setLocals, rowLocals);
            BitFlags.applyCompoundHash(rowKeyHash.intValue(), impl, setHash, impl, reuse);
            ComposeUiHelpers.update(impl, setModifier, rowModifier);
            // Row split: the list pane has weight 0.42 and the detail pane 0.58, 1.0 together.
            // Each weight must be positive and is capped at Float.MAX_VALUE.
            float listWeight = 0.42f;
            if (!(listWeight > 0.0D)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            float cappedListWeight = listWeight;
            if (!(listWeight < Float.MAX_VALUE)) {
                cappedListWeight = Float.MAX_VALUE;
            }
            boolean fill = true;
            Modifier2 listModifier = new SizeModifierElement(cappedListWeight, fill);
            FillModifier fillHeight = OffsetModifier.fillHeight;
            LayoutBoxes.container(listModifier.then(fillHeight), null, RemotePlayUi.lambda(814593259, new ListPaneContent(state, listHandler, activeHandler, onSelectItem, 2), impl), impl, 3072, 6);
            if (!(0.58f > 0.0D)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            float detailWeight = 0.58f;
            if (!(0.58f < Float.MAX_VALUE)) {
                detailWeight = Float.MAX_VALUE;
            }
            boolean fillDetail = true;
            float endPadding = 40.0f;
            LayoutBoxes.container(BaseAction.padding((new SizeModifierElement(detailWeight, fillDetail)).then(fillHeight), 8.0f, 36.0f, endPadding, 28.0f), null, RemotePlayUi.lambda(842136226, new DetailPaneContent(state, detailHandler, onPaneAction, editHandler, addHandler, idleHandler, listHandler, showFirstDialog, showSecondDialog), impl), impl, 3072, 6);
            impl.end(true);
            impl.end(true);
            // Both branches open a replace group with distinct keys, so the group structure stays
            // aligned whether or not the dialog shows.
            if ((Boolean) showFirstDialog.getValue()) {
                impl.startReplaceGroup(-1329016731);
                ButtonConfig properties = new ButtonConfig(false, 3);
                Object savedDismiss = impl.rememberedValue();
                if (savedDismiss == empty) {
                    // The dismiss listener is remembered once and bound to this dialog's flag.
                    savedDismiss = new ChangeListener(showFirstDialog, 18);
                    impl.updateRememberedValue(savedDismiss);
                }

                FieldElement.alertDialog((Action) savedDismiss, RemotePlayUi.lambda(2055164094, new ConfirmButtonContent(onFirstConfirm, showFirstDialog, 5), impl), null, RemotePlayUi.lambda(1200624636, new LayoutEditorContent(showFirstDialog, 22), impl), AccountIds.firstDialogTitle, AccountIds.firstDialogText, null, 0L, 0L, 0L, 0L, properties, impl, 1772598, 3072, 8084);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1328040169);
                impl.end(false);
            }
            if ((Boolean) showSecondDialog.getValue()) {
                impl.startReplaceGroup(-1327976216);
                long highlight = ((AppTypography) impl.consume(LongArrayFactory.colorsLocal)).highlight;
                ButtonConfig properties = new ButtonConfig(false, 3);
                Object savedDismiss = impl.rememberedValue();
                if (savedDismiss == empty) {
                    savedDismiss = new ChangeListener(showSecondDialog, 19);
                    impl.updateRememberedValue(savedDismiss);
                }

                FieldElement.alertDialog((Action) savedDismiss, RemotePlayUi.lambda(-45687883, new ColoredConfirmContent(onSecondConfirm, highlight, showSecondDialog, 1), impl), null, RemotePlayUi.lambda(-919353485, new LayoutEditorContent(showSecondDialog, 23), impl), AccountIds.secondDialogTitle, AccountIds.secondDialogText, null, 0L, 0L, 0L, 0L, properties, impl, 1772598, 3072, 8084);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1326854729);
                impl.end(false);
            }
            // After a full run the restart block gets an empty modifier; after a skip it keeps the
            // caller's.
            resultModifier = Modifier2Companion.empty;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestartBlock(state, onDismissEdit, onSelectItem, onPaneAction, onFirstConfirm, onSecondConfirm, resultModifier, changed, 1);
        }
    }
}
