/*
 * Holds the color and shape constants and a pressable button composable. The button remembers an
 * interaction state, reads whether it is pressed, and swaps border, background and content colors
 * while pressed before delegating to UiKit.buttonLayout. Parameters follow Compose's change
 * bitmask scheme: each parameter has a three-bit group in changed, and bits in defaults mark
 * parameters to fill with default values. The restart scope reruns the function with the same
 * arguments when it is invalidated.
 */
package unnamed;

public abstract class SwitchDefaults {
    /**
     * Border color used while the button is pressed.
     */
    public static final long defaultContentColor = ColorMath.fromArgb(4290762751L);
    public static final long defaultTrackColor;
    public static final CornerShape defaultSize;

    static {
        // Background used while not pressed: the overlay base color at 40% alpha.
        defaultTrackColor = ColorValues.withAlpha(ColorValues.overlayBase, 0.4F);
        defaultSize = CornerShapes.rounded(10.0F);
    }

    public static final void pressableButton(ClickCallback onClick, Modifier2 modifier, boolean enabled, long color,
            long pressedColor, ContentLambda content, ComposeContext composer, int changed, int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        // Opens the group that endRestartGroup closes; the key identifies this function's group.
        impl.beginRestartGroup(-1472237869);
        int flags;
        // When the caller gave no change information for onClick (bits 1-2), it is compared now: 4
        // marks changed and 2 marks unchanged. The later groups use the same scheme: modifier
        // 32/16, color 2048/1024, pressedColor 16384/8192, content 131072/65536.
        if ((changed & 6) == 0) {
            flags = (impl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            flags |= impl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // The enabled group (0x180) is always marked static, so enabled is never compared.
        int dirty = flags | 0x180;
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            // A defaulted color is marked static in its group (0xc00) as well.
            dirty = flags | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changedValue(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && impl.changedValue(pressedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 131072 : 65536;
        }
        // The masked value equals 74898 only when bit 0 is clear and all six groups have their low
        // bit set (unchanged or static). For example, all groups unchanged gives
        // 2+16+128+1024+8192+65536 = 74898. In that case shouldCompose can skip the body.
        if (impl.shouldCompose(dirty & 1, (0x12493 & dirty) != 74898)) {
            impl.startDefaults();
            // If bit 0 of changed is set and stored defaults are still valid, the defaults block
            // is skipped and the incoming values are kept.
            if ((changed & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipGroup();
                if ((defaults & 0x10) != 0) {
                    // Clears pressedColor's group because its value comes from color rather than
                    // from the caller.
                    dirty &= ~0xe000;
                }
            } else {
                // Defaults bits: 2 modifier, 4 enabled, 8 color, 0x10 pressedColor. color is
                // filled before pressedColor copies it, so with both defaulted pressedColor
                // becomes the accent color too.
                if (modifierDefault != 0) {
                    actualModifier = ModifierCompanion.INSTANCE;
                }
                if (colorDefault != 0) {
                    color = ColorValues.accent;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    pressedColor = color;
                }
                if ((defaults & 4) != 0) {
                    enabled = true;
                }
            }
            impl.endDefaults();
            Object remembered = impl.rememberedValue();
            // Creates the interaction state on first composition, when the slot is still EMPTY,
            // and reuses it after that.
            InteractionState interactions = (InteractionState) (remembered == ComposeSlots.EMPTY
                    ? BitFlags.newInteractionState(impl) : remembered);
            ObservedValue pressed = UiKit.collectPressed(interactions, impl, 6);
            // All three colors follow the same pressed value, so they switch together.
            long borderColor = ((Boolean) pressed.getValue()).booleanValue() ? SwitchDefaults.defaultContentColor
                    : ColorValues.idleBorder;
            long backgroundColor = ((Boolean) pressed.getValue()).booleanValue()
                    ? ColorValues.withAlpha(ColorValues.accent, 0.16F) : defaultTrackColor;
            long contentColor = ((Boolean) pressed.getValue()).booleanValue() ? pressedColor : color;
            CornerShape shape = SwitchDefaults.defaultSize;
            // The clip is applied first, then the background, then a 2.0 border, all using the
            // same rounded shape.
            Modifier2 styled = UiKit.border(
                    Backgrounds.background(Clipping.clip(actualModifier, shape), backgroundColor, shape), 2.0F,
                    borderColor, shape);
            InsetValues insets = ButtonStyle.DEFAULT_INSETS;
            long disabledContent = ColorValues.withAlpha(((Palette) impl.consume(PaletteLocal.CURRENT)).content, 0.38F);
            long clear = ColorValues.clear;
            // (5 & 8) is 0, so this is disabledContent: the palette content color at 38% alpha.
            long disabledContentColor = (5 & 8) != 0 ? clear : disabledContent;
            UiKit.buttonLayout(onClick, styled, enabled, shape,
                    ButtonStyle.colorsFor((Palette) impl.consume(PaletteLocal.CURRENT)).withColors(clear, contentColor,
                            clear, disabledContentColor),
                    ButtonStyle.DEFAULT_STYLE, interactions, content, impl,
                    dirty & 0xe | 0x6000c00 | dirty & 0x380 | dirty << 12 & 0x70000000, 96);
        } else {
            impl.skipGroup();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier and the other arguments so this function alone can
            // recompose when the scope is invalidated.
            scope.onRestart = new PressableButtonRestart(onClick, actualModifier, enabled, color, pressedColor,
                    content, changed, defaults);
        }
    }
}
