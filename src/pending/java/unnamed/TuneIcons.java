/*
 * A set of static helpers. They cover a TV-style list item composable, a safe-area query chosen by
 * API level, a guarded layout-suppression call, bit-field extraction, unsigned long conversion to
 * double and to string, and a tune icon built once and cached. TvCategoryItem builds a clickable
 * column holding a row of icon and title and subtitle text. It styles that column by focus and
 * selection and keeps its interaction source and callbacks in positional composer slots.
 * getTuneIcon stores its built vector in a static field so that later calls reuse it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.ViewGroup;

import com.bellarex.psplay.RemoteActivity;

public abstract class TuneIcons {
    /**
     * Cache filled by getTuneIcon on its first call, and null until then.
     */
    public static IconResource tuneIcon;

    /**
     * Composable for a category row. It scales slightly when focused, colours its background and
     * border by focus and selection, forwards key and focus events to the given callbacks, and
     * shows the subtitle only when it is present.
     */
    public static final void TvCategoryItem(
        String title,
        IconResource icon,
        boolean selected,
        ActionHandler onFocus,
        Function0 nextFocus,
        Function0 onSelect,
        Modifier2 modifier,
        String subtitle,
        Composer composer,
        int value
    ) {
        Modifier2 modifier1;
        // title, nextFocus and onSelect must be non-null, since getClass throws
        // NullPointerException otherwise. icon, onFocus and subtitle are not checked here, and
        // subtitle may be null.
        title.getClass();
        nextFocus.getClass();
        onSelect.getClass();
        ComposerImpl composer1 = (ComposerImpl) composer;
        // Opens this call's group, which is closed by endScope below on both the running and the
        // skipping path.
        composer1.startGroupKey(-1062954328);
        // Each parameter gets its own 3-bit slot, with 4 marking changed and 2 marking unchanged
        // in the lowest slot. The later slots shift those values up, giving 32 or 16 for icon, 256
        // or 128 for selected, and so on up to 8388608 or 4194304 for subtitle. The modifier slot
        // is filled with a fixed value without any comparison.
        int flags = value | (composer1.changed(title) ? 4 : 2) | (composer1.changed(icon) ? 32 : 16) | (composer1.changed(selected) ? 256 : 128) | (composer1.changed(onFocus) ? 2048 : 1024) | (composer1.changedInstance(nextFocus) ? 16384 : 8192) | (composer1.changedInstance(onSelect) ? 131072 : 65536) | 0x180000 | (composer1.changed(subtitle) ? 8388608 : 4194304);
        // When shouldExecute declines, the body is skipped and the previous output stays in place.
        if (composer1.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            // The remembered slots are read in a fixed order: interaction source, key handler,
            // focus handler, scale layer, click handler. The order must not change between
            // recompositions, because each rememberedValue call reads the next positional slot.
            Object remembered = composer1.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            // The interaction source is created only on first composition, when the slot holds
            // EMPTY. It is then shared by the focus state, the interaction modifier and clickable.
            InteractionTracker interactionSource = (InteractionTracker) (remembered == empty ? ComposeHelpers.newInteractionSource(composer1) : remembered);
            StateValue focusedState = UiModifiers.collectFocusState(interactionSource, composer1, 6);
            float targetScale;
            // The target scale is 1.006 while focused and 1.0 otherwise, and scaleState animates
            // between the two.
            if ((Boolean) focusedState.getValue()) {
                float focusScale = TvItemTheme.focusScale;
                targetScale = 1.006F;
            } else {
                targetScale = 1.0F;
            }
            StateValue scaleState = Animations.animateFloat(targetScale, null, "tvCategoryItemScale", composer1, 3072, 22);
            float focusScale = TvItemTheme.focusScale;
            // One rounded shape of 14 is shared by the background and the border, so both follow
            // the same outline.
            RoundedShape shape = ShapeFactory.rounded(14.0F);
            // Reading the colour scheme from a composition local ties this item to the colours
            // currently provided.
            ThemeColors colors = (ThemeColors) composer1.consume(ColorSchemeLocals.local);
            // Background, border width and border color depend on the focused and selected states
            long backgroundColor;
            // Background choice: selected and focused gives highlight. Selected but not focused
            // gives the accent colour at 0.12 alpha. Focused but not selected gives highlight.
            // Neither gives the container colour at 0.55 alpha.
            if (selected && (Boolean) focusedState.getValue()) {
                backgroundColor = colors.highlight;
            } else {
                backgroundColor = selected && !((Boolean) focusedState.getValue()).booleanValue() ? ColorPalette.withAlpha(colors.accent, 0.12F)
                        : ((Boolean) focusedState.getValue()).booleanValue() ? colors.highlight : ColorPalette.withAlpha(colors.container, 0.55F);
            }
            // Border width is 2 when focused, 1 when selected but not focused, and 0 otherwise.
            // The colour follows the same order: the focused border colour, then the accent at
            // 0.45 alpha, then transparent.
            float borderWidth = ((Boolean) focusedState.getValue()).booleanValue() ? 2.0F
                    : selected && !((Boolean) focusedState.getValue()).booleanValue() ? 1.0F : 0.0F;
            long borderColor = ((Boolean) focusedState.getValue()).booleanValue() ? TvItemTheme.focusedBorderColor
                    : selected && !((Boolean) focusedState.getValue()).booleanValue() ? ColorPalette.withAlpha(colors.accent, 0.45F) : ColorPalette.transparent;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 sized = Sizes.heightIn(Sizes.fillMaxWidth(base, 1.0F), 68.0F, 0.0F, 2);
            // nextFocusFlags is 16384 when changedInstance(nextFocus) was true above and 8192 when
            // it was false, unless the caller's value adds bits to that slot. In this code, only
            // 16384 makes the handler be rebuilt.
            int nextFocusFlags = 0xe000 & flags;
            int nextFocusChanged = nextFocusFlags == 16384 ? 1 : 0;
            Object keyHandler = composer1.rememberedValue();
            if (nextFocusChanged != 0 || keyHandler == empty) {
                // The key handler wraps nextFocus. It is rebuilt only when nextFocus changed or
                // the slot is still empty, and otherwise the remembered instance is reused.
                keyHandler = new CallbackLambda(nextFocus, 7);
                composer1.updateRememberedValue(keyHandler);
            }
            Modifier2 withKeys = Layouts.onKeyEvent(sized, (Function) keyHandler);
            // The mask 0x70000 isolates onSelect's slot, where 131072 means it changed. The
            // focus-change handler wraps onSelect.
            int onSelectChanged = (0x70000 & flags) == 131072 ? 1 : 0;
            Object focusHandler = composer1.rememberedValue();
            if (onSelectChanged != 0 || focusHandler == empty) {
                focusHandler = new FocusCallbackLambda(onSelect, 6);
                composer1.updateRememberedValue(focusHandler);
            }
            Modifier2 withFocus = ModifierEffects.onFocusChanged(withKeys, (Function) focusHandler);
            // The scale lambda is remembered against the animated state object, so a new state
            // object yields a new lambda.
            boolean scaleChanged = composer1.changed(scaleState);
            Object scaleLayer = composer1.rememberedValue();
            if (scaleChanged || scaleLayer == empty) {
                scaleLayer = new ScaleLambda(scaleState, 6);
                composer1.updateRememberedValue(scaleLayer);
            }
            // The modifiers are chained in this order: scale layer over the focus and key
            // handlers, then the shaped background, the border, the onFocus handler and finally
            // the interaction source.
            Modifier2 decorated = UiComposables.withInteractions(FocusModifiers.attachHandler(UiModifiers.border(Backgrounds.background(ModifierEffects.graphicsLayer(withFocus, (Function) scaleLayer), backgroundColor, shape), borderWidth, borderColor, shape), onFocus), interactionSource, 1);
            SemanticRole role = new SemanticRole(0);
            // The click handler depends on both onFocus (slot mask 0x1c00, where 2048 means
            // changed) and nextFocus, so a change in either rebuilds it.
            int clickChanged = ((flags & 0x1c00) == 2048 ? 1 : 0) | (nextFocusFlags == 16384 ? 1 : 0);
            Object clickHandler = composer1.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickLambda(nextFocus, onFocus);
                composer1.updateRememberedValue(clickHandler);
            }
            // clickable receives the shared interaction source and the role created above. Padding
            // is chained after it, so the content sits inside the clickable area.
            Modifier2 padded = Paddings.padding(Clickables.clickable(decorated, interactionSource, null, false, null, role, (Function0) clickHandler, 12), 18.0F, 14.0F);
            VerticalArrangement top = Layouts.top;
            HorizontalAlignment startAlignment = Alignments.start;
            // The outer column stacks content from the top with start alignment. Its policy,
            // locals, key hash and modifier are written to the node below.
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, startAlignment, composer1, 0);
            int columnHash = Long.hashCode(composer1.compoundKeyHash);
            LocalsMap columnLocals = composer1.currentLocals();
            Modifier2 columnModifier = UiModifiers.materialize(composer1, padded);
            UiNodes.companion.getClass();
            NodeConstructor constructor = NodeUpdaters.constructor;
            // When inserting, a new layout node is created from the constructor. Otherwise the
            // node already at this position is reused.
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            NodeSetter measurePolicySetter = NodeUpdaters.measurePolicySetter;
            // Each node receives its measure policy, locals, key hash and modifier through the
            // shared setters, in the same order as the row and text column below.
            NodeUpdater.set(composer1, measurePolicySetter, columnPolicy);
            NodeSetter localsSetter = NodeUpdaters.localsSetter;
            NodeUpdater.set(composer1, localsSetter, columnLocals);
            Integer keyHash = columnHash;
            NodeSetter keyHashSetter = NodeUpdaters.keyHashSetter;
            NodeUpdater.setKey(composer1, keyHash, keyHashSetter);
            NodeAction nodeAction = NodeUpdaters.nodeAction;
            NodeUpdater.apply(composer1, nodeAction);
            NodeSetter modifierSetter = NodeUpdaters.modifierSetter;
            NodeUpdater.set(composer1, modifierSetter, columnModifier);
            // Inside the column, a full-width row centres its children vertically: a 28-unit icon,
            // a 12-unit spacer and the weighted text column.
            Modifier2 rowModifier = Sizes.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.measurePolicy(Layouts.start, centerVertically, composer1, 48);
            int rowHash = Long.hashCode(composer1.compoundKeyHash);
            LocalsMap rowLocals = composer1.currentLocals();
            Modifier2 rowMaterialized = UiModifiers.materialize(composer1, rowModifier);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            NodeUpdater.set(composer1, measurePolicySetter, rowPolicy);
            NodeUpdater.set(composer1, localsSetter, rowLocals);
            ComposeHelpers.applyKeyHash(rowHash, composer1, keyHashSetter, composer1, nodeAction);
            NodeUpdater.set(composer1, modifierSetter, rowMaterialized);
            Modifier2 iconModifier = Sizes.size(base, 28.0F);
            long iconTint;
            // The icon is tinted with the accent colour when selected, and with the secondary text
            // colour at 0.9 alpha otherwise.
            if (selected) {
                iconTint = colors.accent;
            } else {
                iconTint = ColorPalette.withAlpha(colors.secondaryText, 0.9F);
            }
            // Moves icon's changed slot down to the callee's first slot. Worked example: a changed
            // icon sets 32, and 32 >> 3 & 0xe = 4.
            IconComposables.icon(icon, null, iconModifier, iconTint, composer1, flags >> 3 & 0xe | 0x1b0, 0);
            BitmaskKt.spacer(composer1, Sizes.width(base, 12.0F));
            // A weight of 1 gives the text column the row's remaining width after the icon and the
            // spacer.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textColumnPolicy = Columns.measurePolicy(top, startAlignment, composer1, 0);
            int textHash = Long.hashCode(composer1.compoundKeyHash);
            LocalsMap textLocals = composer1.currentLocals();
            Modifier2 textModifier = UiModifiers.materialize(composer1, weight);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            NodeUpdater.set(composer1, measurePolicySetter, textColumnPolicy);
            NodeUpdater.set(composer1, localsSetter, textLocals);
            ComposeHelpers.applyKeyHash(textHash, composer1, keyHashSetter, composer1, nodeAction);
            NodeUpdater.set(composer1, modifierSetter, textModifier);
            CompositionLocalKey typographyLocal = Typographies.localTypography;
            TextStyleSpec titleStyle = ((ThemeTypography) composer1.consume(typographyLocal)).titleStyle;
            // flags & 0xe passes title's own changed slot unchanged as the text call's first slot.
            Texts.text(title, null, colors.primaryText, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer1, flags & 0xe, 24960, 110586);
            // The subtitle row is only shown for a non-blank subtitle
            if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                // Shown and hidden subtitles use groups with different keys, so their slot
                // contents stay separate. Each branch closes its group with end(false).
                ComposeSteps.spacerGroup(4.0F, -357805041, composer1, composer1, base);
                TextStyleSpec subtitleStyle = ((ThemeTypography) composer1.consume(typographyLocal)).subtitleStyle;
                // Subtitle's slot value 8388608 shifted right by 21 and masked gives 4, the
                // changed value in the callee's first slot.
                Texts.text(subtitle, null, colors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer1, flags >> 21 & 0xe, 24960, 110586);
                composer1.end(false);
            } else {
                composer1.startReplaceGroup(-357440822);
                composer1.end(false);
            }
            // Closes the groups opened for the nested nodes above.
            ComposeSteps.endGroups(composer1, true, true, true);
            // Records the modifier passed to the restart block: the empty modifier after a full
            // run, and the caller's modifier when the body is skipped.
            modifier1 = base;
        } else {
            composer1.skipCurrentGroup();
            modifier1 = modifier;
        }
        // A scope is returned only when one exists for this call. Its block then holds a
        // TvCategoryItemUpdate built from this call's arguments.
        ScopeUpdate updateScope = composer1.endScope();
        if (updateScope != null) {
            updateScope.block = new TvCategoryItemUpdate(title, icon, selected, onFocus, nextFocus, onSelect, modifier1, subtitle, value);
        }

    }

    /**
     * Set to false the first time the call below API 29 throws NoSuchMethodError. After that,
     * setLayoutSuppressed skips the call while it stays false.
     */
    public static boolean reflectionEnabled = true;
    public static IconResource cachedIcon;

    /**
     * Picks the safe-area strategy by API level: Sdk34Strategy from 34, Sdk30Strategy from 30 to
     * 33, and EmptyValue.FALLBACK below 30. Each one computes from the activity and the provider's
     * strategy and converts the result to a Rect.
     */
    public static Rect getSafeAreaBounds(RemoteActivity activity) {
        PlayDefaults.DEFAULT.getClass();
        SdkAwareProvider init = SdkProviders.provider;
        init.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            return Sdk34Strategy.INSTANCE.computeSafeArea(activity, init.strategy).toRect();
        }
        return sdkInt >= 30 ? Sdk30Strategy.INSTANCE
            .computeSafeArea(activity, init.strategy).toRect() : EmptyValue.FALLBACK
            .computeSafeArea(activity, init.strategy).toRect();
    }

    // Extracts the 5-bit field starting at the given shift
    public static final int extractBits(int idx, int reference) {
        // Java uses only the low five bits of the shift count. Worked example: idx 864 with
        // reference 5 gives 864 >> 5 = 27, and 27 & 31 = 27.
        return idx >> reference & 0x1f;
    }

    public static void setLayoutSuppressed(ViewGroup group, boolean suppressed) {
        // From API 29 the helper is called directly. Below that it is tried only while
        // reflectionEnabled is true, and a missing method turns it off for later calls.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupHelper.suppressLayout(group, suppressed);
            return;
        }
        if (reflectionEnabled) {
            try {
                ViewGroupHelper.suppressLayout(group, suppressed);
            } catch (NoSuchMethodError err) {
                reflectionEnabled = false;
            }
        }
    }

    public static final double unsignedLongToDouble(long param) {
        // The unsigned value is split into its top 53 bits and its low 11 bits, so neither part
        // goes negative and each converts to a double exactly. Worked example: -1 gives (2^53 - 1)
        // * 2048 + 2047, about 1.8447e19.
        return (double) (param >>> 11) * 2048.0 + (double) (param & 2047);
    }

    public static final String unsignedLongToString(int param, long value) {
        // Non-negative values need no unsigned handling and go straight to Long.toString in the
        // given radix.
        if (value >= 0L) {
            FillMaxSizeKt.checkRadix(param);
            String digits = Long.toString(value, param);
            digits.getClass();
            return digits;
        } else {
            // Unsigned division: halve first so the dividend fits a signed long
            long radix = (long) param;
            // Worked example in radix 10 with value -1, which is 18446744073709551615 unsigned:
            // (value >>> 1) / 10 << 1 gives 1844674407370955160, and the remainder works out to
            // 15.
            long quotient = (value >>> 1) / radix << 1;
            long remainder = value - quotient * radix;
            // A remainder at or above the radix is folded back by one step. In the example this
            // gives remainder 5 and quotient 1844674407370955161.
            if (remainder >= radix) {
                remainder -= radix;
                quotient += 1L;
            }

            FillMaxSizeKt.checkRadix(param);
            String head = Long.toString(quotient, param);
            head.getClass();
            FillMaxSizeKt.checkRadix(param);
            String tail = Long.toString(remainder, param);
            tail.getClass();
            // The remainder is below the radix, so it prints as exactly one digit. The example
            // joins to "18446744073709551615".
            return head.concat(tail);
        }
    }

    /**
     * Returns the cached vector when present. Otherwise it builds the vector, stores it in
     * tuneIcon and returns it, so later calls skip the build.
     */
    public static final IconResource getTuneIcon() {
        IconResource icon = tuneIcon;
        if (icon != null) {
            return icon;
        }
        // The path coordinates below lie inside the 24 by 24 box set here.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int om = DefaultsHolder.DEFAULT_FLAGS;
        SolidColorPainter painter = new SolidColorPainter(ColorPalette.iconColor);
        // Each moveTo-through-close block adds one closed sub-path, six in all. lineTo takes
        // absolute points, while horizontalLineBy and verticalLineBy move relative to the current
        // point.
        PathBuilder pathBuilder = new PathBuilder(1);
        // Worked example: from (3,17), right 2 reaches (5,17) and down 6 reaches (5,23). Left 2
        // then reaches (3,23), and lineTo returns to (3,17).
        pathBuilder.moveTo(3.0F, 17.0F);
        pathBuilder.horizontalLineBy(2.0F);
        pathBuilder.verticalLineBy(6.0F);
        pathBuilder.horizontalLineBy(-2.0F);
        pathBuilder.lineTo(3.0F, 17.0F);
        pathBuilder.close();
        pathBuilder.moveTo(3.0F, 5.0F);
        pathBuilder.horizontalLineBy(2.0F);
        pathBuilder.verticalLineBy(10.0F);
        pathBuilder.lineTo(13.0F, 5.0F);
        pathBuilder.lineTo(3.0F, 5.0F);
        pathBuilder.close();
        // Traces a T-shaped outline, starting at (13,21) and moving by relative steps only.
        pathBuilder.moveTo(13.0F, 21.0F);
        pathBuilder.horizontalLineBy(-2.0F);
        pathBuilder.verticalLineBy(8.0F);
        pathBuilder.horizontalLineBy(-2.0F);
        pathBuilder.verticalLineBy(-8.0F);
        pathBuilder.horizontalLineBy(-2.0F);
        pathBuilder.verticalLineBy(-2.0F);
        pathBuilder.horizontalLineBy(6.0F);
        pathBuilder.verticalLineBy(2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(7.0F, 9.0F);
        pathBuilder.horizontalLineBy(2.0F);
        pathBuilder.lineTo(3.0F, 11.0F);
        pathBuilder.horizontalLineBy(2.0F);
        pathBuilder.verticalLineBy(4.0F);
        pathBuilder.horizontalLineBy(2.0F);
        pathBuilder.verticalLineBy(2.0F);
        pathBuilder.lineTo(9.0F, 9.0F);
        pathBuilder.lineTo(7.0F, 9.0F);
        pathBuilder.close();
        pathBuilder.moveTo(21.0F, 13.0F);
        pathBuilder.horizontalLineBy(-2.0F);
        pathBuilder.lineTo(11.0F, 11.0F);
        pathBuilder.horizontalLineBy(2.0F);
        pathBuilder.verticalLineBy(10.0F);
        pathBuilder.close();
        pathBuilder.moveTo(15.0F, 9.0F);
        pathBuilder.verticalLineBy(2.0F);
        pathBuilder.lineTo(17.0F, 7.0F);
        pathBuilder.verticalLineBy(4.0F);
        pathBuilder.lineTo(21.0F, 5.0F);
        pathBuilder.verticalLineBy(-4.0F);
        pathBuilder.lineTo(17.0F, 3.0F);
        pathBuilder.verticalLineBy(-2.0F);
        pathBuilder.horizontalLineBy(6.0F);
        pathBuilder.close();
        // addPath takes the nodes collected so far, so every pathBuilder call above must come
        // before it. All six sub-paths share the one solid painter.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, painter);
        icon = builder.build();
        // The result is stored before it is returned, which makes the null check at the top
        // succeed on later calls.
        tuneIcon = icon;
        return icon;
    }
}
