package unnamed;

/**
 * Composable buttons and the profile editing screen. Each function starts a restart group, either
 * runs or skips, ends the group, then registers a restart block that carries the same arguments.
 */
public abstract class ComposeComponents
{
    /**
     * Size passed to every button here.
     */
    public static final float largeSize = 48.0f;
    public static final CornerShape smallPadding = CornerShapes.roundedShape(20.0F);
    public static final CornerShape mediumPadding = CornerShapes.roundedShape(24.0F);

    /**
     * The modifier slot uses bits 32 and 16; the action's bits come only from the caller's changed
     * mask. Masking with 19 and comparing with 18 skips only when both slots read unchanged and
     * bit 0 is clear.
     */
    public static final void AnimatedSwitch(Action onCheckedChangeNullable, Modifier2 modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(578384968);
        int dirty = (impl.changed(modifier) ? 32 : 16) | changed;

        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = impl.rememberedValue();
            // Remembered slots are read by position, so the order of rememberedValue calls must
            // stay the same on every composition.
            ComposerValue interactions = (ComposerValue) (remembered == EmptyMarker.EMPTY ? BitFlags.newInteractionSource(impl) : remembered);

            final ObservedState pressed = BlendModeMapper.pressedState(interactions, impl, 6);
            long highlight = ((AppTypography) impl.consume(LongArrayFactory.colorsLocal)).highlight;
            Modifier2 sized = OffsetModifier.size(modifier, largeSize);
            CornerShape padding = smallPadding;
            Modifier2 pressModifier = ByteUtils.pressable(sized, interactions, padding, impl, 432);
            // Pressing thickens the border from 1 to 3 and raises its highlight alpha from 0.55 to
            // 0.9.
            float borderWidth = ((Boolean) pressed.getValue()).booleanValue() ? 3.0F : 1.0F;
            StrokeStyle border = Bytes.border(ColorSource.withAlpha(highlight, ((Boolean) pressed.getValue()).booleanValue() ? 0.9F : 0.55F), borderWidth);
            Color2 defaults = ButtonStyles.contentPadding;
            BlendModeMapper.surface(onCheckedChangeNullable, pressModifier, false, padding, ButtonStyles.surfaceColors(ColorSource.withAlpha(ColorSource.BLACK, 0.22F), highlight, 0L, impl, 12), border, null, interactions, AccountIds.switchContent, impl, 905972742, 164);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the caller's original changed mask, not the computed dirty
            // one.
            scope.block = new SwitchRestartBlock(onCheckedChangeNullable, modifier, changed, 1);
        }
    }

    /**
     * Text, icon and modifier use bit pairs 4/2, 32/16 and 2048/1024. Masking with 1171 and
     * comparing with 1170 skips only when all four slots read unchanged, including the action
     * slot, which only the caller's mask sets.
     */
    public static final void LabeledCheckbox(String text, ChipLayoutIcon icon, final Action onCheckedChangeNullable, Modifier2 modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1209810512);
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changed(icon) ? 32 : 16) | (impl.changed(modifier) ? 2048 : 1024);

        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = impl.rememberedValue();
            ComposerValue interactions = (ComposerValue) (remembered == EmptyMarker.EMPTY ? BitFlags.newInteractionSource(impl) : remembered);

            ObservedState pressed = BlendModeMapper.pressedState(interactions, impl, 6);

            long background;
            // Pressing raises the black background alpha from 0.3 to 0.38 and the white border
            // alpha from 0.86 to 0.96.
            if (((Boolean) pressed.getValue()).booleanValue()) {
                background = ColorSource.BLACK;

                float v = 0.38f;
                background = ColorSource.withAlpha(background, v);
            } else {
                background = ColorSource.BLACK;

                float v = 0.3f;
                background = ColorSource.withAlpha(background, v);
            }

            Modifier2 sized = OffsetModifier.size(modifier, largeSize);
            CornerShape padding = smallPadding;
            Modifier2 pressModifier = ByteUtils.pressable(sized, interactions, padding, impl, 432);
            float borderWidth = ((Boolean) pressed.getValue()).booleanValue() ? 3.0f : 1.0f;
            long borderColor;
            if (((Boolean) pressed.getValue()).booleanValue()) {
                borderColor = ColorSource.WHITE;
                float v = 0.96f;
                borderColor = ColorSource.withAlpha(borderColor, v);
            } else {
                borderColor = ColorSource.WHITE;
                float v = 0.86f;
                borderColor = ColorSource.withAlpha(borderColor, v);
            }

            StrokeStyle border = Bytes.border(borderColor, borderWidth);
            Color2 defaults = ButtonStyles.contentPadding;

            long contentColor;
            contentColor = ColorSource.WHITE;
            BlendModeMapper.surface(onCheckedChangeNullable, pressModifier, false, padding, ButtonStyles.surfaceColors(background, contentColor, 0L, impl, 12), border, null, interactions, RemotePlayUi.lambda(-1015432162, new ButtonLabelContent(icon, text, 2), impl), impl, 905972742, 164);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The trailing 1 tells this restart apart from TextButton's, which passes 0 to the
            // same block type.
            scope.block = new ButtonRestartBlock(text, icon, onCheckedChangeNullable, modifier, changed, 1);
        }
    }

    public static final void TextButton(String text, ChipLayoutIcon icon, final Action onCheckedChangeNullable, Modifier2 modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1335196824);
        // Here the action is compared by instance (256/128), so a new lambda forces recomposition.
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changed(icon) ? 32 : 16) | (impl.changedInstance(onCheckedChangeNullable) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);

        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = impl.rememberedValue();
            ComposerValue interactions = (ComposerValue) (remembered == EmptyMarker.EMPTY ? BitFlags.newInteractionSource(impl) : remembered);
            Modifier2 sized = OffsetModifier.size(modifier, largeSize);
            CornerShape padding = smallPadding;
            Modifier2 pressModifier = ByteUtils.pressable(sized, interactions, padding, impl, 432);

            Color2 defaults = ButtonStyles.contentPadding;
            long container = ((AppTypography) impl.consume(LongArrayFactory.colorsLocal)).primary;
            long content = ((AppTypography) impl.consume(LongArrayFactory.colorsLocal)).onPrimary;
            // Shifting dirty right by 6 and masking with 14 moves the action's change bits into
            // the first slot of button's mask. That slot is ORed with fixed bits for the other
            // arguments.
            BlendModeMapper.button(onCheckedChangeNullable, pressModifier, false, padding, ButtonStyles.buttonColors(container, content, 0L, 0L, impl, 12), null, null, null, interactions, RemotePlayUi.lambda(-1113521320, new ButtonLabelContent(icon, text, 1), impl), impl, (dirty >> 6) & 14 | 0x36000c00, 228);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestartBlock(text, icon, onCheckedChangeNullable, modifier, changed, 0);
        }
    }
}
