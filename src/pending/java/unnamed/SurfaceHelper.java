/*
 * Helpers for drawing surfaces in the Compose UI. Both draw methods fill in omitted arguments from
 * a defaults bitmask. Each then adds its tonal elevation to the elevation an enclosing surface
 * provides. Next, each provides the content colour and the new elevation to a composable lambda
 * that draws the surface body. applyClip builds the layer, border, background and clip chain for
 * that body. overlayColor tints the theme's surface colour more strongly as the elevation grows.
 */
package unnamed;

public abstract class SurfaceHelper {
    /**
     * Composition-local key for the accumulated elevation. The factory supplies its default, and
     * both draw methods read it and provide it again.
     */
    public static final ColorScheme2 defaultTheme;

    static {
        ValueFactory factory = new ValueFactory(17);
        defaultTheme = new ColorScheme2(factory);
    }

    public static final void drawSurface(Modifier2 modifier2, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Brush border, ComposableLambda content, Composer composer, int changed, int defaults) {
        // Each set bit in defaults means the caller left out that argument: 1 modifier, 2 shape, 4
        // colour (theme surface), 8 content colour, 0x10 and 0x20 the two elevations (0), 0x40 the
        // border (none).
        if ((defaults & 1) != 0) {
            modifier2 = ModifierCompanion.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            shape = EffectKt.defaultShape;
        }
        if ((defaults & 4) != 0) {
            LocalKey colorSchemeKey = ColorSchemeKt.localColorScheme;
            color = ((AppTypography) ((ComposerImpl) composer).consume(colorSchemeKey)).surface;
        }
        // The content colour is derived after the colour default is applied, so omitting both
        // gives the content colour that matches the theme surface.
        long resolvedContentColor = (defaults & 8) != 0 ? ColorSchemeKt.contentColorFor(color, composer) : contentColor;
        float resolvedTonalElevation = (defaults & 0x10) != 0 ? 0.0F : tonalElevation;
        float resolvedShadowElevation = (defaults & 0x20) != 0 ? 0.0F : shadowElevation;
        Brush resolvedBorder = (defaults & 0x40) != 0 ? null : border;
        LocalBinding[] bindings = new LocalBinding[2];
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ColorScheme2 elevationLocal = SurfaceHelper.defaultTheme;
        // Tonal elevation accumulates on top of the enclosing surface's elevation
        float absoluteElevation = resolvedTonalElevation + ((Elevation) composerImpl.consume(elevationLocal)).value;
        bindings[0] = ContentColor.local.provides(new ColorSource(resolvedContentColor));
        bindings[1] = elevationLocal.provides(new Elevation(absoluteElevation));
        // Nested surfaces read the elevation provided here; for example, tonal 2 inside a surface
        // at 4 provides 6 to the content.
        Providers.provide(bindings, RemotePlayUi.composableLambda(421772006, new SurfaceContent(modifier2, shape, color, absoluteElevation, resolvedBorder, resolvedShadowElevation, content), composerImpl), composerImpl, 56);
    }

    public static final void drawSurfaceWithState(Function0 onClick, Modifier2 modifier2, boolean enabled, Shape shape, long color, long contentColor, float elevation, Brush border, ComposerValue interactionSource, ComposableLambda content, Composer composer, int changed, int defaults) {
        // Uses a different bit layout from drawSurface: 4 enabled (true), 0x20 content colour,
        // 0x80 elevation, 0x100 border, 0x200 interaction source. Shape and colour have no
        // defaults here.
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        long resolvedContentColor = (defaults & 0x20) != 0 ? ColorSchemeKt.contentColorFor(color, composer) : contentColor;
        float resolvedElevation = (defaults & 0x80) != 0 ? 0.0F : elevation;
        ComposerValue source = null;
        Brush resolvedBorder = (defaults & 0x100) != 0 ? null : border;
        if ((defaults & 0x200) == 0) {
            source = interactionSource;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The two branches open groups with different keys, so the remembered slot belongs only to
        // the path without a source. That path reuses the remembered source, or creates one while
        // the slot is still empty.
        if (source == null) {
            composerImpl.startGroup(-1701037204);
            Object remembered = composerImpl.rememberedValue();
            source = (ComposerValue) (remembered == ComposerSentinel.EMPTY ? InteractionSources.create(composerImpl) : remembered);
        } else {
            composerImpl.startGroup(2023337163);
        }
        composerImpl.endGroup(false);
        LocalBinding[] bindings = new LocalBinding[2];
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        ColorScheme2 elevationLocal = SurfaceHelper.defaultTheme;
        // Tonal elevation is fixed at 0 here, so the provided elevation equals the enclosing one;
        // resolvedElevation is handed only to the content.
        float absoluteElevation = ((Elevation) composerImpl2.consume(elevationLocal)).value + 0.0F;
        bindings[0] = ContentColor.local.provides(new ColorSource(resolvedContentColor));
        bindings[1] = elevationLocal.provides(new Elevation(absoluteElevation));
        Providers.provide(bindings, RemotePlayUi.composableLambda(849208527, new ClickableSurfaceContent(modifier2, shape, color, absoluteElevation, resolvedBorder, source, resolvedEnabled, onClick, resolvedElevation, content), composerImpl2), composerImpl2, 56);
    }

    public static final Modifier2 applyClip(Modifier2 modifier2, Shape shape, long color, Brush border, float elevation) {
        Modifier2 empty = ModifierCompanion.INSTANCE;
        // The layer is added only for a positive elevation, and the border only when it is
        // non-null. The background and clip both use the same shape.
        return FillMaxSizeKt.clipToShape(RemotePlayUi.background(modifier2.then(elevation > 0.0F ? LayerModifiers.layer(empty, 0.0F, 0.0F, 0.0F, elevation, shape, 124895) : empty)
                .then(border != null ? BlendModeMapper.border(empty, border.width, border.fill, shape) : empty), color, shape), shape);
    }

    // Blends the scheme's tint into the surface colour according to the elevation
    public static final long overlayColor(long color, float elevation, ComposerImpl composerImpl) {
        AppTypography scheme = (AppTypography) composerImpl.consume(ColorSchemeKt.localColorScheme);
        boolean booleanValue = (Boolean) composerImpl.consume(ColorSchemeKt.localTonalElevationEnabled);
        long surface = scheme.surface;
        // Only the theme's own surface colour is tinted, and only while tonal elevation is
        // enabled; any other colour is returned unchanged.
        if (ColorSource.areEqual(color, surface) && booleanValue) {
            // Zero elevation returns the surface colour exactly and skips the composite.
            if (Elevation.isEqual(elevation, 0.0F)) {
                return surface;
            }
            // Alpha grows with the logarithm of the elevation: elevation 1 gives (ln 2 × 4.5 + 2)
            // / 100 ≈ 0.051, and elevation 9 gives about 0.124.
            float alpha = ((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
            color = ColorMath.compositeOver(ColorSource.copyWithAlpha(scheme.tint, alpha), surface);
        }
        return color;
    }
}
