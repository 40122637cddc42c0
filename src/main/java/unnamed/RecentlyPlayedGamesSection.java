/*
 * Draws the recently played games row in Compose. RecentlyPlayedGamesContent lays out a title and
 * a spacer, then one body picked by the state's type: placeholder cards, the game list, a message
 * card for the empty, offline or expired-session states, or nothing once loaded. Each composable
 * opens a restart group and builds a dirty mask of which arguments changed. It skips its body when
 * nothing changed and registers a restart object that reruns it with the same arguments. The
 * parent passes its own change bits down by shifting them into each child's parameter slots, and
 * headerHeight adds up the same title height and fixed gaps.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import psplay.grill.com.R;

public abstract class RecentlyPlayedGamesSection {
    /**
     * Accent color for the border of the focused message card; the numeric value is handed to the
     * bridge unchanged.
     */
    public static final long cardColor = RecentGamesBridges.color(4290762751L);
    /**
     * Despite the name, this is used as an inset, not a height: 56 pads the title and the message
     * card, and 56 - 3 = 53 is the skeleton row's start padding and the list's ScrollPadding at
     * scale 1.
     */
    public static final float itemHeight = 56.0f;
    /**
     * Height of the spacer under the title, and also a term in headerHeight, so changing it moves
     * both together.
     */
    public static final float spacingSmall = 10.0f;
    /**
     * Used only by headerHeight, as the last term of its sum.
     */
    public static final float titleSpacing = 22.0f;
    /**
     * Assigned in the static block; used as the gap between skeleton cards.
     */
    public static final float summarySpacing;
    /**
     * Despite the name, this is a shape built by roundedShape(20), used for both the background
     * and the border of the message card.
     */
    public static final Shape contentPadding;
    /**
     * Width cap for the message card.
     */
    public static final float maxWidth = 640.0f;
    /**
     * Passed to RecentlyPlayedIcon as the icon size.
     */
    public static final float buttonHeight = 52.0f;

    static {
        // read only so the skeleton components class gets initialized
        Shape cardShape = RecentGamesComponents.cardShape;
        summarySpacing = 14.0f;
        contentPadding = ComposeBridges.roundedShape(20.0f);
    }

    /**
     * Shows the game list. changed holds three bits per parameter above the force bit 0, in this
     * order: list, cardWidth, valueMapper, isPlaying, focusCallback. The remembered slots below
     * are read back by position on every composition. Adding, removing or reordering a remember
     * block therefore shifts every later slot and breaks the casts.
     */
    public static final void GameListContent(List list, float cardWidth, Function1 valueMapper, boolean isPlaying, Function0 focusCallback, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-990869949);
        // A parameter is only checked against the composer when the caller left its slot empty; 4
        // in that 3-bit slot means changed and 2 means unchanged, so cardWidth becomes 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(cardWidth) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(valueMapper) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(isPlaying) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(focusCallback) ? 16384 : 8192;
        }
        // 9363 masks the force bit and the unchanged bit of all five parameters, and 9362 is that
        // mask with every parameter unchanged and no force. For example, if only isPlaying
        // changed, the mask holds 2048 instead of 1024, the values differ and the body runs.
        if (composerImpl.shouldExecute((9363 & dirty) != 9362, dirty & 1)) {
            Object emptyValue = Composer.Companion.getEmpty();
            // remember { mutableStateOf(false) }: whether the row holds the focus
            Object focusedSlot = composerImpl.rememberedValue();
            if (focusedSlot == emptyValue) {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(focusedSlot);
            }
            MutableState mutableBooleanState = (MutableState) focusedSlot;
            // Remembered set handed to the item builder; as a LinkedHashSet it keeps insertion
            // order and outlives recompositions.
            Object setSlot = composerImpl.rememberedValue();
            if (setSlot == emptyValue) {
                setSlot = new LinkedHashSet<>();
                composerImpl.updateRememberedValue(setSlot);
            }
            Set set = (Set) setSlot;
            Object scopeSlot = composerImpl.rememberedValue();
            // This one FocusRequester is shared by the list items and the third effect, so both
            // act on the same requester.
            FocusRequester actionHandler = (FocusRequester) (scopeSlot == emptyValue ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : scopeSlot);
            // Scroll state of the list, starting at item 0 with offset 0; it is also a key for
            // rebuilding the third effect.
            LazyListState intSize = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            Lifecycle lifecycleExecutor = composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            boolean isRtl = composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
            // Leading and trailing keys swap under right-to-left layout: left-to-right maps
            // leading to LEFT and trailing to RIGHT, and right-to-left does the reverse.
            long leadingKey = isRtl ? RecentGamesBridges.DIRECTION_RIGHT : RecentGamesBridges.DIRECTION_LEFT;
            long trailingKey = isRtl ? RecentGamesBridges.DIRECTION_LEFT : RecentGamesBridges.DIRECTION_RIGHT;
            Object floatSlot = composerImpl.rememberedValue();
            if (floatSlot == emptyValue) {
                // Scale starts at 1, which gives ScrollPadding (56 - 3) / 1 = 53.
                floatSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
                composerImpl.updateRememberedValue(floatSlot);
            }
            MutableFloatState scaleState = (MutableFloatState) floatSlot;
            Object intSlot = composerImpl.rememberedValue();
            if (intSlot == emptyValue) {
                // Int state starting at -1, passed only to gameListItems.
                intSlot = SnapshotIntStateKt.mutableIntStateOf(-1);
                composerImpl.updateRememberedValue(intSlot);
            }
            MutableIntState itemModel = (MutableIntState) intSlot;
            Object revealedSlot = composerImpl.rememberedValue();
            if (revealedSlot == emptyValue) {
                revealedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(revealedSlot);
            }
            // Both flags start false. shineState is shared by all three effects and the item
            // builder, and its value keys the second and third effects.
            MutableState revealedState = (MutableState) revealedSlot;
            Object shineSlot = composerImpl.rememberedValue();
            if (shineSlot == emptyValue) {
                shineSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(shineSlot);
            }
            MutableState shineState = (MutableState) shineSlot;
            Boolean playingKey = isPlaying;
            // True when isPlaying (slot 7168) or focusCallback (slot 57344) is marked changed;
            // only then is the first effect's lambda rebuilt with the new values.
            boolean focusChanged = (dirty & 7168) == 2048 | (dirty & 57344) == 16384;
            Object focusEffect = composerImpl.rememberedValue();
            if (focusChanged || focusEffect == emptyValue) {
                focusEffect = RecentGamesListKt.focusFirstGameEffect(isPlaying, focusCallback, shineState);
                composerImpl.updateRememberedValue(focusEffect);
            }
            // Keyed on isPlaying only. LaunchedEffect restarts only when its keys change, so a
            // rebuilt lambda on its own does not relaunch it.
            EffectsKt.LaunchedEffect(playingKey, (Function2) focusEffect, composerImpl, 0);
            Boolean shineValue = (Boolean) shineState.getValue();
            // Throws if the state holds null instead of a Boolean, before the value is used as an
            // effect key.
            shineValue.getClass();
            boolean lifecycleChanged = composerImpl.changedInstance(lifecycleExecutor);
            Object holdEffect = composerImpl.rememberedValue();
            // The hold effect is rebuilt only when the lifecycle instance changes.
            if (lifecycleChanged || holdEffect == emptyValue) {
                holdEffect = FirstGameHoldTaskKt.firstGameHoldEffect(lifecycleExecutor, shineState);
                composerImpl.updateRememberedValue(holdEffect);
            }
            // Relaunches each time shineState flips between true and false.
            EffectsKt.LaunchedEffect(shineValue, (Function2) holdEffect, composerImpl, 0);
            // Reading the state value during composition subscribes this scope to it, so a change
            // to shineState recomposes the list.
            Boolean shineValue2 = (Boolean) shineState.getValue();
            shineValue2.getClass();
            // The scroll effect is rebuilt when either the lifecycle or the list state instance
            // changes.
            boolean scrollChanged = composerImpl.changedInstance(lifecycleExecutor) | composerImpl.changed(intSize);
            Object scrollEffect = composerImpl.rememberedValue();
            if (scrollChanged || scrollEffect == emptyValue) {
                scrollEffect = FirstGameFocusCoroutineKt.firstGameFocusEffect(lifecycleExecutor, intSize, shineState, actionHandler);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            // Keyed on the shine value and the list, so a new game list relaunches this effect
            // even when the shine value is unchanged.
            EffectsKt.LaunchedEffect(shineValue2, list, (Function2) scrollEffect, composerImpl, 0);
            Shape cardShape = RecentGamesComponents.cardShape;
            // The padding scales inversely with the stored scale: 53 at the starting scale of 1,
            // 26.5 at scale 2. It is passed together with the item content built from all the
            // state above.
            RecentGamesListKt.ScrollPadding((itemHeight - 3.0f) / scaleState.getFloatValue(),
                    RecentGamesListKt.gameListItems(density, leadingKey, trailingKey, list, actionHandler, intSize, set, mutableBooleanState, cardWidth, valueMapper, scaleState, revealedState, shineState, itemModel),
                    composerImpl, 0);
        } else {
            // Nothing changed and nothing was forced, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object gets the original changed value rather than dirty, so the rerun
            // checks each argument again.
            scope.updateScope(new GameListContentRestart(list, cardWidth, valueMapper, isPlaying, focusCallback, changed));
        }
    }

    public static final void setBoolean(MutableState holder, boolean value) {
        holder.setValue(Boolean.valueOf(value));
    }

    /**
     * Draws a message card holding an icon, a title and a summary, all chosen by state. Only
     * SessionExpired makes the card clickable; other states make it focusable only, so onClick is
     * never invoked for them. Focus changes the look: background alpha goes from 0.05 to 0.1,
     * border width from 1 to 3, and border color from 12% white to cardColor.
     */
    public static final void EmptyStateContent(RecentlyPlayedState state, Function0 onClick, Composer composer, int changed) {
        int stateDirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-304243233);
        if ((changed & 6) == 0) {
            // The enum is compared through its int ordinal rather than by reference.
            stateDirty = (composerImpl.changed(state.ordinal()) ? 4 : 2) | changed;
        } else {
            stateDirty = changed;
        }
        // onClick takes the second slot: 32 if changed, 16 if not.
        int dirty = (changed & 48) == 0 ? stateDirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : stateDirty;

        // 19 masks the force bit and both unchanged bits; 18 means both arguments are unchanged
        // and nothing is forced.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object sourceSlot = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // One interaction source feeds both the click or focus modifier and the focused state
            // read below, so the card's look follows its own focus.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceSlot == emptyValue ? ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource()) : sourceSlot);
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composerImpl, 6);
            RecentlyPlayedState sessionExpired = RecentlyPlayedState.SessionExpired;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier interactionModifier;
            if (state == sessionExpired) {
                interactionModifier = RecentGamesBridges.clickableButton(modifierCompanion, interactionSource, null, null, onClick);
            } else {
                interactionModifier = FocusableKt.focusable(modifierCompanion, true, interactionSource);
            }
            // Modifier order matters here: the padding of 56 comes first, then the 640 width cap,
            // then fillMaxWidth within that cap.
            Modifier sizedModifier = SizeKt.fillMaxWidth(RecentGamesBridges.widthAtMost(ComposeBridges.padding(modifierCompanion, itemHeight, 0.0f, itemHeight, 0.0f), maxWidth), 1.0f);
            long white = RecentGamesBridges.WHITE;
            long backgroundColor = ComposeBridges.copyAlpha(white, ((Boolean) focusedState.getValue()).booleanValue() ? 0.1f : 0.05f);
            Shape shape = contentPadding;
            Modifier borderedModifier = RecentGamesBridges.border(ComposeBridges.background(sizedModifier, backgroundColor, shape), ((Boolean) focusedState.getValue()).booleanValue() ? 3.0f : 1.0f,
                    ((Boolean) focusedState.getValue()).booleanValue() ? cardColor : ComposeBridges.copyAlpha(white, 0.12f), shape);
            // Remembered once with no keys. The true flag passed with it to semantics merges the
            // card's children into one semantics node.
            Object configSlot = composerImpl.rememberedValue();
            if (configSlot == emptyValue) {
                configSlot = new RecentGamesBlock(4);
                composerImpl.updateRememberedValue(configSlot);
            }
            // Semantics and border come before the click or focus handling. The inner padding of
            // 24 and 18 is applied last, so it sits inside the border.
            Modifier contentModifier = ComposeBridges.padding(SemanticsModifierKt.semantics(borderedModifier, true, (Function1) configSlot).then(interactionModifier), 24.0f, 18.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // 54 is the static value 6 placed in both the first and second slots (6 + 48).
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(RecentGamesBridges.spacedRow(18.0f), verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Follows the inline Layout steps: start a reusable node, create it on first insertion
            // or reuse the existing one, then set the measure policy, composition locals, key hash
            // and modifier. The node stays open until its endNode, so everything emitted in
            // between becomes its child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setLocalMap, localMap);
            Integer hashKey = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setHash, hashKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, rowModifier);
            // dirty & 14 forwards the state's own change bits; 48 marks the constant buttonHeight
            // as static.
            RecentlyPlayedContent.RecentlyPlayedIcon(state, buttonHeight, composerImpl, dirty & 14 | 48, 0);
            // The inner column is a child of the row and stacks the title above the summary with a
            // gap of 4.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(RecentGamesBridges.spacedColumn(4.0f), Alignment.Companion.getStart(), composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeBridges.set(composerImpl, setLocalMap, localMap2);
            ComposeBridges.set(composerImpl, setHash, hashCode2);
            ComposeBridges.set(composerImpl, setModifier, columnModifier);
            int titleRes;
            // Strings are chosen by ordinal: 0, 1 and 2 pick the empty, offline and expired
            // strings, and any other ordinal throws. Reordering or adding enum constants therefore
            // changes what is shown.
            int ordinal2 = state.ordinal();
            if (ordinal2 == 0) {
                titleRes = R.string.recently_played_games_empty_title;
            } else if (ordinal2 == 1) {
                titleRes = R.string.recently_played_games_offline_title;
            } else if (ordinal2 == 2) {
                titleRes = R.string.recently_played_games_expired_title;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            String title = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composerImpl.consume(typography)).getTitleMedium();
            // Bold title in plain white with no line limit.
            RecentGamesBridges.rowText(title, Modifier.Companion, white, FontWeight.Companion.getBold(), false, true, Integer.MAX_VALUE, titleStyle, composerImpl, 0);

            int summaryRes;
            int ordinal3 = state.ordinal();
            if (ordinal3 == 0) {
                summaryRes = R.string.recently_played_games_empty_summary;
            } else if (ordinal3 == 1) {
                summaryRes = R.string.recently_played_games_offline_summary;
            } else if (ordinal3 == 2) {
                summaryRes = R.string.recently_played_games_expired_summary;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            String summary = StringResources_androidKt.stringResource(summaryRes, composerImpl, 0);
            TextStyle summaryStyle = ((Typography) composerImpl.consume(typography)).getBodyMedium();
            // Summary in white at 65% alpha, also with no line limit.
            RecentGamesBridges.rowText(summary, Modifier.Companion, ComposeBridges.copyAlpha(white, 0.65f), null, false, true, Integer.MAX_VALUE, summaryStyle, composerImpl, 0);
            // The first endNode closes the column and the second closes the row, matching the two
            // startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyStateRestart(state, onClick, changed));
        }
    }

    /**
     * Draws count placeholder cards of width availableWidth in one row, starting 53 in from the
     * edge with 14 between cards. All cards share one pulse function from rememberSkeletonAlpha.
     * Bits for both arguments are always computed and ORed in, whatever the caller passed. A count
     * of zero or less leaves the row empty.
     */
    public static final void SkeletonRows(int count, float availableWidth, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(209363047);
        int dirty = (composerImpl.changed(count) ? 4 : 2) | changed | (composerImpl.changed(availableWidth) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Function0 pulse = RecentGamesComponents.rememberSkeletonAlpha(composerImpl);
            float startPadding = itemHeight - 3.0f;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowPadding = ComposeBridges.padding(modifierCompanion, startPadding, 0.0f, 0.0f, 0.0f);
            float spacing = summarySpacing;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(RecentGamesBridges.spacedRow(spacing), Alignment.Companion.getTop(), composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowPadding);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // The loop has its own replace group, so a new count adds or drops cards without
            // upsetting the groups around it.
            composerImpl.startReplaceGroup(-585718924);
            for (int index = 0; index < count; index++) {
                RecentGamesComponents.skeletonCard(pulse, ComposeBridges.width(modifierCompanion, availableWidth), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object takes the width first and the count second, the reverse of this
            // method's order.
            scope.updateScope(new ScaledFunction(availableWidth, count, changed));
        }
    }

    /**
     * Height of the title block: the titleMedium line height in dp plus 10, 3 and 22. For example,
     * a line height of 24 gives 24 + 10 + 3 + 22 = 59. It reads composition locals, so it may only
     * be called during composition.
     */
    public static final float headerHeight(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-666932782);
        float titleHeight = RecentGamesBridges.lineHeightDp(composerImpl.consume(CompositionLocalsKt.getLocalDensity()), composerImpl.consume(TypographyKt.getLocalTypography()).getTitleMedium());
        composerImpl.endReplaceGroup();
        float withSpacing = titleHeight + spacingSmall;
        Shape cardShape = RecentGamesComponents.cardShape;
        return withSpacing + 3.0f + titleSpacing;
    }

    /**
     * Draws the title and spacer, then the body for the current state, inside a column that
     * handles key events through RecentGamesKeyAction. state, valueMapper, onSessionExpiredClick
     * and onKeyAction are null-checked first. Bits for all eight parameters are always computed
     * and ORed into changed, one 3-bit slot each starting at bit 1.
     */
    public static final void RecentlyPlayedGamesContent(RecentGamesState state, Function1 valueMapper, Function0 onSessionExpiredClick, Function0 onKeyAction, Modifier modifier, boolean isPlaying, Function0 focusCallback, float scale, Composer composer, int changed) {
        state.getClass();
        valueMapper.getClass();
        onSessionExpiredClick.getClass();
        onKeyAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1350140057);
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(valueMapper) ? 32 : 16)
                | (composerImpl.changedInstance(onSessionExpiredClick) ? 256 : 128) | (composerImpl.changedInstance(onKeyAction) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192) | (composerImpl.changed(isPlaying) ? 131072 : 65536)
                | (composerImpl.changedInstance(focusCallback) ? 1048576 : 524288) | (composerImpl.changed(scale) ? 8388608 : 4194304);

        // 4793491 masks the force bit and the unchanged bit of all eight parameters. The body is
        // skipped only when all eight are unchanged and nothing is forced.
        if (composerImpl.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            Shape cardShape = RecentGamesComponents.cardShape;
            // Card width grows with scale plus a fixed 6: scale 1 gives 174, and scale 1.25 gives
            // 216.
            float cardWidth = 168.0f * scale + 6.0f;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            // onKeyAction is the fourth parameter, so 2048 in the 7168 slot means it changed and
            // the key handler is rebuilt; otherwise the remembered handler stays.
            boolean keyActionChanged = (dirty & 7168) == 2048;
            Object keySlot = composerImpl.rememberedValue();
            if (keyActionChanged || keySlot == Composer.Companion.getEmpty()) {
                keySlot = new RecentGamesKeyAction(onKeyAction);
                composerImpl.updateRememberedValue(keySlot);
            }
            Modifier keyModifier = KeyInputModifierKt.onKeyEvent(fillWidth, (Function1) keySlot);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, keyModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            String title = StringResources_androidKt.stringResource(R.string.recently_played_games_title, composerImpl, 0);
            TextStyle titleStyle = composerImpl.consume(TypographyKt.getLocalTypography()).getTitleMedium();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long titleColor = ComposeBridges.copyAlpha(RecentGamesBridges.WHITE, 0.92f);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Single-line, semi-bold title at 92% white, padded by 56 like the message card.
            RecentGamesBridges.rowText(title, ComposeBridges.padding(modifierCompanion, itemHeight, 0.0f, itemHeight, 0.0f), titleColor, fontWeight, true, false, 1, titleStyle, composerImpl, 0);
            SpacerKt.Spacer(ComposeBridges.height(modifierCompanion, spacingSmall), composerImpl, 0);

            // Each branch opens a replace group with its own key, so switching states swaps the
            // slot contents instead of reusing another branch's slots.
            if (state instanceof RecentGamesGrid) {
                composerImpl.startReplaceGroup(-337633861);
                int placeholderCount = ((RecentGamesGrid) state).count;
                // Shows at most 8 placeholders: a count of 12 shows 8, and a count of 3 shows 3.
                SkeletonRows(placeholderCount > 8 ? 8 : placeholderCount, cardWidth, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (state instanceof RecentGamesList) {
                composerImpl.startReplaceGroup(-337627953);
                List items = ((RecentGamesList) state).games;
                int shifted = dirty >> 6;
                // Moves change bits into the child's slots. valueMapper shifts left by 3, from
                // 32/16 to 256/128. isPlaying shifts right by 6, from 131072/65536 to 2048/1024,
                // and focusCallback from 1048576/524288 to 16384/8192. list and cardWidth get no
                // bits, so the child checks them itself.
                GameListContent(items, cardWidth, valueMapper, isPlaying, focusCallback, composerImpl, dirty << 3 & 896 | shifted & 7168 | shifted & 57344);
                composerImpl.endReplaceGroup();
            } else if (state.equals(EmptyState.INSTANCE)) {
                composerImpl.startReplaceGroup(-337618770);
                // 6 marks the constant state argument as static. onSessionExpiredClick's bits
                // shift right by 3, from 256/128 to 32/16, the child's second slot.
                EmptyStateContent(RecentlyPlayedState.Empty, onSessionExpiredClick, composerImpl, dirty >> 3 & 112 | 6);
                composerImpl.endReplaceGroup();
            } else if (state.equals(OfflineState.INSTANCE)) {
                composerImpl.startReplaceGroup(-337615504);
                EmptyStateContent(RecentlyPlayedState.Offline, onSessionExpiredClick, composerImpl, dirty >> 3 & 112 | 6);
                composerImpl.endReplaceGroup();
            } else if (state.equals(SessionExpiredState.INSTANCE)) {
                composerImpl.startReplaceGroup(-337612009);
                EmptyStateContent(RecentlyPlayedState.SessionExpired, onSessionExpiredClick, composerImpl, dirty >> 3 & 112 | 6);
                composerImpl.endReplaceGroup();
            } else {
                // LoadedState draws nothing below the title. Any other state throws, after opening
                // and closing an empty group so the groups stay balanced.
                if (!state.equals(LoadedState.INSTANCE)) {
                    composerImpl.startReplaceGroup(-337634988);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(-337608555);
                composerImpl.endReplaceGroup();
            }
            // Closes the column opened above the title.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecentlyPlayedGamesRestart(state, valueMapper, onSessionExpiredClick, onKeyAction, modifier, isPlaying, focusCallback, scale, changed));
        }
    }
}
