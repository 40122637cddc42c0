/*
 * These are Compose UI pieces for a profile header: buttons, an avatar surface, a three-slot
 * layout, a profile chip with its dropdown, menu rows and a top app bar. Every function folds the
 * caller's change bits and its own equality checks into a dirty mask. It skips its body when every
 * tracked slot reports unchanged, and after the body it registers a restart lambda that calls it
 * again with the same arguments. The focus-aware controls remember one MutableInteractionSource
 * each and draw a 2-unit highlight border only when the element is focused and
 * SettingsComponentsBridges.isHighlightEnabled also returns true. Dark styling comes from
 * ProfileUiBridges.LocalDarkTheme, but inspection mode forces it on. profileChip and menuWithItems
 * both hand their content to profileMenu, and profileChip keeps a remembered expanded flag that
 * ties the chip, its chevron and its menu together.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.FilledButtonTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Holds only static constants and static composable functions, so it is never instantiated.
 */
public abstract class ProfileUiKt {
   /**
    * The two parts add up to 13 + 28 = 41.
    */
   public static final float headerHeight;
   public static final long greyColor;
   public static final long accentGreen;
   public static final long accentGreenPressed;
   public static final float smallPadding;
   public static final float itemSpacing;
   public static final float avatarSize;
   public static final RoundedCornerShape circularShape;
   public static final float iconSize32;
   public static final float borderWidth4;
   public static final float gapSpacing;
   public static final float tinySpacing;
   public static final float mediumSpacing;
   public static final float smallSpacing;
   public static final float panelWidth;
   public static final RoundedCornerShape roundedShape16;
   public static final RoundedCornerShape roundedShape12;
   public static final float menuItemPadding;
   public static final float menuMinWidth;
   public static final float iconSize28;
   public static final long menuContainerColor;

   static {
      // The plain float sizes below are handed to the size, padding and width bridges by the
      // composables in this class, for example menuMinWidth and menuItemPadding in the menu code.
      headerHeight = 13.0F + 28.0F;
      greyColor = ColorKt.Color(4285887861L);
      accentGreen = ColorKt.Color(4281236786L);
      accentGreenPressed = ColorKt.Color(4279983648L);
      smallPadding = 8.0F;
      itemSpacing = 8.0F;
      avatarSize = 40.0F;
      // circularShape is the library circle shape. roundedShape16 becomes the dropdown menu's
      // shape, and roundedShape12 clips each menu row.
      circularShape = RoundedCornerShapeKt.getCircleShape();
      iconSize32 = 32.0F;
      borderWidth4 = 4.0F;
      gapSpacing = 10.0F;
      tinySpacing = 4.0F;
      mediumSpacing = 20.0F;
      smallSpacing = 8.0F;
      panelWidth = 200.0F;
      roundedShape16 = ProfileUiBridges.rounded(16.0F);
      roundedShape12 = ProfileUiBridges.rounded(12.0F);
      menuItemPadding = 6.0F;
      menuMinWidth = 200.0F;
      iconSize28 = 28.0F;
      menuContainerColor = ColorKt.Color(4280953391L);
   }

   /**
    * Draws either a 44-unit icon button (iconOnly) or a full button with 8-rounded corners. Both
    * variants share one remembered interaction source, so focus and press are read from the same
    * stream. changed comes first in the parameter list, but its bits still put onClick in the
    * first slot (2 or 4) and iconOnly in the second (16 or 32).
    */
   public static final void accentButton(int changed, Composer parentComposer, Function0 onClick, boolean iconOnly) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(54844150);
      // Each parameter owns a three-bit slot of this mask. A value of 2 or 16 means the argument
      // compared equal, 4 or 32 means it changed, and bit 0 forces the body to run.
      int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(iconOnly) ? 32 : 16);
      // Masking with 0x13 keeps bit 0 plus the "same" bit of both slots. The result equals 18 only
      // when both arguments are unchanged and nothing forces a run. For example, a new onClick
      // instance sets 4 instead of 2, the masked value drops to 16, and the body executes.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Object rememberedSource = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The source is created on the first composition and returned from the slot table after
         // that, so the focus and press collectors below keep watching one stream.
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeBridges.remembered(composer, InteractionSourceKt.MutableInteractionSource()) : rememberedSource);
         State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
         Object rememberedPressed = composer.rememberedValue();
         if (rememberedPressed == empty) {
            // pressed starts as false. With structural equality, writing the same boolean again
            // does not invalidate readers.
            rememberedPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedPressed);
         }
         MutableState pressed = (MutableState) rememberedPressed;
         Object rememberedCollector = composer.rememberedValue();
         if (rememberedCollector == empty) {
            // The collector is built once from the source and the pressed state. The
            // LaunchedEffect is keyed on the remembered source, so it starts once and runs for as
            // long as this composable stays composed.
            rememberedCollector = ProfileUiBridges.pressStateCollector(interactionSource, pressed);
            composer.updateRememberedValue(rememberedCollector);
         }
         EffectsKt.LaunchedEffect(interactionSource, (Function2) rememberedCollector, composer, 0);
         boolean showFocusBorder;
         // Focus alone does not draw the border; the highlight setting must also be enabled. A
         // focused button with highlighting off therefore looks the same as an unfocused one.
         if ((Boolean) focused.getValue()) {
            // The two branches use replace groups with different keys, so the extra composer work
            // done only in the focused branch stays separated in the slot table.
            composer.startReplaceGroup(1165631126);
            showFocusBorder = SettingsComponentsBridges.isHighlightEnabled(composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1774827775);
            composer.endReplaceGroup();
            showFocusBorder = false;
         }
         RoundedCornerShape buttonShape = ProfileUiBridges.rounded(8.0F);
         Modifier borderModifier = Modifier.Companion;
         if (iconOnly) {
            composer.startReplaceGroup(1774977820);
            // A pressed button picks accentGreenPressed, and any other state picks accentGreen.
            // The chosen color goes into the icon content lambda.
            long iconColor = ((Boolean) pressed.getValue()).booleanValue() ? accentGreenPressed : accentGreen;
            // The 44-unit size is built on the empty modifier, and the optional border is appended
            // after it, so the border follows the sized bounds.
            Modifier sizeModifier = ComposeBridges.size(borderModifier, 44.0F);
            if (showFocusBorder) {
               composer.startReplaceGroup(1775249597);
               RoundedCornerShape focusShape = ProfileUiBridges.focusShape();
               // A circle border matches the round icon button.
               borderModifier = RecentGamesBridges.border(borderModifier, 2.0F, SettingsComponentsBridges.highlightBase(), RoundedCornerShapeKt.getCircleShape());
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1775517716);
               composer.endReplaceGroup();
            }
            // The same interaction source is passed to IconButton, so the button's own focus and
            // press events feed the state observed above. Only onClick's change bits are forwarded
            // from this function's mask.
            IconButtonKt.IconButton(onClick, sizeModifier.then(borderModifier), false, null, interactionSource, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1599503261, true, ProfileUiParts.accentIconContent(iconColor), composer, 54), composer, dirty & 0xe | 0x186000,
                    44);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1776639513);
            if (showFocusBorder) {
               composer.startReplaceGroup(1777077047);
               RoundedCornerShape focusShape = ProfileUiBridges.focusShape();
               // The full button uses the same 8-rounded shape for its border as for its body, so
               // the outline follows the corners.
               borderModifier = RecentGamesBridges.border(borderModifier, 2.0F, SettingsComponentsBridges.highlightBase(), buttonShape);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1777319932);
               composer.endReplaceGroup();
            }
            // Requested colors replace the scheme defaults in every slot where they are specified.
            // The container uses the same literal as accentGreen, the content is white, and
            // RegisterFormBridges.gray fills each focused, pressed and disabled slot.
            long requestedContainer = ColorKt.Color(4281236786L);
            long requestedContent = ComposeBridges.white();
            long requestedOther = RegisterFormBridges.gray();
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
            AccentButtonColors defaultColors = ProfileUiBridges.defaultButtonColors(scheme);
            // Build and cache the scheme's default button colors on first use.
            if (defaultColors == null) {
               long transparent;
               ColorSchemeKeyTokens focusedToken;
               ColorSchemeKeyTokens disabledToken;
               float disabledAlpha;
               // The default set comes from FilledButtonTokens: transparent, the label color, the
               // focused label color twice, transparent again, and then the disabled container and
               // label colors with their token opacities applied.
               defaultColors = new AccentButtonColors(transparent = SettingsComponentsBridges.transparent(), ColorSchemeKt.fromToken(scheme, FilledButtonTokens.INSTANCE.getLabelTextColor()), ColorSchemeKt.fromToken(scheme, focusedToken = FilledButtonTokens.INSTANCE.getFocusedLabelTextColor()), ColorSchemeKt.fromToken(scheme, focusedToken), transparent,
                       ComposeBridges.copyAlpha(ColorSchemeKt.fromToken(scheme, FilledButtonTokens.INSTANCE.getDisabledContainerColor()), FilledButtonTokens.INSTANCE.getDisabledContainerOpacity()), ComposeBridges.copyAlpha(ColorSchemeKt.fromToken(scheme, disabledToken = FilledButtonTokens.INSTANCE.getDisabledLabelTextColor()), disabledAlpha = FilledButtonTokens.INSTANCE.getDisabledLabelTextOpacity()),
                       ComposeBridges.copyAlpha(ColorSchemeKt.fromToken(scheme, disabledToken), disabledAlpha));
               ProfileUiBridges.setDefaultButtonColors(scheme, defaultColors);
            }
            // 16L is the unspecified color; fall back to the defaults for it.
            long containerColor = requestedContainer == 16L ? defaultColors.containerColor : requestedContainer;
            // Example: requestedContent is white, not 16, so both the content and focused content
            // colors become white and the cached defaults are ignored. The five gray slots work
            // the same way.
            long contentColor = requestedContent != 16L ? requestedContent : defaultColors.contentColor;
            long focusedContentColor = requestedContent != 16L ? requestedContent : defaultColors.focusedContentColor;
            long focusedContainerColor = requestedOther != 16L ? requestedOther : defaultColors.focusedContainerColor;
            long pressedContainerColor = requestedOther != 16L ? requestedOther : defaultColors.pressedContainerColor;
            long pressedContentColor = requestedOther != 16L ? requestedOther : defaultColors.pressedContentColor;
            long disabledContainerColor = requestedOther != 16L ? requestedOther : defaultColors.disabledContainerColor;
            long disabledContentColor = requestedOther != 16L ? requestedOther : defaultColors.disabledContentColor;
            AccentButtonColors colors = new AccentButtonColors(containerColor, contentColor, focusedContentColor, focusedContainerColor, pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor);
            // ProfileUiBridges.button receives the border-only modifier, accentButtonContent as
            // the label, the 8-rounded shape, the merged colors and the shared interaction source.
            ProfileUiBridges.button(onClick, borderModifier, false, ProfileUiBridges.accentButtonContent, buttonShape, colors, null, null, interactionSource, composer, dirty & 0xe | 0x6030);
            composer.endReplaceGroup();
         }
      } else {
         // When nothing changed and nothing forces a run, the group is skipped and its previous
         // output stays in place.
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures onClick, iconOnly and the original changed bits, so
         // recomposing only this scope reruns the function with them.
         scope.updateScope(new AccentButtonRestart(onClick, iconOnly, changed));
      }
   }

   /**
    * Shows a sized surface whose content lambda draws either the image at imageUrl or a fallback.
    * In the defaults mask, 2 marks the modifier, 4 the size, 8 the shape, 0x10 the background and
    * 0x20 the content color. Omitted values are substituted only inside the execute branch.
    */
   public static final void avatar(String imageUrl, Modifier modifier, float size, Shape shape, Color backgroundColor, Color contentColor, Composer parentComposer, int changed, int defaults) {
      String url = imageUrl;
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(-1045398335);
      // imageUrl fills the first slot. Later slots use 16/32, 128/256, 1024/2048, 8192/16384 and
      // 65536/131072 for unchanged/changed.
      int dirtyUrl = (composer.changed(imageUrl) ? 4 : 2) | changed;
      int modifierDefault = defaults & 2;
      int dirtyModifier;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         dirtyModifier = dirtyUrl | 0x30;
         resolvedModifier = modifier;
      } else {
         resolvedModifier = modifier;
         dirtyModifier = dirtyUrl | (composer.changed(modifier) ? 32 : 16);
      }
      int sizeDefault = defaults & 4;
      if (sizeDefault != 0) {
         // A defaulted size is marked static (0x180), so it never counts as changed. A passed size
         // is compared only when the caller left its slot undecided.
         dirtyModifier |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirtyModifier |= composer.changed(size) ? 256 : 128;
      }
      int shapeBits;
      Shape resolvedShape;
      if ((defaults & 8) == 0) {
         resolvedShape = shape;
         if (composer.changed(shape)) {
            shapeBits = 2048;
         } else {
            shapeBits = 1024;
         }
      } else {
         resolvedShape = shape;
         // A defaulted shape is first marked unchanged. Its bits are cleared once the theme shape
         // replaces it, or kept cleared when the defaults are skipped.
         shapeBits = 1024;
      }
      int dirtyShape = dirtyModifier | shapeBits;
      int backgroundDefault = defaults & 0x10;
      int dirtyBackground;
      Color resolvedBackground;
      if (backgroundDefault != 0) {
         dirtyBackground = dirtyShape | 0x6000;
         resolvedBackground = backgroundColor;
      } else {
         resolvedBackground = backgroundColor;
         dirtyBackground = dirtyShape | (composer.changed(backgroundColor) ? 16384 : 8192);
      }
      int contentDefault = defaults & 0x20;
      int dirty;
      Color resolvedContent;
      if (contentDefault != 0) {
         dirty = dirtyBackground | 0x30000;
         resolvedContent = contentColor;
      } else {
         resolvedContent = contentColor;
         dirty = dirtyBackground | (composer.changed(contentColor) ? 131072 : 65536);
      }
      // 0x12493 selects bit 0 and the "same" bit of all six slots. 74898 means every slot reports
      // unchanged, which is the only case that skips the body.
      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         composer.startDefaults();
         String secureUrl = null;
         // With bit 0 set and the defaults still valid, the values computed earlier stay in the
         // slot table. The default block is skipped, and only the shape bits are reset.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            }
            if (sizeDefault != 0) {
               // The default avatar size is 24.
               size = 24.0F;
            }
            if ((defaults & 8) != 0) {
               // The default shape is the theme's Shapes.small, read through LocalShapes during
               // composition.
               Shape smallShape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall();
               dirty &= ~0x1c00;
               resolvedShape = smallShape;
            }
            // A defaulted color becomes null. That selects the theme-dependent fallback color
            // below instead of the value the caller passed.
            resolvedBackground = backgroundDefault != 0 ? null : resolvedBackground;
            if (contentDefault != 0) {
               resolvedContent = null;
            }
         }
         composer.endDefaults();
         boolean darkTheme;
         // Inspection mode forces the dark palette, so previews never read LocalDarkTheme.
         if (ProfileUiBridges.isInspectionMode(composer)) {
            composer.startReplaceGroup(-653676871);
            composer.endReplaceGroup();
            darkTheme = true;
         } else {
            composer.startReplaceGroup(394557160);
            darkTheme = (Boolean) composer.consume(ProfileUiBridges.LocalDarkTheme);
            composer.endReplaceGroup();
         }
         // Explicit colors win. Otherwise the background and the foreground each pick one of two
         // fixed colors based on darkTheme, and the dark foreground is white.
         long background = resolvedBackground != null ? ProfileUiBridges.colorValue(resolvedBackground) : darkTheme ? ColorKt.Color(4282006078L) : ColorKt.Color(4292927717L);
         long foreground = resolvedContent != null ? ProfileUiBridges.colorValue(resolvedContent) : darkTheme ? ComposeBridges.white() : ColorKt.Color(4280032287L);
         // The icon is half the avatar's size, capped at 32. A size of 24 gives 12, 40 gives 20,
         // and 100 gives 32.
         float iconSize = Math.min(32.0F, 0.5F * size);
         if (imageUrl != null) {
            // A blank URL such as "  " is treated like null, so secureUrl stays null and the
            // content lambda receives no URL.
            if (StringsKt.isBlank(imageUrl)) {
               url = null;
            }
            if (url != null) {
               // Plain http image links are loaded over https instead.
               secureUrl = StringsKt.startsWith(url, "http://", false) ? "https://".concat(StringsKt.removePrefix(url, (CharSequence) "http://")) : url;
            }
         }
         // The surface gets the modifier sized to size, the resolved shape and the background
         // color. The content lambda receives the size, URL, shape, icon size and foreground. The
         // shape's change bits are shifted right by 6 into the surface's second slot.
         ProfileUiBridges.surface(ComposeBridges.size(resolvedModifier, size), resolvedShape, background, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-26067172, true, new TextLabelComposable(size, secureUrl, resolvedShape, iconSize, foreground), composer, 54), composer,
                 dirty >> 6 & 0x70 | 0xc00000, 120);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda passes the resolved modifier, size, shape and colors together with
         // the original defaults mask.
         scope.updateScope(new LabelledContentLambda(imageUrl, resolvedModifier, size, resolvedShape, resolvedBackground, resolvedContent, changed, defaults));
      }
   }

   /**
    * Emits one layout node measured by SlotPolicy.INSTANCE. The three slot lambdas run in order
    * inside that node, so they become its first, second and third children.
    */
   public static final void threeSlotLayout(ComposableLambda firstSlot, ComposableLambda secondSlot, ComposableLambda thirdSlot, Modifier modifier, Composer parentComposer, int changed) {
      Integer slotChanged = 6;
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(-211010271);
      // Only the modifier is compared here, in the fourth slot (1024/2048). The three lambdas rely
      // on the caller's bits, so the body is skipped only when the caller marks all three
      // unchanged and the modifier compares equal (0x493 masked to 1170).
      int dirty = (composer.changed(modifier) ? 2048 : 1024) | changed;
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Object rememberedPolicy = composer.rememberedValue();
         if (rememberedPolicy == Composer.Companion.getEmpty()) {
            // The measure policy is a singleton, remembered once so every recomposition gives the
            // node the same instance.
            rememberedPolicy = SlotPolicy.INSTANCE;
            composer.updateRememberedValue(rememberedPolicy);
         }
         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         // The modifier is materialized against this composer, so composed modifiers resolve
         // before they are set on the node.
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // A node is created only while inserting. On later recompositions the existing node is
         // reused and its properties are updated.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         // Each property is applied to the node through its ComposeUiNode setter.
         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         SettingsComponentsBridges.setCompositeKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         SettingsComponentsBridges.applyDeferred(composer, null);
         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Every child emitted between startReusableNode and endNode belongs to this node, so
         // reordering these calls changes which slot the policy sees first.
         firstSlot.invoke(composer, slotChanged);
         secondSlot.invoke(composer, slotChanged);
         thirdSlot.invoke(composer, slotChanged);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda re-invokes the layout with the same three slots, modifier and
         // changed bits.
         scope.updateScope(new SlotLayoutRestart(firstSlot, secondSlot, thirdSlot, modifier, changed));
      }
   }

   /**
    * Shows the current profile as a chip in a box, with a dropdown of profiles attached. A single
    * remembered expanded flag drives the chip content, the chevron animation, the dismiss toggle
    * and the menu items.
    */
   public static final void profileChip(InteractionEvent profile, List profiles, Function1 onSelect, Modifier modifier, boolean accented, Composer parentComposer, int changed, int defaults) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(1143490256);
      // profile is compared with equals, while profiles and onSelect are compared by identity. A
      // new list instance holding the same entries therefore still counts as changed.
      int dirty = (composer.changed(profile) ? 4 : 2) | changed | (composer.changedInstance(profiles) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
      int modifierDefault = defaults & 8;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier is marked static so it never triggers recomposition by itself.
         dirty |= 0xc00;
         resolvedModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         resolvedModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         resolvedModifier = modifier;
      }
      int accentedDefault = defaults & 0x10;
      if (accentedDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(accented) ? 16384 : 8192;
      }
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }
         if (accentedDefault != 0) {
            // accented defaults to false when omitted.
            accented = false;
         }
         Object rememberedExpanded = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedExpanded == empty) {
            // The menu starts closed on first composition, and the state survives later
            // recompositions.
            rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedExpanded);
         }
         MutableState expanded = (MutableState) rememberedExpanded;
         Object rememberedSource = composer.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeBridges.remembered(composer, InteractionSourceKt.MutableInteractionSource()) : rememberedSource);
         boolean darkTheme;
         if (ProfileUiBridges.isInspectionMode(composer)) {
            composer.startReplaceGroup(-1962023318);
            composer.endReplaceGroup();
            darkTheme = true;
         } else {
            composer.startReplaceGroup(-617478889);
            darkTheme = (Boolean) composer.consume(ProfileUiBridges.LocalDarkTheme);
            composer.endReplaceGroup();
         }
         composer.startReplaceGroup(2066389428);
         ChipStyle chipStyle;
         // The accented style uses translucent white. In dark mode the gradient runs from 13% to
         // 7% alpha; in light mode it runs from 24% to 14%.
         if (accented) {
            composer.startReplaceGroup(41327050);
            long contentColor;
            // Accented content takes the scheme's onSurface color in dark mode and white in light
            // mode.
            if (darkTheme) {
               composer.startReplaceGroup(1525358237);
               contentColor = ComposeBridges.onSurfaceOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1525358905);
               composer.endReplaceGroup();
               contentColor = ComposeBridges.white();
            }
            List gradientColors;
            float darkAlpha;
            if (darkTheme) {
               Color[] stops = new Color[2];
               long white = ComposeBridges.white();
               long startStop = ComposeBridges.copyAlpha(white, 0.13F);
               stops[0] = ProfileUiBridges.boxColor(startStop);
               long endStop = ComposeBridges.copyAlpha(white, 0.07F);
               stops[1] = ProfileUiBridges.boxColor(endStop);
               gradientColors = CollectionsKt.listOf(stops);
               darkAlpha = 0.14F;
            } else {
               Color[] stops = new Color[2];
               long white = ComposeBridges.white();
               long startStop = ComposeBridges.copyAlpha(white, 0.24F);
               stops[0] = ProfileUiBridges.boxColor(startStop);
               darkAlpha = 0.14F;
               long endStop = ComposeBridges.copyAlpha(white, 0.14F);
               stops[1] = ProfileUiBridges.boxColor(endStop);
               gradientColors = CollectionsKt.listOf(stops);
            }
            List gradient = CollectionsKt.toList(gradientColors);
            long white = ComposeBridges.white();
            // Accented border, hover and pressed colors: the border is white at 14% (dark) or 26%
            // (light), hover at 14% or 22%, pressed at 18% or 30%. Secondary content is the
            // content color at 80%.
            long borderColor = ComposeBridges.copyAlpha(white, darkTheme ? 0.14F : 0.26F);
            long secondaryContentColor = ComposeBridges.copyAlpha(contentColor, 0.8F);
            long hoverColor = ComposeBridges.copyAlpha(white, !darkTheme ? 0.22F : darkAlpha);
            long pressedColor = ComposeBridges.copyAlpha(white, darkTheme ? 0.18F : 0.3F);
            chipStyle = new ChipStyle(gradient, borderColor, contentColor, secondaryContentColor, hoverColor, pressedColor);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(42191950);
            composer.endReplaceGroup();
            // The non-accented style reads everything from the color scheme. Both gradient stops
            // come from AboutBridges.surfaceOf, so the fill is flat, and the pressed color reuses
            // the border color.
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
            Color[] stops = new Color[2];
            long startStop = AboutBridges.surfaceOf(scheme);
            stops[0] = ProfileUiBridges.boxColor(startStop);
            long endStop = AboutBridges.surfaceOf(scheme);
            stops[1] = ProfileUiBridges.boxColor(endStop);
            List gradient = CollectionsKt.toList(CollectionsKt.listOf(stops));
            long borderColor = ComposeBridges.onSurfaceVariantOf(scheme);
            long contentColor = ComposeBridges.onSurfaceOf(scheme);
            long secondaryContentColor = ComposeBridges.surfaceVariantOf(scheme);
            long hoverColor = ComposeBridges.outlineOf(scheme);
            chipStyle = new ChipStyle(gradient, borderColor, contentColor, secondaryContentColor, hoverColor, borderColor);
         }
         composer.endReplaceGroup();
         // The chevron targets 180 while expanded and 0 while closed, and animateFloatAsState
         // animates between the two under the label "profileChipChevron".
         State chevronRotation = AnimateAsStateKt.animateFloatAsState(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F, null, 0.0F, "profileChipChevron", null, composer,
                 3072, 22);
         // A top-start box policy with no propagated minimum constraints. Both the chip content
         // and the menu are children of this node.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, resolvedModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         SettingsComponentsBridges.setCompositeKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         SettingsComponentsBridges.applyDeferred(composer, null);
         ComposeBridges.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         ProvidableCompositionLocal contentColorLocal = ContentColorKt.getLocalContentColor();
         long chipContentColor = chipStyle.contentColor;
         // LocalContentColor provides the style's content color to everything inside the chip
         // content, so text and icons there use it unless they set their own color.
         CompositionLocalKt.CompositionLocalProvider(contentColorLocal.provides(ProfileUiBridges.boxColor(chipContentColor)), (Function2) ComposableLambdaKt.rememberComposableLambda(1756562762, true, new ComposeContentLambda(chipStyle, interactionSource, profile, expanded, chevronRotation), composer, 54), composer, 56);
         boolean expandedValue = (Boolean) expanded.getValue();
         Object rememberedToggle = composer.rememberedValue();
         if (rememberedToggle == empty) {
            // The toggle wraps the expanded state and is remembered once. It serves as the menu's
            // dismiss callback.
            rememberedToggle = new StateToggle(expanded, 29);
            composer.updateRememberedValue(rememberedToggle);
         }
         // The menu receives the expanded value read in this composition, so any write to the
         // state recomposes this scope and opens or closes the menu. The items receive profiles,
         // onSelect and the expanded state.
         profileMenu(expandedValue, (Function0) rememberedToggle, null, ComposableLambdaKt.rememberComposableLambda(1991420638, true, new ProfileMenuItems(profiles, onSelect, expanded), composer, 54), composer, 3120, 4);
         // Closing the node here makes the menu the box's last child, after the chip content.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RecomposeLambda2(profile, profiles, onSelect, resolvedModifier, accented, changed, defaults));
      }
   }

   /**
    * A dropdown with fixed styling: a minimum width of menuMinWidth, the roundedShape16 shape, a
    * theme-dependent container color and a 1-unit outline. content is rendered inside the menu.
    */
   public static final void profileMenu(boolean expanded, Function0 onDismiss, Modifier modifier, ComposableLambda content, Composer parentComposer, int changed, int defaults) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(213982869);
      int dirty;
      // Each parameter is compared only when the caller's bits for its slot are zero. Otherwise
      // the caller's verdict is kept as given.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(expanded) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
      }
      int modifierDefault = defaults & 4;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         resolvedModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         resolvedModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }
      // The menu is dark by default, and inspection mode leaves it dark.
      boolean darkTheme = true;
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }
         // Both branches open a replace group with a different key, and a single endReplaceGroup
         // after the if/else closes whichever one was opened.
         if (ProfileUiBridges.isInspectionMode(composer)) {
            composer.startReplaceGroup(1032372485);
         } else {
            composer.startReplaceGroup(-520885476);
            darkTheme = (Boolean) composer.consume(ProfileUiBridges.LocalDarkTheme);
         }
         composer.endReplaceGroup();
         // The minimum width is menuMinWidth, which is 200.
         Modifier sizedModifier = TvQrLoginBridges.widthIn(resolvedModifier, menuMinWidth, 0.0F, 2);
         // Packed offset: x = 0, y = 6.
         long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(6.0F) & 0xffffffffL;
         // The container uses menuContainerColor in dark mode and white in light mode.
         long containerColor = darkTheme ? menuContainerColor : ComposeBridges.white();
         long outlineBase;
         float outlineAlpha;
         if (darkTheme) {
            outlineBase = ComposeBridges.white();
            outlineAlpha = 0.08F;
         } else {
            outlineBase = TvQrLoginBridges.black();
            outlineAlpha = 0.06F;
         }
         // The outline is white at 8% alpha in dark mode and black at 6% in light mode.
         BorderStroke border = ProfileUiBridges.stroke(ComposeBridges.copyAlpha(outlineBase, outlineAlpha), 1.0F);
         // The change bits for expanded and onDismiss are forwarded as they are. The modifier and
         // content bits are shifted right by 6 into the second changed word.
         ProfileUiBridges.dropdownMenu(expanded, onDismiss, sizedModifier, offset, null, null, roundedShape16, containerColor, 0.0F, 12.0F, border, content, composer, dirty & 0xe | 0x36180c00 | dirty & 0x70,
                 dirty >> 6 & 0x70, 48);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda passes the resolved modifier and the original defaults mask.
         scope.updateScope(new ProfileMenuRestart(expanded, onDismiss, resolvedModifier, content, changed, defaults));
      }
   }

   /**
    * One dropdown row. text becomes the label lambda, leadingIcon is passed through unchanged,
    * trailingIcon defaults to null and selected defaults to false.
    */
   public static final void menuItem(String text, Function0 onClick, Function2 leadingIcon, Function2 trailingIcon, boolean selected, Composer parentComposer, int changed, int defaults) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(-278203441);
      int dirtyBase = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      int trailingDefault = defaults & 8;
      int dirtyTrailing;
      Function2 resolvedTrailing;
      if (trailingDefault != 0) {
         dirtyTrailing = dirtyBase | 0xc00;
         resolvedTrailing = trailingIcon;
      } else {
         resolvedTrailing = trailingIcon;
         dirtyTrailing = dirtyBase | (composer.changedInstance(trailingIcon) ? 2048 : 1024);
      }
      int selectedDefault = defaults & 0x10;
      int dirty;
      if (selectedDefault != 0) {
         dirty = dirtyTrailing | 0x6000;
      } else {
         dirty = dirtyTrailing | (composer.changed(selected) ? 16384 : 8192);
      }
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         resolvedTrailing = trailingDefault != 0 ? null : resolvedTrailing;
         if (selectedDefault != 0) {
            selected = false;
         }
         Object rememberedSource = composer.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == Composer.Companion.getEmpty() ? ComposeBridges.remembered(composer, InteractionSourceKt.MutableInteractionSource()) : rememberedSource);
         boolean showFocusBorder;
         if ((Boolean) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6).getValue()) {
            composer.startReplaceGroup(-1065522545);
            showFocusBorder = SettingsComponentsBridges.isHighlightEnabled(composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1328540710);
            composer.endReplaceGroup();
            showFocusBorder = false;
         }
         long background;
         // The background follows a precedence. A highlighted focus (highlight base at 5%) beats
         // selected (primary at 16%), which beats transparent. A focused, selected row with
         // highlighting off therefore shows the selected tint.
         if (showFocusBorder) {
            composer.startReplaceGroup(-1065518850);
            RoundedCornerShape focusShape = ProfileUiBridges.focusShape();
            background = ComposeBridges.copyAlpha(SettingsComponentsBridges.highlightBase(), 0.05F);
            composer.endReplaceGroup();
         } else if (selected) {
            composer.startReplaceGroup(-1065515326);
            background = ComposeBridges.copyAlpha(ComposeBridges.primaryOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.16F);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1065513990);
            composer.endReplaceGroup();
            background = SettingsComponentsBridges.transparent();
         }
         float horizontalPadding = menuItemPadding;
         Modifier borderModifier = Modifier.Companion;
         // The 6-unit horizontal padding is applied before the clip and the background. This
         // insets the tinted, 12-rounded area from the menu edges.
         Modifier padded = ComposeBridges.padding(borderModifier, horizontalPadding, 0.0F);
         RoundedCornerShape itemShape = roundedShape12;
         Modifier backgroundModifier = ComposeBridges.background(ClipKt.clip(padded, itemShape), background, RectangleShapeKt.getRectangleShape());
         if (showFocusBorder) {
            composer.startReplaceGroup(1329311313);
            RoundedCornerShape focusShape = ProfileUiBridges.focusShape();
            // The border is built on the empty modifier and appended after the padding and clip,
            // so it sits inside the 6-unit inset and follows the 12-rounded shape.
            borderModifier = RecentGamesBridges.border(borderModifier, 2.0F, SettingsComponentsBridges.highlightBase(), itemShape);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1329443683);
            composer.endReplaceGroup();
         }
         Modifier itemModifier = backgroundModifier.then(borderModifier);
         float itemPadding = ProfileUiBridges.menuItemPadding();
         ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
         // The text color is onSurface, and the other two color slots both use surfaceVariant.
         MenuItemColors colors = ProfileUiBridges.itemColors(ComposeBridges.onSurfaceOf((ColorScheme) composer.consume(colorSchemeLocal)), ComposeBridges.surfaceVariantOf((ColorScheme) composer.consume(colorSchemeLocal)), ComposeBridges.surfaceVariantOf((ColorScheme) composer.consume(colorSchemeLocal)), composer, 56);
         // The row's inner content padding is built from 12 and 0.
         PaddingValues contentPadding = ProfileUiBridges.paddingValues(12.0F, 0.0F, 2);
         // DropdownMenuItem receives the same interaction source, so the focus state collected
         // above reflects this row's own focus.
         androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.rememberComposableLambda(-44854785, true, ProfileUiParts.menuItemText(text), composer, 54), onClick, itemModifier, leadingIcon, resolvedTrailing, false, colors, contentPadding, interactionSource, composer,
                 dirty & 0x70 | 0x6c00c06 | dirty << 3 & 0xe000, 32);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda passes the resolved trailingIcon and selected values together with
         // the original defaults mask.
         scope.updateScope(new MenuItemRestart(text, onClick, leadingIcon, resolvedTrailing, selected, changed, defaults));
      }
   }

   /**
    * A thin wrapper around profileMenu. items are turned into the menu's content, and onDismiss is
    * handed on for dismissal.
    */
   public static final void menuWithItems(boolean expanded, Function0 onDismiss, List items, Modifier modifier, Composer parentComposer, int changed) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(-289796195);
      // The caller's default modifier comes as null and stands for the empty modifier.
      if (modifier == null) {
         modifier = Modifier.Companion;
      }
      // items sits in the third slot (128/256) and the modifier in the fourth (1024/2048). The
      // second slot comes only from the caller's bits.
      int dirty = (composer.changed(expanded) ? 4 : 2) | changed | (composer.changedInstance(items) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      Modifier resolvedModifier;
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         // The content is a remembered composable lambda built from items and onDismiss.
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1873574985, true, new ComposeContentLambda3(20, items, onDismiss), composer, 54);
         Modifier.Companion emptyModifier = Modifier.Companion;
         // The defaults mask is 0 because the modifier was already resolved above.
         profileMenu(expanded, onDismiss, modifier, content, composer, dirty & 0xe | 0xc30, 0);
         resolvedModifier = modifier;
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MenuWithItemsRestart(expanded, onDismiss, items, resolvedModifier, changed));
      }
   }

   /**
    * A 44-unit round icon button that shows either an ImageVector or a Painter, with the same
    * focus-border rule as accentButton.
    */
   public static final void iconActionButton(Function0 onClick, String contentDescription, ImageVector icon, Painter painter, Composer parentComposer, int changed, int defaults) {
      Painter resolvedPainter = painter;
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(1250378443);
      // onClick is compared only when the caller's bits leave its slot undecided.
      int dirtyBase = ((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) | (composer.changed(contentDescription) ? 32 : 16);
      int iconDefault = defaults & 4;
      int dirtyIcon;
      ImageVector resolvedIcon;
      if (iconDefault != 0) {
         dirtyIcon = dirtyBase | 0x180;
         resolvedIcon = icon;
      } else {
         resolvedIcon = icon;
         dirtyIcon = dirtyBase | (composer.changed(icon) ? 256 : 128);
      }
      int painterDefault = defaults & 8;
      int dirty;
      if (painterDefault != 0) {
         dirty = dirtyIcon | 0xc00;
      } else {
         // When the caller sets bit 0x1000, painter is compared by identity; otherwise it is
         // compared with equals.
         dirty = dirtyIcon | (((changed & 0x1000) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 2048 : 1024);
      }
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (iconDefault != 0) {
            // An omitted icon or painter becomes null. The content lambda receives both, along
            // with the description.
            resolvedIcon = null;
         }
         if (painterDefault != 0) {
            resolvedPainter = null;
         }
         Object rememberedSource = composer.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == Composer.Companion.getEmpty() ? ComposeBridges.remembered(composer, InteractionSourceKt.MutableInteractionSource()) : rememberedSource);
         boolean showFocusBorder;
         if ((Boolean) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6).getValue()) {
            composer.startReplaceGroup(-977148821);
            showFocusBorder = SettingsComponentsBridges.isHighlightEnabled(composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-226841142);
            composer.endReplaceGroup();
            showFocusBorder = false;
         }
         Modifier borderModifier = Modifier.Companion;
         Modifier sizeModifier = ComposeBridges.size(borderModifier, 44.0F);
         if (showFocusBorder) {
            composer.startReplaceGroup(-977141821);
            RoundedCornerShape focusShape = ProfileUiBridges.focusShape();
            // A circle border matches the round button.
            borderModifier = RecentGamesBridges.border(borderModifier, 2.0F, SettingsComponentsBridges.highlightBase(), RoundedCornerShapeKt.getCircleShape());
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-977134413);
            composer.endReplaceGroup();
         }
         // The shared interaction source is passed to IconButton so its focus events reach the
         // state collected above.
         IconButtonKt.IconButton(onClick, sizeModifier.then(borderModifier), false, null, interactionSource, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1322618477, true, new ScreenContent(resolvedPainter, contentDescription, resolvedIcon, 4), composer, 54), composer,
                 dirty & 0xe | 0x186000, 44);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda passes the resolved icon and painter together with the original
         // defaults mask.
         scope.updateScope(new IconButtonRestart(onClick, contentDescription, resolvedIcon, resolvedPainter, changed, defaults, 1));
      }
   }

   /**
    * A transparent top app bar. The title lambda is built from profiles, profile and onSelect. The
    * actions lambda receives the navigation flag, its callbacks, the compact flag, the actions
    * list and the remembered menuExpanded state.
    */
   public static final void profileTopBar(InteractionEvent profile, List profiles, Function1 onSelect, Function0 onPrimaryAction, boolean showNavigation, Function0 onNavigate, Function0 onMenuClick, List actions, Modifier modifier,
           Composer parentComposer, int changed) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(-1445234);
      // The body is skipped only when all nine slots report unchanged. onPrimaryAction and
      // onMenuClick are not compared here, so only the caller's bits can mark them unchanged.
      int dirty = changed | (composer.changed(profile) ? 4 : 2) | (composer.changedInstance(profiles) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(showNavigation) ? 16384 : 8192)
              | (composer.changedInstance(onNavigate) ? 131072 : 65536) | (composer.changedInstance(actions) ? 8388608 : 4194304) | (composer.changed(modifier) ? 67108864 : 33554432);
      if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
         Object rememberedExpanded = composer.rememberedValue();
         if (rememberedExpanded == Composer.Companion.getEmpty()) {
            rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedExpanded);
         }
         // menuExpanded is remembered here so the actions lambda keeps the same state across
         // recompositions of the bar.
         MutableState menuExpanded = (MutableState) rememberedExpanded;
         // An orientation of 1 is Configuration.ORIENTATION_PORTRAIT. Example: portrait at 411
         // width is compact, portrait at 431 is not, and landscape never is.
         Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
         boolean darkTheme;
         if (ProfileUiBridges.isInspectionMode(composer)) {
            composer.startReplaceGroup(-104792276);
            composer.endReplaceGroup();
            darkTheme = true;
         } else {
            composer.startReplaceGroup(-1388852203);
            darkTheme = (Boolean) composer.consume(ProfileUiBridges.LocalDarkTheme);
            composer.endReplaceGroup();
         }
         long actionColor;
         // Action icons use onSurface in dark mode and white in light mode.
         if (darkTheme) {
            composer.startReplaceGroup(-1388849801);
            actionColor = ComposeBridges.onSurfaceOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1388849133);
            composer.endReplaceGroup();
            actionColor = ComposeBridges.white();
         }
         // Narrow portrait screens get the compact layout.
         boolean compactLayout = configuration.orientation == 1 && configuration.screenWidthDp <= 430;
         // The bar colors are a transparent container, an onSurface title, the 0L slot and the
         // action color chosen above.
         TopAppBarColors colors = ProfileUiBridges.topAppBarColors(SettingsComponentsBridges.transparent(), ComposeBridges.onSurfaceOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, actionColor, composer, 42);
         // The modifier's change bits are shifted right by 21 into topAppBar's second slot. The
         // other arguments are captured inside the remembered lambdas.
         ProfileUiBridges.topAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1568014254, true, new ScreenContent(profiles, profile, onSelect, 3), composer, 54), modifier, null,
                 (Function3) ComposableLambdaKt.rememberComposableLambda(1545182333, true, new SettingsScreenContent(showNavigation, onNavigate, compactLayout, onPrimaryAction, onMenuClick, actions, menuExpanded), composer, 54), 0.0F, null, colors, composer,
                 dirty >> 21 & 0x70 | 0xc06, 180);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda re-invokes the bar with all ten arguments and the original changed
         // bits.
         scope.updateScope(new ComposeRenderLambda(profile, profiles, onSelect, onPrimaryAction, showNavigation, onNavigate, onMenuClick, actions, modifier, changed));
      }
   }
}
