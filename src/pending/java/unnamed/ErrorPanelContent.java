/*
 * Composable body that lays out an error panel: it builds a modifier chain, picks a background
 * colour, wraps the inner content in a remembered lambda and hands everything to ErrorPanel.show.
 * When content is non-null, the chain starts with a remembered MultiCaseFunction modifier plus a
 * top padding derived from the theme's primary colour through the current density; otherwise it
 * starts empty. The caller's modifier is then followed by this chain, a click modifier when
 * isClickable is set, and a fixed 280 by 56 size. Most constructor fields pass straight through to
 * ConnectionStatusItem or to ErrorPanel.show.
 */
package unnamed;

import psplay.grill.com.R;

public final class ErrorPanelContent implements BinaryFunction {
    public final Modifier2 modifier;
    public final BinaryFunction content;
    public final ValueMapper onTap;
    public final boolean isClickable;
    /**
     * Supplies activeColor or inactiveColor for the background, chosen by isClickable, and is also
     * handed to the inner content.
     */
    public final SettingsData colors;
    public final TintSpec tint;
    public final ComposerValue padding;
    public final BinaryFunction icon;
    public final BinaryFunction actions;
    public final BinaryFunction footer;
    public final String title;
    public final boolean expanded;
    public final ElevationSpec elevation;
    public final BorderSpec border;
    public final boolean showBorder;
    public final ColorValue shape;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final Producer textStyle;

    public ErrorPanelContent(Modifier2 modifier, BinaryFunction content, boolean isClickable, SettingsData colors, String title, ValueMapper onTap,
                             boolean enabled, boolean showBorder, ColorValue shape, BorderSpec border, ElevationSpec elevation, boolean expanded,
                             int maxLines, int minLines, Producer textStyle, ComposerValue padding, BinaryFunction actions, BinaryFunction footer,
                             BinaryFunction icon, TintSpec tint) {
        this.modifier = modifier;
        this.content = content;
        this.isClickable = isClickable;
        this.colors = colors;
        this.title = title;
        this.onTap = onTap;
        this.enabled = enabled;
        this.showBorder = showBorder;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.padding = padding;
        this.actions = actions;
        this.footer = footer;
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Modifier2 paddingModifier;
        Composer composerRef = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        ComposerImpl composer = (ComposerImpl) composerRef;
        // Bit 0 forces execution; (changed & 3) != 2 is false only for the pattern 2, so changed =
        // 2 allows a skip while 0, 1 or 3 do not.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.content != null) {
                // Both branches open and close a replaceable group with their own key, so
                // switching content between null and non-null swaps whole groups instead of
                // misreading remembered slots.
                composer.startReplaceableGroup(-903490605);
                Object value = composer.rememberedValue();
                Object empty = EmptyMarker.empty;
                // Created once per slot and reused on every recomposition.
                if (value == empty) {
                    value = new MultiCaseFunction(10);
                    composer.updateRememberedValue(value);
                }
                Modifier2 chainedModifier = EmptyModifier.instance;
                chainedModifier = ModifierTransforms.applyModifier(chainedModifier, true, (ValueMapper) value);
                // Starts unspecified and is replaced only by a theme value that passes the check
                // below.
                long color = Color.Unspecified;
                long themeValue = ((ThemeColors) composer.consume(ThemeColors2.colorKey)).palette.primary.color;
                // the theme value is used only when its type bits equal 1, otherwise the default applies
                if ((0xff00000000L & themeValue) == 4294967296L) {
                    color = themeValue;
                }
                // The chosen long is converted to pixels by the current Density and halved, and
                // the result becomes the top padding; the other sides stay zero.
                float top = ((Density) composer.consume(CompositionLocals.LocalDensity)).toPx(color) / 2f;
                paddingModifier = BaseAction.padding(chainedModifier, 0f, top, 0f, 0f, 13);
                composer.endGroup(false);
            } else {
                // With no content, an empty group keeps the group structure matching the other
                // branch, and no padding is added.
                composer.startReplaceableGroup(-903106918);
                composer.endGroup(false);
                paddingModifier = EmptyModifier.instance;
            }
            // The caller's modifier comes first, so the padding is appended after anything the
            // caller set.
            Modifier2 modifier = this.modifier.then(paddingModifier);
            String errorMessage = ActivityTracker.getStringResource(R.string.default_error_message, composer);
            // The click modifier is built with the localized default error message, which is
            // resolved on every composition even when isClickable is false.
            Modifier2 interactionModifier = this.isClickable ? ModifierTransforms.applyModifier(modifier, false, new MessageMapper(errorMessage, 10)) : modifier;
            // Size is applied last in the chain, after the padding and the click handling.
            Modifier2 panelModifier = OffsetModifier.size(interactionModifier, 280.0f, 56.0f);
            long backgroundColor = this.isClickable ? this.colors.activeColor : this.colors.inactiveColor;
            SolidColorPainter backgroundPainter = new SolidColorPainter(backgroundColor);
            // The inner content is built from most of the same fields, so changes to the title,
            // colours or slot lambdas reach both the panel and its content.
            ComposableLambda content = RemotePlayUi.rememberComposableLambda(-1189274459, new ConnectionStatusItem(this.title, this.enabled, this.expanded, this.textStyle, this.padding, this.isClickable, this.content, this.actions, this.footer, this.icon, this.colors, this.tint), composer);
            // The background painter and the wrapped content join the pass-through fields; one
            // argument is left null and the change flags are 0.
            ErrorPanel.show(this.title, this.onTap, panelModifier, this.enabled, this.showBorder, this.shape, this.border, this.elevation, this.expanded, this.maxLines, this.minLines, this.textStyle, null, this.padding, backgroundPainter, content, composer, 0);
        } else {
            // Nothing recomposes, so the panel stays as it was last composed.
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
