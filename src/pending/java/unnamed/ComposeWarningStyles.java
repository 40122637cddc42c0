/*
 * Composable UI for a token warning. WarningSheet animates a panel in while a TokenWarning is
 * present and keeps the last warning drawn while it leaves. The other functions build pieces of
 * that UI: a tinted error glyph, a row of dismiss and confirm buttons that pass focus to each
 * other, the button itself, and a title row with a badge chip. Every function takes a Composer and
 * a changed bitmask, skips its body when the mask reports every argument unchanged, and ends by
 * attaching a restart object that carries its arguments. Objects that must outlive one pass are
 * created only when the composer returns the EmptyMarker.a marker and are then handed back to the
 * composer for later passes.
 */
package unnamed;

import psplay.grill.com.R;

/**
 * Holds only static members, and the abstract modifier keeps it from being instantiated.
 */
public abstract class ComposeWarningStyles {

    /**
     * These are shapes built by ar4.a from a size. In this code SmallSpacing clips and outlines
     * each button, and MediumSpacing shapes the focus border.
     */
    public static final zq4 LargeSpacing = ar4.a(14.0F);
    public static final zq4 SmallSpacing = ar4.a(9.0F);
    public static final zq4 MediumSpacing = ar4.a(12.0F);
    /**
     * Assigned in the static block below. WarningRow passes GapSize (3.0) to BaseAction.x on the
     * focus-border modifier.
     */
    public static final float GapSize;
    public static final float MaxWidth;

    static {
        GapSize = 3.0F;
        MaxWidth = 600.0F;
    }

    public static final void WarningSheet(
            TokenWarning targetState,
            Function0 onDismiss,
            Function0 onConfirm,
            Modifier2 modifier,
            Composer composer,
            int changed
    ) {
        // Calling getClass() on a null lambda throws NullPointerException, so both callbacks must
        // be non-null before any composition work starts.
        onDismiss.getClass();
        onConfirm.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.f0(-1001586856);
        // Each argument has a three-bit slot above bit 0. The values 4/2 mark targetState as
        // differing or the same, 32/16 do the same for onDismiss, and 256/128 for onConfirm. The
        // modifier slot is fixed at 3072 and is never compared.
        int flags = changed | (composer2.f(targetState) ? 4 : 2) | (composer2.h(onDismiss) ? 32 : 16) | (composer2.h(onConfirm) ? 256 : 128) | 3072;
        Modifier2 usedModifier;
        // 1171 masks bit 0 plus the "same" bit of all four slots, and the body is skipped only
        // when the result is 1170 (2+16+128+1024). Example: a new targetState contributes 4
        // instead of 2, the masked value becomes 1168, and the body runs.
        if (composer2.T(flags & 1, (flags & 1171) != 1170)) {
            tn1 pagerState = (tn1) composer2.j(CompositionLocals.i);
            Object remembered = composer2.Q();
            EmptyValue empty = EmptyMarker.a;
            if (remembered == empty) {
                // isShowing starts as false and is handed to both FocusInsideReset and the content
                // lambda.
                remembered = UiHelpers.createMutableState(Boolean.FALSE);
                composer2.o0(remembered);
            }

            MutableValueHolder isShowing = (MutableValueHolder) remembered;
            Object rememberedCache = composer2.Q();
            if (rememberedCache == empty) {
                // A one-element array is used instead of a state holder, so writing cached[0]
                // below does not by itself schedule another composition.
                rememberedCache = new TokenWarning[1];
                composer2.o0(rememberedCache);
            }

            // Keeps the last shown warning so the exit animation still has content to draw.
            TokenWarning[] cached = (TokenWarning[]) rememberedCache;
            // Only non-null warnings are stored, so a null targetState leaves the previous warning
            // in place for the exit transition.
            if (targetState != null) {
                cached[0] = targetState;
            }

            // activeState is null only when no warning has ever been passed in during this
            // composition.
            TokenWarning activeState = targetState == null ? cached[0] : targetState;

            boolean isVisible;
            if (targetState != null) {
                isVisible = true;
            } else {
                isVisible = false;
            }
            // The boxed flag is the key for the effect registered through AlignmentBias.d, so that
            // effect restarts each time visibility flips.
            Boolean visibleKey = isVisible;
            // The effect object is rebuilt on the first pass and whenever the visibility flag or
            // the pagerState read from CompositionLocals.i is reported as changed.
            boolean changedInputs = composer2.g(isVisible) | composer2.h(pagerState);
            Object effect = composer2.Q();
            if (changedInputs || effect == empty) {
                effect = new FocusInsideReset(isVisible, pagerState, isShowing, null);
                composer2.o0(effect);
            }

            AlignmentBias.d(composer2, (BinaryFunction) effect, visibleKey);
            EnterTransitionSpec enterTransition = ArrangementSpec.a(null, 13).a(ArrangementSpec.b(null, 3));
            Cell exitTransition = ArrangementSpec.e(null, 13).a(ArrangementSpec.c(null, 3));
            // The lambda captures activeState, not targetState, so during the exit transition it
            // still renders the cached warning instead of nothing.
            ComposableLambda content = RemotePlayUi.rememberComposableLambda(
                    505203248,
                    new ComposeContent(activeState, isShowing, onDismiss, onConfirm, 6),
                    composer2
            );
            ModifierCompanion companion = ModifierCompanion.a;
            // RowLayout.c gets the visibility flag, both transitions and the content lambda. It is
            // given the plain ModifierCompanion.a, not the caller's modifier.
            RowLayout.c(
                    isVisible,
                    companion,
                    enterTransition,
                    exitTransition,
                    null,
                    content,
                    composer2,
                    200112,
                    16
            );
            usedModifier = companion;
        } else {
            // Skip path: nothing is emitted, and the caller's own modifier is kept for the restart
            // object.
            composer2.W();
            usedModifier = modifier;
        }

        // The restart object receives the original changed mask, not the computed flags, so a
        // restart recomputes every slot.
        ScopeUpdate update = composer2.t();
        if (update != null) {
            update.d = new WarningSheetUpdate(targetState, onDismiss, onConfirm, usedModifier, changed, 6);
        }

    }

    /**
     * Draws a fixed glyph of size 24 tinted with ColorTokens.h inside a 42-unit box. The box
     * background is the same color at 14% alpha in the ar4.a shape. Apart from changed, there are
     * no arguments to compare.
     */
    public static final void ErrorIcon(
            int changed,
            Composer composer
    ) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.f0(-861584761);
        if (composer2.T(changed & 1, changed != 0)) {
            ModifierCompanion companion = ModifierCompanion.a;
            Modifier2 sized = OffsetModifier.j(companion, 42.0F);
            long accent = ColorTokens.h;
            Modifier2 background = RemotePlayUi.s(sized, ColorSource.c(accent, 0.14F), ar4.a);
            MeasurePolicy measurePolicy = BoxAlignment.d(AlignmentHolder.x, false);
            // The same node sequence repeats in every layout of this class. The key hash from
            // composer2.T, the local map and the materialized modifier are read first. A node is
            // built from ComposeNodeFunctions.b when composer2.S is set. The setters then apply
            // measure policy, local map, key hash, attach callback and modifier, in that order.
            int compositeKeyHash = Long.hashCode(composer2.T);
            gu3 localMap = composer2.l();
            Modifier2 materialized = VerticalBias.N(composer2, background);
            ComposeNodeHolder.nodes.getClass();
            ComposableNodeFactory factory = ComposeNodeFunctions.b;
            composer2.h0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.r0();
            }

            ComposeUiHelpers.i(composer2, ComposeNodeFunctions.f, measurePolicy);
            ComposeUiHelpers.i(composer2, ComposeNodeFunctions.e, localMap);
            ComposeUiHelpers.f(composer2, compositeKeyHash, ComposeNodeFunctions.g);
            ComposeUiHelpers.h(composer2, ComposeNodeFunctions.h);
            ComposeUiHelpers.i(composer2, ComposeNodeFunctions.d, materialized);
            // The Outlined.ErrorOutline vector is built once and cached.
            ImageVector icon = ByteUtils.c;
            if (icon == null) {
                // The builder gets the vector name and a 24 by 24 size and viewport. The fill is a
                // solid ColorSource.b painter, but IconRenderer.a is given accent when the icon is
                // drawn below.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int blendMode = BlendModes.a;
                SolidColorPainter fill = new SolidColorPainter(ColorSource.b);
                PathBuilder path = new PathBuilder(1);
                path.i(11.0F, 15.0F);
                path.f(2.0F);
                path.n(2.0F);
                path.f(-2.0F);
                path.n(-2.0F);
                path.b();
                path.i(11.0F, 7.0F);
                path.f(2.0F);
                path.n(6.0F);
                path.f(-2.0F);
                path.g(11.0F, 7.0F);
                path.b();
                path.i(11.99F, 2.0F);
                path.c(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.k(4.47F, 10.0F, 9.99F, 10.0F);
                path.c(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.j(17.52F, 2.0F, 11.99F, 2.0F);
                path.b();
                path.i(12.0F, 20.0F);
                path.d(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.k(3.58F, -8.0F, 8.0F, -8.0F);
                path.k(8.0F, 3.58F, 8.0F, 8.0F);
                path.k(-3.58F, 8.0F, -8.0F, 8.0F);
                path.b();
                ImageVectorBuilder.a(builder, path.a, fill);
                icon = builder.b();
                // ByteUtils.c is a static field, so every later call in any composition reuses
                // this instance and skips the path building.
                ByteUtils.c = icon;
            }

            // The glyph is sized 24 inside the 42 box, leaving 18 units of background across each
            // axis.
            IconRenderer.a(icon, null, OffsetModifier.j(companion, 24.0F), accent, composer2, 3504, 0);
            composer2.p(true);
        } else {
            composer2.W();
        }

        ScopeUpdate update = composer2.t();
        if (update != null) {
            update.d = new TagNumber(changed, 8);
        }
    }

    /**
     * Lays out the dismiss and confirm buttons in one row. If bit 4 of default2 is set, the caller
     * left modifier at its default and ModifierCompanion.a replaces it.
     */
    public static final void ActionButtons(Function0 onDismiss,
                                           Function0 onConfirm,
                                           Modifier2 modifier,
                                           Composer composer,
                                           int changed,
                                           int default2) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.f0(1818569416);
        // onDismiss takes the first slot (4/2) and onConfirm the second (32/16).
        int flags = changed | (composer2.h(onDismiss) ? 4 : 2) | (composer2.h(onConfirm) ? 32 : 16);
        int defaultModifier = default2 & 4;
        Modifier2 modifier2 = modifier;
        if (defaultModifier != 0) {
            // A defaulted modifier sets both high bits of slot three (384) and is not compared.
            flags |= 384;
        } else {
            flags |= composer2.f(modifier) ? 256 : 128;
        }

        // 147 is 1+2+16+128. The body is skipped only when the masked value equals 146, meaning
        // bit 0 is clear and all three slots report no change.
        if (composer2.T(flags & 1, (flags & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.a;
            if (defaultModifier != 0) {
                modifier2 = companion;
            }

            Object cached = composer2.Q();
            EmptyValue empty = EmptyMarker.a;
            // One holder per button. Each is attached to its own button through EmptyItem.K and is
            // also captured by the other button's CallbackFactory.
            ActionHandler dismissFocusRequester = (ActionHandler) (cached == empty ? Builders.createHolder(composer2) : cached);
            Object cachedConfirm = composer2.Q();
            ActionHandler confirmFocusRequester = (ActionHandler) (cachedConfirm == empty ? Builders.createHolder(composer2) : cachedConfirm);
            ScrollState2 rowPolicy = RememberScroll.a(new nt(4.0F, true, new RippleConfig(2)), AlignmentHolder.C, composer2, 6);
            int compositeKeyHash = Long.hashCode(composer2.T);
            gu3 localMap = composer2.l();
            Modifier2 materialized = VerticalBias.N(composer2, modifier2);
            ComposeNodeHolder.nodes.getClass();
            ComposableNodeFactory factory = ComposeNodeFunctions.b;
            composer2.h0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.r0();
            }

            ComposeUiHelpers.i(composer2, ComposeNodeFunctions.f, rowPolicy);
            ComposeUiHelpers.i(composer2, ComposeNodeFunctions.e, localMap);
            ComposeUiHelpers.f(composer2, compositeKeyHash, ComposeNodeFunctions.g);
            ComposeUiHelpers.h(composer2, ComposeNodeFunctions.h);
            ComposeUiHelpers.i(composer2, ComposeNodeFunctions.d, materialized);
            // The dismiss button shows the psn_token_warning_dismiss string in the secondary style
            // (primary false), and it comes first in the row.
            String dismissLabel = ComposeUiUtils.getStringRes(R.string.psn_token_warning_dismiss, composer2);
            Modifier2 dismissModifier = EmptyItem.K(companion, dismissFocusRequester);
            // Each button hands focus over to the other one.
            Object dismissFocusHandler = composer2.Q();
            if (dismissFocusHandler == empty) {
                // The dismiss button's CallbackFactory wraps the confirm holder with second
                // argument 6. The confirm button's factory wraps the dismiss holder with 7.
                dismissFocusHandler = new CallbackFactory(confirmFocusRequester, 6);
                composer2.o0(dismissFocusHandler);
            }

            // flags << 6 & 896 moves onDismiss's bits from slot one into WarningRow's onClick
            // slot, so 4 becomes 256 and 2 becomes 128. 48 marks primary as static, and the label
            // slot stays 0 so WarningRow compares the label itself.
            WarningRow(dismissLabel, false, onDismiss, Dimens.j(dismissModifier, (ValueMapper) dismissFocusHandler), composer2, flags << 6 & 896 | 48);
            String confirmLabel = ComposeUiUtils.getStringRes(R.string.ok, composer2);
            Modifier2 confirmModifier = EmptyItem.K(companion, confirmFocusRequester);
            Object confirmFocusHandler = composer2.Q();
            if (confirmFocusHandler == empty) {
                confirmFocusHandler = new CallbackFactory(dismissFocusRequester, 7);
                composer2.o0(confirmFocusHandler);
            }

            // flags << 3 & 896 does the same for onConfirm, shifting 32/16 up to 256/128.
            WarningRow(confirmLabel, true, onConfirm, Dimens.j(confirmModifier, (ValueMapper) confirmFocusHandler), composer2, flags << 3 & 896 | 48);
            composer2.p(true);
        } else {
            composer2.W();
        }

        ScopeUpdate update = composer2.t();
        if (update != null) {
            // The restart object gets the resolved modifier2 together with the original default2
            // and changed.
            update.d = new UpdateFunction(onDismiss, onConfirm, modifier2, changed, default2, 15);
        }

    }

    /**
     * Draws one button: an outer box that may carry a focus border, and an inner clickable box
     * with a background, an optional outline and the label. A slot is computed here only when the
     * caller passed 0 in it, so callers such as ActionButtons can hand down bits they already
     * know.
     */
    public static final void WarningRow(String label, boolean primary, Function0 onClick, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.f0(-1773933626);
        int flags = changed;
        // (changed & 6) == 0 means the caller gave no information about label, so the label is
        // compared here. The same test repeats with masks 48, 384 and 3072 for the other three
        // arguments.
        if ((changed & 6) == 0) {
            flags = changed | (composer2.f(label) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            flags |= composer2.g(primary) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            flags |= composer2.h(onClick) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            flags |= composer2.f(modifier) ? 2048 : 1024;
        }

        // 1171 covers bit 0 and the "same" bit of the four slots. A masked value of 1170 means
        // every argument is unchanged.
        if (composer2.T(flags & 1, (flags & 1171) != 1170)) {
            Object cached = composer2.Q();
            // The same interaction source feeds both the focus check below and the clickable
            // chain, so the border follows this button's own interaction state.
            ComposerValue interactionSource = (ComposerValue) (cached == EmptyMarker.a ? BitFlags.f(composer2) : cached);
            boolean isFocused;
            // The border needs both the value read from the interaction source and ByteUtils.g0 to
            // be true. Each branch opens its own group with a distinct key, so the slot layout
            // stays consistent when the outcome flips.
            if ((Boolean) VerticalBias.u(interactionSource, composer2, 6).getValue()) {
                composer2.d0(351811334);
                isFocused = ByteUtils.g0(composer2);
                composer2.p(false);
            } else {
                composer2.d0(-1978749297);
                composer2.p(false);
                isFocused = false;
            }

            Modifier2 companion = ModifierCompanion.a;
            Modifier2 focusBorder;
            if (isFocused) {
                composer2.d0(-1978624455);
                zq4 focusShape = BorderTokens.a;
                // Border of width 2 in ColorTokens.g, shaped by MediumSpacing (built from 12.0)
                // instead of the button's SmallSpacing (built from 9.0).
                focusBorder = VerticalBias.p(companion, 2.0F, ColorTokens.g, ComposeWarningStyles.MediumSpacing);
                composer2.p(false);
            } else {
                composer2.d0(-1978491124);
                composer2.p(false);
                focusBorder = companion;
            }

            Modifier2 padded = BaseAction.x(focusBorder, ComposeWarningStyles.GapSize);
            MeasurePolicy measurePolicy = BoxAlignment.d(AlignmentHolder.k, false);
            int compositeKeyHash = Long.hashCode(composer2.T);
            gu3 localMap = composer2.l();
            Modifier2 materialized = VerticalBias.N(composer2, padded);
            ComposeNodeHolder.nodes.getClass();
            ComposableNodeFactory factory = ComposeNodeFunctions.b;
            composer2.h0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.r0();
            }

            NodeSetter setMeasurePolicy = ComposeNodeFunctions.f;
            ComposeUiHelpers.i(composer2, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = ComposeNodeFunctions.e;
            ComposeUiHelpers.i(composer2, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodeFunctions.g;
            ComposeUiHelpers.f(composer2, keyHash, setKeyHash);
            NodeCallback onAttach = ComposeNodeFunctions.h;
            ComposeUiHelpers.h(composer2, onAttach);
            NodeSetter setModifier = ComposeNodeFunctions.d;
            ComposeUiHelpers.i(composer2, setModifier, materialized);
            // The caller's modifier goes to the inner button, not the outer box, and then receives
            // 36.0 through OffsetModifier.g and 96.0 through OffsetModifier.p.
            Modifier2 sized = OffsetModifier.p(OffsetModifier.g(modifier, 36.0F, 0.0F, 2), 96.0F, 0.0F, 2);
            zq4 shape = ComposeWarningStyles.SmallSpacing;
            Modifier2 clipped = FillMaxSizeKt.x(sized, shape);
            long background;
            // Primary buttons use the accent ColorTokens.h. Secondary buttons use ColorSource.d at
            // 7% alpha.
            if (primary) {
                background = ColorTokens.h;
            } else {
                background = ColorSource.c(ColorSource.d, 0.07F);
            }

            // Secondary buttons get a thin outline on top of their faint background.
            Modifier2 content = BaseAction.y(RowLayout.p(RemotePlayUi.s(clipped, background, AlignmentBias.I0).d(!primary ? VerticalBias.p(companion, 1.0F, ColorSource.c(ColorSource.d, 0.22F), shape) : companion), interactionSource,
                    dq4.a(0.0F, 7, 0L, false), false, null, new ShapeSpec(0), onClick, 12), 18.0F, 8.0F);
            // The inner box takes the content chain: a background with AlignmentBias.I0, a 1-unit
            // outline at 22% alpha for secondary buttons only, the click handler bound to
            // interactionSource and onClick, and BaseAction.y with 18 and 8.
            MeasurePolicy centerPolicy = BoxAlignment.d(AlignmentHolder.x, false);
            int compositeKeyHash2 = Long.hashCode(composer2.T);
            gu3 localMap2 = composer2.l();
            Modifier2 materialized2 = VerticalBias.N(composer2, content);
            composer2.h0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.r0();
            }

            ComposeUiHelpers.i(composer2, setMeasurePolicy, centerPolicy);
            ComposeUiHelpers.i(composer2, setLocalMap, localMap2);
            // BitFlags.p receives the key hash, the key setter and the attach callback that the
            // outer box passed one at a time to ComposeUiHelpers.f and h.
            BitFlags.p(compositeKeyHash2, composer2, setKeyHash, composer2, onAttach);
            ComposeUiHelpers.i(composer2, setModifier, materialized2);
            // The label is ColorSource.b on the accent background and ColorSource.d at 92% alpha
            // on the secondary one. flags & 14 forwards the label's own slot to TopBar.b's first
            // argument.
            TopBar.b(label, null, primary ? ColorSource.b : ColorSource.c(ColorSource.d, 0.92F), ActivityTracker.D(14), FontWeight.v, 0L, null, 0L, 2, false, 1, 0, null, composer2,
                    flags & 14 | 0x186000, 24960, 241578);
            // One closing call for each of the two nested boxes opened above, inner first.
            composer2.p(true);
            composer2.p(true);
        } else {
            composer2.W();
        }

        ScopeUpdate update = composer2.t();
        if (update != null) {
            update.d = new DeferredComposable(label, primary, onClick, modifier, changed);
        }

    }

    /**
     * The badge argument is actually the body text shown under the title row. The chip's own text
     * comes from the psn_token_warning_optional_badge string. The column holds the title-and-chip
     * row followed by that text.
     */
    public static final void OptionRow(
            String title,
            String badge,
            Modifier2 modifier,
            Composer composer,
            int changed
    ) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.f0(776589883);
        // title, badge and modifier take slots 4/2, 32/16 and 256/128. All three are compared here
        // whatever the caller passed.
        int flags = changed | (composer2.f(title) ? 4 : 2) | (composer2.f(badge) ? 32 : 16) | (composer2.f(modifier) ? 256 : 128);
        if (composer2.T(flags & 1, (flags & 147) != 146)) {
            // Column spacing comes from nt with 3.0, the same builder ActionButtons uses with 4.0.
            ColumnPolicy columnPolicy = ContentProvider.a(new nt(3.0F, true, new RippleConfig(2)), AlignmentHolder.I, composer2, 6);
            int compositeKeyHash = Long.hashCode(composer2.T);
            gu3 localMap = composer2.l();
            Modifier2 materialized = VerticalBias.N(composer2, modifier);
            ComposeNodeHolder.nodes.getClass();
            ComposableNodeFactory factory = ComposeNodeFunctions.b;
            composer2.h0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.r0();
            }

            NodeSetter setMeasurePolicy = ComposeNodeFunctions.f;
            ComposeUiHelpers.i(composer2, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeFunctions.e;
            ComposeUiHelpers.i(composer2, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodeFunctions.g;
            ComposeUiHelpers.f(composer2, keyHash, setKeyHash);
            NodeCallback onAttach = ComposeNodeFunctions.h;
            ComposeUiHelpers.h(composer2, onAttach);
            NodeSetter setModifier = ComposeNodeFunctions.d;
            ComposeUiHelpers.i(composer2, setModifier, materialized);
            VerticalPlacement vertical = AlignmentHolder.G;
            // The inner row holds the title and the chip, and its modifier is the plain
            // ModifierCompanion.a.
            ScrollState2 rowPolicy = RememberScroll.a(ArrangementPresets.f, vertical, composer2, 48);
            int compositeKeyHash2 = Long.hashCode(composer2.T);
            gu3 localMap2 = composer2.l();
            ModifierCompanion companion = ModifierCompanion.a;
            Modifier2 materialized2 = VerticalBias.N(composer2, companion);
            composer2.h0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.r0();
            }

            ComposeUiHelpers.i(composer2, setMeasurePolicy, rowPolicy);
            ComposeUiHelpers.i(composer2, setLocalMap, localMap2);
            BitFlags.p(compositeKeyHash2, composer2, setKeyHash, composer2, onAttach);
            ComposeUiHelpers.i(composer2, setModifier, materialized2);
            long textColor = ColorSource.d;
            long titleSize = ActivityTracker.D(16);
            FontWeight titleWeight = FontWeight.x;
            long titleLineHeight = ActivityTracker.D(20);
            // The title gets SizeModifierElement(1.0F, false), size 16, line height 20 and weight
            // FontWeight.x. flags & 14 forwards title's slot.
            TopBar.b(title, new SizeModifierElement(1.0F, false), textColor, titleSize, titleWeight, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer2,
                    flags & 14 | 0x186180, 48, 260008);
            // OffsetModifier.n with 8.0 separates the title from the chip.
            BitmaskKt.h(composer2, OffsetModifier.n(companion, 8.0F));
            String badgeLabel = ComposeUiUtils.getStringRes(R.string.psn_token_warning_optional_badge, composer2);
            long accent = ColorTokens.h;
            long badgeSize = ActivityTracker.D(11);
            // Chip: ColorTokens.h text on the same color at 16% alpha, shape ar4.a(6.0F), size 11.
            // Every argument is fixed, so its change masks are constants.
            TopBar.b(badgeLabel, BaseAction.y(RemotePlayUi.s(companion, ColorSource.c(accent, 0.16F), ar4.a(6.0F)), 8.0F, 2.0F), accent, badgeSize, null, 0L, null, 0L, 0, false,
                    1, 0, null, composer2, 24960, 24576, 245736);
            // Closes the row, so the following text is placed in the column beneath it.
            composer2.p(true);
            // flags >> 3 & 14 moves badge's slot (32/16) down to TopBar.b's first slot (4/2). The
            // text is ColorSource.d at 72% alpha, size 13, line height 18.
            TopBar.b(badge, null, ColorSource.c(textColor, 0.72F), ActivityTracker.D(13), null, 0L, null, ActivityTracker.D(18), 0, false, 0, 0, null, composer2,
                    flags >> 3 & 14 | 0x6180, 48, 260074);
            composer2.p(true);
        } else {
            composer2.W();
        }

        ScopeUpdate update = composer2.t();
        if (update != null) {
            // The restart object holds the original changed mask along with title, badge and
            // modifier.
            update.d = new DispatchingLambda(changed, 21, title, badge, modifier);
        }

    }
}
