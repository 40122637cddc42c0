package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

/**
 * Shared sizes, colors and composables for the profile header, chip, menus and buttons. Each
 * composable opens a restart group, works out which arguments changed, skips its body when nothing
 * did, and registers a restart block that re-runs it with the same arguments.
 */
public abstract class ProfileUiKt {
   public static final float headerHeight;
   public static final long greyColor;
   public static final long accentGreen;
   public static final long accentGreenPressed;
   public static final float smallPadding;
   public static final float itemSpacing;
   public static final float avatarSize;
   public static final RoundedShape circularShape;
   public static final float iconSize32;
   public static final float borderWidth4;
   public static final float gapSpacing;
   public static final float tinySpacing;
   public static final float mediumSpacing;
   public static final float smallSpacing;
   public static final float panelWidth;
   public static final RoundedShape roundedShape16;
   public static final RoundedShape roundedShape12;
   public static final float menuItemPadding;
   public static final float menuMinWidth;
   public static final float iconSize28;
   public static final long menuContainerColor;

   static {
      // 13 + 28 = 41.
      headerHeight = 13.0F + 28.0F;
      greyColor = ColorFactory.fromArgb(4285887861L);
      accentGreen = ColorFactory.fromArgb(4281236786L);
      accentGreenPressed = ColorFactory.fromArgb(4279983648L);
      smallPadding = 8.0F;
      itemSpacing = 8.0F;
      avatarSize = 40.0F;
      circularShape = RoundedShapes.CIRCLE;
      iconSize32 = 32.0F;
      borderWidth4 = 4.0F;
      gapSpacing = 10.0F;
      tinySpacing = 4.0F;
      mediumSpacing = 20.0F;
      smallSpacing = 8.0F;
      panelWidth = 200.0F;
      roundedShape16 = RoundedShapes.rounded(16.0F);
      roundedShape12 = RoundedShapes.rounded(12.0F);
      menuItemPadding = 6.0F;
      menuMinWidth = 200.0F;
      iconSize28 = 28.0F;
      menuContainerColor = ColorFactory.fromArgb(4280953391L);
   }

   /**
    * iconOnly draws a 44-size circular icon button whose tint follows the pressed state. Otherwise
    * it draws a full button with fixed colors and an 8-rounded shape.
    */
   public static final void accentButton(int changed, Composer parentComposer, Function0 onClick, boolean iconOnly) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(54844150);
      // onClick sits in bits 1-3 (4 = changed, 2 = same) and is checked by identity. iconOnly sits
      // in bits 4-6 (32 = changed, 16 = same).
      int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(iconOnly) ? 32 : 16);
      // The body is skipped only when the force bit 0 is clear and both slots report "same", that
      // is dirty & 0x13 == 0x12 (2 | 16).
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object rememberedSource = composer.rememberedValue();
         ComposeSupport empty = ComposerSentinels.EMPTY;
         // One interaction source is shared by focus tracking, the press collector and the button,
         // so all three see the same events.
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? InteractionSources.remember(composer) : rememberedSource);
         State focused = ComposeModifiers.collectIsFocusedAsState(interactionSource, composer, 6);
         // The remembered values are read in a fixed order: source, pressed, collector. Adding,
         // removing or reordering a remember call shifts which slot each read returns.
         Object rememberedPressed = composer.rememberedValue();
         if (rememberedPressed == empty) {
            rememberedPressed = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedPressed);
         }
         MutableState pressed = (MutableState) rememberedPressed;
         Object rememberedCollector = composer.rememberedValue();
         if (rememberedCollector == empty) {
            // The collector is built once around the first source and writes into pressed. It
            // never updates this state itself.
            rememberedCollector = new PressStateCollector(interactionSource, pressed, null);
            composer.updateRememberedValue(rememberedCollector);
         }
         // The effect is keyed on interactionSource, so it restarts only if the source instance
         // changes.
         EffectSupport.launchedEffect(composer, (Function2) rememberedCollector, interactionSource);
         boolean showFocusBorder;
         // A focus border needs both keyboard focus and the focus-border setting read from the
         // locals.
         if ((Boolean) focused.getValue()) {
            composer.startReplaceGroup(1165631126);
            showFocusBorder = LocalSupport.isFocusBorderEnabled(composer);
            composer.end(false);
         } else {
            // This empty group keeps the group structure matched between the two branches when
            // focus toggles.
            composer.startReplaceGroup(1774827775);
            composer.end(false);
            showFocusBorder = false;
         }
         RoundedShape buttonShape = RoundedShapes.rounded(8.0F);
         Modifier borderModifier = EmptyModifier.INSTANCE;
         if (iconOnly) {
            composer.startReplaceGroup(1774977820);
            long iconColor = ((Boolean) pressed.getValue()).booleanValue() ? accentGreenPressed : accentGreen;
            // The size comes first and the border is chained after it with then, so the border
            // outlines the 44 box.
            Modifier sizeModifier = SizeModifiers.size(borderModifier, 44.0F);
            if (showFocusBorder) {
               composer.startReplaceGroup(1775249597);
               RoundedShape focusShape = FocusBorders.SHAPE;
               // The icon-only border is always circular, whatever buttonShape is.
               borderModifier = ComposeModifiers.border(borderModifier, 2.0F, AppColors.FOCUS, RoundedShapes.CIRCLE);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1775517716);
               composer.end(false);
            }
            // Only onClick's change bits (dirty & 0xe) are passed on to the icon button.
            ButtonSlots.iconButton(onClick, sizeModifier.then(borderModifier), false, null, interactionSource, null, ComposeFactories.composableLambda(1599503261, new AccentIconContent(0, iconColor), composer), composer, dirty & 0xe | 0x186000,
                    44);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1776639513);
            if (showFocusBorder) {
               composer.startReplaceGroup(1777077047);
               RoundedShape focusShape = FocusBorders.SHAPE;
               borderModifier = ComposeModifiers.border(borderModifier, 2.0F, AppColors.FOCUS, buttonShape);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1777319932);
               composer.end(false);
            }
            // This is the same ARGB value as accentGreen but written out again, so changing
            // accentGreen leaves the full button's container unchanged.
            long requestedContainer = ColorFactory.fromArgb(4281236786L);
            long requestedContent = ComposeColor.WHITE;
            // None of the three requested colors is 16, so every slot takes a requested value. The
            // scheme defaults take effect only if one of these is set to 16.
            long requestedOther = ComposeColor.GRAY;
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL);
            ButtonColors defaultColors = scheme.defaultButtonColors;
            // Build and cache the scheme's default button colors on first use.
            if (defaultColors == null) {
               long transparent;
               ColorToken focusedToken;
               ColorToken disabledToken;
               float disabledAlpha;
               // The arguments are positional and follow the order used in the constructor call
               // below. Focused content and focused container both come from FOCUSED_CONTENT, and
               // the last two slots share the disabled content token and alpha.
               defaultColors = new ButtonColors(transparent = ComposeColor.TRANSPARENT, ColorSchemes.fromToken(scheme, ButtonColorTokens.CONTENT), ColorSchemes.fromToken(scheme, focusedToken = ButtonColorTokens.FOCUSED_CONTENT), ColorSchemes.fromToken(scheme, focusedToken), transparent,
                       ComposeColor.withAlpha(ColorSchemes.fromToken(scheme, ButtonColorTokens.DISABLED_CONTAINER), ButtonColorTokens.DISABLED_CONTAINER_ALPHA), ComposeColor.withAlpha(ColorSchemes.fromToken(scheme, disabledToken = ButtonColorTokens.DISABLED_CONTENT), disabledAlpha = ButtonColorTokens.DISABLED_CONTENT_ALPHA),
                       ComposeColor.withAlpha(ColorSchemes.fromToken(scheme, disabledToken), disabledAlpha));
               scheme.defaultButtonColors = defaultColors;
            }
            // 16L is the unspecified color; fall back to the defaults for it.
            long containerColor = requestedContainer == 16L ? defaultColors.containerColor : requestedContainer;
            long contentColor = requestedContent != 16L ? requestedContent : defaultColors.contentColor;
            long focusedContentColor = requestedContent != 16L ? requestedContent : defaultColors.focusedContentColor;
            long focusedContainerColor = requestedOther != 16L ? requestedOther : defaultColors.focusedContainerColor;
            long pressedContainerColor = requestedOther != 16L ? requestedOther : defaultColors.pressedContainerColor;
            long pressedContentColor = requestedOther != 16L ? requestedOther : defaultColors.pressedContentColor;
            long disabledContainerColor = requestedOther != 16L ? requestedOther : defaultColors.disabledContainerColor;
            long disabledContentColor = requestedOther != 16L ? requestedOther : defaultColors.disabledContentColor;
            ButtonColors colors = new ButtonColors(containerColor, contentColor, focusedContentColor, focusedContainerColor, pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor);
            // The full button gets only the border modifier, with no fixed size, and uses the same
            // 8-rounded shape as its border.
            Buttons.button(onClick, borderModifier, false, ButtonSlots.CONTENT, buttonShape, colors, null, null, interactionSource, composer, dirty & 0xe | 0x6030);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      // The scope is null when nothing in the body can trigger a restart. In that case no restart
      // block is kept.
      if (scope != null) {
         scope.block = new AccentButtonRestart(onClick, iconOnly, changed);
      }
   }

   /**
    * Defaults bits: 2 modifier, 4 size, 8 shape, 16 background, 32 content. imageUrl has no
    * default. Defaulted values become EmptyModifier, size 24, the theme's small shape, and
    * theme-derived colors.
    */
   public static final void avatar(String imageUrl, Modifier modifier, float size, Shape shape, ComposeColor backgroundColor, ComposeColor contentColor, Composer parentComposer, int changed, int defaults) {
      String url = imageUrl;
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(-1045398335);
      int dirtyUrl = (composer.changed(imageUrl) ? 4 : 2) | changed;
      int modifierDefault = defaults & 2;
      int dirtyModifier;
      Modifier resolvedModifier;
      // A defaulted argument is marked as "static" in its slot (for example 0x30), so no change
      // check runs for it.
      if (modifierDefault != 0) {
         dirtyModifier = dirtyUrl | 0x30;
         resolvedModifier = modifier;
      } else {
         resolvedModifier = modifier;
         dirtyModifier = dirtyUrl | (composer.changed(modifier) ? 32 : 16);
      }
      int sizeDefault = defaults & 4;
      if (sizeDefault != 0) {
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
         shapeBits = 1024;
      }
      int dirtyShape = dirtyModifier | shapeBits;
      int backgroundDefault = defaults & 0x10;
      int dirtyBackground;
      ComposeColor resolvedBackground;
      if (backgroundDefault != 0) {
         dirtyBackground = dirtyShape | 0x6000;
         resolvedBackground = backgroundColor;
      } else {
         resolvedBackground = backgroundColor;
         dirtyBackground = dirtyShape | (composer.changed(backgroundColor) ? 16384 : 8192);
      }
      int contentDefault = defaults & 0x20;
      int dirty;
      ComposeColor resolvedContent;
      if (contentDefault != 0) {
         dirty = dirtyBackground | 0x30000;
         resolvedContent = contentColor;
      } else {
         resolvedContent = contentColor;
         dirty = dirtyBackground | (composer.changed(contentColor) ? 131072 : 65536);
      }
      // 0x12493 is the force bit plus the "same" bit of each of the six slots. A result of 0x12492
      // means all six are unchanged.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         composer.startDefaults();
         String secureUrl = null;
         // On a forced restart with valid defaults, the previous values are kept and the defaults
         // group is skipped. A defaulted shape's bits are cleared because its value came from a
         // local rather than from the caller.
         if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd();
            dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = EmptyModifier.INSTANCE;
            }
            if (sizeDefault != 0) {
               size = 24.0F;
            }
            if ((defaults & 8) != 0) {
               RoundedShape smallShape = ((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES)).small;
               dirty &= ~0x1c00;
               resolvedShape = smallShape;
            }
            // A null color here means "use the theme fallback" further down.
            resolvedBackground = backgroundDefault != 0 ? null : resolvedBackground;
            if (contentDefault != 0) {
               resolvedContent = null;
            }
         }
         composer.endDefaults();
         boolean darkTheme;
         // Inspection mode always renders the dark variant. Otherwise the dark-theme local
         // decides.
         if (ComposeModifiers.isInspectionMode(composer)) {
            composer.startReplaceGroup(-653676871);
            composer.end(false);
            darkTheme = true;
         } else {
            composer.startReplaceGroup(394557160);
            darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
            composer.end(false);
         }
         // An explicit color always wins. Without one, the avatar uses one of two fixed colors
         // picked by the theme.
         long background = resolvedBackground != null ? resolvedBackground.value : darkTheme ? ColorFactory.fromArgb(4282006078L) : ColorFactory.fromArgb(4292927717L);
         long foreground = resolvedContent != null ? resolvedContent.value : darkTheme ? ComposeColor.WHITE : ColorFactory.fromArgb(4280032287L);
         // The icon is half the avatar but never larger than 32. For example, size 24 gives 12 and
         // size 80 gives 32.
         float iconSize = ((DpBox) Comparisons.minOf(new DpBox(32.0F), new DpBox(0.5F * size))).value;
         if (imageUrl != null) {
            if (StringHelpers.isBlank(imageUrl)) {
               url = null;
            }
            if (url != null) {
               // Plain http image links are loaded over https instead.
               secureUrl = StringPrefixes.startsWith(url, "http://", false) ? "https://".concat(StringHelpers.removePrefix(url, "http://")) : url;
            }
         }
         // dirty >> 6 & 0x70 moves the shape bits from slot 3 into slot 1, the shape's position in
         // the surface call: 0x1c00 >> 6 = 0x70.
         Surfaces.surface(SizeModifiers.size(resolvedModifier, size), resolvedShape, background, 0L, 0.0F, 0.0F, null, ComposeFactories.composableLambda(-26067172, new AvatarContent(size, secureUrl, resolvedShape, iconSize, foreground), composer), composer,
                 dirty >> 6 & 0x70 | 0xc00000, 120);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The defaults mask is kept, so defaulted arguments are resolved again on restart.
         scope.block = new AvatarRestart(imageUrl, resolvedModifier, size, resolvedShape, resolvedBackground, resolvedContent, changed, defaults);
      }
   }

   /**
    * Emits a single layout node measured by the remembered slot policy. The three slots become its
    * children in call order, which is the order the policy sees them in.
    */
   public static final void threeSlotLayout(ComposableLambda firstSlot, ComposableLambda secondSlot, ComposableLambda thirdSlot, Modifier modifier, Composer parentComposer, int changed) {
      // All three slots receive the same fixed changed value 6, whatever actually changed.
      Integer slotChanged = 6;
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(-211010271);
      // Only modifier (slot 3, 1024/2048) is compared here. The three lambdas' bits come only from
      // the caller's changed value.
      int dirty = (composer.changed(modifier) ? 2048 : 1024) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Object rememberedPolicy = composer.rememberedValue();
         if (rememberedPolicy == ComposerSentinels.EMPTY) {
            rememberedPolicy = LayoutPolicies.SLOT_POLICY;
            composer.updateRememberedValue(rememberedPolicy);
         }
         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeModifiers.materialize(composer, modifier);
         NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
         // Node setup has a fixed order: create or reuse the node, set the policy, locals, key
         // hash and reuse check, then the modifier. Only after that are children composed, and
         // end(true) closes the node.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
         NodeUpdater.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
         NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
         NodeUpdater.check(composer, UiNodeSetters.CHECK_REUSE);
         NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
         firstSlot.invoke(composer, slotChanged);
         secondSlot.invoke(composer, slotChanged);
         thirdSlot.invoke(composer, slotChanged);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SlotLayoutRestart(firstSlot, secondSlot, thirdSlot, modifier, changed);
      }
   }

   /**
    * A chip showing the current profile with a dropdown of profiles. accented switches it from the
    * scheme's surface colors to translucent white colors.
    */
   public static final void profileChip(ProfileInfo profile, List profiles, Function1 onSelect, Modifier modifier, boolean accented, Composer parentComposer, int changed, int defaults) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(1143490256);
      // profile is compared by equality, while profiles and onSelect are compared by identity. A
      // new list with the same contents therefore counts as changed.
      int dirty = (composer.changed(profile) ? 4 : 2) | changed | (composer.changedInstance(profiles) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
      // Defaults bits: 8 modifier (EmptyModifier), 16 accented (false).
      int modifierDefault = defaults & 8;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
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
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         if (modifierDefault != 0) {
            resolvedModifier = EmptyModifier.INSTANCE;
         }
         if (accentedDefault != 0) {
            accented = false;
         }
         Object rememberedExpanded = composer.rememberedValue();
         ComposeSupport empty = ComposerSentinels.EMPTY;
         if (rememberedExpanded == empty) {
            rememberedExpanded = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedExpanded);
         }
         MutableState expanded = (MutableState) rememberedExpanded;
         Object rememberedSource = composer.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? InteractionSources.remember(composer) : rememberedSource);
         boolean darkTheme;
         if (ComposeModifiers.isInspectionMode(composer)) {
            composer.startReplaceGroup(-1962023318);
            composer.end(false);
            darkTheme = true;
         } else {
            composer.startReplaceGroup(-617478889);
            darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
            composer.end(false);
         }
         composer.startReplaceGroup(2066389428);
         ChipStyle chipStyle;
         // Accented, dark theme: gradient alpha 0.13 to 0.07, border 0.14, hover 0.14, pressed
         // 0.18, content onSurface. Accented, light theme: gradient 0.24 to 0.14, border 0.26,
         // hover 0.22, pressed 0.30, content white.
         if (accented) {
            composer.startReplaceGroup(41327050);
            long contentColor;
            if (darkTheme) {
               composer.startReplaceGroup(1525358237);
               contentColor = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).onSurface;
               composer.end(false);
            } else {
               composer.startReplaceGroup(1525358905);
               composer.end(false);
               contentColor = ComposeColor.WHITE;
            }
            List gradientColors;
            // darkAlpha is 0.14 in both branches and is used only as the dark-theme hover alpha.
            float darkAlpha;
            if (darkTheme) {
               ComposeColor[] stops = new ComposeColor[2];
               long white = ComposeColor.WHITE;
               long startStop = ComposeColor.withAlpha(white, 0.13F);
               stops[0] = new ComposeColor(startStop);
               long endStop = ComposeColor.withAlpha(white, 0.07F);
               stops[1] = new ComposeColor(endStop);
               gradientColors = ListBuilders.listOf(stops);
               darkAlpha = 0.14F;
            } else {
               ComposeColor[] stops = new ComposeColor[2];
               long white = ComposeColor.WHITE;
               long startStop = ComposeColor.withAlpha(white, 0.24F);
               stops[0] = new ComposeColor(startStop);
               darkAlpha = 0.14F;
               long endStop = ComposeColor.withAlpha(white, 0.14F);
               stops[1] = new ComposeColor(endStop);
               gradientColors = ListBuilders.listOf(stops);
            }
            ImmutableList gradient = ComposeSupport.toImmutableList(gradientColors);
            long white = ComposeColor.WHITE;
            long borderColor = ComposeColor.withAlpha(white, darkTheme ? 0.14F : 0.26F);
            long secondaryContentColor = ComposeColor.withAlpha(contentColor, 0.8F);
            long hoverColor = ComposeColor.withAlpha(white, !darkTheme ? 0.22F : darkAlpha);
            long pressedColor = ComposeColor.withAlpha(white, darkTheme ? 0.18F : 0.3F);
            chipStyle = new ChipStyle(gradient, borderColor, contentColor, secondaryContentColor, hoverColor, pressedColor);
            composer.end(false);
         } else {
            // Both gradient stops are the surface color, so the gradient is flat. The pressed
            // color reuses the border color, onSurfaceVariant.
            composer.startReplaceGroup(42191950);
            composer.end(false);
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL);
            ComposeColor[] stops = new ComposeColor[2];
            long startStop = scheme.surface;
            stops[0] = new ComposeColor(startStop);
            long endStop = scheme.surface;
            stops[1] = new ComposeColor(endStop);
            ImmutableList gradient = ComposeSupport.toImmutableList(ListBuilders.listOf(stops));
            long borderColor = scheme.onSurfaceVariant;
            long contentColor = scheme.onSurface;
            long secondaryContentColor = scheme.surfaceVariant;
            long hoverColor = scheme.outline;
            chipStyle = new ChipStyle(gradient, borderColor, contentColor, secondaryContentColor, hoverColor, borderColor);
         }
         composer.end(false);
         // The chevron animates to 180 while the menu is open and back to 0 when it closes.
         State chevronRotation = Animations.animateFloat(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F, null, "profileChipChevron", composer,
                 3072, 22);
         // The chip content and the menu are emitted as children of this one box node.
         MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.BOX_ALIGNMENT, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeModifiers.materialize(composer, resolvedModifier);
         NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
         NodeUpdater.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
         NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
         NodeUpdater.check(composer, UiNodeSetters.CHECK_REUSE);
         NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
         ProvidableLocal contentColorLocal = ContentLocals.LOCAL_CONTENT_COLOR;
         long chipContentColor = chipStyle.contentColor;
         // The chip's content color is provided to everything inside the chip content.
         LocalSupport.provide(contentColorLocal.provides(new ComposeColor(chipContentColor)), ComposeFactories.composableLambda(1756562762, new ProfileChipContent(chipStyle, interactionSource, profile, expanded, chevronRotation), composer), composer, 56);
         boolean expandedValue = (Boolean) expanded.getValue();
         Object rememberedToggle = composer.rememberedValue();
         // Remembered once, so the menu always receives the same dismiss instance and its identity
         // check reports no change.
         if (rememberedToggle == empty) {
            rememberedToggle = new StateToggle(expanded, 29);
            composer.updateRememberedValue(rememberedToggle);
         }
         // Defaults value 4 marks modifier as defaulted, so the null passed here becomes
         // EmptyModifier.
         profileMenu(expandedValue, (Function0) rememberedToggle, null, ComposeFactories.composableLambda(1991420638, new ProfileMenuItems(profiles, onSelect, expanded, 0), composer), composer, 3120, 4);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProfileChipRestart(profile, profiles, onSelect, resolvedModifier, accented, changed, defaults);
      }
   }

   /**
    * Dropdown at least menuMinWidth wide, shifted down 6, with roundedShape16 corners and a 1-wide
    * outline. Dark theme uses menuContainerColor with white at 0.08 for the outline; light theme
    * uses white with black at 0.06.
    */
   public static final void profileMenu(boolean expanded, Function0 onDismiss, Modifier modifier, ComposableLambda content, Composer parentComposer, int changed, int defaults) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(213982869);
      int dirty;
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
      // Starts true so inspection mode renders dark. Both branches are closed by the single end
      // after them.
      boolean darkTheme = true;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         if (modifierDefault != 0) {
            resolvedModifier = EmptyModifier.INSTANCE;
         }
         if (ComposeModifiers.isInspectionMode(composer)) {
            composer.startReplaceGroup(1032372485);
         } else {
            composer.startReplaceGroup(-520885476);
            darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
         }
         composer.end(false);
         Modifier sizedModifier = SizeModifiers.widthIn(resolvedModifier, menuMinWidth, 0.0F, 2);
         // Packed offset: x = 0, y = 6.
         long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(6.0F) & 0xffffffffL;
         long containerColor = darkTheme ? menuContainerColor : ComposeColor.WHITE;
         long outlineBase;
         float outlineAlpha;
         if (darkTheme) {
            outlineBase = ComposeColor.WHITE;
            outlineAlpha = 0.08F;
         } else {
            outlineBase = ComposeColor.BLACK;
            outlineAlpha = 0.06F;
         }
         BorderStroke border = Borders.stroke(ComposeColor.withAlpha(outlineBase, outlineAlpha), 1.0F);
         // content is the 12th argument, so its bits go to slot 1 of the second flags word: 0x1c00
         // >> 6 = 0x70. expanded and onDismiss bits are forwarded unchanged.
         Menus.dropdownMenu(expanded, onDismiss, sizedModifier, offset, null, null, roundedShape16, containerColor, 0.0F, 12.0F, border, content, composer, dirty & 0xe | 0x36180c00 | dirty & 0x70,
                 dirty >> 6 & 0x70, 48);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProfileMenuRestart(expanded, onDismiss, resolvedModifier, content, changed, defaults);
      }
   }

   /**
    * Background priority is focus (focus color at 0.05), then selected (primary at 0.16), then
    * transparent. Defaults bits: 8 trailingIcon (null), 16 selected (false).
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
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         resolvedTrailing = trailingDefault != 0 ? null : resolvedTrailing;
         if (selectedDefault != 0) {
            selected = false;
         }
         Object rememberedSource = composer.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == ComposerSentinels.EMPTY ? InteractionSources.remember(composer) : rememberedSource);
         boolean showFocusBorder;
         if ((Boolean) ComposeModifiers.collectIsFocusedAsState(interactionSource, composer, 6).getValue()) {
            composer.startReplaceGroup(-1065522545);
            showFocusBorder = LocalSupport.isFocusBorderEnabled(composer);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1328540710);
            composer.end(false);
            showFocusBorder = false;
         }
         long background;
         if (showFocusBorder) {
            composer.startReplaceGroup(-1065518850);
            RoundedShape focusShape = FocusBorders.SHAPE;
            background = ComposeColor.withAlpha(AppColors.FOCUS, 0.05F);
            composer.end(false);
         } else if (selected) {
            composer.startReplaceGroup(-1065515326);
            background = ComposeColor.withAlpha(((ColorScheme) composer.consume(ColorSchemes.LOCAL)).primary, 0.16F);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1065513990);
            composer.end(false);
            background = ComposeColor.TRANSPARENT;
         }
         float horizontalPadding = menuItemPadding;
         Modifier borderModifier = EmptyModifier.INSTANCE;
         // Padding comes before the clip and background, so the rounded background sits 6 in from
         // each side. The focus border chained later uses the same 12-rounded shape.
         Modifier padded = Paddings.padding(borderModifier, horizontalPadding, 0.0F, 2);
         RoundedShape itemShape = roundedShape12;
         // The background is drawn as a rectangle, but the clip before it gives it the 12 corners.
         Modifier backgroundModifier = ComposeFactories.background(Clips.clip(padded, itemShape), background, EffectSupport.RECTANGLE_SHAPE);
         if (showFocusBorder) {
            composer.startReplaceGroup(1329311313);
            RoundedShape focusShape = FocusBorders.SHAPE;
            borderModifier = ComposeModifiers.border(borderModifier, 2.0F, AppColors.FOCUS, itemShape);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1329443683);
            composer.end(false);
         }
         Modifier itemModifier = backgroundModifier.then(borderModifier);
         float itemPadding = MenuDefaults.ITEM_PADDING;
         StaticLocal colorSchemeLocal = ColorSchemes.LOCAL;
         MenuItemColors colors = MenuDefaults.itemColors(((ColorScheme) composer.consume(colorSchemeLocal)).onSurface, ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceVariant, ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceVariant, composer, 56);
         PaddingValues contentPadding = Paddings.values(2, 12.0F);
         // dirty << 3 & 0xe000 moves trailingIcon's slot-3 bits to slot 4, its position in the
         // menu item call: 0x1c00 << 3 = 0xe000.
         Menus.dropdownMenuItem(ComposeFactories.composableLambda(-44854785, new MenuItemText(text, 2, (byte) 0), composer), onClick, itemModifier, leadingIcon, resolvedTrailing, false, colors, contentPadding, interactionSource, composer,
                 dirty & 0x70 | 0x6c00c06 | dirty << 3 & 0xe000, 32);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new MenuItemRestart(text, onClick, leadingIcon, resolvedTrailing, selected, changed, defaults);
      }
   }

   /**
    * Wraps the items and onDismiss into the content of a profileMenu. expanded's bits (dirty &
    * 0xe) are forwarded.
    */
   public static final void menuWithItems(boolean expanded, Function0 onDismiss, List items, Modifier modifier, Composer parentComposer, int changed) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(-289796195);
      int dirty = (composer.changed(expanded) ? 4 : 2) | changed | (composer.changedInstance(items) ? 256 : 128) | 0xc00;
      Modifier resolvedModifier;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         ComposableLambda content = ComposeFactories.composableLambda(1873574985, new MenuItemsContent(20, items, onDismiss), composer);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         profileMenu(expanded, onDismiss, emptyModifier, content, composer, dirty & 0xe | 0xdb0, 0);
         resolvedModifier = emptyModifier;
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new MenuWithItemsRestart(expanded, onDismiss, items, resolvedModifier, changed);
      }
   }

   /**
    * Draws a 44 circular icon button from either an icon or a painter; both default to null
    * (defaults bits 4 and 8).
    */
   public static final void iconActionButton(Function0 onClick, String contentDescription, ImageVector icon, Painter painter, Composer parentComposer, int changed, int defaults) {
      Painter resolvedPainter = painter;
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(1250378443);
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
         // The painter is compared by equality unless the caller set bit 0x1000, in which case it
         // is compared by identity.
         dirty = dirtyIcon | (((changed & 0x1000) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 2048 : 1024);
      }
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         if (iconDefault != 0) {
            resolvedIcon = null;
         }
         if (painterDefault != 0) {
            resolvedPainter = null;
         }
         Object rememberedSource = composer.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == ComposerSentinels.EMPTY ? InteractionSources.remember(composer) : rememberedSource);
         boolean showFocusBorder;
         if ((Boolean) ComposeModifiers.collectIsFocusedAsState(interactionSource, composer, 6).getValue()) {
            composer.startReplaceGroup(-977148821);
            showFocusBorder = LocalSupport.isFocusBorderEnabled(composer);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-226841142);
            composer.end(false);
            showFocusBorder = false;
         }
         Modifier borderModifier = EmptyModifier.INSTANCE;
         Modifier sizeModifier = SizeModifiers.size(borderModifier, 44.0F);
         if (showFocusBorder) {
            composer.startReplaceGroup(-977141821);
            RoundedShape focusShape = FocusBorders.SHAPE;
            borderModifier = ComposeModifiers.border(borderModifier, 2.0F, AppColors.FOCUS, RoundedShapes.CIRCLE);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-977134413);
            composer.end(false);
         }
         ButtonSlots.iconButton(onClick, sizeModifier.then(borderModifier), false, null, interactionSource, null, ComposeFactories.composableLambda(1322618477, new SlotContent(resolvedPainter, contentDescription, resolvedIcon, 4), composer), composer,
                 dirty & 0xe | 0x186000, 44);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new IconButtonRestart(onClick, contentDescription, resolvedIcon, resolvedPainter, changed, defaults, 1);
      }
   }

   public static final void profileTopBar(ProfileInfo profile, List profiles, Function1 onSelect, Function0 onPrimaryAction, boolean showNavigation, Function0 onNavigate, Function0 onMenuClick, List actions, Modifier modifier,
           Composer parentComposer, int changed) {
      ComposerImpl composer = (ComposerImpl) parentComposer;
      composer.startRestartGroup(-1445234);
      int dirty = changed | (composer.changed(profile) ? 4 : 2) | (composer.changedInstance(profiles) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(showNavigation) ? 16384 : 8192)
              | (composer.changedInstance(onNavigate) ? 131072 : 65536) | (composer.changedInstance(actions) ? 8388608 : 4194304) | (composer.changed(modifier) ? 67108864 : 33554432);
      // 0x2492493 is the force bit plus the "same" bit of nine slots. A result of 0x2492492 means
      // all nine are unchanged.
      if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         Object rememberedExpanded = composer.rememberedValue();
         if (rememberedExpanded == ComposerSentinels.EMPTY) {
            rememberedExpanded = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedExpanded);
         }
         MutableState menuExpanded = (MutableState) rememberedExpanded;
         // The configuration is read as a local, so a change in orientation or width recomposes
         // the bar.
         Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
         boolean darkTheme;
         if (ComposeModifiers.isInspectionMode(composer)) {
            composer.startReplaceGroup(-104792276);
            composer.end(false);
            darkTheme = true;
         } else {
            composer.startReplaceGroup(-1388852203);
            darkTheme = (Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
            composer.end(false);
         }
         long actionColor;
         // Action color follows the same rule as the accented chip: onSurface in dark theme, white
         // in light theme.
         if (darkTheme) {
            composer.startReplaceGroup(-1388849801);
            actionColor = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).onSurface;
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1388849133);
            composer.end(false);
            actionColor = ComposeColor.WHITE;
         }
         // Narrow portrait screens get the compact layout.
         boolean compactLayout = configuration.orientation == 1 && configuration.screenWidthDp <= 430;
         TopBarColors colors = TopBars.colors(ComposeColor.TRANSPARENT, ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).onSurface, 0L, actionColor, composer, 42);
         AppBars.topAppBar(ComposeFactories.composableLambda(-1568014254, new SlotContent(profiles, profile, onSelect, 3), composer), modifier, null,
                 ComposeFactories.composableLambda(1545182333, new TopBarActions(showNavigation, onNavigate, compactLayout, onPrimaryAction, onMenuClick, actions, menuExpanded), composer), 0.0F, null, colors, composer,
                 dirty >> 21 & 0x70 | 0xc06, 180);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TopBarRestart(profile, profiles, onSelect, onPrimaryAction, showNavigation, onNavigate, onMenuClick, actions, modifier, changed);
      }
   }
}
