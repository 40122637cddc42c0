/*
 * Metric-changing span: kind 0 shifts the baseline by a multiple of the paint's ascent, and any
 * other kind adds factor to the horizontal skew. Draw and measure apply the same change, so text
 * is measured as it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {

    public final int kind;
    public final float factor;

    public TextStyleSpan(int kind, float factor) {
        super();
        this.kind = kind;
        this.factor = factor;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (this.kind) {
            case 0:
                // Ascent is negative, so a positive factor raises the text; for example, ascent
                // -15 with factor 0.5 gives -7.5, which ceil rounds to -7.
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * this.factor);

                return;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + this.factor);

                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        switch (this.kind) {
            case 0:
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * this.factor);

                return;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + this.factor);

                return;
        }
    }
}
