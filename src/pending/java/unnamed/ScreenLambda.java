/*
 * Composes one wrapped content lambda in one of twelve ways, chosen by a variant number, as a
 * function of a composer and change flags. Variants 0, 1, 3, 4, 5 and 9 forward the content to
 * another composable with fixed flags built by updateFlags. Variants 2, 6, 7 and 10 run the
 * content directly unless shouldCompose declines, in which case the group is skipped. Variant 8
 * and the default branch build a layout node, set its policy, locals, key hash and modifier, and
 * then run the content inside it in the ButtonIcon scope.
 */
package unnamed;

public final class ScreenLambda implements TwoArgFunction {
    public final int variant;
    public final ComposableLambda content;

    /**
     * The int is stored as the variant.
     */
    public ScreenLambda(ComposableLambda composableLambda, int i) {
        this.variant = i;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonIcon buttonIcon = ButtonIcon.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ComposableLambda composableLambda = this.content;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Any value other than 0 through 10, negatives included, falls to the default branch.
        switch (this.variant) {
            case 0:
                // The incoming flags are unboxed, which throws NullPointerException on null, but
                // the callee receives a fixed value from updateFlags instead.
                num.intValue();
                SettingsRegistry.render(composableLambda, composer, BitmaskKt.updateFlags(439));
                return unit;
            case 1:
                num.intValue();
                ByteUtils.render(composableLambda, composer, BitmaskKt.updateFlags(7));
                return unit;
            case 2:
                int iIntValue = num.intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes bit 0 of the flags and whether the low two bits differ from 2: for flags
                // 2 that gives 0 and false, and for flags 3 it gives 1 and true.
                if (composerImpl.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Case 2 invokes the content with DefaultScrollConfig.instance as its receiver
                    // scope instead of calling it plainly.
                    composableLambda.invokeInScope(DefaultScrollConfig.instance, composerImpl, 6);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            case 3:
                num.intValue();
                MiscUtils.RouterContent(composableLambda, composer, BitmaskKt.updateFlags(7));
                return unit;
            case 4:
                num.intValue();
                ProfileScreensKt.ActionRow(composableLambda, composer, BitmaskKt.updateFlags(7));
                return unit;
            case 5:
                num.intValue();
                TakionComposeUtils.themeSetup(composableLambda, composer, BitmaskKt.updateFlags(49));
                return unit;
            case 6:
                int iIntValue2 = num.intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldCompose(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    composableLambda.invoke(composerImpl2, 0);
                } else {
                    composerImpl2.skipGroup();
                }
                return unit;
            case 7:
                int iIntValue3 = num.intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldCompose(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    composableLambda.invoke(composerImpl3, 0);
                } else {
                    composerImpl3.skipGroup();
                }
                return unit;
            case 8:
                int iIntValue4 = num.intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if (composerImpl4.shouldCompose(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // The node spans the full available width, and its policy comes from the
                    // default arrangement and alignment.
                    Modifier2 modifierFillWidth = SizeKt.fillWidth(modifierCompanion, 1.0f);
                    PainterState painterState = ContentProvider.createPolicy(AccountIds.defaultArrangement, AlignmentHolder.defaultAlignment, composerImpl4, 0);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half; for 0x1_0000_0003 that is 1 ^ 3 = 2.
                    int keyHash = Long.hashCode(composerImpl4.compositeKeyHash);
                    CompositionLocal locals = composerImpl4.currentLocals();
                    Modifier2 resolvedModifier = BlendModeMapper.resolveModifier(composerImpl4, modifierFillWidth);
                    ComposeNodeHolder.companion.getClass();
                    ComposableNodeFactory composableNodeFactory = ComposeNodeFunctions.factory;
                    // startNode comes first; while inserting, the factory creates a new node, and
                    // otherwise the existing node at this position is reused.
                    composerImpl4.startNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(composableNodeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    // Policy, locals, key hash and modifier are written to the node through the
                    // setter functions before the content composes.
                    ComposeUiHelpers.update(composerImpl4, ComposeNodeFunctions.setPolicy, painterState);
                    ComposeUiHelpers.update(composerImpl4, ComposeNodeFunctions.setLocals, locals);
                    ComposeUiHelpers.updateKeyHash(composerImpl4, keyHash, ComposeNodeFunctions.setKeyHash);
                    ComposeUiHelpers.applyCheck(composerImpl4, ComposeNodeFunctions.nodeCheck);
                    ComposeUiHelpers.update(composerImpl4, ComposeNodeFunctions.setModifier, resolvedModifier);
                    // The content runs in the ButtonIcon scope with flags 6, after every node
                    // property has been set.
                    composableLambda.invokeInScope(buttonIcon, composerImpl4, 6);
                    // Closes the group opened by startNode.
                    composerImpl4.endGroup(true);
                } else {
                    composerImpl4.skipGroup();
                }
                return unit;
            case 9:
                num.intValue();
                ContentFrame.render(composableLambda, composer, BitmaskKt.updateFlags(55));
                return unit;
            case 10:
                int iIntValue5 = num.intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                if (composerImpl5.shouldCompose(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    composableLambda.invoke(composerImpl5, 0);
                } else {
                    composerImpl5.skipGroup();
                }
                return unit;
            default:
                int iIntValue6 = num.intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                if (composerImpl6.shouldCompose(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // Builds the node the same way as variant 8, but the modifier is padded (0.0f
                    // and 6.0f) and passed through a remembered mapper instead of filling the
                    // width.
                    Modifier2 modifierPadding = BaseAction.padding(modifierCompanion, 0.0f, 6.0f, 1);
                    // Reuse the remembered mapper, creating it on first composition.
                    Object slot = composerImpl6.nextSlot();
                    if (slot == ComposerSentinel.EMPTY) {
                        slot = new MapperLambda(8);
                        composerImpl6.updateSlot(slot);
                    }
                    Modifier2 mappedModifier = SharedUiUtils.withMapper(modifierPadding, (ValueMapper) slot);
                    PainterState painterState2 = ContentProvider.createPolicy(AccountIds.defaultArrangement, AlignmentHolder.defaultAlignment, composerImpl6, 0);
                    int keyHash2 = Long.hashCode(composerImpl6.compositeKeyHash);
                    CompositionLocal locals2 = composerImpl6.currentLocals();
                    Modifier2 resolvedModifier2 = BlendModeMapper.resolveModifier(composerImpl6, mappedModifier);
                    ComposeNodeHolder.companion.getClass();
                    ComposableNodeFactory composableNodeFactory2 = ComposeNodeFunctions.factory;
                    composerImpl6.startNode();
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(composableNodeFactory2);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposeUiHelpers.update(composerImpl6, ComposeNodeFunctions.setPolicy, painterState2);
                    ComposeUiHelpers.update(composerImpl6, ComposeNodeFunctions.setLocals, locals2);
                    ComposeUiHelpers.updateKeyHash(composerImpl6, keyHash2, ComposeNodeFunctions.setKeyHash);
                    ComposeUiHelpers.applyCheck(composerImpl6, ComposeNodeFunctions.nodeCheck);
                    ComposeUiHelpers.update(composerImpl6, ComposeNodeFunctions.setModifier, resolvedModifier2);
                    composableLambda.invokeInScope(buttonIcon, composerImpl6, 6);
                    composerImpl6.endGroup(true);
                } else {
                    composerImpl6.skipGroup();
                }
                return unit;
        }
    }

    /**
     * Three-argument form, in which the last int becomes the variant.
     */
    public ScreenLambda(ComposableLambda composableLambda, int i, int i2) {
        this.variant = i2;
        this.content = composableLambda;
    }
}
