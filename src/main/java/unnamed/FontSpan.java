/*
 * Text span that applies one font setting to the paint both when drawing and when measuring, so
 * measured width and drawn text use the same font. Kind 0 means value is a font-feature settings
 * string; any other kind means value is a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    /**
     * value must match kind, otherwise the cast in either update method throws ClassCastException.
     */
    public FontSpan(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (kind) {
            case 0: {
                tp.setFontFeatureSettings(
                    (String) value
                );
                return;
            }
            default: {
                tp.setTypeface(
                    (Typeface) value
                );
                return;
            }
        }
    }

    /**
     * Mirrors updateDrawState so text is measured with the same settings it is drawn with.
     */
    @Override
    public final void updateMeasureState(TextPaint tp) {
        switch (kind) {
            case 0: {
                tp.setFontFeatureSettings(
                    (String) value
                );
                return;
            }
            default: {
                tp.setTypeface(
                    (Typeface) value
                );
                return;
            }
        }
    }
}
