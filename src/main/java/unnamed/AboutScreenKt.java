/*
 * Builds a focus-driven info sheet with Jetpack Compose by driving the composer directly.
 * InfoSheetContent splits a row into two panes. The left pane holds a background image, two
 * scrims, a title, the SplashScreen block and three InfoSheetSection buttons. The right pane is
 * drawn by a remembered panel lambda. One remembered MutableState of InfoSection feeds the
 * buttons' selection flags, their focus-change and click callbacks, and the panel, so focus or
 * clicks switch the shown section. Six remembered FocusRequesters link the buttons and the panel
 * for directional moves. LinkRow and NavigationItem are outlined buttons whose fill and border
 * follow focus.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Calendar;

import psplay.grill.com.R;

public abstract class AboutScreenKt {
    /**
     * Rounded shape built by roundedShape with 26. InfoSheetSection uses it both as the button
     * shape and as the focus-highlight outline, so the two match.
     */
    public static final Shape LargePadding;
    /**
     * Rounded shape built with 20. LinkRow and NavigationItem share it in the same way for their
     * button and their highlight.
     */
    public static final Shape SmallPadding;
    /**
     * Height of the LinkRow and NavigationItem rows. The three section buttons in InfoSheetContent
     * use a separate height of 52 instead.
     */
    public static final float ItemHeight;
    /**
     * Size passed through ComposeBridges.size for the splash logo.
     */
    public static final float LogoSize;
    /**
     * Used only as the third argument to widthIn for the splash text column, so within this file
     * it bounds a width.
     */
    public static final float ContentHeight;
    // The two section icons, built on first use (the first commit kept them in library caches).
    private static ImageVector explore;
    private static ImageVector policy;

    static {
        // The shapes are built once at class initialisation, so every recomposition passes the
        // same instances to the buttons and highlights.
        Shape largeHorizontal = ComposeBridges.roundedShape(26.0F);
        LargePadding = largeHorizontal;
        Shape smallHorizontal = ComposeBridges.roundedShape(20.0F);
        SmallPadding = smallHorizontal;
        ItemHeight = 48.0F;
        LogoSize = 72.0F;
        ContentHeight = 400.0F;
    }

    public static final void SplashScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-654196423);
        // The change test is just i != 0. With i = 0 the composer may skip the whole body on
        // recomposition unless bit 0 forces a run.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // Field 1 of Calendar is YEAR. Remembering it reads the clock once per composition
                // slot, so a screen left open across New Year keeps showing the earlier year until
                // the slot is recreated.
                rememberedValue = Calendar.getInstance().get(1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            int currentYear = ((Number) rememberedValue).intValue();
            Modifier.Companion companion = Modifier.Companion;
            // The outer Box spans the full width and centres its children by default; the child
            // below overrides that with bottom-centre alignment.
            Modifier splashModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy splashMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Each layout node needs the composite key hash, the current composition locals and
            // the materialised modifier. All three are read here, before the node is opened, so
            // they describe this position in the tree.
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier splashModifierApplied = ComposedModifierKt.materializeModifier(composerImpl, splashModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting, which is the first
            // composition. On recomposition the existing node is reused and the four setters below
            // update it in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters are applied to the node just opened in a fixed order: measure policy,
            // locals, key hash, modifier. The same sequence repeats for every node in this file.
            ComposeBridges.set(composerImpl, setMeasurePolicy, splashMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setLocals, density);
            Integer hashValue = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setCompositeKeyHash, hashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, splashModifierApplied);
            // align is a BoxScope modifier, so it takes effect only because this row is the Box's
            // direct child.
            Modifier splashContentModifier = BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getBottomCenter());
            Alignment.Vertical splashVerticalCenter = Alignment.Companion.getCenterVertically();
            // Children of the row are spaced 16 apart and centred vertically, so the logo and the
            // text column line up on their middles.
            MeasurePolicy splashRow = RowKt.rowMeasurePolicy(TvQrLoginBridges.spacedBy(16.0F), splashVerticalCenter, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier splashRowApplied = ComposedModifierKt.materializeModifier(composerImpl, splashContentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, splashRow);
            ComposeBridges.set(composerImpl, setLocals, currentLocals);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, compositeKeyHash);
            ComposeBridges.set(composerImpl, setModifier, splashRowApplied);
            // The logo is painted from a drawable with a localised content description, so
            // accessibility services can announce it. Its size comes from LogoSize.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_splash_app_icon, composerImpl, 0), StringResources_androidKt.stringResource(R.string.content_desc_pxplay_logo, composerImpl, 0),
                    ComposeBridges.size(companion, LogoSize), null, null, 0.0F, null, composerImpl, 392, 120);
            // The text column starts at the top and aligns its children to the start edge.
            // ContentHeight bounds its width.
            Modifier splashColumnModifier = TvQrLoginBridges.widthIn(companion, 0.0F, ContentHeight, 1);
            MeasurePolicy splashColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier splashColumnApplied = ComposedModifierKt.materializeModifier(composerImpl, splashColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, splashColumnMeasurePolicy);
            ComposeBridges.set(composerImpl, setLocals, columnLocals);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, columnHash);
            ComposeBridges.set(composerImpl, setModifier, splashColumnApplied);
            String splashTitleText = StringResources_androidKt.stringResource(R.string.app_name, composerImpl, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // Typography is read from the composition local for each line, so a theme change above
            // this composable restyles all three texts.
            TextStyle splashTitleStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium();
            long textColor = ComposeBridges.white();
            ComposeBridges.Text(splashTitleText, Modifier.Companion, textColor, splashTitleStyle, composerImpl, 0);
            // The version shown is the fixed string 9.0.0 inserted into the localised label; it is
            // not read from the package.
            String splashVersionText = StringResources_androidKt.stringResource(R.string.app_version_label, new Object[]{"9.0.0"}, composerImpl, 0);
            TextStyle splashVersionStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
            ComposeBridges.Text(splashVersionText, Modifier.Companion, ComposeBridges.copyAlpha(textColor, 0.78F), splashVersionStyle, composerImpl, 0);
            String splashCopyrightText = StringResources_androidKt.stringResource(R.string.app_copyright, new Object[]{currentYear}, composerImpl, 0);
            TextStyle splashCopyrightStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
            ComposeBridges.Text(splashCopyrightText, Modifier.Companion, ComposeBridges.copyAlpha(textColor, 0.65F), splashCopyrightStyle, composerImpl, 0);
            // Nodes close innermost first: the text column, then the row, then the outer Box.
            // Dropping or reordering one would nest later siblings inside the wrong parent.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skipping leaves the previously emitted nodes untouched.
            composerImpl.skipToGroupEnd();
        }
        // The restart scope is non-null only when the body read state. Registering a lambda with
        // the same i lets Compose re-run just this function when that state changes.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenRestartLambda(i, 0));
        }
    }

    /**
     * Outlined full-width button labelled with text; focus raises the fill alpha and thickens the
     * border. The onFocusChanged requester feeds the button's focus properties, and all four
     * arguments plus i are kept for restarts.
     */
    public static final void LinkRow(String text, Function0 onClick, FocusRequester onFocusChanged, FocusRequester onEnterPress, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(65876826);
        // Each parameter has its own bit slot: 4 or 2 for text changed or not, 32 or 16 for the
        // drawable id compared with the last call, and 256 or 128 for onClick. Higher slots come
        // only from i.
        int flags = i | (composer2.changed(text) ? 4 : 2) | (composer2.changed(R.drawable.ic_reddit_24) ? 32 : 16)
                | (composer2.changedInstance(onClick) ? 256 : 128);
        // The body runs unless every masked slot reads unchanged and bit 0 is clear. For example,
        // a new onClick sets 256 instead of 128, the masked value no longer equals 0x12492, and
        // the row recomposes.
        if (composer2.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            Object rememberedValue = composer2.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The interaction source is created on first composition and then read back from the
            // slot. The highlight modifier and the button share it, so both react to the same
            // focus events.
            MutableInteractionSource linkInteractionSource = (MutableInteractionSource) (rememberedValue == emptyValue ? ComposeBridges.remembered(composer2, InteractionSourceKt.MutableInteractionSource()) : rememberedValue);
            // isFocused is read three times below, and each read subscribes this scope, so a focus
            // change recomposes the whole row.
            State isFocused = FocusInteractionKt.collectIsFocusedAsState(linkInteractionSource, composer2, 6);
            long baseColor;
            float baseAlpha;
            // Both branches use black; only the alpha differs, 0.38 when focused and 0.3
            // otherwise.
            if ((Boolean) isFocused.getValue()) {
                baseColor = TvQrLoginBridges.black();
                baseAlpha = 0.38F;
            } else {
                baseColor = TvQrLoginBridges.black();
                baseAlpha = 0.3F;
            }
            long containerColor = ComposeBridges.copyAlpha(baseColor, baseAlpha);
            Modifier.Companion companion = Modifier.Companion;
            float linkBorderWidth = 1.0F;
            // The row fills the width at ItemHeight (48). Unlike NavigationItem, it attaches no
            // focus requester of its own.
            Modifier linkItemModifier = ComposeBridges.height(SizeKt.fillMaxWidth(companion, 1.0F), ItemHeight).then(companion);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                // The focus-properties block is built from onFocusChanged on first composition
                // only. Later calls that pass another requester keep the block holding the first
                // one.
                rememberedValue2 = new CallbackFactory(onFocusChanged, 21);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Modifier linkFocusModifier = FocusPropertiesKt.focusProperties(linkItemModifier, (Function1) rememberedValue2);
            Shape smallPadding = SmallPadding;
            // The highlight uses SmallPadding, the same shape given to the button, so the outline
            // follows the button's corners.
            Modifier linkButtonModifier = ComposeBridges.focusHighlight(linkFocusModifier, linkInteractionSource, smallPadding, composer2, 0);
            // Focus changes the border width from 1 to 3.
            if ((Boolean) isFocused.getValue()) {
                linkBorderWidth = 3.0F;
            }
            long borderColor;
            float borderAlpha;
            if ((Boolean) isFocused.getValue()) {
                borderColor = ComposeBridges.white();
                borderAlpha = 0.96F;
            } else {
                borderColor = ComposeBridges.white();
                borderAlpha = 0.86F;
            }
            // The border is white, at 0.96 alpha when focused and 0.86 otherwise, drawn at the
            // width chosen above.
            BorderStroke linkFocusBorder = TvQrLoginBridges.border(ComposeBridges.copyAlpha(borderColor, borderAlpha), linkBorderWidth);
            // The label lambda is remembered under a fixed key and receives the current text on
            // each call. flags >> 6 & 0xe moves onClick's slot down to the button's first slot: a
            // changed onClick gives 256 >> 6 = 4, and an unchanged one gives 128 >> 6 = 2.
            ButtonKt.OutlinedButton(onClick, linkButtonModifier, false, smallPadding, TvQrLoginBridges.outlinedButtonColors(containerColor, ComposeBridges.white(), composer2, 0),
                    null, linkFocusBorder, null, linkInteractionSource, (Function3) ComposableLambdaKt.rememberComposableLambda(-282999860, true, new TextLambda(text, 18), composer2, 54),
                    composer2, flags >> 6 & 0xe | 0x36000c00, 164);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Every argument is captured, so a restart repeats the same call.
            endRestartGroup.updateScope(new ItemLambda(text, onClick, onFocusChanged, onEnterPress, i, 12));
        }
    }

    /**
     * Same outlined row as LinkRow, labelled with an icon and a title. When isSelected is true the
     * row registers with onEnterPress, so that requester targets it. onBackPressed feeds the
     * focus-properties block.
     */
    public static final void NavigationItem(String title, ImageVector icon, Function0 onClick, FocusRequester onBackPressed, boolean isSelected,
            FocusRequester onEnterPress, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(840090148);
        // Slots are 4/2 for title, 32/16 for icon and 256/128 for onClick. isSelected and the
        // requesters add no bits here and reach the mask only through i.
        int flags = i | (composer2.changed(title) ? 4 : 2) | (composer2.changed(icon) ? 32 : 16) | (composer2.changedInstance(onClick) ? 256 : 128);
        // Same skip rule as LinkRow: the body reruns unless every masked slot reads unchanged and
        // bit 0 of i is clear.
        if (composer2.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            Object rememberedValue = composer2.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            MutableInteractionSource navItemInteractionSource = (MutableInteractionSource) (rememberedValue == emptyValue ? ComposeBridges.remembered(composer2, InteractionSourceKt.MutableInteractionSource()) : rememberedValue);
            State isItemFocused = FocusInteractionKt.collectIsFocusedAsState(navItemInteractionSource, composer2, 6);
            long baseColor;
            float baseAlpha;
            if ((Boolean) isItemFocused.getValue()) {
                baseColor = TvQrLoginBridges.black();
                baseAlpha = 0.38F;
            } else {
                baseColor = TvQrLoginBridges.black();
                baseAlpha = 0.3F;
            }
            long containerColor = ComposeBridges.copyAlpha(baseColor, baseAlpha);
            Modifier companion = Modifier.Companion;
            float itemBorderWidth = 1.0F;
            Modifier navItemModifier = ComposeBridges.height(SizeKt.fillMaxWidth(companion, 1.0F), ItemHeight)
                    .then(isSelected ? FocusRequesterModifierKt.focusRequester(companion, onEnterPress) : companion);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                // Built from onBackPressed on first composition and reused afterwards, even if a
                // later call passes another requester.
                rememberedValue2 = new CallbackFactory(onBackPressed, 20);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Modifier navItemFocus = FocusPropertiesKt.focusProperties(navItemModifier, (Function1) rememberedValue2);
            Shape smallPadding = SmallPadding;
            Modifier navItemWrapped = ComposeBridges.focusHighlight(navItemFocus, navItemInteractionSource, smallPadding, composer2, 0);
            // Focused rows use the 3-wide border and 0.38 fill alpha; unfocused ones use 1 and
            // 0.3, as in LinkRow.
            if ((Boolean) isItemFocused.getValue()) {
                itemBorderWidth = 3.0F;
            }
            long itemBorderColor;
            float itemBorderAlpha;
            if ((Boolean) isItemFocused.getValue()) {
                itemBorderColor = ComposeBridges.white();
                itemBorderAlpha = 0.96F;
            } else {
                itemBorderColor = ComposeBridges.white();
                itemBorderAlpha = 0.86F;
            }
            BorderStroke itemBorderBrush = TvQrLoginBridges.border(ComposeBridges.copyAlpha(itemBorderColor, itemBorderAlpha), itemBorderWidth);
            // A remembered content lambda renders the icon and title. The outlined button receives
            // the same interaction source as the highlight.
            ButtonKt.OutlinedButton(onClick, navItemWrapped, false, smallPadding, TvQrLoginBridges.outlinedButtonColors(containerColor, ComposeBridges.white(), composer2, 0),
                    null, itemBorderBrush, null, navItemInteractionSource,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-165563114, true, new SectionContentLambda(icon, title, 5), composer2, 54), composer2,
                    flags >> 6 & 0xe | 0x36000c00, 164);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart repeats the call with all six arguments and i.
            endRestartGroup.updateScope(new SectionLambda(title, icon, onClick, onBackPressed, isSelected, onEnterPress, i));
        }
    }

    /**
     * Full-screen info sheet laid out as a row. The left pane holds the title, the branding block
     * and three section buttons; the right pane shows the selected section's panel with the eight
     * callbacks. The Help, Discover and Legal buttons set the shared section on focus and on
     * click, and six requesters tie focus between the buttons and the panel.
     */
    public static final void InfoSheetContent(Function0 onReddit, Function0 onEmailHelp, Function0 onDiscord, Function0 onWebsite, Function0 onPlayStore,
            Function0 onPrivacy, Function0 onLicenses, Function0 onDismiss, Modifier modifier, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(30372727);
        // Each of the eight callbacks adds changed or unchanged bits in its own three-bit slot
        // (4/2, 32/16, and so on up to 8388608/4194304). 0x6000000 is always ORed in for the
        // modifier slot.
        int dirty = i | (composer2.changedInstance(onReddit) ? 4 : 2) | (composer2.changedInstance(onEmailHelp) ? 32 : 16)
                | (composer2.changedInstance(onDiscord) ? 256 : 128) | (composer2.changedInstance(onWebsite) ? 2048 : 1024)
                | (composer2.changedInstance(onPlayStore) ? 16384 : 8192) | (composer2.changedInstance(onPrivacy) ? 131072 : 65536)
                | (composer2.changedInstance(onLicenses) ? 1048576 : 524288) | (composer2.changedInstance(onDismiss) ? 8388608 : 4194304)
                | 0x6000000;
        Modifier resultModifier;
        // The masked value equals 0x2492492 only when all eight callbacks read unchanged, the
        // modifier slot bit is set (always true here) and bit 0 is clear; only then is the body
        // skipped.
        if (composer2.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Object rememberedValue = composer2.rememberedValue();
            InfoSection helpSection = InfoSection.Help;
            Object emptyValue = Composer.Companion.getEmpty();
            if (rememberedValue == emptyValue) {
                // Structural equality means setting the same section again does not invalidate
                // readers. The state starts at Help and survives recompositions, but not removal
                // from composition.
                rememberedValue = SnapshotStateKt.mutableStateOf(helpSection, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState currentSection = (MutableState) rememberedValue;
            Object rememberedValue2 = composer2.rememberedValue();
            // These six requesters live in consecutive slots: the Help, Discover and Legal
            // buttons, a navigation backup, a content back target and a footer target. Each is
            // created once and reused by every recomposition.
            FocusRequester helpItemFocus = (FocusRequester) (rememberedValue2 == emptyValue ? ComposeBridges.remembered(composer2, new FocusRequester()) : rememberedValue2);
            Object rememberedValue3 = composer2.rememberedValue();
            FocusRequester discoverItemFocus = (FocusRequester) (rememberedValue3 == emptyValue ? ComposeBridges.remembered(composer2, new FocusRequester()) : rememberedValue3);
            Object rememberedValue4 = composer2.rememberedValue();
            FocusRequester legalItemFocus = (FocusRequester) (rememberedValue4 == emptyValue ? ComposeBridges.remembered(composer2, new FocusRequester()) : rememberedValue4);
            Object rememberedValue5 = composer2.rememberedValue();
            FocusRequester navigationBackupFocus = (FocusRequester) (rememberedValue5 == emptyValue ? ComposeBridges.remembered(composer2, new FocusRequester()) : rememberedValue5);
            Object rememberedValue6 = composer2.rememberedValue();
            FocusRequester contentBackFocus = (FocusRequester) (rememberedValue6 == emptyValue ? ComposeBridges.remembered(composer2, new FocusRequester()) : rememberedValue6);
            Object rememberedValue7 = composer2.rememberedValue();
            FocusRequester footerFocus = (FocusRequester) (rememberedValue7 == emptyValue ? ComposeBridges.remembered(composer2, new FocusRequester()) : rememberedValue7);
            Object rememberedValue8 = composer2.rememberedValue();
            if (rememberedValue8 == emptyValue) {
                // The effect block is remembered with the Help requester. Keyed on Unit,
                // LaunchedEffect starts it once when the sheet enters composition and not again on
                // recomposition.
                rememberedValue8 = new HelpSectionFocusLambda(helpItemFocus, null);
                composer2.updateRememberedValue(rememberedValue8);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue8, composer2, 6);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The outer Box fills the screen and is painted with SPLASH_GRADIENT_TO in a
            // rectangle.
            Modifier dialogModifier = ComposeBridges.background(fillMaxSize, SplashScreenParts.SPLASH_GRADIENT_TO, RectangleShapeKt.getRectangleShape());
            // Despite its name, topStart holds Center. It is reused for the outer, navigation and
            // background boxes.
            Alignment topStart = Alignment.Companion.getCenter();
            MeasurePolicy dialogMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int dialogHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap dialogLocals = composer2.getCurrentCompositionLocalMap();
            Modifier dialogModifierApplied = ComposedModifierKt.materializeModifier(composer2, dialogModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer2, setMeasurePolicy, dialogMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composer2, setLocals, dialogLocals);
            Integer dialogHashValue = dialogHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composer2, setCompositeKeyHash, dialogHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composer2, setModifier, dialogModifierApplied);
            // The row places its children from the start edge and aligns them to the top.
            // fillMaxSize is materialised again for it.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            int rowHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifierApplied = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposeBridges.set(composer2, setMeasurePolicy, rowMeasurePolicy);
            ComposeBridges.set(composer2, setLocals, rowLocals);
            ComposeBridges.set(composer2, setCompositeKeyHash, rowHash);
            ComposeBridges.set(composer2, setModifier, rowModifierApplied);
            // Navigation pane takes 42% of the row width
            float navWeight = 0.42F;
            // 0.42 passes this check. The guard makes a zero or negative weight throw
            // IllegalArgumentException before layout.
            if (!(0.42F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weights clamp to Float.MAX_VALUE, and fill is true. With 0.42 here and 0.58 for the
            // content pane summing to 1, a 1000-wide row gives the navigation pane 420 and the
            // content pane 580.
            Modifier navWeightModifier = new LayoutWeightElement(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : navWeight, true);
            Modifier fillMaxHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
            Modifier navModifier = navWeightModifier.then(fillMaxHeight);
            MeasurePolicy navMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int navHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap navLocals = composer2.getCurrentCompositionLocalMap();
            Modifier navModifierApplied = ComposedModifierKt.materializeModifier(composer2, navModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposeBridges.set(composer2, setMeasurePolicy, navMeasurePolicy);
            ComposeBridges.set(composer2, setLocals, navLocals);
            ComposeBridges.set(composer2, setCompositeKeyHash, navHash);
            ComposeBridges.set(composer2, setModifier, navModifierApplied);
            // Only this background layer is clipped, by partialRoundedShape(24, 0). The text
            // column above it is a sibling and is not clipped.
            Modifier backgroundModifier = ClipKt.clip(fillMaxSize, TvQrLoginBridges.partialRoundedShape(24.0F, 0.0F));
            MeasurePolicy backgroundMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int backgroundHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap backgroundLocals = composer2.getCurrentCompositionLocalMap();
            Modifier backgroundModifierApplied = ComposedModifierKt.materializeModifier(composer2, backgroundModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposeBridges.set(composer2, setMeasurePolicy, backgroundMeasurePolicy);
            ComposeBridges.set(composer2, setLocals, backgroundLocals);
            ComposeBridges.set(composer2, setCompositeKeyHash, backgroundHash);
            ComposeBridges.set(composer2, setModifier, backgroundModifierApplied);
            // The default card thumbnail is cropped to fill the pane and has no content
            // description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_card_thumbnail_default, composer2, 0), null, fillMaxSize, null, ContentScale.Companion.getCrop(), 0.0F, null,
                    composer2, 25016, 104);
            // The side scrim is drawn over the image and the bottom scrim over both, since later
            // Box children paint on top.
            BoxKt.Box(BackgroundKt.background(fillMaxSize, ScreenGradients.sideScrim, RectangleShapeKt.getRectangleShape(), 1.0F), composer2, 6);
            BoxKt.Box(BackgroundKt.background(fillMaxSize, ScreenGradients.bottomScrim, RectangleShapeKt.getRectangleShape(), 1.0F), composer2, 6);
            // Closing the background Box here makes the next column its sibling inside the
            // navigation Box, so the column paints over the image and scrims.
            composer2.endNode();
            Modifier navContentModifier = ComposeBridges.padding(fillMaxSize, 40.0F, 36.0F);
            // Children are spaced 20 apart and aligned to the start edge. The 8 spacer below adds
            // to that, so the gap between the branding block and the Help button is 20 + 8 + 20 =
            // 48.
            MeasurePolicy navColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(20.0F), Alignment.Companion.getStart(), composer2, 6);
            int columnHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier navContentApplied = ComposedModifierKt.materializeModifier(composer2, navContentModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposeBridges.set(composer2, setMeasurePolicy, navColumnMeasurePolicy);
            ComposeBridges.set(composer2, setLocals, columnLocals);
            ComposeBridges.set(composer2, setCompositeKeyHash, columnHash);
            ComposeBridges.set(composer2, setModifier, navContentApplied);
            String dialogTitleText = StringResources_androidKt.stringResource(R.string.info_sheet_title, composer2, 0);
            TextStyle dialogTitleStyle = composer2.consume(TypographyKt.getLocalTypography()).getDisplaySmall();
            ComposeBridges.Text(dialogTitleText, Modifier.Companion, ComposeBridges.white(), dialogTitleStyle, composer2, 0);
            // The branding block is embedded with i = 0, so recompositions of the sheet can skip
            // it.
            SplashScreen(0, composer2);
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(ComposeBridges.height(companion, 8.0F), composer2, 0);
            String helpText = StringResources_androidKt.stringResource(R.string.info_sheet_section_help, composer2, 0);
            ImageVector helpIcon = InfoKt.getInfo(Icons.Filled.INSTANCE);
            // Reading the state here subscribes this scope, so switching sections recomposes the
            // sheet and re-evaluates all three selection flags.
            boolean helpSelected = (InfoSection) currentSection.getValue() == helpSection;
            // Each section button is 52 high and registers with its own requester, which lets the
            // other focus blocks move focus to it.
            Modifier helpItemModifier = FocusRequesterModifierKt.focusRequester(ComposeBridges.height(SizeKt.fillMaxWidth(companion, 1.0F), 52.0F), helpItemFocus);
            Object rememberedValue9 = composer2.rememberedValue();
            if (rememberedValue9 == emptyValue) {
                // Help's focus properties are built from the navigation backup and Discover
                // requesters. Like every callback here, the block is created once and reused.
                rememberedValue9 = new ConfigApplier(navigationBackupFocus, discoverItemFocus, 7);
                composer2.updateRememberedValue(rememberedValue9);
            }
            Modifier helpOnFocus = FocusPropertiesKt.focusProperties(helpItemModifier, (Function1) rememberedValue9);
            Object rememberedValue10 = composer2.rememberedValue();
            if (rememberedValue10 == emptyValue) {
                // The focus-change handler is built with 0 for Help; Discover and Legal use 1 and
                // 2.
                rememberedValue10 = new ViewStateUpdater(currentSection, 0);
                composer2.updateRememberedValue(rememberedValue10);
            }
            Modifier helpKeyEventModifier = FocusChangedModifierKt.onFocusChanged(helpOnFocus, (Function1) rememberedValue10);
            Object rememberedValue11 = composer2.rememberedValue();
            if (rememberedValue11 == emptyValue) {
                // The click handler is built with 10, and Discover and Legal use 11 and 12. It
                // reaches the Button inside InfoSheetSection as its onClick.
                rememberedValue11 = new StateCallback(currentSection, 10);
                composer2.updateRememberedValue(rememberedValue11);
            }
            // 3072 equals 6 << 9, which fills the fourth slot (the click callback) with a pattern
            // that includes the 1024 bit the section's skip mask checks. That callback therefore
            // never forces a rerun.
            InfoSheetSection(helpText, helpIcon, helpSelected, (Function0) rememberedValue11, helpKeyEventModifier, composer2, 3072);
            String aboutText = StringResources_androidKt.stringResource(R.string.info_sheet_section_discover, composer2, 0);
            // The icon is built on the first composition that needs it, and later compositions
            // read it from the static field.
            ImageVector exploreIcon = explore;
            if (exploreIcon == null) {
                // 24 by 24 viewport, filled with TvQrLoginBridges.black().
                ImageVector.Builder iconBuilder = TvQrLoginBridges.vectorBuilder("Filled.Explore", 24.0F, 24.0F, 24.0F, 24.0F);
                SolidColor iconFill = TvQrLoginBridges.solid(TvQrLoginBridges.black());
                // The first subpath is a circle of radius 1.1 centred at (12, 12), traced from
                // (12, 10.9) in four quarter curves.
                PathBuilder iconPath = new PathBuilder().moveTo(12.0F, 10.9F);
                iconPath.curveToRelative(-0.61F, 0.0F, -1.1F, 0.49F, -1.1F, 1.1F);
                iconPath.reflectiveCurveToRelative(0.49F, 1.1F, 1.1F, 1.1F);
                iconPath.curveToRelative(0.61F, 0.0F, 1.1F, -0.49F, 1.1F, -1.1F);
                iconPath.reflectiveCurveToRelative(-0.49F, -1.1F, -1.1F, -1.1F);
                iconPath.close();
                // The second subpath is a circle of radius 10 around the same centre, running from
                // (12, 2) through (2, 12), (12, 22) and (22, 12).
                iconPath.moveTo(12.0F, 2.0F);
                iconPath.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                iconPath.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                iconPath.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                iconPath.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                iconPath.close();
                // The third subpath is a needle quad through (14.19, 14.19), (6, 18), (9.81, 9.81)
                // and (18, 6).
                iconPath.moveTo(14.19F, 14.19F);
                iconPath.lineTo(6.0F, 18.0F);
                iconPath.lineToRelative(3.81F, -8.19F);
                iconPath.lineTo(18.0F, 6.0F);
                iconPath.lineToRelative(-3.81F, 8.19F);
                iconPath.close();
                TvQrLoginBridges.addPath(iconBuilder, iconPath.getNodes(), iconFill);
                exploreIcon = iconBuilder.build();
                explore = exploreIcon;
            }
            // Discover is selected when the shared state equals InfoSection.Discover.
            boolean aboutSelected = (InfoSection) currentSection.getValue() == InfoSection.Discover;
            Modifier aboutItemModifier = FocusRequesterModifierKt.focusRequester(ComposeBridges.height(SizeKt.fillMaxWidth(companion, 1.0F), 52.0F), discoverItemFocus);
            Object rememberedValue12 = composer2.rememberedValue();
            if (rememberedValue12 == emptyValue) {
                // Discover's focus block is built from the Help, content-back and Legal
                // requesters; it is the middle button of the three.
                rememberedValue12 = new DrawStep(helpItemFocus, contentBackFocus, legalItemFocus, 5);
                composer2.updateRememberedValue(rememberedValue12);
            }
            Modifier aboutItemFocus = FocusPropertiesKt.focusProperties(aboutItemModifier, (Function1) rememberedValue12);
            Object rememberedValue13 = composer2.rememberedValue();
            if (rememberedValue13 == emptyValue) {
                rememberedValue13 = new ViewStateUpdater(currentSection, 1);
                composer2.updateRememberedValue(rememberedValue13);
            }
            Modifier aboutKeyEventModifier = FocusChangedModifierKt.onFocusChanged(aboutItemFocus, (Function1) rememberedValue13);
            Object rememberedValue14 = composer2.rememberedValue();
            if (rememberedValue14 == emptyValue) {
                rememberedValue14 = new StateCallback(currentSection, 11);
                composer2.updateRememberedValue(rememberedValue14);
            }
            InfoSheetSection(aboutText, exploreIcon, aboutSelected, (Function0) rememberedValue14, aboutKeyEventModifier, composer2,
                    3072);
            String legalText = StringResources_androidKt.stringResource(R.string.info_sheet_section_legal, composer2, 0);
            // Built lazily like the explore icon, from two paths that share one black fill colour.
            ImageVector policyIcon = policy;
            if (policyIcon == null) {
                ImageVector.Builder imageVector = TvQrLoginBridges.vectorBuilder("Filled.Policy", 24.0F, 24.0F, 24.0F, 24.0F);
                long fillColor = TvQrLoginBridges.black();
                SolidColor shieldFill = TvQrLoginBridges.solid(fillColor);
                PathBuilder shieldPath = new PathBuilder();
                // The first path traces the outline from (21, 5) to (12, 1) to (3, 5), then down
                // to (3, 11) before curving to (12, 23).
                shieldPath.moveTo(21.0F, 5.0F);
                shieldPath.lineToRelative(-9.0F, -4.0F);
                shieldPath.lineTo(3.0F, 5.0F);
                shieldPath.verticalLineToRelative(6.0F);
                shieldPath.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                shieldPath.curveToRelative(2.3F, -0.56F, 4.33F, -1.9F, 5.88F, -3.71F);
                shieldPath.lineToRelative(-3.12F, -3.12F);
                shieldPath.curveToRelative(-1.94F, 1.29F, -4.58F, 1.07F, -6.29F, -0.64F);
                shieldPath.curveToRelative(-1.95F, -1.95F, -1.95F, -5.12F, 0.0F, -7.07F);
                shieldPath.curveToRelative(1.95F, -1.95F, 5.12F, -1.95F, 7.07F, 0.0F);
                shieldPath.curveToRelative(1.71F, 1.71F, 1.92F, 4.35F, 0.64F, 6.29F);
                shieldPath.lineToRelative(2.9F, 2.9F);
                shieldPath.curveTo(20.29F, 15.69F, 21.0F, 13.38F, 21.0F, 11.0F);
                shieldPath.verticalLineTo(5.0F);
                shieldPath.close();
                TvQrLoginBridges.addPath(imageVector, shieldPath.getNodes(), shieldFill);
                SolidColor circleFill = TvQrLoginBridges.solid(fillColor);
                // The second path is given as raw nodes; 32 is only the list's initial capacity.
                ArrayList circleNodes = new ArrayList<>(32);
                circleNodes.add(new PathNode.MoveTo(12.0F, 12.0F));
                circleNodes.add(new PathNode.RelativeMoveTo(-3.0F, 0.0F));
                // Two half arcs of radius 3, from (9, 12) to (15, 12) and back, draw the full
                // circle centred at (12, 12). A single arc back to its own start point would draw
                // nothing, since an arc with equal endpoints is omitted.
                circleNodes.add(new PathNode.RelativeArcTo(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F));
                circleNodes.add(new PathNode.RelativeArcTo(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F));
                TvQrLoginBridges.addPath(imageVector, circleNodes, circleFill);
                policyIcon = imageVector.build();
                policy = policyIcon;
            }
            boolean legalSelected = (InfoSection) currentSection.getValue() == InfoSection.Legal;
            Modifier legalItemModifier = FocusRequesterModifierKt.focusRequester(ComposeBridges.height(SizeKt.fillMaxWidth(companion, 1.0F), 52.0F), legalItemFocus);
            Object rememberedValue15 = composer2.rememberedValue();
            if (rememberedValue15 == emptyValue) {
                // Legal's focus block is built from the Discover and footer requesters.
                rememberedValue15 = new ConfigApplier(discoverItemFocus, footerFocus, 8);
                composer2.updateRememberedValue(rememberedValue15);
            }
            Modifier legalItemFocusModifier = FocusPropertiesKt.focusProperties(legalItemModifier, (Function1) rememberedValue15);
            Object rememberedValue16 = composer2.rememberedValue();
            if (rememberedValue16 == emptyValue) {
                rememberedValue16 = new ViewStateUpdater(currentSection, 2);
                composer2.updateRememberedValue(rememberedValue16);
            }
            Modifier legalKeyEventModifier = FocusChangedModifierKt.onFocusChanged(legalItemFocusModifier, (Function1) rememberedValue16);
            Object rememberedValue17 = composer2.rememberedValue();
            if (rememberedValue17 == emptyValue) {
                rememberedValue17 = new StateCallback(currentSection, 12);
                composer2.updateRememberedValue(rememberedValue17);
            }
            InfoSheetSection(legalText, policyIcon, legalSelected, (Function0) rememberedValue17, legalKeyEventModifier, composer2,
                    3072);
            // These close the navigation column and then the navigation Box.
            composer2.endNode();
            composer2.endNode();
            // Content pane takes the remaining 58% of the row width
            float contentWeight = 0.58F;
            if (!(0.58F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The content pane takes weight 0.58, fills the height and is padded 8, 36, 40 and 28.
            // Its panel lambda, remembered under a fixed key, gets the shared section state, the
            // eight callbacks and all six requesters.
            AboutBridges.contentPane(ComposeBridges.padding(new LayoutWeightElement(0.58F > Float.MAX_VALUE ? Float.MAX_VALUE : contentWeight, true).then(fillMaxHeight), 8.0F,
                    36.0F, 40.0F, 28.0F),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1179001801, true,
                    new InfoSheetPanelLambda(currentSection, onReddit, helpItemFocus, navigationBackupFocus, onEmailHelp,
                            onDiscord, onWebsite, discoverItemFocus, contentBackFocus, onPlayStore, onPrivacy, onLicenses,
                            legalItemFocus, footerFocus, onDismiss),
                    composer2, 54), composer2, 48);
            // These close the row and then the outer Box, balancing the two nodes opened first.
            composer2.endNode();
            composer2.endNode();
            // After a full run, Modifier.Companion goes to the restart lambda; after a skip, the
            // caller's modifier does.
            resultModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart repeats the call with the eight callbacks, the chosen modifier and i.
            endRestartGroup.updateScope(new ButtonLambda(onReddit, onEmailHelp, onDiscord, onWebsite, onPlayStore, onPrivacy,
                    onLicenses, onDismiss, resultModifier, i, 1));
        }
    }

    /**
     * Filled button for one sheet section, showing an icon and a title. Its colours follow
     * isSelected, and its shape and focus highlight use LargePadding. The onFocusChanged argument
     * is the click handler.
     */
    public static final void InfoSheetSection(String title, ImageVector icon, boolean isSelected, Function0 onFocusChanged, Modifier modifier,
            Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-40270464);
        // Slots are 4/2 for title, 32/16 for icon, 256/128 for isSelected and 16384/8192 for
        // modifier. The fourth slot, for the callback, comes only from i.
        int flags = i | (composer2.changed(title) ? 4 : 2) | (composer2.changed(icon) ? 32 : 16) | (composer2.changed(isSelected) ? 256 : 128)
                | (composer2.changed(modifier) ? 16384 : 8192);
        // The body is skipped only when the masked value equals 0x2492. That means title, icon,
        // isSelected and modifier are unchanged, the callback slot carries bit 1024, and bit 0 is
        // clear.
        if (composer2.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Object rememberedValue = composer2.rememberedValue();
            // Created once and shared by the highlight and the button, so both track the same
            // focus and press events.
            MutableInteractionSource sectionInteractionSource = (MutableInteractionSource) (rememberedValue == Composer.Companion.getEmpty() ? ComposeBridges.remembered(composer2, InteractionSourceKt.MutableInteractionSource()) : rememberedValue);
            Shape largePadding = LargePadding;
            // The highlight wraps the incoming modifier, which carries the caller's requester,
            // focus properties and focus listener, before it reaches the button.
            Modifier buttonModifier = ComposeBridges.focusHighlight(modifier, sectionInteractionSource, largePadding, composer2,
                    0);
            long containerColor;
            // Selected buttons fill with the theme's primary colour; the others use its surface
            // colour at 0.35 alpha.
            if (isSelected) {
                // Each branch has its own replace-group key, so flipping isSelected swaps that
                // group instead of misreading the other branch's slots.
                composer2.startReplaceGroup(-1401012479);
                containerColor = ComposeBridges.primaryOf(composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1400941427);
                containerColor = ComposeBridges.copyAlpha(AboutBridges.surfaceOf(composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0.35F);
                composer2.endReplaceGroup();
            }
            long contentColor;
            if (isSelected) {
                composer2.startReplaceGroup(-1400815009);
                contentColor = ComposeBridges.onPrimaryOf(composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                composer2.endReplaceGroup();
            } else {
                // The empty group keeps the group structure parallel to the selected branch; the
                // white content colour needs no composition local.
                composer2.startReplaceGroup(-1400743337);
                composer2.endReplaceGroup();
                contentColor = ComposeBridges.white();
            }
            // The label is a remembered content lambda that shows the icon and the title.
            ButtonKt.Button(onFocusChanged, buttonModifier, false, largePadding, TvQrLoginBridges.buttonColors(containerColor, contentColor, composer2, 0),
                    null, null, null, sectionInteractionSource,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(531803024, true, new SectionContentLambda(icon, title, 4), composer2, 54), composer2, 905972742, 228);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // All five arguments and i are captured for restarts.
            endRestartGroup.updateScope(new PlaceholderLambda(title, icon, isSelected, onFocusChanged, modifier, i));
        }
    }
}
