package unnamed;

import psplay.grill.com.R;

/**
 * Placeholder card for the recently played section: an icon, a title and a summary, each chosen by
 * the RecentlyPlayedState ordinal 0, 1 or 2.
 */
public abstract class RecentlyPlayedContent {
    public static final PaddingValues iconSize = ShapeDefaults.roundedShape(20.0f);
    public static final float borderWidth = 3.0f;
    public static final PaddingValues borderRadius = ShapeDefaults.roundedShape(23.0f);
    public static final float contentWidth = 372.0f;
    public static final float horizontalPadding = 34.0f;
    public static final float titleTopPadding = 26.0f;
    public static final float summaryTopPadding = 28.0f;
    /**
     * 3 * 2 + (34 * 2 + 372) = 6 + 440 = 446, used as the card's minimum height.
     */
    public static final float sectionHeight = borderWidth * 2.0f + (horizontalPadding * 2.0f + contentWidth);
    public static final float iconBoxSize = 66.0f;
    public static final float verticalGap = 12.0f;
    public static final float smallGap = 6.0f;

    /**
     * Round icon box for a state. Bit 2 in defaults means size was not passed and falls back to
     * iconBoxSize, 66.
     */
    public static final void RecentlyPlayedIcon(RecentlyPlayedState recentlyPlayedState, float size, Composer composer, int changed, int defaults) {
        PairValue pairValue;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1585565650);
        int sizeDefaulted = defaults & 2;
        // State change bits sit under mask 6 (4 changed, 2 unchanged) and size bits under mask 48
        // (32 changed, 16 unchanged). A defaulted size is marked 48 and never compared.
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(recentlyPlayedState.ordinal()) ? 4 : 2) | changed : changed;
        if (sizeDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        // The body is skipped only when dirty & 19 equals 18: state unchanged (2), size unchanged
        // (16) and no forced run (1).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if (sizeDefaulted != 0) {
                size = iconBoxSize;
            }
            Modifier.Companion companion = Modifier.Companion;
            // Circular background filled with the surface color at 7% alpha.
            Modifier applyOffset = RemotePlayUi.applyOffset(OffsetModifier.squareSize(companion, size), ColorSource.withAlpha(ColorSource.SURFACE, 0.07f), ShapeDefaults.circularShape50);
            MeasurePolicy boxMeasure = BoxAlignment.boxMeasure(AlignmentHolder.CENTER, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocal currentLocals = composerImpl.currentLocals();
            Modifier materialize = LayoutKt.materialize(composerImpl, applyOffset);
            ComposeNodeHolder.nodes.getClass();
            ComposableNodeFactory composableNodeFactory = ComposeNodeFunctions.constructor;
            // A new node is created on first composition and reused afterwards; the updates below
            // then only apply changed values.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setMeasurePolicy, boxMeasure);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setLocals, currentLocals);
            ComposeUiHelpers.updateScopeIfActive(composerImpl, Integer.valueOf(hashCode), ComposeNodeFunctions.setCompositeKey);
            ComposeUiHelpers.runLaunchedEffect(composerImpl, ComposeNodeFunctions.reapplyNode);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setModifier, materialize);
            int ordinal = recentlyPlayedState.ordinal();
            // Ordinal 0 uses the platform default icon, 1 the cloud-off icon and 2 the
            // account-circle icon.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Preconditions.unreachable();
                        return;
                    }
                    // The vector is built on the first call and kept in a static field; later
                    // calls reuse it.
                    IconResource iconResource = Button2.cachedAccountCircleIcon;
                    if (iconResource == null) {
                        // Path coordinates below are in a 24 by 24 viewport.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = FillTypes.NonZero;
                        SolidColorPainter solidColorPainter = new SolidColorPainter(ColorSource.ICON_COLOR);
                        PathBuilder path = Builders.createPoint(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.relativeQuadTo(4.48f, 10.0f, 10.0f, 10.0f);
                        path.relativeQuadTo(10.0f, -4.48f, 10.0f, -10.0f);
                        path.quadTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        path.moveTo(12.0f, 6.0f);
                        path.arcTo(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                        path.quadTo(13.93f, 13.0f, 12.0f, 13.0f);
                        path.relativeQuadTo(-3.5f, -1.57f, -3.5f, -3.5f);
                        path.quadTo(10.07f, 6.0f, 12.0f, 6.0f);
                        path.close();
                        path.moveTo(12.0f, 20.0f);
                        path.arcTo(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                        path.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
                        path.relativeQuadTo(4.45f, 0.8f, 6.14f, 2.12f);
                        path.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
                        path.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, solidColorPainter);
                        iconResource = imageVectorBuilder.build();
                        Button2.cachedAccountCircleIcon = iconResource;
                    }
                    // This icon alone is tinted with the accent color; the other two use the
                    // surface color at 55%.
                    pairValue = new PairValue(iconResource, new ColorSource(ThemeColors.accentColor));
                } else {
                    IconResource iconResource2 = FileUtils.cachedCloudOffIcon;
                    if (iconResource2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int cloudFillType = FillTypes.NonZero;
                        SolidColorPainter solidColorPainter2 = new SolidColorPainter(ColorSource.ICON_COLOR);
                        PathBuilder cloudPath = Builders.createPoint(19.35f, 10.04f);
                        cloudPath.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        cloudPath.arcTo(-1.48f, 0.0f, -2.85f, 0.43f, -4.01f, 1.17f);
                        cloudPath.relativeLineTo(1.46f, 1.46f);
                        cloudPath.curveTo(10.21f, 6.23f, 11.08f, 6.0f, 12.0f, 6.0f);
                        cloudPath.arcTo(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
                        cloudPath.relativeHorizontalLineTo(0.5f);
                        cloudPath.horizontalLineTo(19.0f);
                        cloudPath.arcTo(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                        cloudPath.arcTo(0.0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f);
                        cloudPath.relativeLineTo(1.45f, 1.45f);
                        cloudPath.curveTo(23.16f, 18.16f, 24.0f, 16.68f, 24.0f, 15.0f);
                        cloudPath.arcTo(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        cloudPath.close();
                        cloudPath.moveTo(3.0f, 5.27f);
                        cloudPath.relativeLineTo(2.75f, 2.74f);
                        cloudPath.curveTo(2.56f, 8.15f, 0.0f, 10.77f, 0.0f, 14.0f);
                        cloudPath.arcTo(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        cloudPath.verticalLineTo(11.73f);
                        cloudPath.relativeLineTo(2.0f, 2.0f);
                        cloudPath.lineTo(21.0f, 20.73f);
                        cloudPath.lineTo(4.27f, 4.0f);
                        cloudPath.lineTo(3.0f, 5.27f);
                        cloudPath.close();
                        cloudPath.moveTo(7.73f, 10.0f);
                        cloudPath.relativeLineTo(8.0f, 8.0f);
                        cloudPath.horizontalLineTo(6.0f);
                        cloudPath.arcTo(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        cloudPath.relativeQuadTo(1.79f, -4.0f, 4.0f, -4.0f);
                        cloudPath.verticalLineTo(1.73f);
                        cloudPath.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, cloudPath.nodes, solidColorPainter2);
                        iconResource2 = imageVectorBuilder2.build();
                        FileUtils.cachedCloudOffIcon = iconResource2;
                    }
                    pairValue = new PairValue(iconResource2, new ColorSource(ColorSource.withAlpha(ColorSource.SURFACE, 0.55f)));
                }
            } else {
                pairValue = new PairValue(PlatformIcons.getDefaultIcon(), new ColorSource(ColorSource.withAlpha(ColorSource.SURFACE, 0.55f)));
            }
            // The SessionExpired icon is drawn at 32, every other state at 36, centered in the
            // box.
            IconKt.Icon((IconResource) pairValue.getFirst(), null, OffsetModifier.squareSize(companion, recentlyPlayedState == RecentlyPlayedState.SessionExpired ? 32.0f : 36.0f), ((ColorSource) pairValue.getSecond()).value, composerImpl, 48, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original arguments so this scope can be recomposed on
            // its own.
            endRestartGroup.block = new RecentlyPlayedIconBlock(recentlyPlayedState, size, changed, defaults);
        }
    }

    /**
     * Only in the SessionExpired state is onRightClick attached to the card, and only then can it
     * be highlighted or bordered.
     */
    public static final void RecentlyPlayedCard(final RecentlyPlayedState state, final Function0 onRightClick, Modifier modifier, Composer composer, final int changed) {
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1154539390);
        // Mask 147 is 1 | 2 | 16 | 128. The body is skipped only when state and onRightClick are
        // unchanged and the caller passed 128 for the modifier.
        int dirty = changed | (composerImpl.changed(state.ordinal()) ? 4 : 2) | (composerImpl.changed(onRightClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean isExpired = state == RecentlyPlayedState.SessionExpired;
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyValue emptyValue = ComposerConstants.Empty;
            if (rememberedValue == emptyValue) {
                rememberedValue = BitFlags.createStateHolder(composerImpl);
            }
            // This one holder feeds the three state reads and the click row, so they all observe
            // the same source.
            ComposerValue composerValue = (ComposerValue) rememberedValue;
            MutableState collectAsState = LayoutKt.collectAsState(composerValue, composerImpl, 6);
            MutableState rememberMutableState = AppUtilsKt.rememberMutableState(composerValue, composerImpl);
            boolean rememberBooleanState = ByteUtils.rememberBooleanState(composerValue, composerImpl);
            boolean showBorder;
            // The window query runs only when expired and the collected flag is true. The two
            // group keys keep the branches' slots apart.
            if (isExpired && ((Boolean) collectAsState.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(1410807934);
                showBorder = ByteUtils.isWindowExpanded(composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(785374231);
                composerImpl.end(false);
                showBorder = false;
            }
            // Highlighting needs SessionExpired plus at least one of showBorder, the mutable flag
            // or the boolean state.
            boolean highlighted = isExpired && (showBorder || ((Boolean) rememberMutableState.getValue()).booleanValue() || rememberBooleanState);
            Modifier fillFraction = OffsetModifier.fillFraction(modifier, 1.0f);
            MeasurePolicy boxMeasure = BoxAlignment.boxMeasure(AlignmentHolder.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocal currentLocals = composerImpl.currentLocals();
            Modifier materialize = LayoutKt.materialize(composerImpl, fillFraction);
            ComposeNodeHolder.nodes.getClass();
            ComposableNodeFactory composableNodeFactory = ComposeNodeFunctions.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setMeasurePolicy, boxMeasure);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setLocals, currentLocals);
            ComposeUiHelpers.updateScopeIfActive(composerImpl, Integer.valueOf(hashCode), ComposeNodeFunctions.setCompositeKey);
            ComposeUiHelpers.runLaunchedEffect(composerImpl, ComposeNodeFunctions.reapplyNode);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setModifier, materialize);
            // Full width with a minimum height of sectionHeight, 446.
            Modifier fillFraction2 = OffsetModifier.fillFraction(OffsetModifier.sizeIn(Modifier.Companion, 0.0f, sectionHeight, 1), 1.0f);
            if (showBorder) {
                composerImpl.startReplaceableGroup(474217651);
                PaddingValues zeroPadding = PaddingDefaults.Zero;
                // A 2-wide accent border with the 23 radius shape, only when showBorder holds.
                modifier2 = LayoutKt.border(Modifier.Companion, 2.0f, ThemeColors.borderColor, borderRadius);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(474358918);
                composerImpl.end(false);
                modifier2 = Modifier.Companion;
            }
            Modifier applyBorder = BaseAction.applyBorder(fillFraction2.then(modifier2), borderWidth);
            MeasurePolicy boxMeasure2 = BoxAlignment.boxMeasure(AlignmentHolder.CENTER_END, false);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocal currentLocals2 = composerImpl.currentLocals();
            Modifier materialize2 = LayoutKt.materialize(composerImpl, applyBorder);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setMeasurePolicy, boxMeasure2);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setLocals, currentLocals2);
            BitFlags.updateCompositeKey(hashCode2, composerImpl, ComposeNodeFunctions.setCompositeKey, composerImpl, ComposeNodeFunctions.reapplyNode);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setModifier, materialize2);
            Modifier fillFraction3 = OffsetModifier.fillFraction(Modifier.Companion, 1.0f);
            // Highlighting raises the fill alpha from 0.05 to 0.09 and the border alpha from 0.12
            // to 0.22.
            Modifier applyOffset = RemotePlayUi.applyOffset(fillFraction3, ColorSource.withAlpha(ColorSource.SURFACE, highlighted ? 0.09f : 0.05f), iconSize);
            Modifier applyBorder2 = LayoutKt.border(applyOffset, 1.0f, ColorSource.withAlpha(ColorSource.SURFACE, highlighted ? 0.22f : 0.12f), iconSize);
            if (isExpired) {
                composerImpl.startReplaceableGroup(265002754);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (rememberedValue3 == emptyValue) {
                    // Each branch remembers its own value under its own group key, so switching
                    // state gives a fresh one.
                    rememberedValue3 = new WireType(3);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                modifier2 = RowLayout.createRow(Dimens.withModifier(Modifier.Companion, (ValueMapper) rememberedValue3), composerValue, null, false, null, new ShapeSpec(0), onRightClick, 12);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(265709585);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (rememberedValue4 == emptyValue) {
                    rememberedValue4 = new WireType(4);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                modifier2 = ModifierTransforms.applyModifier(Modifier.Companion, true, (ValueMapper) rememberedValue4);
                composerImpl.end(false);
            }
            // Padding is 34 on both sides, 26 on top and 28 at the bottom.
            Modifier padding = BaseAction.applyPadding(applyBorder2.then(modifier2), horizontalPadding, titleTopPadding, horizontalPadding, summaryTopPadding);
            ContentAlignment contentAlignment = AlignmentHolder.CENTER_START;
            RippleConfig rippleConfig = new RippleConfig(2);
            float gap = smallGap;
            // Children are spaced by smallGap, 6, and centered at the start.
            PainterState rememberPainter = ContentProvider.rememberPainter(new BorderStroke(gap, true, rippleConfig), contentAlignment, composerImpl, 54);
            int hashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocal currentLocals3 = composerImpl.currentLocals();
            Modifier materialize3 = LayoutKt.materialize(composerImpl, padding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setMeasurePolicy, rememberPainter);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setLocals, currentLocals3);
            BitFlags.updateCompositeKey(hashCode3, composerImpl, ComposeNodeFunctions.setCompositeKey, composerImpl, ComposeNodeFunctions.reapplyNode);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setModifier, materialize3);
            // Size 0 is ignored because bit 2 marks it defaulted, so the icon uses 66. dirty & 14
            // forwards only the state's change bits.
            RecentlyPlayedIcon(state, 0.0f, composerImpl, dirty & 14, 2);
            // Height is 12 - 6 = 6; the column's own spacing is added around it.
            BitmaskKt.spacer(composerImpl, OffsetModifier.height(Modifier.Companion, verticalGap - gap));
            int ordinal = state.ordinal();
            int titleRes;
            // Same ordinal order as the icon: 0 empty, 1 offline, 2 expired.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        titleRes = R.string.recently_played_games_expired_title;
                    } else {
                        Preconditions.unreachable();
                        return;
                    }
                } else {
                    titleRes = R.string.recently_played_games_offline_title;
                }
            } else {
                titleRes = R.string.recently_played_games_empty_title;
            }
            String stringRes = ComposeUiUtils.getStringRes(titleRes, composerImpl);
            FontWeight fontWeight = FontWeight.TITLE;
            // Title at 17 sp and summary at 14 sp with 60% alpha, both capped at contentWidth,
            // 372.
            TopBar.Text(stringRes, OffsetModifier.sizeIn(Modifier.Companion, 0.0f, contentWidth, 1), ColorSource.SURFACE, ActivityTracker.toSp(17), fontWeight, 0L, new TextSettings(3), 0L, 0, false, 0, 0, null, composerImpl, 1597872, 0, 261032);
            int ordinal2 = state.ordinal();
            int summaryRes;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        summaryRes = R.string.recently_played_games_expired_summary;
                    } else {
                        Preconditions.unreachable();
                        return;
                    }
                } else {
                    summaryRes = R.string.recently_played_games_offline_summary;
                }
            } else {
                summaryRes = R.string.recently_played_games_empty_summary;
            }
            TopBar.Text(ComposeUiUtils.getStringRes(summaryRes, composerImpl), OffsetModifier.sizeIn(Modifier.Companion, 0.0f, contentWidth, 1), ColorSource.withAlpha(ColorSource.SURFACE, 0.6f), ActivityTracker.toSp(14), null, 0L, new TextSettings(3), 0L, 0, false, 0, 0, null, composerImpl, 25008, 0, 261096);
            // Closes the nested layout nodes started above.
            Describer.endContent(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchingLambda(state, onRightClick, modifier, changed, 25);
        }
    }
}
