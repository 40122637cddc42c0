package unnamed;

import psplay.grill.com.R;

/**
 * Composables for the configuring screen, plus the corner shape and field height they share.
 */
public abstract class TunnelScreenKt {

    /**
     * Rounded shape with radius 20, used as the card shape in PortForwardDetails and Backdrop and
     * as the start button shape.
     */
    public static final CornerShape defaultPadding = ShapeFactory.roundedShape(20.0F);
    public static final float fieldHeight;

    static {
        // Height of the start button in ConfiguringContent.
        fieldHeight = 48.0F;
    }

    /**
     * Card whose expanded flag is kept with rememberSaveable; the chevron turns between 0 and 180
     * degrees over 200 ms as the flag changes.
     */
    public static final void PortForwardDetails(
            Modifier2 modifier,
            ActionHandler onToggle,
            ActionHandler activeMap,
            UiComposer _composer,
            int _changed
    ) {
        UiComposerImpl _c = (UiComposerImpl) _composer;
        _c.startRestartGroup(599089969);
        int _dirty = _changed;

        // No changed() calls are made here, so skipping rests only on the caller's bits. 0x93
        // keeps bit 0 and the low bit of each three-bit slot; 0x92 means all three arguments are
        // reported unchanged and bit 0 is clear.
        if (_c.shouldExecute(_dirty & 1, (_dirty & 0x93) != 0x92)) {
            Object[] inputs = new Object[0];
            Object rememberedValue = _c.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;

            // EMPTY marks a slot never filled. The factory is stored on first composition and
            // reused after that.
            if (rememberedValue == empty) {
                rememberedValue = new StateFactoryLambda(7);
                _c.updateRememberedValue(rememberedValue);
            }

            ObservableState expanded$delegate = (ObservableState) SaveableHelpers.rememberSaveable(
                inputs,
                (NullaryFunction) rememberedValue,
                _c,
                48
            );

            boolean expanded = ((Boolean) expanded$delegate.getValue()).booleanValue();
            // Target angle: 180 while expanded, 0 while collapsed.
            float from = expanded ? 180.0F : 0.0F;

            AnimatedState chevronRotation = FloatAnimations.animateFloat(
                from,
                AnimationSpecs.tween(200, 6, null),
                "tvPortForwardDetailsChevron",
                _c,
                3120,
                20
            );

            Object rememberedScope = _c.rememberedValue();
            CoroutineScope2 scope = (CoroutineScope2) (rememberedScope == empty ? ColorHsv.rememberScope(_c) : rememberedScope);

            // Panel color at 55% alpha. Backdrop builds the same brush, so both cards look the
            // same.
            ColorBrush bgBrush = ColorKey.toBrush(
                ColorValues.withAlpha(((AppColorScheme) _c.consume(ThemeColors.LOCAL)).panel, 0.55F),
                _c,
                0
            );

            CornerShape padding = defaultPadding;

            ComposableBlock content = RemotePlayUi.rememberComposableLambda(
                -634766465,
                new TransitionHost(
                    onToggle,
                    activeMap,
                    scope,
                    padding,
                    expanded$delegate,
                    chevronRotation
                ),
                _c
            );

            BoxKtHelper.Card(
                modifier,
                padding,
                bgBrush,
                null,
                null,
                content,
                _c,
                196662,
                24
            );
        } else {
            _c.skipToGroupEnd();
        }

        // A null scope means nothing read here can trigger a recomposition. Otherwise
        // ScreenContent re-invokes this with the original arguments and _changed.
        ScopeUpdate endRestartGroup = _c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContent(modifier, onToggle, activeMap, _changed);
        }
    }

    /**
     * Row with a 22-unit accent icon and body text, spaced 14 apart.
     */
    public static final void StatusLabel(IconResource icon, String text, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(0x1D50AD2C);
        // Two bits per argument: 4 or 2 for icon, 32 or 16 for text. The higher value means the
        // argument changed.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16);
        int restartBit = dirty & 1;

        // 0x13 keeps bit 0 and the "same" bits 2 and 16. The body is skipped only when both
        // arguments are unchanged and bit 0 is clear.
        if (!composerImpl.shouldExecute(restartBit, (dirty & 0x13) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(14.0F, true, new ButtonDefaults2(2)), Alignments.rowAlignment, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.compoundKeyHash);
            ProviderValue ref = composerImpl.currentCompositionLocalScope();
            ModifierCompanion rawModifier = ModifierCompanion.INSTANCE;
            Modifier2 finalModifier = LayoutHelpers.materializeModifier(composerImpl, rawModifier);
            NodeFactory node = ComposeNodeFunctions.constructor;
            // On first composition a new layout node is created. On later passes the existing node
            // is reused and only its setters run.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(node);
            } else {
                composerImpl.useNode();
            }

            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.setMeasurePolicy, rowPolicy);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.setLocalMap, ref);
            ComposeUiHelpers.setKeyHash(composerImpl, hash, ComposeNodeFunctions.setCompositeKeyHash);
            ComposeUiHelpers.apply(composerImpl, ComposeNodeFunctions.onAttach);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.setModifier, finalModifier);
            Modifier2 iconModifier = Sizing.size(rawModifier, 22.0F);
            CompositionLocalKey colorsLocal = ThemeColors.LOCAL;
            // The icon's bits (dirty & 14) become Icon's first-argument bits. 432 = 48 + 384 sets
            // the next two slots to 0b011.
            int imageSize = (dirty & 14) | 432;
            IconKit.Icon(icon, null, iconModifier, ((AppColorScheme) composerImpl.consume(colorsLocal)).accent, composerImpl, imageSize, 0);
            TextStyling style = ((AppTypography) composerImpl.consume(TypographyLocal.LOCAL)).body;
            // Shifts text's slot down to the first slot. Changed text, 32, becomes 32 >> 3 = 4.
            TextKit.Text(text, null, ((AppColorScheme) composerImpl.consume(colorsLocal)).content, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, dirty >> 3 & 14, 0, 0x1FFFA);
            // Closes the row node opened by startReusableNode.
            composerImpl.endGroup(true);
        }

        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-invokes StatusLabel with the original changed bits.
            scope.block = new ActionDispatcher(icon, text, changed, 3);
        }
    }

    /**
     * Card with fixed content, using the same shape and brush as PortForwardDetails.
     */
    public static final void Backdrop(Modifier2 modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(2053141909);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        // Only modifier is tracked: run unless it is reported unchanged (2) and bit 0 is clear.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.skipToGroupEnd();
        } else {
            ColorBrush brush = ColorKey.toBrush(ColorValues.withAlpha(((AppColorScheme) composerImpl.consume(ThemeColors.LOCAL)).panel, 0.55F), composerImpl, 0);
            ComposableBlock content = AlignmentBias.backdropContent;
            // (dirty & 14) forwards modifier's bits. 0x30030 sets the slots of the shape argument
            // (bits 4-5) and the content argument (bits 16-17).
            BoxKtHelper.Card(modifier, defaultPadding, brush, null, null, content, composerImpl, (dirty & 14) | 0x30030, 24);
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartAction(modifier, changed, 5);
        }
    }

    /**
     * Full configuring screen. The illustration is on the left; the right column holds the
     * settings cards, a start button, a step banner and the dialogs.
     */
    public static final void ConfiguringContent(
            ConnectState host,
            NullaryFunction onStart,
            NullaryFunction onResumeOnOtherDevice,
            NullaryFunction onFix,
            NullaryFunction onBindDevice,
            NullaryFunction onInstallDaemon,
            UnaryFunction onInstallDaemonFromApk,
            UnaryFunction onRemoveDaemon,
            UnaryFunction onClearBinding,
            UnaryFunction onOpenPsnAuth,
            Modifier2 modifier,
            UiComposer composer,
            int changed
    ) {
        ConnectionStep step = host.step;
        UiComposerImpl c = (UiComposerImpl) composer;
        c.startRestartGroup(-794661236);
        // Two bits per parameter: the higher one when the argument changed, the lower one otherwise
        int dirty = changed | (c.changed(host) ? 4 : 2) | (c.changedInstance(onStart) ? 32 : 16)
                | (c.changedInstance(onResumeOnOtherDevice) ? 256 : 128) | (c.changedInstance(onFix) ? 2048 : 1024)
                | (c.changedInstance(onBindDevice) ? 16384 : 8192) | (c.changedInstance(onInstallDaemon) ? 131072 : 65536)
                | (c.changedInstance(onInstallDaemonFromApk) ? 1048576 : 524288)
                | (c.changedInstance(onRemoveDaemon) ? 8388608 : 4194304)
                | (c.changedInstance(onClearBinding) ? 67108864 : 33554432)
                | (c.changedInstance(onOpenPsnAuth) ? 536870912 : 268435456);
        Modifier2 restartModifier;
        // Ten three-bit slots from bit 1. 306783378 is 0x12492492, the "same" bit of every slot,
        // so the body is skipped only when all ten are unchanged and bit 0 is clear.
        if (c.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Object hostValue = c.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (hostValue == empty) {
                // One message host for the screen's whole lifetime.
                hostValue = new TransientMessageHost();
                c.updateRememberedValue(hostValue);
            }
            TransientMessageHost messageHost = (TransientMessageHost) hostValue;

            Object scopeValue = c.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = AlignmentBias.rememberCoroutineScope(c);
                c.updateRememberedValue(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;

            String waitMessage = StringResources.stringResource(R.string.waitWhileConfiguring, c);

            Object pendingValue = c.rememberedValue();
            if (pendingValue == empty) {
                // Holds a pending value shared by the dismiss effect and the banner action. It
                // starts as null.
                pendingValue = StateFactory.mutableStateOf(null);
                c.updateRememberedValue(pendingValue);
            }
            ObservableState pendingState = (ObservableState) pendingValue;

            int hostBits = dirty & 0xe;
            // hostBits equal to 4 means host changed, so the effect is rebuilt around the new
            // host.
            int hostChanged = hostBits != 4 ? 0 : 1;
            Object dismissEffect = c.rememberedValue();
            if (hostChanged != 0 || dismissEffect == empty) {
                dismissEffect = new SnackbarDismissAction(host, messageHost, pendingState, null);
                c.updateRememberedValue(dismissEffect);
            }
            // The effect restarts whenever step changes.
            AlignmentBias.launchedEffect(c, (BinaryFunction) dismissEffect, step);

            boolean noStep = step == null;
            // 32 in onStart's slot means onStart changed, so the back action wraps the new one.
            int startChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object backAction = c.rememberedValue();
            if (startChanged != 0 || backAction == empty) {
                backAction = new ValueSupplierAdapter(onStart, 11);
                c.updateRememberedValue(backAction);
            }
            // Back handling gets noStep, which is true only while no step is running.
            MiscUtils.backHandler(noStep, (NullaryFunction) backAction, c, 0, 0);

            Object firstValue = c.rememberedValue();
            // The first handler is the start button's focus requester and goes to the frame
            // effect. The second is PortForwardDetails' onToggle and feeds the button semantics.
            ActionHandler firstHandler = (ActionHandler) (firstValue == empty ? HandlerFactory.remember(c) : firstValue);
            Object secondValue = c.rememberedValue();
            ActionHandler secondHandler = (ActionHandler) (secondValue == empty ? HandlerFactory.remember(c) : secondValue);
            ScrollPosition scroll = RowLayout.rememberScroll(c);
            ConnectEvent event = host.event;

            int hostChangedAgain = hostBits != 4 ? 0 : 1;
            Object frameEffect = c.rememberedValue();
            if (hostChangedAgain != 0 || frameEffect == empty) {
                frameEffect = new ConfigureFrameCoroutine(host, firstHandler, null);
                c.updateRememberedValue(frameEffect);
            }
            // The effect restarts when step or event changes. It is rebuilt only when host
            // changes.
            AlignmentBias.launchedEffectTwoKeys(step, event, (BinaryFunction) frameEffect, c);

            // Outer box filling the screen
            FillModifier fillAll = Sizing.fillAll;
            Modifier2 background = RemotePlayUi.withBackground(fillAll, Palette.screenBackground, AlignmentBias.plainShape);
            BoxPolicy boxPolicy = BoxAlignment.measurePolicy(Alignments.boxAlignment, false);
            int boxHashCode = Long.hashCode(c.compoundKeyHash);
            ProviderValue boxLocals = c.currentCompositionLocalScope();
            Modifier2 boxModifier = LayoutHelpers.materializeModifier(c, background);
            NodeFactory constructor = ComposeNodeFunctions.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
            ComposeUiHelpers.set(c, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeFunctions.setLocalMap;
            ComposeUiHelpers.set(c, setLocalMap, boxLocals);
            Integer boxHash = boxHashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
            ComposeUiHelpers.setKeyHash(c, boxHash, setCompositeKeyHash);
            NodeAction onAttach = ComposeNodeFunctions.onAttach;
            ComposeUiHelpers.apply(c, onAttach);
            NodeSetter setModifier = ComposeNodeFunctions.setModifier;
            ComposeUiHelpers.set(c, setModifier, boxModifier);

            // Row holding the illustration and the settings column
            RowPolicy rowPolicy = RowPolicies.rowPolicy(UiHelpers.rowArrangement, Alignments.rowAlignment, c, 0);
            int rowHash = Long.hashCode(c.compoundKeyHash);
            ProviderValue rowLocals = c.currentCompositionLocalScope();
            Modifier2 rowModifier = LayoutHelpers.materializeModifier(c, fillAll);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeUiHelpers.set(c, setMeasurePolicy, rowPolicy);
            ComposeUiHelpers.set(c, setLocalMap, rowLocals);
            ColorHsv.applyCompositeKeyHash(rowHash, c, setCompositeKeyHash, c, onAttach);
            ComposeUiHelpers.set(c, setModifier, rowModifier);

            float leftWeight = 0.42F;
            // Weights must be positive and are capped at Float.MAX_VALUE. 0.42 and 0.58 add to 1,
            // so the row splits 42% to 58%.
            if (!(0.42F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier2 leftWeighted = new WeightModifier(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
            FillModifier fillHeight = Sizing.fillHeight;
            Modifier2 leftModifier = leftWeighted.then(fillHeight);
            Object leftSemantics = c.rememberedValue();
            if (leftSemantics == empty) {
                leftSemantics = new SpacerLambda(2);
                c.updateRememberedValue(leftSemantics);
            }
            BoxContainer.Box(Semantics.semantics(leftModifier, (UnaryFunction) leftSemantics), null, AlignmentBias.illustrationContent, c, 3072, 6);

            float rightWeight = 0.58F;
            if (!(0.58F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier2 rightModifier = Padding.padding(new WeightModifier(0.58F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true).then(fillHeight), 8.0F, 36.0F, 40.0F,
                    28.0F);
            VerticalArrangement columnArrangement = UiHelpers.columnArrangement;
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            PainterState columnPolicy = ColumnLayouts.columnPolicy(columnArrangement, columnAlignment, c, 0);
            int columnHash = Long.hashCode(c.compoundKeyHash);
            ProviderValue columnLocals = c.currentCompositionLocalScope();
            Modifier2 columnModifier = LayoutHelpers.materializeModifier(c, rightModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeUiHelpers.set(c, setMeasurePolicy, columnPolicy);
            ComposeUiHelpers.set(c, setLocalMap, columnLocals);
            ColorHsv.applyCompositeKeyHash(columnHash, c, setCompositeKeyHash, c, onAttach);
            ComposeUiHelpers.set(c, setModifier, columnModifier);

            // Scrollable part of the settings column
            Modifier2 scrollModifier = RowLayout.scrollable(Sizing.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), scroll);
            PainterState scrollPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(16.0F, true, new ButtonDefaults2(2)), columnAlignment, c, 6);
            int scrollHash = Long.hashCode(c.compoundKeyHash);
            ProviderValue scrollLocals = c.currentCompositionLocalScope();
            Modifier2 scrollNodeModifier = LayoutHelpers.materializeModifier(c, scrollModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeUiHelpers.set(c, setMeasurePolicy, scrollPolicy);
            ComposeUiHelpers.set(c, setLocalMap, scrollLocals);
            ColorHsv.applyCompositeKeyHash(scrollHash, c, setCompositeKeyHash, c, onAttach);
            ComposeUiHelpers.set(c, setModifier, scrollNodeModifier);

            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier2 backdropModifier = Sizing.fillMaxWidth(emptyModifier, 1.0F);
            Object backdropSemantics = c.rememberedValue();
            if (backdropSemantics == empty) {
                backdropSemantics = new SpacerLambda(3);
                c.updateRememberedValue(backdropSemantics);
            }
            Backdrop(Semantics.semantics(backdropModifier, (UnaryFunction) backdropSemantics), c, 0);
            // 438 = 6 + 48 + 384 gives each of the three slots 0b011. PortForwardDetails' check
            // then sees 438 & 0x93 = 0x92, all unchanged.
            PortForwardDetails(Sizing.fillMaxWidth(emptyModifier, 1.0F), secondHandler, firstHandler, c, 438);
            // Closes the scrolling column.
            c.endGroup(true);

            ComposeUtils.Spacer(c, Sizing.height(emptyModifier, 16.0F));
            Object interactionValue = c.rememberedValue();
            CoroutineScope2 interactions = (CoroutineScope2) (interactionValue == empty ? ColorHsv.rememberScope(c) : interactionValue);
            // The start button works only while no step is running.
            boolean buttonEnabled = step == null;
            Modifier2 buttonBase = ModifierChain.focusRequester(Sizing.height(Sizing.fillMaxWidth(emptyModifier, 1.0F), TunnelScreenKt.fieldHeight), firstHandler);
            Object buttonSemantics = c.rememberedValue();
            if (buttonSemantics == empty) {
                buttonSemantics = new BlendModeMapper(secondHandler, 24);
                c.updateRememberedValue(buttonSemantics);
            }
            Modifier2 semanticButton = Semantics.semantics(buttonBase, (UnaryFunction) buttonSemantics);
            CornerShape shape = TunnelScreenKt.defaultPadding;
            Modifier2 buttonModifier = BoxKtHelper.focusHighlight(semanticButton, interactions, shape, c, 432);
            ButtonPalette buttonDefaults = ButtonColorsFactory.DEFAULTS;
            CompositionLocalKey colorsLocal = ThemeColors.LOCAL;
            ColorSource buttonColors = ButtonColorsFactory.colors(((AppColorScheme) c.consume(colorsLocal)).accent, ((AppColorScheme) c.consume(colorsLocal)).onAccent, 0L, 0L, c, 12);
            ComposableBlock buttonContent = AlignmentBias.startButtonContent;
            int shifted = dirty >> 6;
            // dirty >> 6 moves onResumeOnOtherDevice's slot (bits 7-9) into the first slot, so 256
            // becomes 4.
            LayoutHelpers.button(onResumeOnOtherDevice, buttonModifier, buttonEnabled, shape, buttonColors, null, null, null, interactions, buttonContent, c, shifted & 0xe | 0x36000c00, 224);
            // Closes the settings column, then the row.
            c.endGroup(true);
            c.endGroup(true);

            boolean hasStep = step != null;
            String stepMessage;
            if (step == null) {
                // Different keys for the null and non-null step branches, so the resource read in
                // one branch never reuses the other branch's slots.
                c.startReplaceableGroup(1022319673);
                c.endGroup(false);
                stepMessage = null;
            } else {
                c.startReplaceableGroup(1022319674);
                stepMessage = StringResources.stringResource(step.messageResId(), c);
                c.endGroup(false);
            }
            // With no step the banner gets an empty text and hasStep false.
            if (stepMessage == null) {
                stepMessage = "";
            }

            // The banner action is rebuilt when the scope or the wait text changes.
            boolean messageChanged = c.changedInstance(scope) | c.changed(waitMessage);
            Object messageAction = c.rememberedValue();
            TransientMessageHost bannerHost;
            if (!messageChanged && messageAction != empty) {
                bannerHost = messageHost;
            } else {
                messageAction = new SnackbarLambda(scope, bannerHost = messageHost, pendingState, waitMessage, 1);
                c.updateRememberedValue(messageAction);
            }
            EncodedKeyFactory.show(hasStep, stepMessage, bannerHost, (NullaryFunction) messageAction, c, 384, 0);
            // Each callback slot moves down six bits to its position in Dialogs, and host keeps
            // its own bits. A changed onFix, 2048, becomes 32.
            PsnAuthUtils.Dialogs(host, onFix, onBindDevice, onInstallDaemon, onInstallDaemonFromApk, onRemoveDaemon, onClearBinding, onOpenPsnAuth, c,
                    shifted & 0x1c00000
                    | (hostBits | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted));
            // Closes the outer box.
            c.endGroup(true);
            restartModifier = emptyModifier;
        } else {
            c.skipToGroupEnd();
            restartModifier = modifier;
        }

        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableLambdaAdapter(host, onStart, onResumeOnOtherDevice, onFix, onBindDevice, onInstallDaemon,
                    onInstallDaemonFromApk, onRemoveDaemon, onClearBinding, onOpenPsnAuth, restartModifier, changed);
        }
    }
}
