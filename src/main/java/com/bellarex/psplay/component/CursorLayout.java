package com.bellarex.psplay.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.TaskRunner;

/**
 * A mouse cursor for a page on a TV: the D-pad moves a drawn cursor over the child (the sign-in WebView), centre
 * or enter taps at the cursor, and the page scrolls when the cursor pushes at its top or bottom edge. Moving up
 * at the top of an unscrollable page hands the key on, so focus can leave for the toolbar. The cursor hides after
 * a while without input (TaskRunner task 11 redraws then).
 */
public final class CursorLayout extends FrameLayout {
    static final long HIDE_DELAY_MS = 5000L;
    private static final float STEP_DP = 12.0F;
    private static final float RADIUS_DP = 9.0F;

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hideRedraw = new TaskRunner(this, 11);
    private float cursorX = -1.0F;
    private float cursorY = -1.0F;
    private long lastMoveAt;

    public CursorLayout(Context context) {
        this(context, null);
    }

    public CursorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        fill.setColor(0xE6FFFFFF);
        outline.setColor(0xFF202020);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(dp(2.0F));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public float getCursorX() {
        return cursorX;
    }

    public float getCursorY() {
        return cursorY;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (cursorX < 0.0F) {
            cursorX = w / 2.0F;
            cursorY = h / 2.0F;
        }
        cursorX = Math.min(cursorX, Math.max(0, w - 1));
        cursorY = Math.min(cursorY, Math.max(0, h - 1));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        float step = dp(STEP_DP) * (1 + Math.min(event.getRepeatCount(), 8));
        float dx = 0.0F;
        float dy = 0.0F;
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                dx = -step;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                dx = step;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                dy = -step;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                dy = step;
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    touchAt(MotionEvent.ACTION_DOWN);
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    touchAt(MotionEvent.ACTION_UP);
                }
                showCursor();
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
        View page = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy < 0.0F && cursorY <= 0.0F && (page == null || !page.canScrollVertically(-1))) {
            // At the top of the page the key goes on, so focus can move up to the toolbar.
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            float x = cursorX + dx;
            float y = cursorY + dy;
            if (page != null && (y < 0.0F && page.canScrollVertically(-1) || y > getHeight() - 1 && page.canScrollVertically(1))) {
                page.scrollBy(0, (int) dy);
            }
            cursorX = Math.max(0.0F, Math.min(x, getWidth() - 1));
            cursorY = Math.max(0.0F, Math.min(y, getHeight() - 1));
            showCursor();
        }
        return true;
    }

    /** A tap at the cursor, given to the children as a touch. */
    private void touchAt(int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, action, cursorX, cursorY, 0);
        touch.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        super.dispatchTouchEvent(touch);
        touch.recycle();
    }

    private void showCursor() {
        lastMoveAt = SystemClock.uptimeMillis();
        removeCallbacks(hideRedraw);
        postDelayed(hideRedraw, HIDE_DELAY_MS);
        invalidate();
    }

    /** True while the cursor is shown: it was moved or used within the hide delay. */
    public boolean isCursorShown() {
        return lastMoveAt != 0L && SystemClock.uptimeMillis() - lastMoveAt < HIDE_DELAY_MS;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isCursorShown()) {
            canvas.drawCircle(cursorX, cursorY, dp(RADIUS_DP), fill);
            canvas.drawCircle(cursorX, cursorY, dp(RADIUS_DP), outline);
        }
    }
}
