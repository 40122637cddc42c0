package unnamed;

public abstract class SettingsComponents {

    /**
     * OptionalSection reads this as a Boolean to choose between the bare box and the scaffold.
     */
    public static final ColorScheme2 Defaults = new ColorScheme2(new ValueFactory(11));

    public static final void TextWithSubtitle(String title, String subtitle, Function0 onClick, Composer composer, int changedFlags) {
        // A null title or onClick throws NullPointerException here. A null subtitle is allowed and
        // hides the second line.
        title.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1248663551);
        // Each parameter owns three change bits, starting at bit 1. For title, 4 means different
        // and 2 means same; for subtitle the pair is 32 and 16. The onClick bits (256 or 128) come
        // only from the caller.
        int changed = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16);
        // 147 = 1 + 2 + 16 + 128, and 146 is the same without bit 0. The body can be skipped only
        // when the force bit is clear and the first three parameters all read as same.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 clickable = PaddingKt.padding(SelectableHelper.clickable(SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, onClick, 15), 16.0f, 12.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
            // The 64-bit compound key is folded to an int before being stored on the node.
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = LayoutKt.materializeModifier(composerImpl, clickable);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.Constructor;
            composerImpl.startNode();
            // inserting is true the first time this position is composed, and only then is a new
            // node built. Otherwise the existing node is reused and only updated by the setters
            // that follow.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SetMeasurePolicy, columnMeasurePolicy);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SetCompositionLocalMap, compositionLocalMap);
            ComposeUiHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeNodeFunctions.SetCompositeKeyHash);
            ComposeUiHelpers.applyDeferred(composerImpl, ComposeNodeFunctions.ApplyOnDeferredUpdate);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SetModifier, modifierMaterialize);
            ProvidableCompositionLocal typographyLocal = TypographyKt.LocalTypography;
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyLarge;
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
            // changed & 14 passes title's three bits unchanged as Text's first slot.
            TextKt.Text(title, null, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, changed & 14, 0, 131066);
            // Both branches open a replace group under its own key, even the empty one. This way,
            // switching between a blank and a non-blank subtitle replaces one group instead of
            // misaligning the slots after it.
            if (subtitle == null || Strings.isBlank(subtitle)) {
                composerImpl.startReplaceGroup(-2031280277);
                composerImpl.end(false);
            } else {
                // The end(false) below closes the group this call opens, so the call must open
                // exactly one group, under the key given here.
                LayoutGroups.spacedGroup(4.0f, -2031515722, composerImpl, composerImpl, companion);
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyLocal)).bodySmall;
                // (changed >> 3) & 14 moves subtitle's bits into Text's first slot: 32 >> 3 = 4
                // (different), 16 >> 3 = 2 (same).
                TextKt.Text(subtitle, null, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, (changed >> 3) & 14, 0, 131066);
                composerImpl.end(false);
            }
            // Closes the column node opened at the startNode call above.
            composerImpl.end(true);
        }
        // The block stored here recomposes this scope on its own. It is built from the original
        // arguments and the caller's changedFlags, not from the locally computed bits.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new DispatchingLambda(title, subtitle, onClick, changedFlags, 28);
        }
    }

    public static final void ToggleRow(String title, String subtitle, int color, Function0 onClick, Composer composer, int changedFlags) {
        title.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-607864555);
        int changed = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 1171 = 1 + 2 + 16 + 128 + 1024, covering the force bit and the "same" bit of each of the
        // four parameters.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 clickable = PaddingKt.padding(SelectableHelper.clickable(SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, onClick, 15), 16.0f, 12.0f);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowPolicy rowPolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = LayoutKt.materializeModifier(composerImpl, clickable);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter nodeSetter = ComposeNodeFunctions.SetMeasurePolicy;
            ComposeUiHelpers.set(composerImpl, nodeSetter, rowPolicyRowMeasurePolicy);
            NodeSetter nodeSetter2 = ComposeNodeFunctions.SetCompositionLocalMap;
            ComposeUiHelpers.set(composerImpl, nodeSetter2, compositionLocalMap);
            NodeSetter nodeSetter3 = ComposeNodeFunctions.SetCompositeKeyHash;
            ComposeUiHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, nodeSetter3);
            NodeSetterRef nodeSetterRef = ComposeNodeFunctions.ApplyOnDeferredUpdate;
            ComposeUiHelpers.applyDeferred(composerImpl, nodeSetterRef);
            NodeSetter nodeSetter4 = ComposeNodeFunctions.SetModifier;
            ComposeUiHelpers.set(composerImpl, nodeSetter4, modifierMaterialize);
            // Weight 1 with fill lets the text column take all the width left after the 8dp gap
            // and the 40dp swatch.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize2 = LayoutKt.materializeModifier(composerImpl, weightModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, nodeSetter, columnMeasurePolicy);
            ComposeUiHelpers.set(composerImpl, nodeSetter2, compositionLocalMap2);
            // This takes the same key-hash setter and deferred-update reference that the outer
            // node used in two separate calls.
            BufferResult.update(compositeKeyHash2, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeUiHelpers.set(composerImpl, nodeSetter4, modifierMaterialize2);
            ProvidableCompositionLocal typographyLocal = TypographyKt.LocalTypography;
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyLarge;
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
            TextKt.Text(title, null, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, changed & 14, 0, 131066);
            if (subtitle == null || Strings.isBlank(subtitle)) {
                composerImpl.startReplaceGroup(2136931123);
                composerImpl.end(false);
            } else {
                LayoutGroups.spacedGroup(4.0f, 2136668770, composerImpl, composerImpl, companion);
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyLocal)).bodySmall;
                TextKt.Text(subtitle, null, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, (changed >> 3) & 14, 0, 131066);
                composerImpl.end(false);
            }
            // Closes the inner text column. The spacers below therefore sit in the row, to the
            // right of the text.
            composerImpl.end(true);
            SpacerKt.Spacer(composerImpl, SizeKt.size(companion, 8.0f));
            // color is compared as an int at the change check. It becomes the long color that
            // background takes only here.
            long jPackIntColor = ColorUtils.packIntColor(color);
            // Color swatch
            SpacerKt.Spacer(composerImpl, ComposeFunctions.background(ClipKt.clip(SizeKt.size(companion, 40.0f), ShapeDefaults.roundedShape(8.0f)), jPackIntColor, RuntimeHelpers.RectangleShape));
            // Closes the row node.
            composerImpl.end(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new UpdateFunction(title, subtitle, color, onClick, changedFlags, 17);
        }
    }

    public static final void Card(Modifier2 modifier, float horizontalPadding, float verticalPadding, ComposableLambda content, Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-832385184);
        // 6 fills both bits of the modifier's slot, so the modifier is never compared.
        int changed = changedFlags | 6;
        int paddingDefault = defaultFlags & 2;
        if (paddingDefault != 0) {
            // With a default horizontal padding, 54 = 48 + 6 fills both the modifier slot and the
            // padding slot.
            changed = changedFlags | 54;
        } else if ((changedFlags & 48) == 0) {
            changed |= composerImpl.changed(horizontalPadding) ? 32 : 16;
        }
        // 384 = 256 + 128 fills the third slot. The content slot (1024) can come only from the
        // caller.
        int changedAll = changed | 384;
        Modifier2 resolvedModifier;
        if (!composerImpl.shouldExecute(changedAll & 1, (changedAll & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            if (paddingDefault != 0) {
                // Default horizontal padding is 12dp. Vertical padding around the surface is 4dp
                // in every case.
                horizontalPadding = 12.0f;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            SurfaceHelper.drawSurface(PaddingKt.padding(SizeKt.fillMaxWidth(companion, 1.0f), horizontalPadding, 4.0f), ShapeDefaults.roundedShape(16.0f), ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).surfaceContainerHighest, 0L, 0.0f, 0.0f, null, ComposeFunctions.rememberComposableLambda(444175909, new ScreenLambda(content, 8), composerImpl), composerImpl, 12607488, 104);
            resolvedModifier = companion;
            verticalPadding = 4.0f;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new CardLambda(resolvedModifier, horizontalPadding, verticalPadding, content, changedFlags, defaultFlags);
        }
    }

    public static final void OptionalSection(int titleRes, Function0 onBack, ComposableLambda content, Composer composer, int changedFlags) {
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-130054986);
        int changed;
        // A slot is computed here only when the caller left its bits at 0 (uncertain). Otherwise
        // the caller's bits are used as given.
        if ((changedFlags & 6) == 0) {
            changed = (composerImpl.changed(titleRes) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changed |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 147 covers the force bit plus the "same" bits of titleRes (2), onBack (16) and content
        // (128).
        if (!composerImpl.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else {
            // When the flag is set, the content is shown directly without a scaffold
            if ((Boolean) composerImpl.consume(Defaults)) {
                composerImpl.startReplaceGroup(-407403071);
                FillElement fillMaxSize = SizeKt.FillMaxSize;
                MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasure(Alignment.TopStart, false);
                int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef compositionLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier2 modifierMaterialize = LayoutKt.materializeModifier(composerImpl, fillMaxSize);
                ComposeNodeCompanion.INSTANCE.getClass();
                NodeFactory nodeFactory = ComposeNodeFunctions.Constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SetMeasurePolicy, boxMeasurePolicy);
                ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SetCompositionLocalMap, compositionLocalMap);
                ComposeUiHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeNodeFunctions.SetCompositeKeyHash);
                ComposeUiHelpers.applyDeferred(composerImpl, ComposeNodeFunctions.ApplyOnDeferredUpdate);
                ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SetModifier, modifierMaterialize);
                // (changed >> 3) & 112 moves content's bits from the third slot to the second: 256
                // >> 3 = 32. 6 fills the padding slot, since the padding is a fresh all-zero
                // value.
                content.invoke(new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f), composerImpl, ((changed >> 3) & 112) | 6);
                composerImpl.end(true);
                // Closes the replace group of this branch. The end(true) just before it closed the
                // box node.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-407276870);
                // (changed << 21) & 1879048192 moves content's bits (7..9) to bits 28..30,
                // Scaffold's tenth slot: 256 << 21 = 536870912. 48 fills the slot of the
                // remembered top bar lambda.
                ScaffoldKt.Scaffold(null, ComposeFunctions.rememberComposableLambda(306935374, new ContentLambda6(titleRes, onBack, 13), composerImpl), null, null, null, 0, 0L, 0L, null, content, composerImpl, ((changed << 21) & 1879048192) | 48, 509);
                composerImpl.end(false);
            }
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParameterizedComposable(titleRes, onBack, content, changedFlags, 1);
        }
    }

    public static final void SelectableItem(String title, String subtitle, Function0 onClick, boolean enabled, String supportingText, int subtitleMaxLines, Composer composer, int changedFlags, int defaultFlags) {
        title.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-332130723);
        // title and subtitle are always compared. onClick is compared only when the caller left
        // its slot at 0.
        int changed = (composerImpl.changed(title) ? 4 : 2) | changedFlags | (composerImpl.changed(subtitle) ? 32 : 16);
        if ((changedFlags & 384) == 0) {
            changed |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int enabledDefault = defaultFlags & 8;
        int changed2;
        if (enabledDefault != 0) {
            // A defaulted enabled gets 3072 = 2048 + 1024, so it reads as unchanged.
            changed2 = changed | 3072;
        } else {
            changed2 = changed | (composerImpl.changed(enabled) ? 2048 : 1024);
        }
        int supportingTextDefault = defaultFlags & 16;
        int changed3;
        String resolvedSupportingText;
        if (supportingTextDefault != 0) {
            // 24576 = 16384 + 8192 marks a defaulted supportingText as unchanged.
            changed3 = changed2 | 24576;
            resolvedSupportingText = supportingText;
        } else {
            resolvedSupportingText = supportingText;
            changed3 = changed2 | (composerImpl.changed(supportingText) ? 16384 : 8192);
        }
        int maxLinesDefault = defaultFlags & 32;
        if (maxLinesDefault != 0) {
            // 196608 = 131072 + 65536 marks a defaulted subtitleMaxLines as unchanged.
            changed3 |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            changed3 |= composerImpl.changed(subtitleMaxLines) ? 131072 : 65536;
        }
        // 74899 adds the "same" bits of six slots (2, 16, 128, 1024, 8192, 65536) to the force bit
        // 1.
        if (!composerImpl.shouldExecute(changed3 & 1, (changed3 & 74899) != 74898)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs: enabled true, no supporting text, and
            // at most 6 subtitle lines.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (supportingTextDefault != 0) {
                resolvedSupportingText = null;
            }
            if (maxLinesDefault != 0) {
                subtitleMaxLines = 6;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 clickable = PaddingKt.padding(SelectableHelper.clickable(SizeKt.fillMaxWidth(companion, 1.0f), enabled, null, null, onClick, 14), 16.0f, 12.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = LayoutKt.materializeModifier(composerImpl, clickable);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter nodeSetter = ComposeNodeFunctions.SetMeasurePolicy;
            ComposeUiHelpers.set(composerImpl, nodeSetter, columnMeasurePolicy);
            NodeSetter nodeSetter2 = ComposeNodeFunctions.SetCompositionLocalMap;
            ComposeUiHelpers.set(composerImpl, nodeSetter2, compositionLocalMap);
            NodeSetter nodeSetter3 = ComposeNodeFunctions.SetCompositeKeyHash;
            ComposeUiHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, nodeSetter3);
            NodeSetterRef nodeSetterRef = ComposeNodeFunctions.ApplyOnDeferredUpdate;
            ComposeUiHelpers.applyDeferred(composerImpl, nodeSetterRef);
            NodeSetter nodeSetter4 = ComposeNodeFunctions.SetModifier;
            ComposeUiHelpers.set(composerImpl, nodeSetter4, modifierMaterialize);
            Modifier2 modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowPolicy rowPolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
            int compositeKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize2 = LayoutKt.materializeModifier(composerImpl, modifierFillMaxWidth);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, nodeSetter, rowPolicyRowMeasurePolicy);
            ComposeUiHelpers.set(composerImpl, nodeSetter2, compositionLocalMap2);
            BufferResult.update(compositeKeyHash2, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeUiHelpers.set(composerImpl, nodeSetter4, modifierMaterialize2);
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            ProvidableCompositionLocal typographyLocal = TypographyKt.LocalTypography;
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyLarge;
            long titleColor;
            // A disabled title uses onSurface at 38% alpha. Each branch reads the color scheme
            // inside its own group.
            if (enabled) {
                composerImpl.startReplaceGroup(-2050232172);
                titleColor = ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2050151200);
                titleColor = ColorKt.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurface, 0.38f);
                composerImpl.end(false);
            }
            // Weighting the title lets the unweighted supporting text on its right keep its
            // natural width, while the title takes the rest.
            TextKt.Text(title, weightModifier, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, changed3 & 14, 0, 131064);
            if (resolvedSupportingText == null || Strings.isBlank(resolvedSupportingText)) {
                composerImpl.startReplaceGroup(-2049550017);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2049985350);
                SpacerKt.Spacer(composerImpl, SizeKt.width(companion, 12.0f));
                TextStyle textStyle2 = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
                // (changed3 >> 12) & 14 moves supportingText's slot (bits 13..15) into Text's
                // first slot: 16384 >> 12 = 4.
                TextKt.Text(resolvedSupportingText, null, ColorKt.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, enabled ? 1.0f : 0.38f), 0L, null, 0L, null, 0L, 2, false, 2, 0, textStyle2, composerImpl, (changed3 >> 12) & 14, 24960, 110586);
                composerImpl.end(false);
            }
            // Closes the title row. The subtitle below goes under the row, inside the column.
            composerImpl.end(true);
            if (subtitle == null || Strings.isBlank(subtitle)) {
                composerImpl.startReplaceGroup(-1801873221);
                composerImpl.end(false);
            } else {
                LayoutGroups.spacedGroup(4.0f, -1802275880, composerImpl, composerImpl, companion);
                TextStyle textStyle3 = ((Typography) composerImpl.consume(typographyLocal)).bodySmall;
                long subtitleColor = ColorKt.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, enabled ? 1.0f : 0.38f);
                int shiftedChanged = changed3 >> 3;
                // shiftedChanged & 57344 carries subtitleMaxLines' bits, moved down three places:
                // 131072 >> 3 = 16384.
                TextKt.Text(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 2, false, subtitleMaxLines, 0, textStyle3, composerImpl, shiftedChanged & 14, (shiftedChanged & 57344) | 384, 110586);
                composerImpl.end(false);
            }
            // Closes the outer column node.
            composerImpl.end(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SelectableItemRestartLambda(title, subtitle, onClick, enabled, resolvedSupportingText, subtitleMaxLines, changedFlags, defaultFlags);
        }
    }

    public static final void Divider(int changedFlags, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(3146678);
        // With no value parameters, changedFlags is the only input. Any non-zero value runs the
        // body; zero allows a skip.
        if (!composerImpl.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The divider is inset 16dp on both sides, in outlineVariant at 35% alpha.
            SharedUiUtils.horizontalDivider(PaddingKt.paddingDefault(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), 0.0f, ColorKt.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).outlineVariant, 0.35f), composerImpl, 6, 2);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ByteKind(changedFlags);
        }
    }

    public static final void ListItemHeader(String title, String subtitle, Composer composer, int changedFlags, int defaultFlags) {
        title.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-663729434);
        int changed = changedFlags | (composerImpl.changed(title) ? 4 : 2);
        int subtitleDefault = defaultFlags & 2;
        int changed2;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            changed2 = changed | 48;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            changed2 = changed | (composerImpl.changed(subtitle) ? 32 : 16);
        }
        // 19 = 1 + 2 + 16 covers the force bit, title and subtitle.
        if (!composerImpl.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                // A defaulted subtitle becomes null, which hides the second line.
                resolvedSubtitle = null;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifierPadding = PaddingKt.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 12.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = LayoutKt.materializeModifier(composerImpl, modifierPadding);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SetMeasurePolicy, columnMeasurePolicy);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SetCompositionLocalMap, compositionLocalMap);
            ComposeUiHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeNodeFunctions.SetCompositeKeyHash);
            ComposeUiHelpers.applyDeferred(composerImpl, ComposeNodeFunctions.ApplyOnDeferredUpdate);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SetModifier, modifierMaterialize);
            ProvidableCompositionLocal typographyLocal = TypographyKt.LocalTypography;
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).titleSmall;
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
            TextKt.Text(title, null, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, changed2 & 14, 0, 131066);
            if (resolvedSubtitle == null || Strings.isBlank(resolvedSubtitle)) {
                composerImpl.startReplaceGroup(-785557006);
                composerImpl.end(false);
            } else {
                LayoutGroups.spacedGroup(4.0f, -785869331, composerImpl, composerImpl, companion);
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyLocal)).bodySmall;
                // The subtitle here is limited to 4 lines.
                TextKt.Text(resolvedSubtitle, null, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 4, 0, subtitleStyle, composerImpl, (changed2 >> 3) & 14, 24960, 110586);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new HeaderRestartLambda(changedFlags, defaultFlags, title, resolvedSubtitle);
        }
    }

    public static final void SliderWithLabel(String title, String subtitle, float value, Function1 onValueChange, FloatRange range, int steps, boolean enabled, Function1 valueFormatter, Composer composer, int changedFlags, int defaultFlags) {
        title.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1827100217);
        int changed = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changed(value) ? 256 : 128) | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024) | (composerImpl.changed(range) ? 16384 : 8192);
        // 1572864 = 524288 + 1048576 fills both bits of enabled's slot, so enabled never prevents
        // a skip.
        int changed2 = 1572864 | changed;
        int formatterDefault = defaultFlags & 128;
        if (formatterDefault != 0) {
            // 14155776 = 1572864 + 4194304 + 8388608. With the default formatter, the formatter's
            // slot is filled as well.
            changed2 = 14155776 | changed;
        } else if ((changedFlags & 12582912) == 0) {
            changed2 |= composerImpl.changedInstance(valueFormatter) ? 8388608 : 4194304;
        }
        // 100663296 = 33554432 + 67108864 fills both bits of the ninth slot, so that slot never
        // prevents a skip.
        int changed3 = changed2 | 100663296;
        Function1 resolvedFormatter;
        // 38347923 is bit 0 plus the "same" bit of nine slots, from 2 up to 33554432. All of them
        // must read as same for the body to be skipped.
        if (!composerImpl.shouldExecute(changed3 & 1, (38347923 & changed3) != 38347922)) {
            composerImpl.skipToGroupEnd();
            resolvedFormatter = valueFormatter;
        } else {
            EmptyValue emptyValue = ComposerConstants.Empty;
            if (formatterDefault != 0) {
                // The default formatter is remembered once, so the same instance is reused on
                // every recomposition.
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == emptyValue) {
                    objRememberedValue = new SlotHolder(2);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                resolvedFormatter = (Function1) objRememberedValue;
            } else {
                resolvedFormatter = valueFormatter;
            }
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyValue) {
                // The holder is created once from the first value. A later value does not recreate
                // it here.
                objRememberedValue2 = new FloatSlot(value);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            FloatStateHolder sliderState = (FloatStateHolder) objRememberedValue2;
            Float valueKey = value;
            // 896 masks value's slot (bits 7..9). A reading of 256 means it was reported
            // different.
            int valueChanged = (changed3 & 896) == 256 ? 1 : 0;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (valueChanged != 0 || objRememberedValue3 == emptyValue) {
                objRememberedValue3 = new SliderValueUpdateCoroutine(value, sliderState, null);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // The effect is keyed on value, so it is relaunched whenever value changes.
            RuntimeHelpers.launchedEffect(composerImpl, (Function2) objRememberedValue3, valueKey);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (objRememberedValue4 == emptyValue ? BufferResult.newInteractionSource(composerImpl) : objRememberedValue4);
            boolean highlight;
            // The highlight is only considered while the row holds focus.
            if ((Boolean) LayoutKt.collectIsFocusedAsState(interactionSource, composerImpl, 6).getValue()) {
                composerImpl.startReplaceGroup(-798295815);
                highlight = FocusHelpers.isHighlightEnabled(composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1022634748);
                composerImpl.end(false);
                highlight = false;
            }
            CornerShape defaultShape = ItemShapes.Default;
            long highlightColor = HighlightColors.Base;
            int rangeChangedBits = changed3 & 57344;
            int rangeChanged = rangeChangedBits == 16384 ? 1 : 0;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            // The step size is remembered. It is computed on first composition and again whenever
            // range's change bits read 16384 (reported different).
            if (rangeChanged != 0 || objRememberedValue5 == emptyValue) {
                // Step size: the span split into steps + 1 parts, or into 100 parts without steps
                float span = range.end - range.start;
                // The step size is the span split into steps + 1 equal parts, or into 100 parts
                // when steps is zero or negative. Range 0..10 with steps 4 gives 10 / 5 = 2.0, and
                // with steps 0 it gives 10 / 100 = 0.1. An empty or reversed range gives 0. A NaN
                // span passes this test and yields NaN.
                objRememberedValue5 = !(span <= 0.0f) ? span / (steps > 0 ? steps + 1 : 100.0f) : 0.0f;
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            float stepSize = ((Number) objRememberedValue5).floatValue();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            CornerShape itemShape = ItemShapes.Default;
            // Clip and background use the same shape. The highlight tints at 5% alpha, and
            // everything else stays transparent.
            Modifier2 focusModifier = FocusHelpers.focusIndication(FocusableKt.focusable(ComposeFunctions.background(ClipKt.clip(modifierFillMaxWidth, itemShape), highlight ? ColorKt.withAlpha(highlightColor, 0.05f) : ColorKt.Transparent, itemShape), true, interactionSource), interactionSource, itemShape, composerImpl, 432);
            // The plain | makes changed(stepSize) run on every composition, so the number of slots
            // this code reads stays fixed. A short-circuit || would skip that read on some passes
            // and shift the slots that follow.
            boolean handlerChanged = composerImpl.changed(stepSize) | rangeChangedBits == 16384;
            int onValueChangeBits = changed3 & 7168;
            // 7168 = 1024 + 2048 + 4096 masks onValueChange's slot. A reading of 2048 means
            // different.
            boolean handlerChanged2 = handlerChanged | onValueChangeBits == 2048;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (handlerChanged2 || objRememberedValue6 == emptyValue) {
                objRememberedValue6 = new SliderValueLambda(stepSize, range, onValueChange, sliderState);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            Modifier2 rowModifier = PaddingKt.padding(SharedUiUtils.onKeyEvent(focusModifier, (Function1) objRememberedValue6), 8.0f, 4.0f);
            ArrangementVertical top = Arrangement.Top;
            HorizontalAlignment start = Alignment.Start;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = LayoutKt.materializeModifier(composerImpl, rowModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter nodeSetter = ComposeNodeFunctions.SetMeasurePolicy;
            ComposeUiHelpers.set(composerImpl, nodeSetter, columnMeasurePolicy);
            NodeSetter nodeSetter2 = ComposeNodeFunctions.SetCompositionLocalMap;
            ComposeUiHelpers.set(composerImpl, nodeSetter2, compositionLocalMap);
            NodeSetter nodeSetter3 = ComposeNodeFunctions.SetCompositeKeyHash;
            ComposeUiHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, nodeSetter3);
            NodeSetterRef nodeSetterRef = ComposeNodeFunctions.ApplyOnDeferredUpdate;
            ComposeUiHelpers.applyDeferred(composerImpl, nodeSetterRef);
            NodeSetter nodeSetter4 = ComposeNodeFunctions.SetModifier;
            ComposeUiHelpers.set(composerImpl, nodeSetter4, modifierMaterialize);
            Modifier2 innerPadding = PaddingKt.padding(companion, 8.0f, 8.0f);
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize2 = LayoutKt.materializeModifier(composerImpl, innerPadding);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, nodeSetter, columnMeasurePolicy2);
            ComposeUiHelpers.set(composerImpl, nodeSetter2, compositionLocalMap2);
            BufferResult.update(compositeKeyHash2, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeUiHelpers.set(composerImpl, nodeSetter4, modifierMaterialize2);
            Modifier2 modifierFillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);
            // SpaceBetween puts the title at the left edge and the formatted value at the right.
            RowPolicy rowPolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composerImpl, 54);
            int compositeKeyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize3 = LayoutKt.materializeModifier(composerImpl, modifierFillMaxWidth2);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, nodeSetter, rowPolicyRowMeasurePolicy);
            ComposeUiHelpers.set(composerImpl, nodeSetter2, compositionLocalMap3);
            BufferResult.update(compositeKeyHash3, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeUiHelpers.set(composerImpl, nodeSetter4, modifierMaterialize3);
            ProvidableCompositionLocal typographyLocal = TypographyKt.LocalTypography;
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyLarge;
            composerImpl.startReplaceGroup(-970139354);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
            long titleColor = ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurface;
            composerImpl.end(false);
            TextKt.Text(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, changed3 & 14, 0, 131066);
            FloatSlot floatSlot = (FloatSlot) sliderState;
            // The label reads the holder's current value, not the value parameter.
            String formattedValue = (String) resolvedFormatter.invoke(floatSlot.getFloatValue());
            TextStyle textStyle2 = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
            TextKt.Text(formattedValue, null, ColorKt.withAlpha(((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurfaceVariant, 1.0f), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 131066);
            // Closes the title-and-value row.
            composerImpl.end(true);
            if (subtitle == null || Strings.isBlank(subtitle)) {
                composerImpl.startReplaceGroup(1847579445);
                composerImpl.end(false);
            } else {
                LayoutGroups.spacedGroup(4.0f, 1847232524, composerImpl, composerImpl, companion);
                TextStyle textStyle3 = ((Typography) composerImpl.consume(typographyLocal)).bodySmall;
                TextKt.Text(subtitle, null, ColorKt.withAlpha(((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurfaceVariant, 1.0f), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, (changed3 >> 3) & 14, 0, 131066);
                composerImpl.end(false);
            }
            float currentValue = floatSlot.getFloatValue();
            Modifier2 sliderModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == emptyValue) {
                objRememberedValue7 = new SlotHolder(1);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            Modifier2 semanticsModifier = SemanticsKt.semantics(sliderModifier, (Function1) objRememberedValue7);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            FloatStateHolder capturedState;
            // The change lambda is remembered once and bound to the holder. The holder is also
            // remembered once, so both stay the same object.
            if (objRememberedValue8 == emptyValue) {
                objRememberedValue8 = new StateCaptureLambda(capturedState = sliderState, 2);
                composerImpl.updateRememberedValue(objRememberedValue8);
            } else {
                capturedState = sliderState;
            }
            Function1 onSliderChange = (Function1) objRememberedValue8;
            int onValueChangeChanged = onValueChangeBits == 2048 ? 1 : 0;
            Object objRememberedValue9 = composerImpl.rememberedValue();
            // The step callback is rebuilt when onValueChange is reported different, so it never
            // calls a stale callback.
            if (onValueChangeChanged != 0 || objRememberedValue9 == emptyValue) {
                objRememberedValue9 = new StateStep(onValueChange, capturedState, 0);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            // rangeChangedBits goes through unshifted because range is the fifth parameter of both
            // functions. 57344 = 8192 + 16384 + 32768.
            SliderKt.Slider(currentValue, onSliderChange, semanticsModifier, true, range, steps, (Function0) objRememberedValue9, null, null, composerImpl, rangeChangedBits | 199680, 384);
            // The first end closes the inner padded column, and the second closes the focusable
            // outer column.
            composerImpl.end(true);
            composerImpl.end(true);
            enabled = true;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SliderRestartLambda(title, subtitle, value, onValueChange, range, steps, enabled, resolvedFormatter, changedFlags, defaultFlags);
        }
    }

    public static final void CheckboxRow(String title, String description, boolean checked, Function1 onCheckedChange, boolean enabled, Modifier2 modifier, Composer composer, int changedFlags, int defaultFlags) {
        title.getClass();
        onCheckedChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1175569373);
        int changed = (composerImpl.changed(title) ? 4 : 2) | changedFlags;
        // description is compared only when the caller's bits 16 and 32 are both zero. checked and
        // onCheckedChange are always compared.
        int changed2 = ((changedFlags & 48) == 0 ? changed | (composerImpl.changed(description) ? 32 : 16) : changed) | (composerImpl.changed(checked) ? 256 : 128) | (composerImpl.changedInstance(onCheckedChange) ? 2048 : 1024);
        int enabledDefault = defaultFlags & 16;
        if (enabledDefault != 0) {
            // 24576 marks a defaulted enabled as unchanged.
            changed2 |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            changed2 |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        // 196608 fills both bits of the modifier's slot.
        int changed3 = changed2 | 196608;
        Modifier2 resolvedModifier;
        if (!composerImpl.shouldExecute(changed3 & 1, (changed3 & 74899) != 74898)) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object objRememberedValue = composerImpl.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (objRememberedValue == ComposerConstants.Empty ? BufferResult.newInteractionSource(composerImpl) : objRememberedValue);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The whole padded row toggles, and the row and the checkbox get the same interaction
            // source so both see the same presses.
            Modifier2 toggleable = PaddingKt.padding(SelectableHelper.toggleable(SizeKt.fillMaxWidth(companion, 1.0f), checked, interactionSource, enabled, new Role(2), onCheckedChange), 8.0f, 4.0f);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowPolicy rowPolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = LayoutKt.materializeModifier(composerImpl, toggleable);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter nodeSetter = ComposeNodeFunctions.SetMeasurePolicy;
            ComposeUiHelpers.set(composerImpl, nodeSetter, rowPolicyRowMeasurePolicy);
            NodeSetter nodeSetter2 = ComposeNodeFunctions.SetCompositionLocalMap;
            ComposeUiHelpers.set(composerImpl, nodeSetter2, compositionLocalMap);
            NodeSetter nodeSetter3 = ComposeNodeFunctions.SetCompositeKeyHash;
            ComposeUiHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, nodeSetter3);
            NodeSetterRef nodeSetterRef = ComposeNodeFunctions.ApplyOnDeferredUpdate;
            ComposeUiHelpers.applyDeferred(composerImpl, nodeSetterRef);
            NodeSetter nodeSetter4 = ComposeNodeFunctions.SetModifier;
            ComposeUiHelpers.set(composerImpl, nodeSetter4, modifierMaterialize);
            // The text column takes the width left over after the checkbox.
            Modifier2 modifierPadding = PaddingKt.padding(new WeightModifier(1.0f, true), 8.0f, 8.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize2 = LayoutKt.materializeModifier(composerImpl, modifierPadding);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, nodeSetter, columnMeasurePolicy);
            ComposeUiHelpers.set(composerImpl, nodeSetter2, compositionLocalMap2);
            BufferResult.update(compositeKeyHash2, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeUiHelpers.set(composerImpl, nodeSetter4, modifierMaterialize2);
            ProvidableCompositionLocal typographyLocal = TypographyKt.LocalTypography;
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyLarge;
            long titleColor;
            if (enabled) {
                composerImpl.startReplaceGroup(-773074930);
                titleColor = ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-772993958);
                titleColor = ColorKt.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurface, 0.38f);
                composerImpl.end(false);
            }
            TextKt.Text(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, changed3 & 14, 0, 131066);
            if (description == null || Strings.isBlank(description)) {
                composerImpl.startReplaceGroup(-772399719);
                composerImpl.end(false);
            } else {
                LayoutGroups.spacedGroup(4.0f, -772831208, composerImpl, composerImpl, companion);
                TextStyle descriptionStyle = ((Typography) composerImpl.consume(typographyLocal)).bodySmall;
                // A disabled description fades to 38% alpha, and it is limited to 8 lines.
                TextKt.Text(description, null, ColorKt.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, enabled ? 1.0f : 0.38f), 0L, null, 0L, null, 0L, 2, false, 8, 0, descriptionStyle, composerImpl, (changed3 >> 3) & 14, 24960, 110586);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // (changed3 >> 6) & 14 moves checked's bits into the first slot: 256 >> 6 = 4.
            CheckboxKt.Checkbox(checked, null, null, enabled, null, interactionSource, composerImpl, ((changed3 >> 6) & 14) | 1572912 | (changed3 & 57344), 44);
            // Closes the row node.
            composerImpl.end(true);
            resolvedModifier = companion;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new CheckboxRowRestartLambda(title, description, checked, onCheckedChange, enabled, resolvedModifier, changedFlags, defaultFlags);
        }
    }
}
