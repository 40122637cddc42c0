/*
 * Paints a crossfade from one painter to another over durationMillis. The clock starts at the
 * first draw and is measured with SystemClock.uptimeMillis. Until the fade is done, each draw
 * paints both painters with alphas derived from the elapsed fraction and the alpha set through
 * applyAlpha, then bumps frameCounter. Afterwards only the target painter is drawn and the source
 * is released. The colour filter and the driving alpha live in state objects applied to every
 * draw, and the intrinsic size is the larger of the two painters in each dimension.
 */
package unnamed;

import android.os.SystemClock;

public final class CrossfadePainter extends Painter {
    public Painter from;
    public final Painter to;
    public final ScaleCalculator scale;
    public final int durationMillis;
    /**
     * When true, from fades out as to fades in. Otherwise from stays at the full driving alpha.
     */
    public final boolean reverse;
    public final ScrollState frameCounter;
    /**
     * A value of -1 means no frame has been drawn yet.
     */
    public long startTimeMillis;
    public boolean finished;
    public final AnimatedFloat progress;
    public final MutableState2 colorFilterState;

    public CrossfadePainter(Painter from, Painter to, ScaleCalculator scale, int durationMillis, boolean reverse) {
        this.from = from;
        this.to = to;
        this.scale = scale;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        frameCounter = new ScrollState(0);
        startTimeMillis = -1;
        progress = new AnimatedFloat(1f);
        colorFilterState = UiHelpers.createMutableState(null);
    }

    @Override
    public final boolean applyAlpha(float a) {
        // The given alpha becomes the driving alpha, which multiplies both painters' alphas.
        progress.setValue(a);
        return true;
    }

    @Override
    public final boolean applyColorFilter(RenderEffectSpec m) {
        colorFilterState.setValue(m);
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        // A null painter counts as size 0.
        long fromSize = from != null ? from.getIntrinsicSize() : 0;
        long toSize = to != null ? to.getIntrinsicSize() : 0;
        // If either size equals the sentinel 0x7fc00000_7fc00000L, that sentinel is returned.
        // Otherwise the result takes the larger value per dimension, so 100x50 and 80x60 give
        // 100x60.
        if (fromSize != 0x7fc00000_7fc00000L && toSize != 0x7fc00000_7fc00000L) {
            return ComposeHelpersKt.createSize(Math.max(Size.widthOf(fromSize), Size.widthOf(toSize)),
                    Math.max(Size.heightOf(fromSize), Size.heightOf(toSize)));
        } else {
            return 0x7fc00000_7fc00000L;
        }
    }

    @Override
    public final void drawPainter(DrawScope g) {
        if (finished) {
            drawSegment(g, to, progress.getValue());
        } else {
            final long currentTimeMillis = SystemClock.uptimeMillis();
            // Timing starts at the first draw, not at construction.
            if (startTimeMillis == -1L) {
                startTimeMillis = currentTimeMillis;
            }
            final float elapsedTimeMillis = (float) (currentTimeMillis - startTimeMillis);
            // Example: with a duration of 300 and 150 elapsed, the fraction is 0.5, so with a
            // driving alpha of 1 toAlpha is 0.5 and fromAlpha is 0.5 when reversing, otherwise 1.
            // With 450 elapsed, the fraction 1.5 is clamped to 1 and the fade finishes.
            final float durationFraction = elapsedTimeMillis / durationMillis;
            final float fraction = MiscUtils.coerceInFloat(durationFraction, 0f, 1f);
            final float driveAlpha = progress.getValue();

            final float toAlpha = fraction * driveAlpha;
            final float fromAlpha = reverse ? driveAlpha - toAlpha : driveAlpha;

            // The animation is done after this pass.
            finished = durationFraction >= 1f;

            // from is drawn first, so to is painted on top of it.
            drawSegment(g, from, fromAlpha);
            drawSegment(g, to, toAlpha);

            if (finished) {
                // Drops the source painter. Later draws take the finished branch and paint only
                // the target.
                from = null;
            } else {
                // The state changes on every unfinished frame, so anything reading frameCounter
                // sees a new value each frame.
                frameCounter.setValue(frameCounter.getValue() + 1);
            }
        }
    }

    public final void drawSegment(DrawScope g, Painter painter, float f) {
        // Skips a null painter or a non-positive alpha.
        if (painter == null || f <= 0f) return;
        final long dstSize = g.getSize();
        final long srcSize = painter.getIntrinsicSize();
        // When either size is unspecified the destination size is used. Otherwise the source size
        // is scaled by the factor from scale.computeScale, through ActivityTracker.lerpSize.
        final long drawSize = (srcSize == 0x7fc00000_7fc00000L || Size.isUnspecified(srcSize) || dstSize == 0x7fc00000_7fc00000L || Size.isUnspecified(dstSize))
                ? dstSize : ActivityTracker.lerpSize(srcSize, scale.computeScale(srcSize, dstSize));
        final MutableState2 filterState = colorFilterState;
        if (dstSize == 0x7fc00000_7fc00000L || Size.isUnspecified(dstSize)) {
            painter.draw(g, drawSize, f, (RenderEffectSpec) filterState.getValue());
        } else {
            // Centres the drawing. A 200x100 destination with a 100x100 draw size gives dx 50 and
            // dy 0. The canvas is translated back afterwards so the next segment starts from the
            // same origin.
            final float dx = (Size.widthOf(dstSize) - Size.widthOf(drawSize)) / 2f;
            final float dy = (Size.heightOf(dstSize) - Size.heightOf(drawSize)) / 2f;
            ((PacketWriter) g.getDrawContext().canvas).translate(dx, dy, dx, dy);
            painter.draw(g, drawSize, f, (RenderEffectSpec) filterState.getValue());
            ((PacketWriter) g.getDrawContext().canvas).translate(-dx, -dy, -dx, -dy);
        }
    }
}
