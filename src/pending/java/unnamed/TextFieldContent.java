/*
 * Restart lambda for a chip composable. It stores every chip argument plus two change-flag words.
 * Each invocation calls ChipComposables.chip again with the stored arguments and the given
 * composer, ignores its second argument and returns the unit value.
 */
package unnamed;

public final class TextFieldContent implements TwoArgFunction {
	public final UiModifier modifier;
	public final Action onClick;
	public final boolean enabled;
	public final TextAppearance textStyle;
	public final long color;
	public final TwoArgFunction label;
	public final ShapeSpec shape;
	public final ChipPalette colors;
	public final ChipElevationSpec elevation;
	public final BorderSpec border;
	public final float minHeight;
	public final PaddingSpec paddingValues;
	public final InteractionHolder interactionSource;
	public final int changed;
	public final int changed1;

	public TextFieldContent(UiModifier modifier, Action onClick, boolean enabled, TextAppearance textStyle,
	long color,
	TwoArgFunction label,
	ShapeSpec shape, ChipPalette colors,
	ChipElevationSpec elevation,
	BorderSpec border, float minHeight,
	PaddingSpec paddingValues,
	InteractionHolder interactionSource,
	int changed, int changed1) {
		this.modifier = modifier;
		this.onClick = onClick;
		this.enabled = enabled;
		this.textStyle = textStyle;
		this.color = color;
		this.label = label;
		this.shape = shape;
		this.colors = colors;
		this.elevation = elevation;
		this.border = border;
		this.minHeight = minHeight;
		this.paddingValues = paddingValues;
		this.interactionSource = interactionSource;
		this.changed = changed;
		this.changed1 = changed1;
	}

	@Override
	public final Object invoke(Object obj1, Object obj2) {
		UiComposer composer = (UiComposer) obj1;

		// The first flag word gets its lowest bit set before updateChangedFlags, while the second
		// passes through as stored; two words are needed because the chip's parameters need more
		// flag bits than one int holds.
		int updatedChanged = ComposeUiUtils.updateChangedFlags(this.changed | 1);
		int updatedChanged1 = ComposeUiUtils.updateChangedFlags(this.changed1);

		ChipComposables.chip(this.modifier, onClick, enabled, textStyle, color, label, shape, colors, elevation, border, minHeight, paddingValues, interactionSource, composer, updatedChanged, updatedChanged1);
		return UnitValue.INSTANCE;
	}
}
