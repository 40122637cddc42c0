/*
 * Defines one shared color scheme, COLORS, that maps each of 27 roles to a ColorResource for a
 * glance_color resource and hands them all to BaseColorScheme unchanged. The class adds no
 * behavior of its own. Its only job is keeping a fixed argument order from the static instance,
 * through the constructor, into the superclass.
 */
package unnamed;

import psplay.grill.com.R;

public final class GlanceColors extends BaseColorScheme {
    /**
     * All 27 arguments share the type ColorResource, so a swapped pair still compiles; the inline
     * role labels are the only check that each resource lands in its slot. The error group runs
     * error, errorContainer, onError, onErrorContainer, unlike the primary, secondary and tertiary
     * groups. The three inverse roles take resources whose names end in Inverse.
     */
    public static final GlanceColors COLORS = new GlanceColors(
        /* primary = */ new ColorResource(R.color.glance_colorPrimary),
        /* onPrimary = */ new ColorResource(R.color.glance_colorOnPrimary),
        /* primaryContainer = */ new ColorResource(R.color.glance_colorPrimaryContainer),
        /* onPrimaryContainer = */ new ColorResource(R.color.glance_colorOnPrimaryContainer),
        /* secondary = */ new ColorResource(R.color.glance_colorSecondary),
        /* onSecondary = */ new ColorResource(R.color.glance_colorOnSecondary),
        /* secondaryContainer = */ new ColorResource(R.color.glance_colorSecondaryContainer),
        /* onSecondaryContainer = */ new ColorResource(R.color.glance_colorOnSecondaryContainer),
        /* tertiary = */ new ColorResource(R.color.glance_colorTertiary),
        /* onTertiary = */ new ColorResource(R.color.glance_colorOnTertiary),
        /* tertiaryContainer = */ new ColorResource(R.color.glance_colorTertiaryContainer),
        /* onTertiaryContainer = */ new ColorResource(R.color.glance_colorOnTertiaryContainer),
        /* error = */ new ColorResource(R.color.glance_colorError),
        /* errorContainer = */ new ColorResource(R.color.glance_colorErrorContainer),
        /* onError = */ new ColorResource(R.color.glance_colorOnError),
        /* onErrorContainer = */ new ColorResource(R.color.glance_colorOnErrorContainer),
        /* background = */ new ColorResource(R.color.glance_colorBackground),
        /* onBackground = */ new ColorResource(R.color.glance_colorOnBackground),
        /* surface = */ new ColorResource(R.color.glance_colorSurface),
        /* onSurface = */ new ColorResource(R.color.glance_colorOnSurface),
        /* surfaceVariant = */ new ColorResource(R.color.glance_colorSurfaceVariant),
        /* onSurfaceVariant = */ new ColorResource(R.color.glance_colorOnSurfaceVariant),
        /* outline = */ new ColorResource(R.color.glance_colorOutline),
        /* inverseOnSurface = */ new ColorResource(R.color.glance_colorOnSurfaceInverse),
        /* inverseSurface = */ new ColorResource(R.color.glance_colorSurfaceInverse),
        /* inversePrimary = */ new ColorResource(R.color.glance_colorPrimaryInverse),
        /* widgetBackground = */ new ColorResource(R.color.glance_colorWidgetBackground)
    );

    /**
     * Takes the roles in exactly the order the super call forwards them and keeps none of them in
     * fields of its own.
     */
    public GlanceColors(
        ColorResource primary,
        ColorResource onPrimary,
        ColorResource primaryContainer,
        ColorResource onPrimaryContainer,
        ColorResource secondary,
        ColorResource onSecondary,
        ColorResource secondaryContainer,
        ColorResource onSecondaryContainer,
        ColorResource tertiary,
        ColorResource onTertiary,
        ColorResource tertiaryContainer,
        ColorResource onTertiaryContainer,
        ColorResource error,
        ColorResource errorContainer,
        ColorResource onError,
        ColorResource onErrorContainer,
        ColorResource background,
        ColorResource onBackground,
        ColorResource surface,
        ColorResource onSurface,
        ColorResource surfaceVariant,
        ColorResource onSurfaceVariant,
        ColorResource outline,
        ColorResource inverseOnSurface,
        ColorResource inverseSurface,
        ColorResource inversePrimary,
        ColorResource widgetBackground
    ) {
        // Forwards the 27 values in parameter order. Reordering here without matching the
        // superclass would silently remap every role after the change.
        super(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, error, errorContainer, onError, onErrorContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, outline, inverseOnSurface, inverseSurface, inversePrimary, widgetBackground);
    }
}
