package unnamed;

import java.util.Map;

/**
 * One content lambda with two modes chosen by the constructor: mode 0 for console settings, mode 1
 * for a map-driven list. The shared fields hold different types per mode and invoke casts them by
 * mode, so a mismatch throws ClassCastException.
 */
public final class MultiplayerScreenContent implements TripleArgFunction {
    public final int mode;
    public final Object items;
    public final ActionHandler theme;
    public final Object state;
    public final ValueMapper onClick;
    public final Object title;
    public final Object subtitle;
    public final Object footer;
    public final ContentSource action;

    public MultiplayerScreenContent(ProgressController progressController, ActionHandler theme, ConsoleSettings consoleSettings, ValueMapper onClick, String title, String subtitle, String footer, ValueMapper action) {
        this.mode = 0;
        this.items = progressController;
        this.theme = theme;
        this.state = consoleSettings;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.action = action;
    }

    public MultiplayerScreenContent(Map map, NoArgFunction stateCallback, ActionHandler actionHandler, NoArgFunction actionCallback, Map map2, ValueMapper onClick, EmptyValue emptyValue, EmptyValue emptyValue2) {
        this.mode = 1;
        this.items = map;
        this.state = stateCallback;
        this.theme = actionHandler;
        this.action = actionCallback;
        this.title = map2;
        this.onClick = onClick;
        this.subtitle = emptyValue;
        this.footer = emptyValue2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                ScopeReceiver scopeReceiver = (ScopeReceiver) receiver;
                ComposerApi composer = (ComposerApi) composerArg;
                int intValue = (Integer) changedArg;
                UnitValue unit = UnitValue.INSTANCE;
                ProgressController progressController = (ProgressController) this.items;
                ConsoleSettings consoleSettings = (ConsoleSettings) this.state;
                String titleText = (String) this.title;
                String subtitleText = (String) this.subtitle;
                String footerText = (String) this.footer;
                ValueMapper valueMapper = (ValueMapper) this.action;
                // The receiver's change bits are computed here only when the caller has not
                // supplied them.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerCore) composer).changed(scopeReceiver) ? 4 : 2;
                }
                ComposerCore composerCore = (ComposerCore) composer;
                if (composerCore.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    Modifier2 weight = SizeModifiers.weight(SizeModifiers.fillHeight(ModifierCompanion.instance, 1.0F), 0.0F, scopeReceiver.weight(), 1);
                    // The extra 14 padding leaves room for the scroll indicator drawn below. Both
                    // depend on maxValue being above 0, so they appear or vanish together.
                    Modifier2 padding = BaseAction.padding(weight, 0.0F, 0.0F, progressController.maxValue.getIntValue() > 0 ? 14.0F : 0.0F, 0.0F, 11);
                    Modifier2 scrollable = ScrollModifiers.verticalScroll(padding, progressController);
                    ColumnPolicy columnPolicy = ContentProvider.rememberPainterState(AccountIds.centerStart, JobKey.horizontalStart, composerCore, 0);
                    int hash = Long.hashCode(composerCore.compoundKeyHash);
                    CompositionRef compositionRef = composerCore.currentCompositionRef();
                    Modifier2 materializeModifier = BlendModeMapper.materialize(composerCore, scrollable);
                    ComposableNodeFactory constructor = ComposeNodeFunctions.constructor;
                    composerCore.startNode();
                    // A layout node is created on first insertion. On recomposition the existing
                    // node is reused and only changed properties are updated.
                    if (composerCore.inserting) {
                        composerCore.createNode(constructor);
                    } else {
                        composerCore.useNode();
                    }
                    NodeProperty setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
                    ComposeUiHelpers.updateIfChanged(composerCore, setMeasurePolicy, columnPolicy);
                    NodeProperty setDensity = ComposeNodeFunctions.setDensity;
                    ComposeUiHelpers.updateIfChanged(composerCore, setDensity, compositionRef);
                    Integer valueOf = hash;
                    NodeProperty setHash = ComposeNodeFunctions.setHash;
                    ComposeUiHelpers.updateScopeIfActive(composerCore, valueOf, setHash);
                    NodeCallback setUpdate = ComposeNodeFunctions.setUpdate;
                    ComposeUiHelpers.runLaunchedEffect(composerCore, setUpdate);
                    NodeProperty setModifier = ComposeNodeFunctions.setModifier;
                    ComposeUiHelpers.updateIfChanged(composerCore, setModifier, materializeModifier);
                    ValueMapper onClick = this.onClick;
                    UiHelpers.SectionCard(EmptyItem.withHandler(ModifierCompanion.instance, this.theme), RemotePlayUi.rememberComposableLambda(-1645176167, new ConsoleSelectionContent(0, onClick, consoleSettings), composerCore), composerCore, 48, 0);
                    BitmaskKt.addSpacer(composerCore, SizeModifiers.height(ModifierCompanion.instance, 12.0F));
                    UiHelpers.SectionCard(null, RemotePlayUi.rememberComposableLambda(202011600, new ConsoleSelectionContent(1, onClick, consoleSettings), composerCore), composerCore, 48, 1);
                    BitmaskKt.addSpacer(composerCore, SizeModifiers.height(ModifierCompanion.instance, 16.0F));
                    // The two branches use distinct group keys, which keeps their slot contents
                    // apart when the mode switches.
                    if (consoleSettings.mode == ConsoleSettingsMode.LOCAL) {
                        composerCore.startGroup(2039805178);
                        UiHelpers.RegistrationPinSection(consoleSettings, onClick, titleText, subtitleText, footerText, valueMapper, composerCore, 196608);
                        composerCore.endGroup(false);
                    } else {
                        composerCore.startGroup(2040231490);
                        UiHelpers.PlaceholderText(0, composerCore);
                        composerCore.endGroup(false);
                    }
                    // Closes the column node opened by startNode.
                    composerCore.endGroup(true);
                    if (progressController.maxValue.getIntValue() > 0) {
                        composerCore.startGroup(71115464);
                        LocalKey colorKey = ColorSchemes.localColorScheme;
                        // Indicator colours: thumb tone at 60% alpha, track tone at 70%.
                        long c = ColorSource.copyWithAlpha(((ColorSet) composerCore.consume(colorKey)).thumbTone, 0.6F);
                        long c2 = ColorSource.copyWithAlpha(((ColorSet) composerCore.consume(colorKey)).trackTone, 0.7F);
                        Modifier2 width = SizeModifiers.width(SizeModifiers.baseFill, 24.0F);
                        AlignmentSpec alignment = JobKey.centerEnd;
                        Modifier2 padding2 = BaseAction.padding(JobKey.boxScope.align(width, alignment), 0.0F, 0.0F, 4.0F, 0.0F, 11);
                        // The pointer handler block is created once and kept across
                        // recompositions.
                        Object rememberedValue = composerCore.rememberedValue();
                        if (rememberedValue == ComposerSlots.EMPTY) {
                            rememberedValue = new ModifierBlock(8);
                            composerCore.updateRememberedValue(rememberedValue);
                        }
                        ValueMapper valueMapper3 = (ValueMapper) rememberedValue;
                        Modifier2 pointerInput = BlendModeMapper.withElement(padding2, new PointerInputCallback(valueMapper3));
                        ScopeMeasurePolicy boxPolicy = BoxAlignment.rememberBox(JobKey.topStart, false);
                        int hash2 = Long.hashCode(composerCore.compoundKeyHash);
                        CompositionRef compositionRef2 = composerCore.currentCompositionRef();
                        Modifier2 materializeModifier2 = BlendModeMapper.materialize(composerCore, pointerInput);
                        composerCore.startNode();
                        if (composerCore.inserting) {
                            composerCore.createNode(constructor);
                        } else {
                            composerCore.useNode();
                        }
                        ComposeUiHelpers.updateIfChanged(composerCore, setMeasurePolicy, boxPolicy);
                        ComposeUiHelpers.updateIfChanged(composerCore, setDensity, compositionRef2);
                        BitFlags.applyCompositeHash(hash2, composerCore, setHash, composerCore, setUpdate);
                        ComposeUiHelpers.updateIfChanged(composerCore, setModifier, materializeModifier2);
                        FloatParamElement floatParamElement = SizeModifiers.fillElement;
                        // The draw lambda is rebuilt when the controller or either colour changes.
                        boolean changed2 = composerCore.changed(progressController) | composerCore.changedLong(c) | composerCore.changedLong(c2);
                        Object rememberedValue2 = composerCore.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposerSlots.EMPTY) {
                            ScopeLambda scopeLambda = new ScopeLambda(progressController, c, c2, 1);
                            composerCore.updateRememberedValue(scopeLambda);
                            rememberedValue2 = scopeLambda;
                        }
                        FieldElement.draw(floatParamElement, (ValueMapper) rememberedValue2, composerCore, 6);
                        // The first end closes the box node. The second closes the group opened
                        // with key 71115464.
                        composerCore.endGroup(true);
                        composerCore.endGroup(false);
                    } else {
                        // An empty group keeps the slot layout consistent when no indicator is
                        // shown.
                        composerCore.startGroup(74093603);
                        composerCore.endGroup(false);
                    }
                } else {
                    composerCore.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                ComposerApi composer2 = (ComposerApi) composerArg;
                int intValue2 = (Integer) changedArg;
                UnitValue unit2 = UnitValue.INSTANCE;
                Map map = (Map) this.items;
                NoArgFunction stateCallback = (NoArgFunction) this.state;
                NoArgFunction actionCallback = (NoArgFunction) this.action;
                Map map2 = (Map) this.title;
                EmptyValue yb = (EmptyValue) this.subtitle;
                EmptyValue yb2 = (EmptyValue) this.footer;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerCore) composer2).changed(columnScope) ? 4 : 2;
                }
                ComposerCore composerCore2 = (ComposerCore) composer2;
                if (composerCore2.shouldExecute(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    BitmaskKt.addSpacer(composerCore2, SizeModifiers.height(ModifierCompanion.instance, DefaultStyles.defaultSize));
                    // The current value is read on every composition. The reducer below is
                    // remembered once, with the first yb and yb2 it saw.
                    ValueHolderState value = (ValueHolderState) yb.getValue();
                    Object rememberedValue3 = composerCore2.rememberedValue();
                    if (rememberedValue3 == ComposerSlots.EMPTY) {
                        rememberedValue3 = new FlagStateReducer(yb, yb2, 5);
                        composerCore2.updateRememberedValue(rememberedValue3);
                    }
                    // Only the receiver's change bits (mask 0xe) are forwarded.
                    EmptyItem.render(columnScope, value, (ValueMapper) rememberedValue3, map, stateCallback, this.theme, actionCallback, map2, this.onClick, composerCore2, intValue2 & 0xe | 0x6180180);
                } else {
                    composerCore2.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
