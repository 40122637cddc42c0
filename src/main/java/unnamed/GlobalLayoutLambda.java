package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * The global layout listener of an on-screen stick (missing from the first commit; JoystickView registers it as
 * kind 7, the only kind the first commit names): on each layout pass it fits the stick's images to the view as
 * laid out, the ring over the whole square and the knob, innerRadius about the centre, at the stick's offset.
 */
public final class GlobalLayoutLambda implements ViewTreeObserver.OnGlobalLayoutListener {
    public final JoystickView view;
    public final int kind;

    public GlobalLayoutLambda(JoystickView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        JoystickView v = view;
        // Images that did not decode are not drawn: onDraw draws only once all four rectangles are set.
        if (v.outerBitmap == null || v.innerBitmap == null) {
            return;
        }
        v.outerSrcRect = new Rect(0, 0, v.outerBitmap.getWidth(), v.outerBitmap.getHeight());
        v.outerDestRect = new Rect(v.centerX - v.viewSize / 2, v.centerY - v.viewSize / 2,
                v.centerX + v.viewSize / 2, v.centerY + v.viewSize / 2);
        v.innerSrcRect = new Rect(0, 0, v.innerBitmap.getWidth(), v.innerBitmap.getHeight());
        v.innerDestRect = new Rect((int) (v.posX + v.centerX) - v.innerRadius, (int) (v.posY + v.centerY) - v.innerRadius,
                (int) (v.posX + v.centerX) + v.innerRadius, (int) (v.posY + v.centerY) + v.innerRadius);
        v.invalidate();
    }
}
