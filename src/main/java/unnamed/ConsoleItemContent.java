/*
 * Draws one registered console as a row inside a width-constrained box: a card holding the
 * console-type icon, the console name and an optional subtitle, followed by up to two trailing
 * buttons pushed to the far end. The constructor only captures the row's inputs. Compose calls
 * invoke with the box scope, the composer and the change flags. invoke first works out how wide
 * the text column may be, from the box width and the buttons shown. It then emits three nested
 * layout nodes (outer row, card row, text column) followed by the buttons, always in that order.
 * The wake-up button needs both hasStart and a non-null startContent, while endContent alone
 * controls the settings button.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

public final class ConsoleItemContent implements Function3 {
    public final RegisteredConsole console;
    public final String subtitle;
    public final boolean hasStart;
    public final boolean focusable;
    public final boolean isHighlighted;
    public final boolean animate;
    /**
     * Passed to wakeUpButton; null hides that button even when hasStart is true, and its width
     * drops out of the budget.
     */
    public final Function0 startContent;
    /**
     * Passed to settingsButton; null hides that button and the gap before it.
     */
    public final Function0 endContent;
    /**
     * Focus requester attached to the settings button, and also wrapped into the wake-up button's
     * focus properties.
     */
    public final FocusRequester onItemClick;
    /**
     * Focus requester attached to the wake-up button.
     */
    public final FocusRequester onAction;
    /**
     * Only used to build the settings button's focus properties.
     */
    public final FocusRequester onEndClick;

    public ConsoleItemContent(boolean hasStart, Function0 startContent, Function0 endContent, RegisteredConsole console, boolean focusable, FocusRequester onAction, boolean isHighlighted, boolean animate, FocusRequester onItemClick, String subtitle, FocusRequester onEndClick) {
        this.hasStart = hasStart;
        this.startContent = startContent;
        this.endContent = endContent;
        this.console = console;
        this.focusable = focusable;
        this.onAction = onAction;
        this.isHighlighted = isHighlighted;
        this.animate = animate;
        this.onItemClick = onItemClick;
        this.subtitle = subtitle;
        this.onEndClick = onEndClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // Change flags from the caller; the low bits say whether scope is already known to be
        // changed or unchanged.
        int changed = (Integer) obj3;
        float smallGap = ConsoleComponentsKt.ItemSpacing;
        float rowMinHeight = ConsoleComponentsKt.IconButtonSize;
        scope.getClass();
        // When the caller left the scope bits unset, the composer is asked directly: 4 marks scope
        // as changed, 2 as unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // shouldRun is false only when the masked bits equal 18, meaning scope was reported
        // unchanged; together with bit 0 it lets the composer decide whether to skip this body.
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, skipBit)) {
            boolean hasStart = this.hasStart;
            Function0 startContent = this.startContent;
            float startWidth;
            // The leading slot gets width under the same two conditions used later when the
            // wake-up button is emitted, so the budget and the layout agree.
            if (hasStart && startContent != null) {
                startWidth = rowMinHeight;
            } else {
                startWidth = 0.0F;
            }
            int startCompare = Float.compare(startWidth, 0.0F);
            // Each button reserves RowMinHeight (IconButtonSize), with SmallGap (ItemSpacing) between them only when
            // both show. For example, 40 and 8 give 40+8+40 = 88.
            Function0 endContent = this.endContent;
            // width taken by the trailing buttons
            float buttonsWidth = startWidth + (startCompare > 0 && endContent != null ? smallGap : 0.0F) + (endContent == null ? 0.0F : rowMinHeight);
            // Text width is scope width minus 24 (the icon size below), smallGap, two
            // HorizontalGaps (InfoRowHorizontalPadding) and the buttons, floored at 0. For example, 360-24-8-2*8-88 = 224.
            float available = ConsoleListBridges.maxWidth(scope) - 24.0F - smallGap;
            float horizontalGap = ConsoleComponentsKt.InfoRowHorizontalPadding;
            float textWidth = available - 2.0F * horizontalGap - buttonsWidth;
            float maxTextWidth = 0.0F;
            // A 100-wide box would give 100-24-8-16-88 = -36, which is clamped to 0 so widthIn
            // never receives a negative maximum.
            if (Float.compare(textWidth, maxTextWidth) >= 0) {
                maxTextWidth = textWidth;
            }
            RegisteredConsole registeredConsole = this.console;
            int iconRes;
            switch (registeredConsole.consoleType.ordinal()) {
                case 0:
                    iconRes = R.drawable.ic_console_ps5;
                    break;
                case 1:
                    iconRes = R.drawable.ic_console_ps4;
                    break;
                // Only the first two console types have icons. Any other ordinal ends in
                // Failures.unreachable (NoWhenBranchMatchedException).
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer row spans the full box width and centres its children vertically; it holds
            // the card, then the optional weighted spacer and buttons.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Every layout node here opens the same way: it reuses the existing node on
            // recomposition and creates one only while inserting. It then updates the node's
            // measure policy, composition locals, key hash and modifier. Each startReusableNode is
            // matched by an endNode further down.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            boolean focusable = this.focusable;
            // The card wraps its content width and takes a background chosen by focusable, drawn
            // in InfoRowShape. It is padded by horizontalGap and InfoRowVerticalPadding, and that
            // padding is why the text budget subtracts two horizontal gaps.
            Modifier cardModifier = ComposeBridges.padding(ComposeBridges.background(ConsoleListBridges.wrapWidth(modifierCompanion), ConsoleComponentsKt.pickBackgroundColor(focusable, composerImpl), ConsoleComponentsKt.InfoRowShape), horizontalGap, ConsoleComponentsKt.InfoRowVerticalPadding);
            // The icon and text column are separated by smallGap, the same gap the width budget
            // subtracts.
            MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(TvQrLoginBridges.spacedBy(smallGap), verticalAlignment, composerImpl, 54);
            int cardKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), cardPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cardLocals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), cardKeyHash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), cardMaterialized);
            // A 24 by 24 fitted icon whose content description is the console type's label; this
            // 24 is the fixed amount taken off the text budget.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composerImpl, 0), StringResources_androidKt.stringResource(registeredConsole.consoleType.labelRes(), composerImpl, 0),
                    ComposeBridges.size(modifierCompanion, 24.0F), null, ContentScale.Companion.getFit(), 0.0F, null, composerImpl, 24968, 104);
            // The text column may shrink to 0 but is capped at maxTextWidth, so the card leaves
            // room for the buttons measured above.
            Modifier textModifier = TvQrLoginBridges.widthIn(modifierCompanion, 0.0F, maxTextWidth, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(1.0F), horizontalAlignment, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnKeyHash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            String str = registeredConsole.name;
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            // The console name uses titleMedium with an 18 line height, drawn in white.
            TextStyle titleStyle = ConsoleListBridges.withLineHeight(((Typography) composerImpl.consume(typography)).getTitleMedium(), 18);
            long textColor = ComposeBridges.white();
            RecentGamesBridges.rowText(str, modifierCompanion, textColor, null, true, false, 1, titleStyle, composerImpl, 0);
            String str2 = this.subtitle;
            // The subtitle line appears only for a non-null subtitle, in bodySmall with a 14 line
            // height and white at 78 percent alpha.
            if (str2 != null) {
                composerImpl.startReplaceGroup(140169612);
                TextStyle subtitleStyle = ConsoleListBridges.withLineHeight(((Typography) composerImpl.consume(typography)).getBodySmall(), 14);
                RecentGamesBridges.rowText(str2, modifierCompanion, ComposeBridges.copyAlpha(textColor, 0.78F), null, true, false, 1, subtitleStyle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group gives both branches the same group structure, so the composer
                // can match slots when subtitle switches between null and non-null.
                composerImpl.startReplaceGroup(140697294);
                composerImpl.endReplaceGroup();
            }
            // These two endNode calls close the text column and then the card; the outer row stays
            // open for the buttons.
            composerImpl.endNode();
            composerImpl.endNode();
            // With neither button to show, nothing follows the card; the test mirrors the
            // conditions behind startWidth and the endContent check.
            if (endContent == null && (!hasStart || startContent == null)) {
                composerImpl.startReplaceGroup(757001576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(755473586);
                // A weight-1 spacer takes up the leftover width, so the buttons sit at the row's
                // end.
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composerImpl, 0);
                boolean highlighted = this.isHighlighted;
                FocusRequester itemClick = this.onItemClick;
                Object empty = Composer.Companion.getEmpty();
                if (hasStart && startContent != null) {
                    composerImpl.startReplaceGroup(755616868);
                    // The focus-properties callback is remembered without keys, so the instance
                    // built on this slot's first composition is reused on every later pass.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new FormFocusLinks(itemClick, 10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The wake-up button animates only when the row is highlighted and animate is
                    // also true; it is registered under the onAction requester.
                    ConsoleComponentsKt.wakeUpButton(startContent, FocusRequesterModifierKt.focusRequester(FocusPropertiesKt.focusProperties(modifierCompanion, (Function1) remembered), this.onAction), highlighted && this.animate, focusable, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(756142504);
                    composerImpl.endReplaceGroup();
                }
                // The smallGap spacer appears only when both buttons show, matching the gap added
                // into buttonsWidth.
                if (hasStart && startContent != null && endContent != null) {
                    composerImpl.startReplaceGroup(756248276);
                    SpacerKt.Spacer(ComposeBridges.width(modifierCompanion, smallGap), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(756359752);
                    composerImpl.endReplaceGroup();
                }
                if (endContent != null) {
                    composerImpl.startReplaceGroup(756466485);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new FormFocusLinks(this.onEndClick, 11);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The settings button gets highlighted directly, without the animate flag, and
                    // is registered under the onItemClick requester.
                    ConsoleComponentsKt.settingsButton(endContent, FocusRequesterModifierKt.focusRequester(FocusPropertiesKt.focusProperties(modifierCompanion, (Function1) remembered), itemClick), highlighted, focusable, composerImpl, 0, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(756975784);
                    composerImpl.endReplaceGroup();
                }
                // Closes the group for the trailing buttons before the outer row's node ends.
                composerImpl.endReplaceGroup();
            }
            // Closes the outer row opened at the start of the body.
            composerImpl.endNode();
        } else {
            // Taken when the flags let the composer skip, so it keeps what it emitted before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
