/*
 * Draw callback that paints a rotated ring in two arcs with one brush: a progress arc and the rest
 * of the circle, with a gap on each side between them. invoke reads a progress fraction and two
 * angles from observable values and turns a gap length into degrees. It then rotates the canvas
 * about the center by the sum of the two angles, draws both arcs and restores the canvas.
 */
package unnamed;

public final class ArcSweepAction implements ValueMapper {
    public final ObservableValue angle;
    public final int segments;
    public final float startOffset;
    public final float sweepOffset;

    public final ObservableValue offsetAngle;

    public final ObservableValue sweepAngle;
    public final long strokeWidth;
    public final wf5 brush;
    public final long trackWidth;

    public ArcSweepAction(ta2 angle, int segments, float startOffset, float sweepOffset, ta2 offsetAngle, ta2 sweepAngle, long strokeWidth, wf5 brush, long trackWidth) {
        this.angle = angle;
        this.segments = segments;
        this.startOffset = startOffset;
        this.sweepOffset = sweepOffset;
        this.offsetAngle = offsetAngle;
        this.sweepAngle = sweepAngle;
        this.strokeWidth = strokeWidth;
        this.brush = brush;
        this.trackWidth = trackWidth;
    }

    @Override // unnamed.ValueMapper
    public final Object invoke(Object arg) {
        long strokeWidth = this.strokeWidth;
        wf5 brush = this.brush;
        long trackWidth = this.trackWidth;
        g81 drawScope = (g81) arg;
        // The observed value is a fraction of a full turn, so 0.25 becomes 90 degrees.
        float progressAngle = ((Number) this.angle.getValue()).floatValue() * 360.0f;
        int segments = this.segments;
        float gap = this.startOffset;
        // The high and low 32-bit halves of d() hold two floats; the sweep offset is added to the
        // gap only when segments is non-zero and the low float does not exceed the high float.
        if (segments != 0 && !(Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.d() >> 32)))) {
            gap += this.sweepOffset;
        }
        // Converts the gap length to degrees, using P of the high float times pi as the
        // circumference; for example, a gap of 10 over a circumference of 360 gives 10 degrees.
        float gapAngle = gap / (float) (drawScope.P(Float.intBitsToFloat((int) (drawScope.d() >> 32))) * 3.141592653589793) * 360.0f;
        float offset = ((Number) this.offsetAngle.getValue()).floatValue();
        float rotation = ((Number) this.sweepAngle.getValue()).floatValue() + offset;
        long center = drawScope.p0();
        ConsoleManager drawContext = drawScope.d0();
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            ((ByteSource2) drawContext.transform).rotate(center, rotation);
            // The remainder starts one gap past the end of progress and is shortened by two gaps,
            // which leaves a gap at each end; the gap is capped at the progress angle. For
            // example, progress 90 and gap 10 give a start of 100 and a sweep of 250.
            BorderRenderer.drawArcSegment(drawScope, Math.min(progressAngle, gapAngle) + progressAngle, 360.0f - progressAngle - Math.min(progressAngle, gapAngle) * 2.0f, strokeWidth, brush);
            BorderRenderer.drawArcSegment(drawScope, 0.0f, progressAngle, trackWidth, brush);
        } finally {
            // This runs even if drawing throws, so the save above is always matched by a restore
            // of the canvas and saved size.
            DrawHelpers.restore(drawContext, previousSize);
        }
        return ec6.a;
    }
}
