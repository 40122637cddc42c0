/*
 * Draws the recently played games card in Jetpack Compose for three states chosen by the state's
 * ordinal: 0 uses the empty title and summary, 1 the offline ones and 2 the expired ones.
 * RecentlyPlayedCard emits three nested layout nodes: an outer full-width box, an inner box capped
 * in width with an optional focus outline, and a padded column. Inside the column it calls
 * RecentlyPlayedIcon, then adds a spacer and two lines of text. Only the SessionExpired state is
 * clickable and reacts to focus, hover and press; the other states get one merged semantics node
 * instead. Both functions register a restart block when the composer offers a scope.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import psplay.grill.com.R;

public abstract class RecentlyPlayedContent {
    /**
     * Shape with corner radius 20, used for the inner card's background and for its 1-wide
     * outline.
     */
    public static final Shape iconSize = ComposeBridges.roundedShape(20.0f);
    /**
     * Inset between the optional focus outline and the inner card; it is also counted twice in
     * sectionHeight.
     */
    public static final float borderWidth = 3.0f;
    /**
     * Radius 23 is the inner radius 20 plus borderWidth 3, so the focus outline drawn 3 outside
     * the inner card keeps concentric corners.
     */
    public static final Shape borderRadius = ComposeBridges.roundedShape(23.0f);
    public static final float contentWidth = 372.0f;
    public static final float horizontalPadding = 34.0f;
    public static final float titleTopPadding = 26.0f;
    public static final float summaryTopPadding = 28.0f;
    /**
     * Caps the inner box's width: 3 * 2 + (34 * 2 + 372) = 446, which is the text width plus both
     * side paddings plus both outline insets.
     */
    public static final float sectionHeight = borderWidth * 2.0f + (horizontalPadding * 2.0f + contentWidth);
    /**
     * Default diameter of the icon's circle when the caller leaves size defaulted.
     */
    public static final float iconBoxSize = 66.0f;
    /**
     * Space wanted after the icon; the spacer supplies verticalGap minus smallGap, and the
     * column's spacing adds the rest.
     */
    public static final float verticalGap = 12.0f;
    public static final float smallGap = 6.0f;
    /** The icons of the offline and expired messages, built on first use. */
    static ImageVector cachedCloudOffIcon;
    static ImageVector cachedAccountCircleIcon;

    /**
     * Draws the state's icon centered in a circle of diameter size, filled with white at 0.07
     * alpha. Bit 2 of defaults marks size as defaulted, and in that case size becomes 66 whatever
     * value was passed. changed carries the caller's per-argument bits: mask 6 covers state and
     * mask 48 covers size.
     */
    public static final void RecentlyPlayedIcon(RecentlyPlayedState recentlyPlayedState, float size, Composer composer, int changed, int defaults) {
        Pair pairValue;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1585565650);
        int sizeDefaulted = defaults & 2;
        // If the caller gave no bits for state, its ordinal is compared with the one stored last
        // time: 4 means changed and 2 means the same.
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(recentlyPlayedState.ordinal()) ? 4 : 2) | changed : changed;
        if (sizeDefaulted != 0) {
            // A defaulted size sets both of its bits (48), so the incoming value is never
            // compared.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        // Mask 19 keeps bit 1, state's bit 2 and size's bit 16, and the body runs unless the
        // masked value is 18. Example: state the same (2) and size defaulted (48) give 50, and 50
        // & 19 = 18, so the body is skipped and skipToGroupEnd keeps the earlier output. A changed
        // state gives 4 | 48 = 52, and 52 & 19 = 16, so the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (sizeDefaulted != 0) {
                size = iconBoxSize;
            }
            Modifier.Companion companion = Modifier.Companion;
            // Size is applied before the circular background, so the white 0.07 circle is exactly
            // size across.
            Modifier applyOffset = ComposeBridges.background(ComposeBridges.size(companion, size), ComposeBridges.copyAlpha(RecentGamesBridges.WHITE, 0.07f), RoundedCornerShapeKt.getCircleShape());
            // Children are centered; false keeps the box's minimum constraints from being passed
            // to the child.
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Every layout node in this file is set up the same way: read the key hash, locals and
            // materialized modifier, create a node when the composer is inserting or reuse the
            // existing one, then set those four properties. Each startReusableNode must be closed
            // by its own endNode.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, applyOffset);
            Function0 composableNodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasure);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            // The ordinal picks the icon and its tint; any ordinal above 2 throws.
            int ordinal = recentlyPlayedState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Built on the first call for ordinal 2 and cached for every later call, so
                    // the path commands below run only that once.
                    ImageVector iconResource = cachedAccountCircleIcon;
                    if (iconResource == null) {
                        ImageVector.Builder imageVectorBuilder = RecentGamesBridges.iconBuilder("Filled.AccountCircle");
                        PathBuilder path = new PathBuilder();
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        path.moveTo(12.0f, 6.0f);
                        path.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                        path.reflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f);
                        path.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f);
                        path.reflectiveCurveTo(10.07f, 6.0f, 12.0f, 6.0f);
                        path.close();
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                        path.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
                        path.reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f);
                        path.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
                        path.close();
                        RecentGamesBridges.addPath(imageVectorBuilder, path.getNodes(), RecentGamesBridges.BLACK);
                        iconResource = imageVectorBuilder.build();
                        cachedAccountCircleIcon = iconResource;
                    }
                    // Ordinal 2 tints the account icon with a fixed packed color value.
                    pairValue = new Pair(iconResource, RecentGamesBridges.color(4290762751L));
                } else {
                    // Ordinal 1 uses the cloud-off icon, cached the same way.
                    ImageVector iconResource2 = cachedCloudOffIcon;
                    if (iconResource2 == null) {
                        ImageVector.Builder imageVectorBuilder2 = RecentGamesBridges.iconBuilder("Filled.CloudOff");
                        PathBuilder cloudPath = new PathBuilder();
                        cloudPath.moveTo(19.35f, 10.04f);
                        cloudPath.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        cloudPath.curveToRelative(-1.48f, 0.0f, -2.85f, 0.43f, -4.01f, 1.17f);
                        cloudPath.lineToRelative(1.46f, 1.46f);
                        cloudPath.curveTo(10.21f, 6.23f, 11.08f, 6.0f, 12.0f, 6.0f);
                        cloudPath.curveToRelative(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
                        cloudPath.verticalLineToRelative(0.5f);
                        cloudPath.horizontalLineTo(19.0f);
                        cloudPath.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                        cloudPath.curveToRelative(0.0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f);
                        cloudPath.lineToRelative(1.45f, 1.45f);
                        cloudPath.curveTo(23.16f, 18.16f, 24.0f, 16.68f, 24.0f, 15.0f);
                        cloudPath.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        cloudPath.close();
                        cloudPath.moveTo(3.0f, 5.27f);
                        cloudPath.lineToRelative(2.75f, 2.74f);
                        cloudPath.curveTo(2.56f, 8.15f, 0.0f, 10.77f, 0.0f, 14.0f);
                        cloudPath.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        cloudPath.horizontalLineToRelative(11.73f);
                        cloudPath.lineToRelative(2.0f, 2.0f);
                        cloudPath.lineTo(21.0f, 20.73f);
                        cloudPath.lineTo(4.27f, 4.0f);
                        cloudPath.lineTo(3.0f, 5.27f);
                        cloudPath.close();
                        cloudPath.moveTo(7.73f, 10.0f);
                        cloudPath.lineToRelative(8.0f, 8.0f);
                        cloudPath.horizontalLineTo(6.0f);
                        cloudPath.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        cloudPath.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
                        cloudPath.horizontalLineToRelative(1.73f);
                        cloudPath.close();
                        RecentGamesBridges.addPath(imageVectorBuilder2, cloudPath.getNodes(), RecentGamesBridges.BLACK);
                        iconResource2 = imageVectorBuilder2.build();
                        cachedCloudOffIcon = iconResource2;
                    }
                    pairValue = new Pair(iconResource2, ComposeBridges.copyAlpha(RecentGamesBridges.WHITE, 0.55f));
                }
            } else {
                // Ordinal 0 uses the shared default icon, tinted white at 0.55 alpha like the
                // offline icon.
                pairValue = new Pair(RecentGamesBridges.defaultIcon(), ComposeBridges.copyAlpha(RecentGamesBridges.WHITE, 0.55f));
            }
            // The pair's second value is cast to Long, so every tint placed in the pairs above
            // must be a boxed Long. The SessionExpired icon is drawn at 32 and the others at 36,
            // inside the circle.
            RecentGamesBridges.icon((ImageVector) pairValue.getFirst(), ComposeBridges.size(companion, recentlyPlayedState == RecentlyPlayedState.SessionExpired ? 32.0f : 36.0f), (Long) pairValue.getSecond(), composerImpl, 0);
            // Closes the circle box node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // block keeps the original arguments and flags for that rerun.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecentlyPlayedIconBlock(recentlyPlayedState, size, changed, defaults));
        }
    }

    /**
     * Draws the whole card for state and binds onRightClick as the click action, which is used
     * only in the SessionExpired state. The caller's modifier goes on the outermost box, with
     * fillMaxWidth added after it.
     */
    public static final void RecentlyPlayedCard(final RecentlyPlayedState state, final Function0 onRightClick, Modifier modifier, Composer composer, final int changed) {
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1154539390);
        // Both arguments are compared here whatever bits the caller passes. State is compared by
        // ordinal (4 changed, 2 same) and the callback by equality (32 changed, 16 same).
        int dirty = changed | (composerImpl.changed(state.ordinal()) ? 4 : 2) | (composerImpl.changed(onRightClick) ? 32 : 16);
        // Mask 147 keeps bit 1, state's 2, the callback's 16 and bit 128. Bit 128 can come only
        // from the caller's changed, since modifier is never compared. Example: both arguments the
        // same with changed = 0 gives 18, and 18 & 147 = 18, not 146, so the body runs; with bit
        // 128 passed in the value is 146 and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean isExpired = state == RecentlyPlayedState.SessionExpired;
            // The interaction source is stored on the first run and reused afterward, so the
            // focus, hover and press states read the same source the clickable reports to.
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (rememberedValue == emptyValue) {
                rememberedValue = ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource());
            }
            MutableInteractionSource composerValue = (MutableInteractionSource) rememberedValue;
            State collectAsState = FocusInteractionKt.collectIsFocusedAsState(composerValue, composerImpl, 6);
            State rememberMutableState = HoverInteractionKt.collectIsHoveredAsState(composerValue, composerImpl, 6);
            boolean rememberBooleanState = PressInteractionKt.collectIsPressedAsState(composerValue, composerImpl, 6).getValue();
            boolean showBorder;
            // Keyboard-focus visibility is checked only when the card is expired and focused. The
            // two branches use distinct group keys so the slot table stays aligned when the branch
            // flips.
            if (isExpired && ((Boolean) collectAsState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1410807934);
                showBorder = RecentGamesBridges.keyboardFocusVisible(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(785374231);
                composerImpl.endReplaceGroup();
                showBorder = false;
            }
            // A highlight needs the expired state plus a visible focus outline, hover or press; a
            // card in any other state is never highlighted.
            boolean highlighted = isExpired && (showBorder || ((Boolean) rememberMutableState.getValue()).booleanValue() || rememberBooleanState);
            // Outer box: the caller's modifier made full width, with children placed at top start.
            Modifier fillFraction = SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, fillFraction);
            Function0 composableNodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasure);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            // Inner box: capped at 446 wide, then filled to that cap. The 2-wide outline, when
            // shown, is applied before the padding of 3, so it sits 3 outside the card's own
            // background.
            Modifier fillFraction2 = SizeKt.fillMaxWidth(RecentGamesBridges.widthAtMost(Modifier.Companion, sectionHeight), 1.0f);
            if (showBorder) {
                composerImpl.startReplaceGroup(474217651);
                modifier2 = RecentGamesBridges.border(Modifier.Companion, 2.0f, RecentGamesBridges.color(4290762751L), borderRadius);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(474358918);
                composerImpl.endReplaceGroup();
                modifier2 = Modifier.Companion;
            }
            Modifier applyBorder = ComposeBridges.padding(fillFraction2.then(modifier2), borderWidth);
            MeasurePolicy boxMeasure2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, applyBorder);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasure2);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocals2);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode2);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize2);
            Modifier fillFraction3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Background and 1-wide outline share the radius-20 shape. A highlight raises their
            // white alpha from 0.05 to 0.09 and from 0.12 to 0.22.
            Modifier applyOffset = ComposeBridges.background(fillFraction3, ComposeBridges.copyAlpha(RecentGamesBridges.WHITE, highlighted ? 0.09f : 0.05f), iconSize);
            Modifier applyBorder2 = RecentGamesBridges.border(applyOffset, 1.0f, ComposeBridges.copyAlpha(RecentGamesBridges.WHITE, highlighted ? 0.22f : 0.12f), iconSize);
            // modifier2 is reused here for the interaction modifier. The expired state gets
            // unmerged semantics plus a clickable bound to the shared interaction source and
            // onRightClick. Other states merge their descendants into one semantics node and get
            // no click handling. Each semantics block is remembered, so the same instance is
            // passed on every recomposition.
            if (isExpired) {
                composerImpl.startReplaceGroup(265002754);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (rememberedValue3 == emptyValue) {
                    rememberedValue3 = new RecentGamesBlock(3);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                modifier2 = RecentGamesBridges.clickableButton(SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) rememberedValue3), composerValue, null, null, onRightClick);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(265709585);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (rememberedValue4 == emptyValue) {
                    rememberedValue4 = new RecentGamesBlock(4);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                modifier2 = SemanticsModifierKt.semantics(Modifier.Companion, true, (Function1) rememberedValue4);
                composerImpl.endReplaceGroup();
            }
            // Padding sits inside the background and outline, keeping the text 34 from each side,
            // with the 26 and 28 paddings on the vertical sides.
            Modifier padding = ComposeBridges.padding(applyBorder2.then(modifier2), horizontalPadding, titleTopPadding, horizontalPadding, summaryTopPadding);
            Alignment.Horizontal contentAlignment = Alignment.Companion.getStart();
            float gap = smallGap;
            MeasurePolicy rememberPainter = ColumnKt.columnMeasurePolicy(RecentGamesBridges.spacedColumn(gap), contentAlignment, composerImpl, 54);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composerImpl, padding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composableNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberPainter);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocals3);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode3);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize3);
            // Passing defaults = 2 marks size as defaulted, so the 0.0f is ignored and the circle
            // is 66 across. dirty & 14 hands down only state's comparison bits.
            RecentlyPlayedIcon(state, 0.0f, composerImpl, dirty & 14, 2);
            // Spacer height is 12 - 6 = 6, added on top of the spacing the column places between
            // its children.
            SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, verticalGap - gap), composerImpl, 0);
            // Same ordinal mapping as the icon: 0 empty, 1 offline, 2 expired; any other ordinal
            // throws.
            int ordinal = state.ordinal();
            int titleRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        titleRes = R.string.recently_played_games_expired_title;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    titleRes = R.string.recently_played_games_offline_title;
                }
            } else {
                titleRes = R.string.recently_played_games_empty_title;
            }
            String stringRes = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // Title: white, 17, semibold, no wider than 372.
            RecentGamesBridges.messageText(stringRes, RecentGamesBridges.widthAtMost(Modifier.Companion, contentWidth), RecentGamesBridges.WHITE, 17, fontWeight, composerImpl, 0);
            int ordinal2 = state.ordinal();
            int summaryRes;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        summaryRes = R.string.recently_played_games_expired_summary;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    summaryRes = R.string.recently_played_games_offline_summary;
                }
            } else {
                summaryRes = R.string.recently_played_games_empty_summary;
            }
            // Summary: white at 0.6 alpha, 14, default weight, with the same width cap.
            RecentGamesBridges.messageText(StringResources_androidKt.stringResource(summaryRes, composerImpl, 0), RecentGamesBridges.widthAtMost(Modifier.Companion, contentWidth), ComposeBridges.copyAlpha(RecentGamesBridges.WHITE, 0.6f), 14, null, composerImpl, 0);
            // Closes the column, the inner box and the outer box, innermost first.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is built from the original changed, not from dirty.
            endRestartGroup.updateScope(new RecentlyPlayedCardRestart(state, onRightClick, modifier, changed));
        }
    }
}
