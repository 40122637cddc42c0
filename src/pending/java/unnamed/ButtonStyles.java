/*
 * Builds button-like UI through a composer. SurfaceDefault fills in a default modifier and
 * colours, then hands a remembered content lambda to ButtonContent, which emits a shadowed,
 * coloured, padded column node and runs that content inside it. LabeledChip emits a clickable row
 * with an optional tinted icon box and a one-line label, coloured by whether it is selected. Each
 * method packs a change state per argument into an int, skips its body when nothing changed, and
 * leaves a restart block so the composer can run it again with the same arguments.
 */
package unnamed;

public abstract class ButtonStyles {
    /**
     * Shared colours that SurfaceDefault uses when bit 2 of its defaults mask is set.
     */
    public static final ButtonColors defaultColors;

    static {
        ColorTokens tokens = ColorTokenDefaults.tokens;
        // The content colour fills two constructor slots, and its 38% alpha form fills two more.
        long contentColor;
        // Disabled colours are the content colour at 38% alpha.
        defaultColors = new ButtonColors(ColorPalette.containerDefault, contentColor = ColorPalette.contentDefault, contentColor,
                ColorPalette.alpha(contentColor, 0.38f), ColorPalette.alpha(contentColor, 0.38f));
    }

    public static final void ButtonContent(ButtonColors colors, Modifier2 modifier, ScopedContent icon, Composer composer2, int i) {
        int i2;
        ScopedContent function32 = icon;
        Modifier2 modifier2 = modifier;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-527864079);
        // Each argument has a two-bit slot (6, 48, 384). If the caller already filled a slot, the
        // composer is not asked; otherwise 4 marks the argument as changed and 2 as the same.
        if ((i & 6) == 0) {
            i2 = i | (true != composerImpl.changed(colors) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= true != composerImpl.changed(modifier) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            i2 |= true != composerImpl.changedInstance(function32) ? 128 : 256;
        }
        // 147 covers bit 0 plus the three "same" bits. When all three arguments are unchanged, i2
        // is 2|16|128 = 146, so the second argument is false and the body may be skipped.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            VerticalBias verticalBias = ButtonDefaults.verticalArrangement;
            RoundedCornerShape shape = ShapeDefaults.roundedShape(4.0f);
            // With an elevation of 3 against 0 this is true, so the shadow graphics layer is
            // applied and given the 4-unit rounded shape.
            boolean z = Dp.compare(3.0f, 0.0f) > 0;
            long defaultColor = Defaults2.defaultColor;
            Modifier2 then = Dp.compare(3.0f, 0.0f) > 0 || z ? modifier.then(new ShadowGraphicsLayerElement(3.0f, shape, z, defaultColor, defaultColor)) : modifier2;
            Modifier2 box = LambdaKt.applyOffset(then, colors.containerColor, BoxAlignment.defaultShape);
            // The box is sized to the max, then padded vertically, then given the remembered
            // insets, in that order.
            Modifier2 applyInsets = RowLayout.applyInsets(CoroutineIntrinsics.paddingWith(CoroutineIntrinsics.sized(box, SizeMode.Max), 0.0f, ButtonDefaults.verticalPadding, 1), RowLayout.rememberInsets(composerImpl));
            int i3 = i2 << 3 & 7168;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, JobKey.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionRef currentCompositionRef = composerImpl.getCurrentCompositionRef();
            Modifier2 materialize = LayoutKt.materialize(composerImpl, applyInsets);
            ComposeNodeCompanion.Constructor.getClass();
            NodeFactory nodeFactory = ComposeNodeKt.constructorFactory;
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the setters that follow update it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, ComposeNodeKt.SetState, columnPolicy);
            UpdaterKt.set(composerImpl, ComposeNodeKt.SetCompositionRef, currentCompositionRef);
            UpdaterKt.setCompositeKeyHash(composerImpl, hashCode, ComposeNodeKt.Init);
            UpdaterKt.applyNodeAction(composerImpl, ComposeNodeKt.ApplyAction);
            UpdaterKt.set(composerImpl, ComposeNodeKt.SetModifier, materialize);
            // Example: a changed content has 256 in i2, which becomes 2048 in i3; 2048 >> 6 is 32,
            // so the lambda gets 38. That is slot 1 "changed", and 6 marks the scope argument in
            // slot 0 as already settled.
            Integer changedFlags = i3 >> 6 & 112 | 6;
            // The content runs inside the column node's group, which endGroup(true) then closes.
            function32.invoke(ColumnContentScope.instance, composerImpl, changedFlags);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group cannot be restarted. Otherwise the block is
        // built from the same arguments and the original flags i.
        ScopeUpdate composer = composerImpl.endRestartGroup();
        if (composer != null) {
            UpdateFunction bVar = new UpdateFunction(i, 5, colors, modifier, function32);
            composer.block = bVar;
        }
    }

    public static final void SurfaceDefault(Modifier2 modifier2, ButtonColors colors, Function content, Composer composer2, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-625529233);
        // i2 is a defaults mask: bit 1 means no modifier was passed, and bit 2 means no colours
        // were passed. A defaulted slot is marked 6 and the composer is not asked about it.
        int i5 = i2 & 1;
        int i3;
        if (i5 != 0) {
            i3 = i | 6;
        } else {
            i3 = i | (true != composerImpl.changed(modifier2) ? 2 : 4);
        }
        int i6 = i2 & 2;
        // The content slot (128/256) has no guard, so changedInstance is always asked about it
        // here.
        int i4 = (i6 != 0 ? i3 | 48 : i3 | (true != composerImpl.changed(colors) ? 16 : 32)) | (true != composerImpl.changedInstance(content) ? 128 : 256);
        if (composerImpl.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
            // Defaults are substituted only when the body executes; on a skip the values passed in
            // stay in place.
            if (i5 != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            if (i6 != 0) {
                colors = defaultColors;
            }
            // The flags are remapped for ButtonContent's order: the colours' 16/32 move to 2/4,
            // the modifier's 2/4 move to 16/32, and 384 marks the freshly remembered lambda as
            // settled.
            ButtonContent(colors, modifier2, LambdaKt.rememberComposableLambda(-250345048, new ComposeContentLambda3(2, content, colors), composerImpl), composerImpl, i4 >> 3 & 14 | 384 | i4 << 3 & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures the substituted values but the original masks i and i2.
        Modifier2 modifier3 = modifier2;
        ButtonColors colors2 = colors;
        ScopeUpdate scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new UpdateFunction(modifier3, colors2, content, i, i2, 4);
        }
    }

    public static final void LabeledChip(String label, boolean selected, ButtonColors colors, Modifier2 modifier, IconContent icon, Function0 onClick, Composer composer2, int i) {
        int i2;
        IconContent function32 = icon;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-2001167027);
        if ((i & 6) == 0) {
            i2 = i | (true != composerImpl.changed(label) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= true != composerImpl.changed(selected) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            i2 |= true != composerImpl.changed(colors) ? 128 : 256;
        }
        if ((i & 3072) == 0) {
            i2 |= true != composerImpl.changed(modifier) ? 1024 : 2048;
        }
        if ((i & 24576) == 0) {
            i2 |= true != composerImpl.changedInstance(function32) ? 8192 : 16384;
        }
        if ((i & 196608) == 0) {
            i2 |= true != composerImpl.changedInstance(onClick) ? 65536 : 131072;
        }
        // 74899 is bit 0 plus the "same" bit of all six slots. Only when every argument is
        // unchanged (i2 & 74899 == 74898) can the body be skipped.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            VerticalBias verticalBias = ButtonDefaults.verticalArrangement;
            float horizontalPadding = ButtonDefaults.horizontalPadding;
            BorderStroke borderStroke = new BorderStroke(horizontalPadding, true, new RippleConfig(2));
            // These are true only when the slot reads exactly "changed", meaning 32 for selected
            // and 131072 for onClick.
            boolean selectedChanged = (i2 & 112) == 32;
            boolean onClickChanged = (i2 & 458752) == 131072;
            Object rememberedValue = composerImpl.rememberedValue();
            // The click state is rebuilt on first composition (Empty) or when selected or onClick
            // changed. Otherwise the remembered instance is reused, so the clickable modifier
            // keeps the same callback.
            if ((selectedChanged | onClickChanged) || rememberedValue == ComposerConstants.Empty) {
                rememberedValue = new ClickState(0, onClick, selected);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Chain order is clickable, then full width, then bounds of 112 and 280 wide and
            // exactly 48 tall, then horizontal padding.
            Modifier2 padded = CoroutineIntrinsics.paddingWith(SizeKt.sizeIn(SizeKt.fillMaxWidth(RowLayout.clickable(modifier, selected, label, null, (Function0) rememberedValue, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), horizontalPadding, 0.0f, 2);
            RowPolicy rowPolicy = RowKt.rememberRowPolicy(borderStroke, verticalBias, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionRef currentCompositionRef = composerImpl.getCurrentCompositionRef();
            Modifier2 materialize = LayoutKt.materialize(composerImpl, padded);
            ComposeNodeCompanion.Constructor.getClass();
            NodeFactory nodeFactory = ComposeNodeKt.constructorFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setState = ComposeNodeKt.SetState;
            UpdaterKt.set(composerImpl, setState, rowPolicy);
            NodeSetter setCompositionRef = ComposeNodeKt.SetCompositionRef;
            UpdaterKt.set(composerImpl, setCompositionRef, currentCompositionRef);
            Integer keyHash = hashCode;
            NodeSetter init = ComposeNodeKt.Init;
            UpdaterKt.setCompositeKeyHash(composerImpl, keyHash, init);
            NodeAction applyAction = ComposeNodeKt.ApplyAction;
            UpdaterKt.applyNodeAction(composerImpl, applyAction);
            NodeSetter setModifier = ComposeNodeKt.SetModifier;
            UpdaterKt.set(composerImpl, setModifier, materialize);
            // The two group keys differ, so gaining or losing an icon replaces this group's
            // contents instead of reusing the other shape.
            if (icon == null) {
                composerImpl.startReplaceableGroup(-1597947094);
            } else {
                composerImpl.startReplaceableGroup(-1597947093);
                float iconPadding = ButtonDefaults.iconPadding;
                Modifier2 padding = SizeKt.padding(ModifierCompanion.INSTANCE, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(JobKey.topStart, false);
                int hashCode2 = Long.hashCode(composerImpl.compositeKeyHashCode);
                CompositionRef currentCompositionRef2 = composerImpl.getCurrentCompositionRef();
                Modifier2 materialize2 = LayoutKt.materialize(composerImpl, padding);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterKt.set(composerImpl, setState, boxMeasurePolicy);
                UpdaterKt.set(composerImpl, setCompositionRef, currentCompositionRef2);
                BufferResult.setHash(hashCode2, composerImpl, init, composerImpl, applyAction);
                UpdaterKt.set(composerImpl, setModifier, materialize2);
                // The icon gets iconColor when selected and disabledIconColor otherwise, passed to
                // it wrapped as a ColorPalette.
                long j = selected ? colors.iconColor : colors.disabledIconColor;
                function32.invoke(new ColorPalette(j), composerImpl, 0);
                composerImpl.endGroup(true);
            }
            // Closes the replaceable icon group opened by either branch above.
            composerImpl.endGroup(false);
            // The label follows the same rule as the icon: contentColor when selected,
            // disabledContentColor otherwise.
            long j2 = selected ? colors.contentColor : colors.disabledContentColor;
            int i3 = ButtonDefaults.fontStyle;
            long j3 = ButtonDefaults.fontSize;
            FontWeight fontWeight = ButtonDefaults.fontWeight;
            long lineHeight = ButtonDefaults.lineHeight;
            long j4 = ButtonDefaults.letterSpacing;
            TextStyle textStyle = new TextStyle(j2, j3, fontWeight, j4, null, i3, lineHeight, null, 16613240);
            // The label takes the row's remaining width after the optional icon box.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            DimensionKt.Text(label, weightModifier, textStyle, 0, false, 1, 0, composerImpl, (i2 & 14) | 1572864, 952);
            // Closes the row node opened by startNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate composer = composerImpl.endRestartGroup();
        if (composer != null) {
            ContentUpdate jVar = new ContentUpdate(label, selected, colors, modifier, function32, onClick, i);
            composer.block = jVar;
        }
    }
}
