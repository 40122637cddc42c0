/*
 * Base layout for a round touch pad that turns a pointer position into an offset from the pad
 * centre and an angle. onLayout sets the square size, centre and dead zone. updatePointerPosition
 * then stores offsets from that centre, which getTouchDegree converts to degrees.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public abstract class RadialPadView extends RelativeLayout {
    private static final int DIVIDER = 100;
    private static final float DEAD_ZONE_PERCENTAGE = 10f;
    public int size;
    public int maxSize;

    public int centerX, centerY;
    public float deadZone;
    public float deltaX, deltaY;
    public final Vibrator vibrator;

    public RadialPadView(Context context) {
        super(context);
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public final void updatePointerPosition(MotionEvent event, int pointerIndex) {
        float x = event.getX(pointerIndex) - centerX;
        float y = event.getY(pointerIndex) - centerY;
        deltaX = x;
        deltaY = y;
    }

    /**
     * Returns degrees in [0, 360), with 0 to the right and 90 downward because screen y grows
     * down. For example, (-1, -1) gives atan(1) = 45 plus 180 = 225, and (1, -1) gives -45 plus
     * 360 = 315. With both offsets zero the result is NaN.
     */
    public final double getTouchDegree() {
        if (deltaX == 0 && deltaY > 0) {
            return 90d;
        }
        if (deltaX == 0 && deltaY < 0) {
            return 270d;
        }
        if (deltaX > 0 && deltaY == 0) {
            return 0d;
        }
        if (deltaX < 0 && deltaY == 0) {
            return 180d;
        }
        double degree = Math.toDegrees(Math.atan((double) deltaY / (double) deltaX));
        if (deltaX < 0 && deltaY >= 0) {
            degree = degree + 180d;
        }
        if (deltaX < 0 && deltaY < 0) {
            degree = degree + 180d;
        }

        if (deltaX >= 0 && deltaY < 0) {
            degree = degree + 360d;
        }

        return degree;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        size = Math.min(measuredWidth, measuredHeight);
        maxSize = size;
        centerX = size / 2;
        centerY = size / 2;
        // The dead zone is 10 percent of the shorter side. A 300 by 400 view gives size 300,
        // centre (150, 150) and dead zone 30.
        deadZone = (size / (float) DIVIDER) * DEAD_ZONE_PERCENTAGE;

        Rect gestureArea = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
