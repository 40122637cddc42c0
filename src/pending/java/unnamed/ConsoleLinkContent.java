package unnamed;

import psplay.grill.com.R;

/**
 * Composables for the card that links a new console: an outer clickable card around an icon box
 * and a title.
 */
public abstract class ConsoleLinkContent {
    /**
     * Card clipped to a 20 rounded shape, with an optional focus requester. A focus outline border
     * is added while inWidget is true. enabled is never read, and the restart passes true.
     */
    public static final void consoleLinkCard(Modifier2 modifier, Function0 onClick, boolean enabled, final FocusRequester focusRequester, Composer c, final int $changed, final int $default) {
        boolean $enabled = enabled;
        FocusRequester $focusRequester = focusRequester;
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(-1850535955);
        // modifier's bits are always recomputed, even when the caller supplied them; onClick's are
        // recomputed only when missing.
        int $dirty = $changed | ($composer.changedInstance(modifier) ? 4 : 2);
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(onClick) ? 32 : 16;
        }
        // enabled's bits are set without comparing the value.
        $dirty |= 0x180;
        // Bit 8 of $default means focusRequester was omitted. Its bits are then fixed and the body
        // uses null.
        if (($default & 8) != 0) {
            $dirty |= 0xd80;
        } else {
            $dirty |= $composer.changedInstance($focusRequester) ? 2048 : 1024;
        }
        // 1170 is 0x492, meaning every parameter reads as unchanged. Only then may the body be
        // skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (($default & 8) != 0) {
                $focusRequester = null;
            }
            Object s = $composer.rememberedValue();
            if (s == ComposerConstants.EMPTY) {
                s = BitFlags.createState($composer);
            }
            ComposerValue state = (ComposerValue) s;

            final boolean value = ((Boolean) LayoutKt.collectState(state, $composer, 6).getValue()).booleanValue();
            final boolean inWidget;
            // Each branch opens its own group with a distinct key, so the slot layout stays
            // consistent when value flips.
            if (value) {
                $composer.startReplaceableGroup(-248581171);
                inWidget = ByteUtils.isHovered($composer);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(883919528);
                $composer.endReplaceableGroup(false);
                inWidget = false;
            }
            final boolean resolvedColor = ByteUtils.resolveColor(state, $composer);
            Modifier2 extra = ModifierCompanion.INSTANCE;
            // The focus requester is added only when it is non-null.
            final Modifier2 focused = modifier.then($focusRequester != null ? WrapperKt.focusRequester(extra, $focusRequester) : extra);
            final PaddingValues shape = smallSpacing;
            final Modifier2 clipped = PaddingKt.clip(focused, shape);
            // The 2-wide border is added only while inWidget is true, and its groups are keyed the
            // same way.
            if (inWidget) {
                $composer.startReplaceableGroup(-248566107);
                PaddingValues borderShape = BorderDefaults.shape;
                extra = LayoutKt.border(extra, 2.0f /* width */, ColorPalette.focusOutline, shape);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-248559691);
                $composer.endReplaceableGroup(false);
            }
            // The border comes after the clip, and clickable is last and shares state with the
            // collected value.
            final Modifier2 modifier2 = ButtonKt.clickable(clipped.then(extra), state, null, true, null, null, onClick, 24);
            MeasurePolicy boxPolicy = BoxKt.measurePolicy(AlignmentHolder.cardAlignment, false);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocal locals = $composer.currentCompositionContext();
            Modifier2 broadcastQueue = LayoutKt.materialize($composer, modifier2);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = ComposeNodeFunctions.constructor;
            // Creates the node on insert and reuses it otherwise. Then it sets the measure policy,
            // locals, key hash and modifier, the same sequence consoleLinkButton uses.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterKt.set($composer, ComposeNodeFunctions.setMeasurePolicy, boxPolicy);
            UpdaterKt.set($composer, ComposeNodeFunctions.setLocalMap, locals);
            UpdaterKt.setKeyHash($composer, keyHash, ComposeNodeFunctions.setKeyHash);
            UpdaterKt.apply($composer, ComposeNodeFunctions.applyNode);
            UpdaterKt.set($composer, ComposeNodeFunctions.setModifier, broadcastQueue);
            // The inner button fills the card with corner radius 20. resolvedColor is passed as
            // its pressed flag.
            consoleLinkButton(SizeKt.fillModifier, resolvedColor, 20.0f, $composer, 390, 0);
            // Closes the card node.
            $composer.endReplaceableGroup(true);
            $enabled = true;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate block = $composer.endRestartGroup();
        if (block != null) {
            block.block = new ConsoleLinkCardUpdate(
                    modifier, onClick, $enabled, $focusRequester, $changed, $default);
        }
    }

    /**
     * Rounded box with a background and a remembered drawBehind, holding a centred column of an
     * icon box and a title. f sets both the corner radius and the BorderModifier.
     */
    public static final void consoleLinkButton(Modifier2 modifier, boolean z, final float f, Composer c, final int $changed, final int $default) {
        int $dirty;
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(276086654);
        boolean $x = z;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 2 of $default means z was omitted, and it is treated as false.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else {
            $dirty |= $composer.changed(z) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $x = ($default & 2) != 0 ? false : z;
            final Modifier2 roundedModifier = PaddingKt.clip(modifier, ShapeDefaults.roundedShape(f));
            final ShapeSpec backgroundShape = EffectKt.backgroundShape;
            final Modifier2 borderedModifier = RemotePlayUi.background(roundedModifier,
                    borderColor, backgroundShape);
            // BorderModifier is created only once, from the first f. A later f does not rebuild
            // it.
            Object s = $composer.rememberedValue();
            if (s == ComposerConstants.EMPTY) {
                s = new BorderModifier(surfaceColor, f);
                $composer.updateRememberedValue(s);
            }
            final Modifier2 modifier2 = WrapperKt.drawBehind(borderedModifier, (ValueMapper) s);
            final BoxAlignment innerAlignment = AlignmentHolder.innerAlignment;
            MeasurePolicy boxPolicy = BoxKt.measurePolicy(innerAlignment, false);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocal locals = $composer.currentCompositionContext();
            Modifier2 broadcastQueue = LayoutKt.materialize($composer, modifier2);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = ComposeNodeFunctions.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
            UpdaterKt.set($composer, setMeasurePolicy, boxPolicy);
            NodeUpdater setLocalMap = ComposeNodeFunctions.setLocalMap;
            UpdaterKt.set($composer, setLocalMap, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater setKeyHash = ComposeNodeFunctions.setKeyHash;
            UpdaterKt.setKeyHash($composer, boxedKeyHash, setKeyHash);
            NodeApply applyNode = ComposeNodeFunctions.applyNode;
            UpdaterKt.apply($composer, applyNode);
            NodeUpdater setModifier = ComposeNodeFunctions.setModifier;
            UpdaterKt.set($composer, setModifier, broadcastQueue);

            final ColumnAlignment columnAlignment = AlignmentHolder.columnAlignment;
            // This column sits inside the outer box and reuses its factory and updaters.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.centered, columnAlignment, $composer, 54);
            int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocal columnLocals = $composer.currentCompositionContext();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = LayoutKt.materialize($composer, companion);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterKt.set($composer, setMeasurePolicy, columnPolicy);
            UpdaterKt.set($composer, setLocalMap, columnLocals);
            BitFlags.setKeyHashAndApply(columnKeyHash, $composer, setKeyHash, $composer, applyNode);
            UpdaterKt.set($composer, setModifier, columnModifier);

            // The icon box shrinks slightly while pressed
            final Modifier2 sized = SizeKt.size(companion, boxWidth);
            // When $x is true the 72-wide box scales to 0.94, about 67.7.
            final float pressedScale;
            if ($x) {
                pressedScale = 0.94f;
            } else {
                pressedScale = 1.0f;
            }
            final Modifier2 scaled = ScaleKt.scale(sized, pressedScale, pressedScale);
            final PaddingValues iconShape = ShapeDefaults.defaultShape;
            // Icon box: default-shape clip, accent background, then a 1-wide iconTint border.
            final Modifier2 iconBox = LayoutKt.border(RemotePlayUi.background(PaddingKt.clip(scaled, iconShape), accentColor, backgroundShape), 1.0f, iconTint, iconShape);
            MeasurePolicy iconPolicy = BoxKt.measurePolicy(innerAlignment, false);
            int iconKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocal iconLocals = $composer.currentCompositionContext();
            Modifier2 iconModifier = LayoutKt.materialize($composer, iconBox);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterKt.set($composer, setMeasurePolicy, iconPolicy);
            UpdaterKt.set($composer, setLocalMap, iconLocals);
            BitFlags.setKeyHashAndApply(iconKeyHash, $composer, setKeyHash, $composer, applyNode);
            UpdaterKt.set($composer, setModifier, iconModifier);
            Painter icon = PainterResources.load(R.drawable.ic_add_link, $composer);
            Modifier2 iconSize = SizeKt.size(companion, boxHeight);
            long contentColor = ColorPalette.contentColor;
            // The icon is 36 in size with no content description.
            IconKt.icon(icon, null, iconSize, contentColor, $composer, 3512, 0);
            // Closes the icon box.
            $composer.endReplaceableGroup(true);
            // Title at 18 sp in the same content colour as the icon.
            TextKt.text(BitFlags.titleText(titleSpacing, R.string.linkNewConsoleTitle, $composer, $composer, companion), null, contentColor, ActivityTracker.sp(18), null, 0L, null, 0L, 0,
                    false, 0, 0, null, $composer, 24960, 0, 262122);
            // Closes the column and then the outer box, in that order.
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate block = $composer.endRestartGroup();
        if (block != null) {
            // The restart passes $x, which already has the default applied, not z.
            block.block = new ConsoleLinkButtonUpdate(modifier, $x, f, $changed, $default);
        }
    }

    public static final long surfaceColor = FieldElement.packHigh(2656363196L);
    public static final long borderColor = FieldElement.packIntColor(1294904205);
    public static final long accentColor = FieldElement.packIntColor(1026468749);
    public static final long iconTint = FieldElement.packIntColor(2052383420);
    public static final float boxWidth;
    public static final float boxHeight;
    public static final PaddingValues smallSpacing;
    public static final float titleSpacing;

    static {
        // Rounded shape with radius 20, used as the card's clip and border shape.
        smallSpacing = ShapeDefaults.roundedShape(20.0f);
        boxWidth = 72.0f;
        boxHeight = 36.0f;
        titleSpacing = 14.0f;
    }
}
