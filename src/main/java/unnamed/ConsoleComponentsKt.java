/*
 * Draws the console row's two round icon buttons, settings and wake-up, and holds the size,
 * spacing, colour and font constants that the console list components read. Both buttons take the
 * same path. Each remembers one interaction source and reads focused and pressed state from it.
 * Each takes its fill from pickBackgroundColor and stacks clip, fill, pressed overlay, an optional
 * focus ring and click handling into one modifier. Each then emits a centred box node that holds a
 * 22-size icon. The wake-up vector is built on first draw and kept in a static field that every
 * later call shares.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;

import psplay.grill.com.R;

/**
 * The console list's components. In the build: the sizes and colours, pickBackgroundColor and the row's two round
 * buttons (settingsButton, wakeUpButton), which ConsoleItemContent draws. The tiles, banner, info row, disconnecting
 * indicator, card and text measuring wait in src/pending (ConsoleComponentsKt.2.java).
 */
public abstract class ConsoleComponentsKt {
    /**
     * Used by the card's clip, shadow and border, so all three follow the same 20-radius outline.
     */
    public static final Shape CardShape = ComposeBridges.roundedShape(20.0F);
    public static final float CardBorderWidth = 1.0F;
    /**
     * White at 25% alpha; this is the card border colour whenever no focus ring is drawn.
     */
    public static final long CardBorderColor = ComposeBridges.copyAlpha(ComposeBridges.white(), 0.25F);
    public static final float MediumSpacing = 10.0F;
    public static final float IconButtonSize = 40.0F;
    public static final float BannerHorizontalPadding = 12.0F;
    public static final float BannerVerticalPadding = 12.0F;
    public static final float ItemSpacing = 8.0F;
    public static final float TileHorizontalPadding = 16.0F;
    public static final float TileVerticalPadding = 8.0F;
    public static final float TileMinHeight = 40.0F;
    public static final float TileMinHeightLarge = 55.0F;
    public static final float TileMinWidthWide = 180.0F;
    /**
     * Banner widths past this breakpoint switch to TileMinHeightLarge, TileMinWidthWide, the
     * larger tile icon and the large label style, all together.
     */
    public static final float WideLayoutBreakpoint = 600.0F;
    public static final float TileIconSize = 22.0F;
    public static final float TileIconSizeLarge = 26.0F;
    public static final float TileContentSpacing = 8.0F;
    /**
     * Text sizes are TextUnit values packed into a long by getSp, not plain floats like the
     * spacing constants above.
     */
    public static final long LabelFontSize = TextUnitKt.getSp(18);
    public static final long LabelFontSizeLarge = TextUnitKt.getSp(20);
    public static final float IndicatorIconSize = 22.0F;
    public static final float LargeWidth = 160.0F;
    public static final Shape InfoRowShape = ComposeBridges.roundedShape(18.0F);
    public static final float InfoRowHorizontalPadding = 8.0F;
    public static final float InfoRowVerticalPadding = 6.0F;
    public static final float ConsoleIconSize = 24.0F;
    public static final long InfoTitleFontSize = TextUnitKt.getSp(18);
    public static final long InfoSubtitleFontSize = TextUnitKt.getSp(14);
    public static final float InfoTextSpacing = 1.0F;
    public static final float CardElevation = 14.0F;
    public static final float CardElevationDark = 18.0F;
    /**
     * Banner fill for a highlighted banner in the light theme; the Dark variant replaces it in the
     * dark theme, and unhighlighted banners use palette colours instead.
     */
    public static final long BannerHighlightColor = ColorKt.Color(2348816449L);
    public static final long BannerHighlightColorDark = ColorKt.Color(3003121664L);


    /** The palette's focus ring colour (gd0.g, no value in the first commit). */
    public static final long FocusRingColor = ColorTokens.brand;
    /** The palette's light-theme row and button background (gd0.q, no value in the first commit). */
    public static final long RowBackgroundLight = ColorTokens.darkAccent;

    /** The power icon, built once (the first commit keeps it in mn2.c). */
    private static ImageVector powerIcon;

    /**
     * Round IconButtonSize settings button. Bit 2 of defaults marks modifier as omitted, and the
     * empty Modifier is then substituted. onClick must be non-null, because getClass() throws at
     * once on null.
     */
    public static final void settingsButton(Function0 onClick, Modifier modifier, boolean enabled, boolean highlight,
            Composer composer, int changed, int defaults) {
        onClick.getClass();
        Composer comp = composer.startRestartGroup(-112395836);
        // Each parameter owns a three-bit slot in dirty: onClick sets 4 or 2, modifier 32 or 16,
        // enabled 256 or 128, highlight 2048 or 1024. The higher value means the value differs
        // from the last composition.
        int dirty = (comp.changedInstance(onClick) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirtyWithModifier;
        Modifier actualModifier;
        // A defaulted modifier sets both of its slot bits (0x30), so the skip test below treats it
        // as unchanged.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (comp.changed(modifier) ? 32 : 16);
        }
        int dirtyAll = dirtyWithModifier | (comp.changed(enabled) ? 256 : 128);
        // If the caller already put highlight's state into bits 0xc00 of changed, no comparison is
        // made here.
        if ((changed & 0xc00) == 0) {
            dirtyAll |= comp.changed(highlight) ? 2048 : 1024;
        }
        // Masking with 0x493 keeps the 'same' bit of each slot plus bit 0. For example, all four
        // unchanged gives 2|16|128|1024 = 1170, so the body is skipped unless bit 0 forces it.
        if (comp.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The default is resolved only when the body runs. On a skip, the caller's modifier is
            // what the restart lambda receives.
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            // The source is created only while the slot is still empty, so focus and press state
            // persist across recompositions.
            Object remembered = comp.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty()
                    ? ComposeBridges.remembered(comp, InteractionSourceKt.MutableInteractionSource()) : remembered);
            boolean showFocusRing;
            // The ring needs focus and keyboardFocusVisible together. Each branch opens its own
            // keyed group, so switching branches replaces the slot contents rather than misreading
            // them.
            if (FocusInteractionKt.collectIsFocusedAsState(interactionSource, comp, 6).getValue()) {
                comp.startReplaceGroup(-638204796);
                showFocusRing = RecentGamesBridges.keyboardFocusVisible(comp, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1690489041);
                comp.endReplaceGroup();
                showFocusRing = false;
            }
            boolean pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, comp, 0).getValue();
            long background = pickBackgroundColor(highlight, comp);
            long contentColor = ComposeBridges.white();
            long pressedOverlay = ComposeBridges.copyAlpha(contentColor, 0.22F);
            Modifier sized = ComposeBridges.size(actualModifier, IconButtonSize);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            // The clip to a circle comes first, so the rectangular fill ends up round. The 22%
            // white overlay is chained on only while pressed.
            Modifier backgroundModifier = ComposeBridges.background(ClipKt.clip(sized, circle), background, RectangleShapeKt.getRectangleShape())
                    .then(pressed ? ComposeBridges.background(emptyModifier, pressedOverlay, circle) : emptyModifier);
            Modifier borderModifier;
            if (showFocusRing) {
                comp.startReplaceGroup(-638184902);
                borderModifier = RecentGamesBridges.border(emptyModifier, 2.0F, FocusRingColor, circle);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-638178548);
                comp.endReplaceGroup();
                borderModifier = emptyModifier;
            }
            // The same interactionSource passed here is the one whose focus and press state were
            // read above, so those reads follow this button's input.
            Modifier clickableModifier = ConsoleListBridges.clickable(backgroundModifier.then(borderModifier), interactionSource,
                    enabled, onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(comp, clickableModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node is created on first insertion and reused after that. The measure policy,
            // locals, key hash and modifier setters must all run before endNode.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeBridges.set(comp, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeBridges.set(comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeBridges.set(comp, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeBridges.set(comp, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // The icon colour drops to half alpha when enabled is false.
            TvQrLoginBridges.icon(SettingsKt.getSettings(Icons.Filled.INSTANCE),
                    StringResources_androidKt.stringResource(R.string.content_desc_settings_icon, comp, 0),
                    ComposeBridges.size(emptyModifier, 22.0F), enabled ? contentColor : ComposeBridges.copyAlpha(contentColor, 0.5F), comp, 0);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        // A scope exists only when this call can be recomposed alone. The lambda replays the call
        // with the resolved modifier and the original changed and defaults words.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsButtonLambda(onClick, actualModifier, enabled, highlight, changed, defaults));
        }
    }

    /**
     * Has the same structure and colours as settingsButton, but it takes no defaults word, so
     * modifier is always the caller's own.
     */
    public static final void wakeUpButton(Function0 onClick, Modifier modifier, boolean enabled, boolean highlight, Composer composer,
            int changed) {
        onClick.getClass();
        Composer comp = composer.startRestartGroup(325016008);
        // Only highlight honours caller-supplied bits. The other three slots are always compared,
        // and the skip test works as in settingsButton.
        int dirty = (comp.changedInstance(onClick) ? 4 : 2) | changed | (comp.changed(modifier) ? 32 : 16) | (comp.changed(enabled) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changed(highlight) ? 2048 : 1024;
        }
        if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = comp.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty()
                    ? ComposeBridges.remembered(comp, InteractionSourceKt.MutableInteractionSource()) : remembered);
            boolean showFocusRing;
            if (FocusInteractionKt.collectIsFocusedAsState(interactionSource, comp, 6).getValue()) {
                comp.startReplaceGroup(-1192217784);
                showFocusRing = RecentGamesBridges.keyboardFocusVisible(comp, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1695955597);
                comp.endReplaceGroup();
                showFocusRing = false;
            }
            boolean pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, comp, 0).getValue();
            long background = pickBackgroundColor(highlight, comp);
            long contentColor = ComposeBridges.white();
            long pressedOverlay = ComposeBridges.copyAlpha(contentColor, 0.22F);
            Modifier sized = ComposeBridges.size(modifier, IconButtonSize);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier backgroundModifier = ComposeBridges.background(ClipKt.clip(sized, circle), background, RectangleShapeKt.getRectangleShape());
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier withOverlay = backgroundModifier.then(pressed ? ComposeBridges.background(emptyModifier, pressedOverlay, circle) : emptyModifier);
            Modifier borderModifier;
            if (showFocusRing) {
                comp.startReplaceGroup(-1192197890);
                borderModifier = RecentGamesBridges.border(emptyModifier, 2.0F, FocusRingColor, circle);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1192191536);
                comp.endReplaceGroup();
                borderModifier = emptyModifier;
            }
            Modifier clickableModifier = ConsoleListBridges.clickable(withOverlay.then(borderModifier), interactionSource, enabled,
                    onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(comp, clickableModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeBridges.set(comp, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeBridges.set(comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeBridges.set(comp, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeBridges.set(comp, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // The power icon is built once and cached.
            ImageVector icon = powerIcon;
            // Runs on the first draw only. Every later call, on any button instance, reuses the
            // stored vector, so a change to the path shows only after the static field is reset.
            if (icon == null) {
                ImageVector.Builder builder = RecentGamesBridges.iconBuilder("Filled.PowerSettingsNew");
                PathBuilder path = new PathBuilder();
                // Two closed subpaths make up the icon: a 2-wide vertical bar from y 3 to 13, then
                // a ring with radii 7 and 9, open at the top, that surrounds it.
                path.moveTo(13.0F, 3.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(10.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(13.0F, 3.0F);
                path.close();
                path.moveTo(17.83F, 5.17F);
                path.lineToRelative(-1.42F, 1.42F);
                path.curveTo(17.99F, 7.86F, 19.0F, 9.81F, 19.0F, 12.0F);
                path.curveToRelative(0.0F, 3.87F, -3.13F, 7.0F, -7.0F, 7.0F);
                path.reflectiveCurveToRelative(-7.0F, -3.13F, -7.0F, -7.0F);
                path.curveToRelative(0.0F, -2.19F, 1.01F, -4.14F, 2.58F, -5.42F);
                path.lineTo(6.17F, 5.17F);
                path.curveTo(4.23F, 6.82F, 3.0F, 9.26F, 3.0F, 12.0F);
                path.curveToRelative(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
                path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                path.curveToRelative(0.0F, -2.74F, -1.23F, -5.18F, -3.17F, -6.83F);
                path.close();
                RecentGamesBridges.addPath(builder, path.getNodes(), TvQrLoginBridges.black());
                icon = builder.build();
                powerIcon = icon;
            }
            TvQrLoginBridges.icon(icon, StringResources_androidKt.stringResource(R.string.content_desc_wake_up_button, comp, 0),
                    ComposeBridges.size(emptyModifier, 22.0F), !enabled ? ComposeBridges.copyAlpha(contentColor, 0.5F) : contentColor, comp, 0);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The arguments and changed are passed straight back, so a recomposition redraws with
            // the caller's values.
            scope.updateScope(new ComposeFunctionWrapper(onClick, modifier, enabled, highlight, changed, 1));
        }
    }

    /**
     * Dark theme always wins: black at 40% whether or not the button is highlighted. In a light
     * theme, highlight gives black at 35%, and otherwise the result is RowBackgroundLight. For
     * example, light theme with highlight false returns RowBackgroundLight.
     */
    public static final long pickBackgroundColor(boolean highlight, Composer composer) {
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            return ComposeBridges.copyAlpha(TvQrLoginBridges.black(), 0.4F);
        }
        if (highlight) {
            return ComposeBridges.copyAlpha(TvQrLoginBridges.black(), 0.35F);
        }
        return RowBackgroundLight;
    }
}
