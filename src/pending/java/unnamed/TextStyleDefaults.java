/*
 * Builds the six colors used by a styled text component. resolveTextStyle derives theme defaults
 * from an AppTypography and caches them on it. mergeTextStyle then puts caller-supplied colors
 * over those defaults, slot by slot.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final float DEFAULT_TEXT_SIZE = Dimens.TEXT_SIZE;
    public static final Color2 DEFAULT_PADDING = new Color2(12.0f, 0.0f, 12.0f, 0.0f);

    /**
     * Computed on the first call for a typography instance and stored in cachedStyle, after which
     * the same object is returned. The first three colors are resolved as they are; the last three
     * take the disabled, hover and pressed alphas applied to onSurface, onSurfaceVariant and
     * surfaceTint.
     */
    public static TextStyleValues resolveTextStyle(AppTypography typography) {
        TextStyleValues existing = typography.cachedStyle;
        if (existing == null) {
            return typography.cachedStyle = new TextStyleValues(LongArrayFactory.resolveColor(typography, SharedUiUtils.outlineColor), LongArrayFactory.resolveColor(typography, SharedUiUtils.onSurfaceMutedColor), LongArrayFactory.resolveColor(typography, SharedUiUtils.onSurfaceMutedAlias), ColorSource.withAlpha(LongArrayFactory.resolveColor(typography, SharedUiUtils.onSurfaceColor), SharedUiUtils.disabledAlpha), ColorSource.withAlpha(LongArrayFactory.resolveColor(typography, SharedUiUtils.onSurfaceVariantColor), SharedUiUtils.hoverAlpha), ColorSource.withAlpha(LongArrayFactory.resolveColor(typography, SharedUiUtils.surfaceTintColor), SharedUiUtils.pressedAlpha));
        }
        return existing;
    }

    /**
     * Bit value 4 in i marks the third color argument as omitted, so it is replaced with
     * ColorSource.DEFAULT_COLOR. The disabled, hover and pressed slots always start from
     * DEFAULT_COLOR, so they take the resolved defaults only when that constant is the unspecified
     * marker.
     */
    public static TextStyleValues mergeTextStyle(long outlineColor, long onSurfaceMutedColor, long onSurfaceMutedAlias, Composer composer, int i) {
        long onSurfaceColor;
        if ((i & 4) != 0) {
            onSurfaceColor = ColorSource.DEFAULT_COLOR;
        } else {
            onSurfaceColor = onSurfaceMutedAlias;
        }
        long defaultColor = ColorSource.DEFAULT_COLOR;
        // The fallbacks come through resolveTextStyle, so the derived defaults are computed once
        // per AppTypography instance, not on every call.
        TextStyleValues resolvedStyles = resolveTextStyle((AppTypography) ((ComposerImpl) composer).j(LongArrayFactory.localTypography));

        // 16L marks a color that was not specified and falls back to the resolved style
        long resolvedOutlineColor = outlineColor != 16L ? outlineColor : resolvedStyles.outlineColor;
        long resolvedOnSurfaceMutedColor = onSurfaceMutedColor != 16L ? onSurfaceMutedColor : resolvedStyles.onSurfaceMutedColor;
        // For example, passing 16L with bit 4 of i clear leaves this slot at the cached
        // onSurfaceMutedAlias color; with bit 4 set it becomes DEFAULT_COLOR, or that cached color
        // only if DEFAULT_COLOR is 16L.
        long resolvedSurfaceColor = onSurfaceColor != 16L ? onSurfaceColor : resolvedStyles.onSurfaceMutedAlias;
        long resolvedDisabledColor = defaultColor != 16L ? defaultColor : resolvedStyles.disabledColor;
        long resolvedHoverColor = defaultColor != 16L ? defaultColor : resolvedStyles.hoverColor;
        long resolvedPressedColor = defaultColor != 16L ? defaultColor : resolvedStyles.pressedColor;

        return new TextStyleValues(resolvedOutlineColor, resolvedOnSurfaceMutedColor, resolvedSurfaceColor, resolvedDisabledColor, resolvedHoverColor, resolvedPressedColor);
    }
}
