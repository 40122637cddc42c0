/*
 * Leading-margin span that reserves no margin width. When the line being drawn is the last line of
 * its layout and that line has ellipsized characters, it translates the canvas right by
 * EllipsisMetrics.w plus EllipsisMetrics.x, measured with the given paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsizedLineMarginSpan implements LeadingMarginSpan {
    public final int getLeadingMargin(boolean z) {
        return 0;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // Without a layout or a paint nothing can be measured, so the canvas is left alone.
        if (layout == null || paint == null) {
            return;
        }
        // i6 is the start offset of the line being drawn, so this gives that line's index.
        int lineForOffset = layout.getLineForOffset(i6);
        if (lineForOffset == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = TextLayoutCache.a;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float leftOffset = EllipsisMetrics.w(layout, lineForOffset, paint);
                float ellipsisOffset = EllipsisMetrics.x(layout, lineForOffset, paint) + leftOffset;
                // A zero sum skips the translate; all earlier lines and unellipsized last lines
                // reach the end with no change.
                if (ellipsisOffset == 0.0f) {
                    return;
                }
                canvas.translate(ellipsisOffset, 0.0f);
            }
        }
    }
}
