/*
 * Holds defaults and helpers for a segmented button row in Compose: theme color resolution, corner
 * shapes by position, a check icon and an animated swap of the active content. colors reads the
 * color scheme from the composer. On first use it builds a full SegmentedButtonColors and caches
 * it on that scheme, then overrides only the slots the caller supplied. Every helper needs a
 * ComposerImpl, so each must be called during composition.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposeStyles {
    public static final float defaultPadding = RemotePlayUi.segmentPadding;
    public static final float defaultSpacing = RemotePlayUi.segmentIconSize;
    public static final Color2 defaultShape = ButtonDefaults.shape;
    public static final ComposeStyles INSTANCE = new ComposeStyles();

    /**
     * Bit 32 of i marks j5 as not supplied and replaces it with the unspecified color, so that
     * slot falls back to the theme.
     */
    public static SegmentedButtonColors colors(long j, long j2, long j3, long j4, long j5, ComposerImpl composerImpl, int i) {
        long j6 = ColorSource.unspecified;
        if ((i & 32) != 0) {
            j5 = j6;
        }
        AppTypography appTypography = (AppTypography) composerImpl.consume(LongArrayFactory.localColorScheme);
        // The cache lives on the color-scheme object, so the theme lookups below run once per
        // scheme and later calls reuse the result.
        SegmentedButtonColors buttonColors = appTypography.cachedButtonColors;
        if (buttonColors == null) {
            ColorToken colorToken = RemotePlayUi.secondaryContainerColor;
            long resolveColor = LongArrayFactory.resolveColor(appTypography, colorToken);
            long resolveColor2 = LongArrayFactory.resolveColor(appTypography, RemotePlayUi.onSecondaryContainerColor);
            ColorToken colorToken2 = RemotePlayUi.outlineColor;
            long resolveColor3 = LongArrayFactory.resolveColor(appTypography, colorToken2);
            long j7 = ColorSource.transparent;
            ColorToken colorToken3 = RemotePlayUi.onSurfaceContentColor;
            // Slots run in order: the active container and content, outline, then the inactive
            // slots, followed by the disabled slots. The disabled slots use onSurface at the
            // disabled alpha and outline at the low-emphasis alpha, and both container slots for
            // the two states are transparent.
            buttonColors = new SegmentedButtonColors(resolveColor, resolveColor2, resolveColor3, j7, LongArrayFactory.resolveColor(appTypography, colorToken3), LongArrayFactory.resolveColor(appTypography, colorToken2), LongArrayFactory.resolveColor(appTypography, colorToken), ColorSource.withAlpha(LongArrayFactory.resolveColor(appTypography, RemotePlayUi.onSurfaceColor), RemotePlayUi.disabledOverlayAlpha), ColorSource.withAlpha(LongArrayFactory.resolveColor(appTypography, colorToken2), RemotePlayUi.lowEmphasisAlpha), j7, ColorSource.withAlpha(LongArrayFactory.resolveColor(appTypography, RemotePlayUi.onSurfaceColor), RemotePlayUi.disabledOverlayAlpha), ColorSource.withAlpha(LongArrayFactory.resolveColor(appTypography, colorToken2), RemotePlayUi.lowEmphasisAlpha));
            appTypography.cachedButtonColors = buttonColors;
        }
        // 16 marks an unspecified color; those fall back to the theme defaults
        long j8 = j != 16 ? j : buttonColors.a;
        long j9 = j2 != 16 ? j2 : buttonColors.b;
        // Slots that have no matching parameter are decided by j6 alone, so callers cannot
        // override them.
        long j10 = j6 != 16 ? j6 : buttonColors.c;
        long j11 = j3 != 16 ? j3 : buttonColors.d;
        long j12 = j4 != 16 ? j4 : buttonColors.e;
        long j13 = j5 != 16 ? j5 : buttonColors.f;
        long j14 = j6 != 16 ? j6 : buttonColors.g;
        long j15 = j6 != 16 ? j6 : buttonColors.h;
        long j16 = j6 != 16 ? j6 : buttonColors.i;
        long j17 = j6 != 16 ? j6 : buttonColors.j;
        long j18 = j6 != 16 ? j6 : buttonColors.k;
        long j19 = j6 != 16 ? j6 : buttonColors.l;
        return new SegmentedButtonColors(j8, j9, j10, j11, j12, j13, j14, j15, j16, j17, j18, j19);
    }

    /**
     * i is the segment index and i2 the segment count. A single segment keeps the full rounded
     * shape. The first and last segments each swap two corners for the small corner, and every
     * other index gets NoPadding. For example, with i2 = 3, index 0 and index 2 are reshaped and
     * index 1 returns NoPadding.
     */
    public static PaddingSpec segmentIcon(int i, int i2, ComposerImpl composerImpl) {
        PaddingSpec resolve = ShapeResolver.resolve(RemotePlayUi.cornerFullShape, composerImpl);
        // Fails with NullPointerException if the theme resolves no shape, before the cast.
        resolve.getClass();
        CornerShape cornerShape = (CornerShape) resolve;
        // The count check comes first, so with one segment index 0 keeps the full shape rather
        // than taking the first-segment copy.
        if (i2 == 1) {
            return cornerShape;
        }
        if (i == 0) {
            return CornerShape.copy(cornerShape, null, CornerDefaults.small, CornerDefaults.small, null, 9);
        }
        if (i == i2 - 1) {
            return CornerShape.copy(cornerShape, CornerDefaults.small, null, null, CornerDefaults.small, 6);
        }
        return EffectKt.NoPadding;
    }

    /**
     * Restartable composable. When the composer allows skipping, the body is skipped. The
     * registered block re-invokes CheckIcon with the same flags on recomposition.
     */
    public final void CheckIcon(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1273041460);
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // The check-mark vector is built only when AppUtils holds none, and is stored there
            // for reuse by later calls.
            IconResource iconResource = AppUtils.cachedCheckIcon;
            if (iconResource == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                int i2 = VectorDefaults.defaultFillType;
                SolidColorPainter solidColorPainter = new SolidColorPainter(ColorSource.black);
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new MoveTo(9.0f, 16.17f));
                arrayList.add(new LineTo(4.83f, 12.0f));
                arrayList.add(new RelativeLineTo(-1.42f, 1.41f));
                arrayList.add(new LineTo(9.0f, 19.0f));
                arrayList.add(new LineTo(21.0f, 7.0f));
                arrayList.add(new RelativeLineTo(-1.41f, -1.41f));
                arrayList.add(PathCommands.close);
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColorPainter);
                iconResource = imageVectorBuilder.build();
                AppUtils.cachedCheckIcon = iconResource;
            }
            // The icon is drawn at the defaultSpacing size with no content description.
            IconKt.Icon(iconResource, null, OffsetModifier.size(ModifierCompanion.companion, defaultSpacing), 0L, composerImpl, 48, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CheckIconBlock(this, i, 20);
        }
    }

    /**
     * Animates between the states of z: new content scales up from 0 around origin (0, 1) on a
     * spring, and old content leaves with the default transform.
     */
    public final void AnimatedSwitchContent(boolean z, BinaryFunction binaryFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-657462570);
        // The changed bit for z is 4 if the composer saw a new value and 2 otherwise. 432 is added
        // for the remaining parameters.
        int i2 = i | (composerImpl.changed(z) ? 4 : 2) | 432;
        BinaryFunction binaryFunction2;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ComposableLambda activeContent = SegmentIconLambdas.activeContent;
            composerImpl.startGroup(-1416314439);
            ExitEffect exitEffect = TransitionDefaults.defaultTransform;
            EnterSpec spring = SpecBuilder.spring(ComposeHelpersKt.rememberSpec(EffectSpecs.DefaultEffects, composerImpl), 2);
            long origin = BitmaskKt.packFloats(0.0f, 1.0f);
            MotionSpec motionSpec = ComposeHelpersKt.rememberSpec(EffectSpecs.FastSpatial, composerImpl);
            AnimatedContents.AnimatedContent(z, null, spring.animate(new EnterEffect(new TransitionEffects(null, null, new ScaleEffect(0.0f, origin, motionSpec), null, 119))), exitEffect, null, RemotePlayUi.rememberComposableLambda(2059591811, new RowLayout(5), composerImpl), composerImpl, (i2 & 14) | 196608, 18);
            composerImpl.endGroup(false);
            // The restart block gets the shown content when the body ran, and the caller's
            // binaryFunction when the body was skipped.
            binaryFunction2 = activeContent;
        } else {
            composerImpl.skipToGroupEnd();
            binaryFunction2 = binaryFunction;
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedSwitchBlock(i, 3, this, binaryFunction2, z);
        }
    }
}
