/*
 * Builds the rows and cards of a TV settings screen, plus a few standalone helpers: a byte-array
 * reader for URI triggers, converters between ints and work policy and state values, a UTF-8 byte
 * test, and a vector painter builder. Each row function casts the Composer to ComposerImpl and
 * opens a restart group. It packs per-parameter change flags into an int and skips the body when
 * every slot reports unchanged. Otherwise it gets a focused flag from a remembered interaction
 * source, sets a target scale of 1.006 or 1.0, picks a background with selectRowColor and styles
 * the row with applyRowStyle. It then emits nested layout nodes and stores a block that can re-run
 * it with the same arguments. rememberVectorPainter uses addVectorChildren to copy an icon's node
 * tree into a painter, which it keeps until density or the icon's genId changes.
 */
package unnamed;

import android.graphics.Path;
import android.net.Uri;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;

/**
 * The class has only static members. The row functions share one calling convention: the trailing
 * int holds the caller's change flags, in three-bit slots starting at bit 1 in parameter order,
 * and a second int, where present, marks omitted parameters with bit k for parameter k.
 */
public abstract class TvRowsKt {
    /**
     * Draws a focusable, clickable row with a title and an optional subtitle. The modifier
     * argument is not read on the executing path. index is passed to the restart block unchanged.
     */
    public static final void TvActionRow(String title, Modifier2 modifier, String subtitle, Function0 onClick, Composer composer, int index) {
        // getClass on a null title or onClick throws NullPointerException before any group is
        // opened, so the composer's groups are never left half-open.
        title.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1638528977);
        // title fills bits 1-3 with 4 when changed or 2 when not. The modifier slot is fixed at
        // 0x30. subtitle fills bits 7-9 with 256 or 128. onClick is never compared, so its slot in
        // bits 10-12 can only come from index.
        int dirty = index | (composerImpl.changed(title) ? 4 : 2) | 0x30 | (composerImpl.changed(subtitle) ? 256 : 128);
        Modifier2 usedModifier;
        // The second argument is false only when bits 1, 4, 7 and 10 are all set and bit 0 is
        // clear. Example: index 0 with title and subtitle unchanged gives dirty 0xB2, which masks
        // to 0x92. That is not 0x492, so the body runs. The row can only be skipped when the
        // caller supplies bit 0x400 for onClick.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composerImpl.rememberedValue();
            // On later passes the interaction source is read back from the slot table. The first
            // pass finds EMPTY and gets a new one from createInteractionSource.
            ComposerValue interactionSource = (ComposerValue) (remembered == EmptyMarker.EMPTY ? BufferResult.createInteractionSource(composerImpl) : remembered);
            // The same interaction source goes to clickable below. That is what ties the focused
            // flag read here to this row's own focus events.
            MutableState focused = LayoutKt.collectIsFocused(interactionSource, composerImpl, 6);
            float targetScale;
            // The animated value, not this target, is what reaches applyRowStyle, so the scale
            // moves gradually toward 1.006 on focus and back to 1.0 afterwards.
            if ((Boolean) focused.getValue()) {
                float baseSize = DefaultStyles.baseSize;
                targetScale = 1.006F;
            } else {
                targetScale = 1.0F;
            }
            MutableState scale = DpAnimationUtils.animateFloat(targetScale, null, "tvActionRowScale", composerImpl, 3072, 22);
            float baseSize = DefaultStyles.baseSize;
            PaddingValues shape = ShapeDefaults.rounded(14.0F);
            // enabled is fixed to true, so this row never gets the dimmed background from
            // selectRowColor.
            long background = selectRowColor((Boolean) focused.getValue(), true, composerImpl);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // From the inside out: focusable, full width, minimum height 72, the shared row style
            // with the current animated scale, click handling bound to the same interaction source
            // and onClick, and finally 22 and 16 padding. Changing this order changes which layers
            // the click area and padding wrap.
            Modifier2 rowModifier = BaseAction.padding(RowLayout.clickable(applyRowStyle(SizeKt.heightIn(SizeKt.fillMaxWidth(Modifier2Helper.focusable(companion), 1.0F), 72.0F, 0.0F, 2), ((Number) scale.getValue()).floatValue(),
                    shape, background, (Boolean) focused.getValue(), true), interactionSource, null, false, null, new ShapeSpec(0), onClick, 12), 22.0F, 16.0F);
            // The node's children are stacked as a column aligned to the top and the start.
            DensityUnit columnPolicy = BoxKtHelper.columnMeasurePolicy(AccountIds.top, AlignmentHolder.start, composerImpl, 0);
            // Node emission follows a fixed order. First collect the compound key hash, the
            // current locals and the materialized modifier. Then start a reusable node, create or
            // reuse it, and apply the policy, locals, hash, init and modifier. The setters act on
            // the node just started, so they must follow the create or use step.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = LayoutKt.materializeModifier(composerImpl, rowModifier);
            NodeHolder.COMPANION.getClass();
            ComposableNodeFactory factory = ComposeNodeFunctions.constructor;
            composerImpl.startReusableNode();
            // inserting is true when this group is composed for the first time, so the factory
            // builds the node once and later passes keep that node.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setMeasurePolicy, columnPolicy);
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setLocalMap, localMap);
            UpdaterKt.setHash(composerImpl, keyHash, ComposeNodeFunctions.setKeyHash);
            UpdaterKt.initialize(composerImpl, ComposeNodeFunctions.initNode);
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setModifier, materialized);
            ColorKey typographyKey = ThemeColors2.colorKey;
            // Text styles come from the typography local and colors from localColors. Reading them
            // through consume makes a theme change re-run this row.
            TextStyle titleStyle = ((ThemeColors) composerImpl.consume(typographyKey)).bodyStyle;
            ColorKey colorsKey = ColorSchemeKt.localColors;
            // dirty & 0xe passes the title's own change slot as text's first-parameter flags, so
            // text can skip when the title has not changed.
            TextKt.text(title, null, ((ColorScheme) composerImpl.consume(colorsKey)).accent, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, dirty & 0xe, 24960, 110586);
            // Each branch opens and closes a group under its own key. A subtitle appearing or
            // disappearing therefore swaps one group for another instead of shifting the slots
            // after it. A null, empty or whitespace-only subtitle takes the empty branch.
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                ButtonKt.startGroupWithSpacer(6.0F, 1350196724, composerImpl, composerImpl, companion);
                TextStyle subtitleStyle = ((ThemeColors) composerImpl.consume(typographyKey)).captionStyle;
                // dirty >> 6 moves the subtitle slot from bits 7-9 down to bits 1-3, where text
                // expects its first argument's flags.
                TextKt.text(subtitle, null, ((ColorScheme) composerImpl.consume(colorsKey)).secondaryText, 0L, null, 0L, null, 0L, 2, false, 4, 0, subtitleStyle, composerImpl, dirty >> 6 & 0xe, 24960,
                        110586);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1350510971);
                composerImpl.endGroup(false);
            }
            // Closes the column node opened by startReusableNode.
            composerImpl.endGroup(true);
            usedModifier = companion;
        } else {
            // A skipped pass leaves the node and its children as they were after the last pass
            // that ran.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it. Otherwise
        // the block stored here re-invokes this row alone with the arguments and flags it last
        // had.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TvActionRowBlock(title, usedModifier, subtitle, onClick, index, 14);
        }
    }

    /**
     * Places content inside a full-width rounded surface whose color is the row background at 94%
     * alpha. The modifier argument is read only on the skipped path.
     */
    public static final void TvSurfaceCard(Modifier2 modifier, ComposableLambda content, Composer composer, int index) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-98928660);
        // OR-ing 6 always sets bit 1 in the first slot. Whether the body runs therefore depends
        // only on bit 0 and on bit 4 of the content slot, which only the caller can supply.
        int dirty = index | 6;
        Modifier2 usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            usedModifier = ModifierCompanion.INSTANCE;
            Modifier2 filled = SizeKt.fillMaxWidth(usedModifier, 1.0F);
            Object remembered = composerImpl.rememberedValue();
            // The graphicsLayer block is created once and stored, so every pass hands the same
            // lambda instance to graphicsLayer.
            if (remembered == EmptyMarker.EMPTY) {
                remembered = new SharedLambda(11);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier2 layered = DrawModifiers.graphicsLayer(filled, (Function) remembered);
            float baseSize = DefaultStyles.baseSize;
            // The surface has corner radius 18. content is wrapped in a composable lambda with a
            // fixed key, so its group keeps its identity across passes.
            MaterialThemeKt.surface(layered, ShapeDefaults.rounded(18.0F), ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.localColors)).rowBackground, 0.94F), 0L, 0.0F, 0.0F, null,
                    LambdaKt.composableLambda(920402503, new ScreenLambda(content, 11), composerImpl), composerImpl, 12804096, 72);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TvSurfaceCardBlock(usedModifier, content, index, 2);
        }
    }

    /**
     * Draws a divider in dividerColor at 35% alpha, inside 22 padding from paddingDefaults. It has
     * no parameters, so index alone decides whether the body runs: with index 0 the second
     * argument is false, and any nonzero value passes true.
     */
    public static final void TvSpacer(int index, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(985232420);
        if (composerImpl.shouldExecute(index & 1, index != 0)) {
            float baseSize = DefaultStyles.baseSize;
            DrawModifiers.divider(BaseAction.paddingDefaults(ModifierCompanion.INSTANCE, 22.0F, 0.0F, 2), 0.0F, ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.localColors)).dividerColor, 0.35F), composerImpl, 6, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TvSpacerBlock(index, 5);
        }
    }

    /**
     * Shows text across the full width in the secondary text color and body style, padded by 4 and
     * 8.
     */
    public static final void TvLabel(String text, Modifier2 modifier, Composer composer, int index) {
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1257820554);
        // Example: with title unchanged, dirty is 2 | 0x30 = 0x32. Masked with 0x13 this gives
        // 0x12, which equals 18, so the second argument is false and the body can be skipped.
        int dirty = index | (composerImpl.changed(text) ? 4 : 2) | 0x30;
        Modifier2 usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 padded = BaseAction.padding(SizeKt.fillMaxWidth(companion, 1.0F), 4.0F, 8.0F);
            TextStyle labelStyle = ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).bodyStyle;
            TextKt.text(text, padded, ((ColorScheme) composerImpl.consume(ColorSchemeKt.localColors)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty & 0xe, 0, 131064);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TvLabelBlock(text, usedModifier, index, 2);
        }
    }

    /**
     * Shows a title with the formatted value at the far end, an optional subtitle and slider
     * content below. It keeps flags for editing and for an edit request. Of the defaults mask
     * index6, only bit 8 (formatValue omitted) is read. On the executing path the modifier and
     * enabled arguments are replaced.
     */
    public static final void TvSliderRow(String title, float value, Function onValueChange, FloatRange range, int steps, Modifier2 modifier, String subtitle, boolean enabled,
            Function formatValue, Composer composer, int index, int index6) {
        title.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(445257150);
        // Slots: title in bits 1-3, value 4-6, onValueChange 7-9, range 10-12, the modifier fixed
        // at 0x30000 in bits 16-18, and subtitle 19-21. steps in bits 13-15 is never compared, so
        // it counts as unchanged only if index says so.
        int dirty = index | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedFloat(value) ? 32 : 16) | (composerImpl.changedInstance(onValueChange) ? 256 : 128)
                | (composerImpl.changed(range) ? 2048 : 1024) | 0x30000 | (composerImpl.changed(subtitle) ? 1048576 : 524288);
        // The enabled slot in bits 22-24 is fixed at 0xc00000 and never compared.
        int dirtyWithEnabled = 0xc00000 | dirty;
        int formatterDefault = index6 & 0x100;
        int dirtyAll;
        Function formatter;
        // With formatValue omitted, its slot in bits 25-27 is fixed as well. 0x6c00000 contains
        // the enabled bits 0xc00000 too, so starting from dirty instead of dirtyWithEnabled loses
        // nothing.
        if (formatterDefault != 0) {
            dirtyAll = dirty | 0x6c00000;
            formatter = formatValue;
        } else {
            formatter = formatValue;
            dirtyAll = dirtyWithEnabled | (composerImpl.changedInstance(formatValue) ? 67108864 : 33554432);
        }
        Modifier2 usedModifier;
        // 0x2492493 is bit 0 plus the low bit of each of the nine slots. The body is skipped only
        // when all nine read unchanged (0x2492492) and bit 0 is clear.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            EmptyValue empty = EmptyMarker.EMPTY;
            if (formatterDefault != 0) {
                // The default formatter is created once and kept, so a caller that omits
                // formatValue still gets text for the value.
                Object rememberedFormatter = composerImpl.rememberedValue();
                if (rememberedFormatter == empty) {
                    rememberedFormatter = new SharedLambda(9);
                    composerImpl.updateRememberedValue(rememberedFormatter);
                }
                formatter = (Function) rememberedFormatter;
            }
            // editing and editRequested both start false and survive later passes. They go to the
            // click lambda and to the slider content, and editing also keys the edit effect.
            Object rememberedEditing = composerImpl.rememberedValue();
            if (rememberedEditing == empty) {
                rememberedEditing = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedEditing);
            }
            MutableFlag editing = (MutableFlag) rememberedEditing;
            Object rememberedRequest = composerImpl.rememberedValue();
            if (rememberedRequest == empty) {
                rememberedRequest = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedRequest);
            }
            MutableFlag editRequested = (MutableFlag) rememberedRequest;
            // There are two separate interaction sources. The row's focused flag is computed only
            // from the first, and the second is handed to the slider content.
            Object rememberedSource = composerImpl.rememberedValue();
            ComposerValue interactionSource = (ComposerValue) (rememberedSource == empty ? BufferResult.createInteractionSource(composerImpl) : rememberedSource);
            Object rememberedSliderSource = composerImpl.rememberedValue();
            ComposerValue sliderInteractionSource = (ComposerValue) (rememberedSliderSource == empty ? BufferResult.createInteractionSource(composerImpl) : rememberedSliderSource);
            MutableState focused = LayoutKt.collectIsFocused(interactionSource, composerImpl, 6);
            // The row and the slider each get their own focus requester. Both go to the slider
            // content, and the slider's requester also goes to the edit effect.
            Object rememberedRowRequester = composerImpl.rememberedValue();
            FocusRequester rowFocusRequester = (FocusRequester) (rememberedRowRequester == empty ? Builders.createFocusRequester(composerImpl) : rememberedRowRequester);
            Object rememberedSliderRequester = composerImpl.rememberedValue();
            FocusRequester sliderFocusRequester = (FocusRequester) (rememberedSliderRequester == empty ? Builders.createFocusRequester(composerImpl) : rememberedSliderRequester);
            boolean highlighted;
            // The row stays highlighted while editing even after focus has left it, because either
            // flag alone sets highlighted.
            if (!readBooleanState(editing) && !(Boolean) focused.getValue()) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            float targetScale;
            if (highlighted) {
                float baseSize = DefaultStyles.baseSize;
                targetScale = 1.006F;
            } else {
                targetScale = 1.0F;
            }
            MutableState scale = DpAnimationUtils.animateFloat(targetScale, null, "tvSliderRowScale", composerImpl, 3072, 22);
            // 32 in the value slot means changedFloat saw a new value, so the stored box is
            // replaced by one built from it. Example: a caller that passed 0.5 and now passes 0.7
            // gets a box holding 0.7. If value is unchanged, the box keeps its current content.
            int valueChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            if (valueChanged != 0 || rememberedValue == empty) {
                rememberedValue = new MutableFloatBox(value);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            FloatValueState sliderValue = (FloatValueState) rememberedValue;
            float baseSize = DefaultStyles.baseSize;
            PaddingValues shape = ShapeDefaults.rounded(14.0F);
            // dirtyAll >> 18 moves the subtitle slot from bits 19-21 down to bits 1-3 for the
            // subtitle text call.
            int subtitleFlags = dirtyAll >> 18;
            long background = selectRowColor(highlighted, true, composerImpl);
            // The effect object is built once. launchedEffect is keyed on the current editing
            // value, so every flip of that flag restarts it with the slider's focus requester.
            Boolean editingKey = readBooleanState(editing);
            Object rememberedEffect = composerImpl.rememberedValue();
            MutableFlag editingState;
            if (rememberedEffect == empty) {
                rememberedEffect = new FocusOnEditEffect(sliderFocusRequester, editingState = editing, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            } else {
                editingState = editing;
            }
            EffectsKt.launchedEffect(composerImpl, (EffectBlock) rememberedEffect, editingKey);
            // While editing, the focusable modifier is left off the row, and it is applied again
            // once editing turns false.
            boolean isEditing = (Boolean) editingState.getValue();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // This row has a minimum height of 96, against 72 for the other rows, because it holds
            // a line of text plus the slider content. The row focus requester is attached after
            // the row style.
            Modifier2 rowModifier = FocusRequesterModifiers.focusRequester(applyRowStyle(SizeKt.heightIn(SizeKt.fillMaxWidth(!isEditing ? Modifier2Helper.focusable(companion) : companion, 1.0F), 96.0F, 0.0F, 2),
                    ((Number) scale.getValue()).floatValue(), shape, background, highlighted, true), rowFocusRequester);
            // The focus-properties block is created once and applied to the styled row.
            Object rememberedFocusBlock = composerImpl.rememberedValue();
            if (rememberedFocusBlock == empty) {
                rememberedFocusBlock = new SharedLambda(10);
                composerImpl.updateRememberedValue(rememberedFocusBlock);
            }
            Modifier2 focusModifier = FocusModifiers.focusProperties(rowModifier, (Function) rememberedFocusBlock);
            ShapeSpec role = new ShapeSpec(0);
            // The click lambda is built once over the two state objects. Because it holds the
            // states themselves, it reads their current values without being rebuilt.
            Object rememberedClick = composerImpl.rememberedValue();
            if (rememberedClick == empty) {
                rememberedClick = new StatePairLambda(editingState, editRequested, 11);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // Click handling is always enabled here, whatever enabled was passed in.
            Modifier2 clickModifier = BaseAction.padding(RowLayout.clickable(focusModifier, interactionSource, null, true, null, role, (Function0) rememberedClick, 8), 22.0F, 16.0F);
            DensityUnit columnPolicy = BoxKtHelper.columnMeasurePolicy(AccountIds.top, AlignmentHolder.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 columnModifier = LayoutKt.materializeModifier(composerImpl, clickModifier);
            NodeHolder.COMPANION.getClass();
            ComposableNodeFactory factory = ComposeNodeFunctions.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
            UpdaterKt.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeFunctions.setLocalMap;
            UpdaterKt.set(composerImpl, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = ComposeNodeFunctions.setKeyHash;
            UpdaterKt.setHash(composerImpl, keyHashBoxed, setKeyHash);
            NodeInitializer initNode = ComposeNodeFunctions.initNode;
            UpdaterKt.initialize(composerImpl, initNode);
            NodeSetter setModifier = ComposeNodeFunctions.setModifier;
            UpdaterKt.set(composerImpl, setModifier, columnModifier);
            // The inner row spreads its children apart with spaceBetween and centers them
            // vertically. It is a child of the column node opened above.
            Modifier2 rowFill = SizeKt.fillMaxWidth(companion, 1.0F);
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(AccountIds.spaceBetween, AlignmentHolder.centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = LayoutKt.materializeModifier(composerImpl, rowFill);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, setMeasurePolicy, rowPolicy);
            UpdaterKt.set(composerImpl, setLocalMap, rowLocalMap);
            // For the inner row, applyKeyHash takes the place of the separate setHash and
            // initialize calls used for the outer node, with the same setter and initializer.
            BufferResult.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            UpdaterKt.set(composerImpl, setModifier, rowMaterialized);
            ColorKey typographyKey = ThemeColors2.colorKey;
            TextStyle titleStyle = ((ThemeColors) composerImpl.consume(typographyKey)).bodyStyle;
            ColorKey colorsKey = ColorSchemeKt.localColors;
            long titleColor = ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(colorsKey)).primaryText, 1.0F);
            TextKt.text(title, new NodeModifierElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, dirtyAll & 0xe, 0, 131064);
            BitmaskKt.spacer(composerImpl, SizeKt.width(companion, 12.0F));
            // The text is formatted from the stored box, not from the value parameter. It
            // therefore shows whatever the box holds, even between calls from the caller.
            String valueText = (String) formatter.invoke(((MutableFloatBox) sliderValue).getFloat());
            TextStyle valueStyle = ((ThemeColors) composerImpl.consume(typographyKey)).bodyStyle;
            TextKt.text(valueText, null, ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(colorsKey)).accent, 1.0F), 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, 0, 0,
                    131066);
            // Ends the inner row. The subtitle, spacer and slider content that follow are children
            // of the column.
            composerImpl.endGroup(true);
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                ButtonKt.startGroupWithSpacer(8.0F, -1602394829, composerImpl, composerImpl, companion);
                TextStyle subtitleStyle = ((ThemeColors) composerImpl.consume(typographyKey)).captionStyle;
                TextKt.text(subtitle, null, ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(colorsKey)).secondaryText, 1.0F), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl,
                        subtitleFlags & 0xe, 0, 131066);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1602080582);
                composerImpl.endGroup(false);
            }
            BitmaskKt.spacer(composerImpl, SizeKt.height(companion, 12.0F));
            // The slider content runs with minimumSizeLocal set to SizeRule(0). It receives both
            // focus requesters, the box, range, steps, the callback, the slider's interaction
            // source and both flags.
            QualityProfile.provide(ComposeNodeBuilder.minimumSizeLocal.provides(new SizeRule(0.0F)), LambdaKt.composableLambda(-336469816, new Lambda4(sliderFocusRequester, sliderValue, range, steps, onValueChange, sliderInteractionSource, editingState, editRequested, rowFocusRequester), composerImpl), composerImpl, 56);
            // Closes the column node.
            composerImpl.endGroup(true);
            usedModifier = companion;
            enabled = true;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the formatter in use, which may be the stored default,
            // together with the original flags and index6.
            scope.block = new TvSliderRowBlock(title, value, onValueChange, range, steps, usedModifier, subtitle, enabled, formatter, index, index6);
        }
    }

    /**
     * Unboxes the flag's current value. A null value would throw NullPointerException during
     * unboxing.
     */
    public static final boolean readBooleanState(MutableFlag flag) {
        return (Boolean) flag.getValue();
    }

    /**
     * Shows a title and subtitle column beside a switch that displays checked. Clicking the row
     * goes through a stored task built from onCheckedChange and checked. checkedState adds a
     * highlight layer. Bits 3, 5, 6 and 7 of index6 mark the modifier, enabled, focusRequester and
     * checkedState as omitted.
     */
    public static final void TvToggleRow(String title, boolean checked, Function onCheckedChange, Modifier2 modifier, String subtitle, boolean enabled, FocusRequester focusRequester,
            boolean checkedState, Composer composer, int index, int index6) {
        title.getClass();
        onCheckedChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1572142616);
        // title is in bits 1-3, checked in 4-6 and onCheckedChange in 7-9. The modifier goes in
        // 10-12, subtitle in 13-15, enabled in 16-18, focusRequester in 19-21 and checkedState in
        // 22-24.
        int dirty = index | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedBoolean(checked) ? 32 : 16) | (composerImpl.changedInstance(onCheckedChange) ? 256 : 128);
        int modifierDefault = index6 & 8;
        int dirtyModifier;
        Modifier2 usedModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0xc00;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyModifier = dirty | (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        int dirtySubtitle = dirtyModifier | (composerImpl.changed(subtitle) ? 16384 : 8192);
        int enabledDefault = index6 & 0x20;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtySubtitle | 0x30000;
        } else {
            dirtyEnabled = dirtySubtitle | (composerImpl.changedBoolean(enabled) ? 131072 : 65536);
        }
        int focusDefault = index6 & 0x40;
        int dirtyAll;
        FocusRequester usedFocusRequester;
        if (focusDefault != 0) {
            dirtyAll = dirtyEnabled | 0x180000;
            usedFocusRequester = focusRequester;
        } else {
            usedFocusRequester = focusRequester;
            dirtyAll = dirtyEnabled | (composerImpl.changed(focusRequester) ? 1048576 : 524288);
        }
        int highlightDefault = index6 & 0x80;
        if (highlightDefault != 0) {
            dirtyAll |= 0xc00000;
        } else if ((index & 0xc00000) == 0) {
            dirtyAll |= composerImpl.changedBoolean(checkedState) ? 8388608 : 4194304;
        }
        // 0x492493 is bit 0 plus the low bit of eight slots. Skipping needs all eight to read
        // unchanged (0x492492) with bit 0 clear.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Defaults replace omitted arguments only on the executing path. A skipped pass keeps
            // the raw arguments, and those go into the restart block.
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (focusDefault != 0) {
                usedFocusRequester = null;
            }
            if (highlightDefault != 0) {
                checkedState = false;
            }
            Object remembered = composerImpl.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            ComposerValue interactionSource = (ComposerValue) (remembered == empty ? BufferResult.createInteractionSource(composerImpl) : remembered);
            MutableState focused = LayoutKt.collectIsFocused(interactionSource, composerImpl, 6);
            float targetScale;
            // A disabled row never grows, even while focused.
            if ((Boolean) focused.getValue() && enabled) {
                float baseSize = DefaultStyles.baseSize;
                targetScale = 1.006F;
            } else {
                targetScale = 1.0F;
            }
            MutableState scale = DpAnimationUtils.animateFloat(targetScale, null, "tvToggleRowScale", composerImpl, 3072, 22);
            float baseSize = DefaultStyles.baseSize;
            PaddingValues shape = ShapeDefaults.rounded(14.0F);
            boolean isFocused = (Boolean) focused.getValue();
            int subtitleFlags = dirtyAll >> 12;
            long background = selectRowColor(isFocused, enabled, composerImpl);
            // checkedState adds a highlight using ColorValue.highlight after focusable. A non-null
            // focus requester is attached last, after the row style.
            Modifier2 rowModifier = applyRowStyle(SizeKt.heightIn(SizeKt.fillMaxWidth(Modifier2Helper.focusable(usedModifier).then(checkedState ? DrawModifiers.highlight(companion, ColorValue.highlight) : companion), 1.0F), 72.0F, 0.0F, 2),
                    ((Number) scale.getValue()).floatValue(), shape, background, (Boolean) focused.getValue(), enabled)
                    .then(usedFocusRequester != null ? FocusRequesterModifiers.focusRequester(companion, usedFocusRequester) : companion);
            // 131072 is the changed bit of the enabled slot (bits 16-18). When enabled changes,
            // the focus-properties lambda is rebuilt so it holds the new value.
            int enabledChanged = (0x70000 & dirtyAll) == 131072 ? 1 : 0;
            Object rememberedFocusBlock = composerImpl.rememberedValue();
            if (enabledChanged != 0 || rememberedFocusBlock == empty) {
                rememberedFocusBlock = new ModifierLambda(enabled, 4);
                composerImpl.updateRememberedValue(rememberedFocusBlock);
            }
            Modifier2 focusModifier = FocusModifiers.focusProperties(rowModifier, (Function) rememberedFocusBlock);
            ShapeSpec role = new ShapeSpec(2);
            // The click task holds onCheckedChange and checked, so it is rebuilt when either slot
            // reports a change. Example: checked goes from false to true, the 0x70 bits read 32,
            // clickChanged becomes 1, and a new NavigationTask holds true.
            int clickChanged = ((dirtyAll & 0x380) == 256 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new NavigationTask(onCheckedChange, checked, 2);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // clickable gets enabled, and the role ShapeSpec(2) differs from the 0 used by the
            // other rows.
            Modifier2 clickModifier = BaseAction.padding(RowLayout.clickable(focusModifier, interactionSource, null, enabled, null, role, (Function0) rememberedClick, 8), 22.0F, 16.0F);
            AlignmentBias verticalAlignment = AlignmentHolder.centerVertically;
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(AccountIds.start, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = LayoutKt.materializeModifier(composerImpl, clickModifier);
            NodeHolder.COMPANION.getClass();
            ComposableNodeFactory factory = ComposeNodeFunctions.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
            UpdaterKt.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeFunctions.setLocalMap;
            UpdaterKt.set(composerImpl, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = ComposeNodeFunctions.setKeyHash;
            UpdaterKt.setHash(composerImpl, keyHashBoxed, setKeyHash);
            NodeInitializer initNode = ComposeNodeFunctions.initNode;
            UpdaterKt.initialize(composerImpl, initNode);
            NodeSetter setModifier = ComposeNodeFunctions.setModifier;
            UpdaterKt.set(composerImpl, setModifier, rowMaterialized);
            // The text column gets the weight element, so it takes the row's width left over after
            // the spacer and the switch.
            NodeModifierElement weight = new NodeModifierElement(1.0F, true);
            DensityUnit columnPolicy = BoxKtHelper.columnMeasurePolicy(AccountIds.top, AlignmentHolder.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 columnModifier = LayoutKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, setMeasurePolicy, columnPolicy);
            UpdaterKt.set(composerImpl, setLocalMap, columnLocalMap);
            BufferResult.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            UpdaterKt.set(composerImpl, setModifier, columnModifier);
            TextStyle titleStyle = TvSpacerHelper.typography(composerImpl).bodyStyle;
            long titleColor = TvSpacerHelper.colors(composerImpl).primaryText;
            // Disabled title and subtitle text are drawn at 38% alpha. Enabled text is drawn at
            // full alpha.
            float disabledAlpha = 0.38F;
            TextKt.text(title, null, ColorPalette.withAlpha(titleColor, enabled ? 1.0F : 0.38F), 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, dirtyAll & 0xe, 24960,
                    110586);
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                ButtonKt.startGroupWithSpacer(6.0F, -881908735, composerImpl, composerImpl, companion);
                TextStyle subtitleStyle = TvSpacerHelper.typography(composerImpl).captionStyle;
                TextKt.text(subtitle, null, ColorPalette.withAlpha(TvSpacerHelper.colors(composerImpl).secondaryText, enabled ? 1.0F : disabledAlpha), 0L, null, 0L, null, 0L, 2, false, 5, 0, subtitleStyle, composerImpl,
                        subtitleFlags & 0xe, 24960, 110586);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-881475324);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            BitmaskKt.spacer(composerImpl, SizeKt.width(companion, 16.0F));
            // The switch's focus-properties block is created once and applied to the switch alone.
            Object rememberedSwitchFocus = composerImpl.rememberedValue();
            if (rememberedSwitchFocus == empty) {
                rememberedSwitchFocus = new SharedLambda(12);
                composerImpl.updateRememberedValue(rememberedSwitchFocus);
            }
            Modifier2 switchModifier = FocusModifiers.focusProperties(companion, (Function) rememberedSwitchFocus);
            BoxStyle switchColors = TvSpacerHelper.switchColors(TvSpacerHelper.colors(composerImpl).accent, TvSpacerHelper.colors(composerImpl).accentContainer, TvSpacerHelper.colors(composerImpl).outline, TvSpacerHelper.colors(composerImpl).trackBackground, composerImpl, 65484);
            // dirtyAll >> 3 moves the checked slot from bits 4-6 down to bits 1-3. 0x30 gives the
            // null second argument the same fixed slot value that omitted parameters get above.
            int switchFlags = dirtyAll >> 3;
            SwitchItemKt.switchItem(checked, null, switchModifier, enabled, switchColors, null, composerImpl, 0x30 | switchFlags & 0xe | switchFlags & 0xe000, 72);
            // Closes the row node. The text column was closed before the spacer.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved modifier and focus requester but the original
            // index6, so a re-run sees the same default bits.
            scope.block = new TvToggleRowBlock(title, checked, onCheckedChange, usedModifier, subtitle, enabled, usedFocusRequester, checkedState, index, index6);
        }
    }

    /**
     * Shows an optional leading icon, a title and subtitle column, optional value text, and a
     * trailing icon when checked. Clicking calls onClick. Bits 1 to 8 of index6 mark value,
     * modifier, subtitle, icon, enabled, checked, focusRequester and checkedState as omitted.
     */
    public static final void TvValueRow(String title, String value, Modifier2 modifier, String subtitle, IconResource icon, boolean enabled, boolean checked, FocusRequester focusRequester,
            boolean checkedState, Function0 onClick, Composer composer, int index, int index6) {
        title.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-373525301);
        int dirty = index | (composerImpl.changed(title) ? 4 : 2);
        int valueDefault = index6 & 2;
        String usedValue;
        if (valueDefault != 0) {
            dirty |= 0x30;
            usedValue = value;
        } else if ((index & 0x30) == 0) {
            usedValue = value;
            dirty |= composerImpl.changed(value) ? 32 : 16;
        } else {
            usedValue = value;
        }
        int modifierDefault = index6 & 4;
        int dirtyModifier;
        Modifier2 usedModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0x180;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyModifier = dirty | (composerImpl.changed(modifier) ? 256 : 128);
        }
        int subtitleDefault = index6 & 8;
        int dirtySubtitle;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            dirtySubtitle = dirtyModifier | 0xc00;
            usedSubtitle = subtitle;
        } else {
            usedSubtitle = subtitle;
            dirtySubtitle = dirtyModifier | (composerImpl.changed(subtitle) ? 2048 : 1024);
        }
        int iconDefault = index6 & 0x10;
        int dirtyIcon;
        IconResource usedIcon;
        if (iconDefault != 0) {
            dirtyIcon = dirtySubtitle | 0x6000;
            usedIcon = icon;
        } else {
            usedIcon = icon;
            dirtyIcon = dirtySubtitle | (composerImpl.changed(icon) ? 16384 : 8192);
        }
        int enabledDefault = index6 & 0x20;
        int dirtyFlags;
        if (enabledDefault != 0) {
            dirtyFlags = dirtyIcon | 0x30000;
        } else {
            dirtyFlags = dirtyIcon | (composerImpl.changedBoolean(enabled) ? 131072 : 65536);
        }
        int checkedDefault = index6 & 0x40;
        if (checkedDefault != 0) {
            dirtyFlags |= 0x180000;
        } else if ((index & 0x180000) == 0) {
            dirtyFlags |= composerImpl.changedBoolean(checked) ? 1048576 : 524288;
        }
        int focusDefault = index6 & 0x80;
        if (focusDefault != 0) {
            dirtyFlags |= 0xc00000;
        } else if ((index & 0xc00000) == 0) {
            dirtyFlags |= composerImpl.changed(focusRequester) ? 8388608 : 4194304;
        }
        int highlightDefault = index6 & 0x100;
        if (highlightDefault != 0) {
            dirtyFlags |= 0x6000000;
        } else if ((index & 0x6000000) == 0) {
            dirtyFlags |= composerImpl.changedBoolean(checkedState) ? 67108864 : 33554432;
        }
        // onClick sits in bits 28-30. It is compared only when the caller left that slot zero.
        int dirtyAll = (index & 0x30000000) == 0 ? dirtyFlags | (composerImpl.changedInstance(onClick) ? 536870912 : 268435456) : dirtyFlags;
        FocusRequester usedFocusRequester;
        // 0x12492493 is bit 0 plus the low bit of all ten slots. Skipping requires all ten to read
        // unchanged (0x12492492).
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            // Defaults on the executing path: value "", the modifier set to the companion,
            // subtitle and icon null, enabled true, checked true, focusRequester null,
            // checkedState false. An omitted checked therefore shows the trailing icon.
            if (valueDefault != 0) {
                usedValue = "";
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            // The requester is cleared and then restored from the argument unless it was omitted,
            // so an omitted requester always ends up null.
            usedFocusRequester = null;
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (iconDefault != 0) {
                usedIcon = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            checked = checkedDefault != 0 ? true : checked;
            if (focusDefault == 0) {
                usedFocusRequester = focusRequester;
            }
            if (highlightDefault != 0) {
                checkedState = false;
            }
            Object remembered = composerImpl.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            ComposerValue interactionSource = (ComposerValue) (remembered == empty ? BufferResult.createInteractionSource(composerImpl) : remembered);
            MutableState focused = LayoutKt.collectIsFocused(interactionSource, composerImpl, 6);
            float targetScale;
            if ((Boolean) focused.getValue() && enabled) {
                float baseSize = DefaultStyles.baseSize;
                targetScale = 1.006F;
            } else {
                targetScale = 1.0F;
            }
            MutableState scale = DpAnimationUtils.animateFloat(targetScale, null, "tvValueRowScale", composerImpl, 3072, 22);
            float baseSize = DefaultStyles.baseSize;
            PaddingValues shape = ShapeDefaults.rounded(14.0F);
            boolean isFocused = (Boolean) focused.getValue();
            // dirtyAll >> 12 moves the icon slot from bits 13-15 down to bits 1-3 for the icon
            // call.
            int iconFlags = dirtyAll >> 12;
            long background = selectRowColor(isFocused, enabled, composerImpl);
            Modifier2 rowModifier = applyRowStyle(SizeKt.heightIn(SizeKt.fillMaxWidth(Modifier2Helper.focusable(usedModifier).then(checkedState ? DrawModifiers.highlight(companion, ColorValue.highlight) : companion), 1.0F), 72.0F, 0.0F, 2),
                    ((Number) scale.getValue()).floatValue(), shape, background, (Boolean) focused.getValue(), enabled)
                    .then(usedFocusRequester != null ? FocusRequesterModifiers.focusRequester(companion, usedFocusRequester) : companion);
            // Same check as the toggle row: 131072 in bits 16-18 means enabled changed, and the
            // focus-properties lambda is rebuilt.
            int enabledChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
            Object rememberedFocusBlock = composerImpl.rememberedValue();
            if (enabledChanged != 0 || rememberedFocusBlock == empty) {
                rememberedFocusBlock = new ModifierLambda(enabled, 3);
                composerImpl.updateRememberedValue(rememberedFocusBlock);
            }
            // onClick goes straight to clickable, not through a stored wrapper, so a new callback
            // takes effect on the next pass that runs the body.
            Modifier2 clickModifier = BaseAction.padding(RowLayout.clickable(FocusModifiers.focusProperties(rowModifier, (Function) rememberedFocusBlock), interactionSource, null, enabled, null, new ShapeSpec(0), onClick, 8), 22.0F, 16.0F);
            AlignmentBias verticalAlignment = AlignmentHolder.centerVertically;
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(AccountIds.start, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = LayoutKt.materializeModifier(composerImpl, clickModifier);
            NodeHolder.COMPANION.getClass();
            ComposableNodeFactory factory = ComposeNodeFunctions.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
            UpdaterKt.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeFunctions.setLocalMap;
            UpdaterKt.set(composerImpl, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = ComposeNodeFunctions.setKeyHash;
            UpdaterKt.setHash(composerImpl, keyHashBoxed, setKeyHash);
            NodeInitializer initNode = ComposeNodeFunctions.initNode;
            UpdaterKt.initialize(composerImpl, initNode);
            NodeSetter setModifier = ComposeNodeFunctions.setModifier;
            UpdaterKt.set(composerImpl, setModifier, rowMaterialized);
            // The icon is drawn at size 28 in the accent color, at 38% alpha when disabled,
            // followed by a 16 spacer. With no icon the column starts at the row's start.
            if (usedIcon != null) {
                composerImpl.startReplaceGroup(87260924);
                IconKt.icon(usedIcon, null, SizeKt.size(companion, 28.0F), ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(ColorSchemeKt.localColors)).accent, enabled ? 1.0F : 0.38F), composerImpl, iconFlags & 0xe | 0x1b0,
                        0);
                BitmaskKt.spacer(composerImpl, SizeKt.width(companion, 16.0F));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(87567483);
                composerImpl.endGroup(false);
            }
            NodeModifierElement weight = new NodeModifierElement(1.0F, true);
            DensityUnit columnPolicy = BoxKtHelper.columnMeasurePolicy(AccountIds.top, AlignmentHolder.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 columnModifier = LayoutKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, setMeasurePolicy, columnPolicy);
            UpdaterKt.set(composerImpl, setLocalMap, columnLocalMap);
            BufferResult.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            UpdaterKt.set(composerImpl, setModifier, columnModifier);
            ColorKey typographyKey = ThemeColors2.colorKey;
            TextStyle titleStyle = ((ThemeColors) composerImpl.consume(typographyKey)).bodyStyle;
            ColorKey colorsKey = ColorSchemeKt.localColors;
            long titleColor = ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(colorsKey)).primaryText, enabled ? 1.0F : 0.38F);
            float enabledAlpha = 1.0F;
            TextKt.text(title, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, dirtyAll & 0xe, 24960, 110586);
            if (usedSubtitle != null && !StringUtils.isBlank(usedSubtitle)) {
                ButtonKt.startGroupWithSpacer(6.0F, -2106906130, composerImpl, composerImpl, companion);
                TextStyle subtitleStyle = ((ThemeColors) composerImpl.consume(typographyKey)).captionStyle;
                // dirtyAll >> 9 moves the subtitle slot from bits 10-12 down to bits 1-3.
                TextKt.text(usedSubtitle, null, ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(colorsKey)).secondaryText, enabled ? 1.0F : 0.38F), 0L, null, 0L, null, 0L, 2, false, 6, 0, subtitleStyle,
                        composerImpl, dirtyAll >> 9 & 0xe, 24960, 110586);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2106472719);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            // An empty value, including the "" default, shows neither the spacer nor the text.
            if (usedValue.length() > 0) {
                composerImpl.startReplaceGroup(88465832);
                BitmaskKt.spacer(composerImpl, SizeKt.width(companion, 16.0F));
                TextStyle valueStyle = ((ThemeColors) composerImpl.consume(typographyKey)).valueStyle;
                // dirtyAll >> 3 moves the value slot from bits 4-6 down to bits 1-3.
                TextKt.text(usedValue, null, ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(colorsKey)).secondaryText, !enabled ? 0.38F : enabledAlpha), 0L, null, 0L, null, 0L, 2, false, 2, 0, valueStyle,
                        composerImpl, dirtyAll >> 3 & 0xe, 24960, 110586);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(88853115);
                composerImpl.endGroup(false);
            }
            // The trailing icon has size 26 after 8 of start padding. Its alpha is 0.85 when
            // enabled and 0.3 when disabled, not the 0.38 used for the text.
            if (checked) {
                composerImpl.startReplaceGroup(88899987);
                IconKt.icon(GameIcons.trailingIcon(), null, SizeKt.size(BaseAction.paddingStart(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 26.0F),
                        ColorPalette.withAlpha(((ColorScheme) composerImpl.consume(colorsKey)).secondaryText, enabled ? 0.85F : 0.3F), composerImpl, 432, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(89307451);
                composerImpl.endGroup(false);
            }
            // Closes the row node.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            // A skipped pass keeps the raw focusRequester, and that is what the restart block
            // stores.
            usedFocusRequester = focusRequester;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TvValueRowBlock(title, usedValue, usedModifier, usedSubtitle, usedIcon, enabled, checked, usedFocusRequester, checkedState, onClick, index, index6);
        }
    }

    /**
     * Reads an int count and then that many pairs of a readUTF string and a boolean, adding each
     * pair as UriTrigger(persistable, uri). A null input yields an empty set, and a zero or
     * negative count reads nothing.
     */
    public static UriTriggerSet readUriList(byte[] bytes) {
        UriTriggerSet arrayList = new UriTriggerSet();
        if (bytes != null) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectInputStream = null;

            try {
                // The constructor reads the stream header. A bad header throws an IOException,
                // which is caught, so the result stays empty.
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                int length = objectInputStream.readInt();
                // If the data ends early, readUTF or readBoolean throws EOFException, an
                // IOException. Triggers read before that stay in the result. Example: count 3 with
                // data for only 2 returns 2 triggers.
                for (; length > 0; length--) {
                    Uri uri = Uri.parse(objectInputStream.readUTF());
                    boolean persistable = objectInputStream.readBoolean();
                    arrayList.triggers.add(new UriTrigger(persistable, uri));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // objectInputStream is still null when its constructor failed. In that case only
                // the byte stream is closed, and close errors are printed but not rethrown.
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                try {
                    byteArrayInputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        }
        return arrayList;
    }

    /**
     * Copies each child of node into group, recursing into sub-groups. Each copy is inserted at
     * its index i in the source list. Children that are neither PathNode nor GroupNode are not
     * copied.
     */
    public static final void addVectorChildren(VectorGroup group, GroupNode node) {
        List children = node.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode child = (VectorNode) children.get(i);
            if (child instanceof PathNode) {
                VectorPath vectorPath = new VectorPath();
                PathNode pathNode = (PathNode) child;
                vectorPath.pathData = pathNode.pathData;
                // Each property copy is followed by invalidate(). The path, stroke and trim
                // properties also set their own dirty flag.
                vectorPath.pathDirty = true;
                vectorPath.invalidate();
                int fillType = pathNode.fillType;
                // fillType 1 selects EVEN_ODD. Every other value, including 0, gives WINDING.
                vectorPath.path.androidPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                vectorPath.invalidate();
                vectorPath.invalidate();
                vectorPath.fill = pathNode.fill;
                vectorPath.invalidate();
                vectorPath.fillAlpha = pathNode.fillAlpha;
                vectorPath.invalidate();
                vectorPath.stroke = pathNode.stroke;
                vectorPath.invalidate();
                vectorPath.strokeAlpha = pathNode.strokeAlpha;
                vectorPath.invalidate();
                vectorPath.strokeWidth = pathNode.strokeWidth;
                vectorPath.strokeDirty = true;
                vectorPath.invalidate();
                vectorPath.strokeCap = pathNode.strokeCap;
                vectorPath.strokeDirty = true;
                vectorPath.invalidate();
                vectorPath.strokeJoin = pathNode.strokeJoin;
                vectorPath.strokeDirty = true;
                vectorPath.invalidate();
                vectorPath.strokeMiter = pathNode.strokeMiter;
                vectorPath.strokeDirty = true;
                vectorPath.invalidate();
                vectorPath.trimStart = pathNode.trimStart;
                vectorPath.trimDirty = true;
                vectorPath.invalidate();
                vectorPath.trimEnd = pathNode.trimEnd;
                vectorPath.trimDirty = true;
                vectorPath.invalidate();
                vectorPath.trimOffset = pathNode.trimOffset;
                vectorPath.trimDirty = true;
                vectorPath.invalidate();
                group.insertAt(i, vectorPath);
            } else if (child instanceof GroupNode) {
                VectorGroup childGroup = new VectorGroup();
                GroupNode groupNode = (GroupNode) child;
                childGroup.name = groupNode.name;
                childGroup.invalidate();
                childGroup.rotation = groupNode.rotation;
                // The rotation, scale, translation and pivot copies each set matrixDirty, and the
                // clip path sets clipPathDirty.
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = groupNode.scaleX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = groupNode.scaleY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = groupNode.translationX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = groupNode.translationY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = groupNode.pivotX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = groupNode.pivotY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = groupNode.clipPathData;
                childGroup.clipPathDirty = true;
                childGroup.invalidate();
                // The child group is filled before it is inserted, so a complete subtree joins the
                // parent. Recursion goes as deep as the tree does.
                addVectorChildren(childGroup, groupNode);
                group.insertAt(i, childGroup);
            }
        }
    }

    /**
     * Maps 0 to 1 and 1 to 2. Any other value goes to Preconditions.fail, and 0 is returned only
     * if that call returns.
     */
    public static int intToBackoffPolicy(int value) {
        if (value != 0) {
            if (value == 1) {
                return 2;
            }
            Preconditions.fail(ButtonKt.conversionMessage(value, "Could not convert ", " to BackoffPolicy"));
            return 0;
        }
        return 1;
    }

    /**
     * Maps 0 through 4 to 1 through 5. 5 maps to 6 only when SDK_INT is at least 30; below that, 5
     * is rejected like any unknown value.
     */
    public static int intToNetworkType(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                                return 6;
                            }
                            Preconditions.fail(ButtonKt.conversionMessage(value, "Could not convert ", " to NetworkType"));
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    public static int intToOutOfQuotaPolicy(int value) {
        if (value != 0) {
            if (value == 1) {
                return 2;
            }
            Preconditions.fail(ButtonKt.conversionMessage(value, "Could not convert ", " to OutOfQuotaPolicy"));
            return 0;
        }
        return 1;
    }

    /**
     * Maps 0 to 5 in order to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED.
     * Anything else goes to Preconditions.fail, and null is returned if that call returns.
     */
    public static WorkState intToState(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            if (value == 5) {
                                return WorkState.CANCELLED;
                            }
                            Preconditions.fail(ButtonKt.conversionMessage(value, "Could not convert ", " to State"));
                            return null;
                        }
                        return WorkState.BLOCKED;
                    }
                    return WorkState.FAILED;
                }
                return WorkState.SUCCEEDED;
            }
            return WorkState.RUNNING;
        }
        return WorkState.ENQUEUED;
    }

    /**
     * In UTF-8, continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed Java bytes,
     * so the test is true for every other byte. Examples: 0xBF (-65) gives false, 0xC3 (-61) gives
     * true, 'A' (65) gives true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Builds a painter from icon and keeps it in the slot table. It is rebuilt only when the
     * density or icon.genId changes, and other icon fields are read only at build time.
     */
    public static final VectorPainter rememberVectorPainter(IconResource icon, Composer composer) {
        ColorKey densityKey = ComposeIconKeys.localDensity;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        DensityInfo density = (DensityInfo) composerImpl.consume(densityKey);
        float genId = icon.genId;
        float densityValue = density.getDensity();
        long genBits = Float.floatToRawIntBits(genId);
        // genId's float bits fill the high 32 bits and the density's fill the low 32. The &
        // 0xffffffffL stops an int with its sign bit set from sign-extending over the high half.
        boolean changed = composerImpl.changedLong(Float.floatToRawIntBits(densityValue) & 0xffffffffL | genBits << 32);
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == EmptyMarker.EMPTY) {
            VectorGroup root = new VectorGroup();
            addVectorChildren(root, icon.root);
            float defaultWidth = icon.defaultWidth;
            float defaultHeight = icon.defaultHeight;
            // Example: a default width of 24 at density 2.5 becomes 60 pixels from toPx.
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // The width's bits go in the high half and the height's in the low half, the same
            // layout the key uses. The NaN fallback below unpacks the size from this same layout.
            long size = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = icon.viewportWidth;
            float viewportHeight = icon.viewportHeight;
            // A missing viewport falls back to the pixel size
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (size >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (size & 0xffffffffL)) : viewportHeight;
            // The resolved viewport is packed the same way, width high and height low.
            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            VectorPainter painter = new VectorPainter(root);
            String name = icon.name;
            long tintColor = icon.tintColor;
            int tintBlendMode = icon.tintBlendMode;
            // A tintColor of exactly 16L gives no color filter. Any other value builds a
            // RenderEffectSpec from the blend mode and color.
            RenderEffectSpec colorFilter = tintColor != 16L ? new RenderEffectSpec(tintBlendMode, tintColor) : null;
            boolean autoMirror = icon.autoMirror;
            PackedSize packedSize = new PackedSize(size);
            // Size, mirroring, filter, viewport and name are all set before the painter is stored,
            // so even the first caller gets a fully set-up painter.
            painter.sizeState.setValue(packedSize);
            painter.autoMirrorState.setValue(autoMirror);
            VectorComponent component = painter.component;
            component.colorFilterState.setValue(colorFilter);
            component.viewportSizeState.setValue(new PackedSize(viewportSize));
            component.name = name;
            composerImpl.updateRememberedValue(painter);
            remembered = painter;
        }
        return (VectorPainter) remembered;
    }

    /**
     * Returns the ordinal itself for ordinals 0 to 5. Any other ordinal goes to
     * Errors.failWithValue, and 0 is returned if that call returns. A null input throws
     * NullPointerException at ordinal().
     */
    public static int stateToInt(WorkState input) {
        switch (input.ordinal()) {
            case 0: {
                return 0;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            case 5: {
                return 5;
            }
        }
        Errors.failWithValue(input, "Could not convert ", " to int");
        return 0;
    }

    public static final KeypadEntry pairOf(Object varA, Object varB) {
        return new KeypadEntry(varA, varB);
    }

    /**
     * The disabled case is checked first, so a disabled row gets rowBackground at 45% alpha even
     * while focused. Otherwise a focused row gets focusedBackground and an unfocused row the plain
     * rowBackground.
     */
    public static final long selectRowColor(boolean focused, boolean enabled, Composer composer) {
        ColorKey colorsKey = ColorSchemeKt.localColors;
        ColorScheme colors = (ColorScheme) ((ComposerImpl) composer).consume(colorsKey);
        if (!enabled) {
            return ColorPalette.withAlpha(colors.rowBackground, 0.45F);
        }
        if (focused) {
            return colors.focusedBackground;
        }
        return colors.rowBackground;
    }

    /**
     * Chains padding, a graphicsLayer set from scale, and a background in the given shape, then a
     * border in the same shape. The border is 2 wide in focusBorderColor only when the row is both
     * focused and enabled. Otherwise it is 0 wide and transparent; for example, a focused but
     * disabled row gets no visible border.
     */
    public static Modifier2 applyRowStyle(Modifier2 modifier, float scale, PaddingValues shape, long background, boolean focused, boolean enabled) {
        long focusColor = DefaultStyles.focusBorderColor;
        return LayoutKt.border(LambdaKt.background(DrawModifiers.graphicsLayer(BaseAction.paddingDefaults(modifier, 16.0F, 0.0F, 2), new ScaleLambda(3, scale)), background, shape), focused && enabled ? 2.0F : 0.0F,
                !focused || !enabled ? ColorPalette.transparent : focusColor, shape);
    }
}
