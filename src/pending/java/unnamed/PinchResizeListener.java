/*
 * Resizes a SpectrumEditorView as a square during a pinch. Each scale event turns the change in
 * finger span into a pixel delta, grows the view when the span widened and shrinks it when it
 * narrowed. The new side then passes through clampSize and is written to both layout dimensions.
 * Returning true tells the detector the event was handled, so the span baseline resets for the
 * next event.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ScaleGestureDetector;
import android.widget.RelativeLayout;

public final class PinchResizeListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final SpectrumEditorView target;

    public PinchResizeListener(SpectrumEditorView target) {
        super();
        this.target = target;
    }

    /// Grows or shrinks the square view by the span change, keeping it inside its maximum bounds.
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // The span difference is truncated before abs, so a change under one pixel gives delta 0.
        int delta = Math.abs((int) (detector.getPreviousSpan() - detector.getCurrentSpan()));
        SpectrumEditorView target = this.target;
        if (detector.getCurrentSpan() > detector.getPreviousSpan()) {
            Rect rect = UiUtils.viewRect(target);
            int right = rect.right + delta;
            int bottom = rect.bottom + delta;
            int size;
            // Growth past maxWidth is cut to the room left. Example: width 300, right 900,
            // maxWidth 950 and delta 80 give 300 + 50 = 350. Height is checked only when width has
            // room.
            if (right > target.maxWidth) {
                size = target.getWidth();
                size += target.maxWidth - rect.right;
            } else if (bottom > target.maxHeight) {
                size = target.getHeight();
                size += target.maxHeight - rect.bottom;
            } else {
                size = target.getWidth() + delta;
            }

            int clamped = target.clampSize(size);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) target.getLayoutParams();
            params.width = clamped;
            params.height = clamped;
            target.setLayoutParams(params);
        } else if (detector.getCurrentSpan() < detector.getPreviousSpan()) {
            int width = target.getWidth() - delta;
            int height = target.getHeight() - delta;
            // Takes the smaller shrunk side so the square fits within both reduced dimensions.
            if (width < height) {
                height = width;
            }

            int clamped = target.clampSize(height);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) target.getLayoutParams();
            params.width = clamped;
            params.height = clamped;
            target.setLayoutParams(params);
        }

        return true;
    }
}
