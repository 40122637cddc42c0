/*
 * Draws a virtual stick from two bitmaps, an outer ring and a knob, and turns finger drags or tilt
 * readings into axis values scaled to ±32767 for a JoystickListener. onLayout derives the center,
 * knob radius and travel limit from the smaller side, and onSizeChanged sets the touch radius;
 * both must run before input arrives, since sendAxes divides by maxDistance. Touch and tilt both
 * write posX/posY, pixel offsets from the center, and then call sendAxes, which inverts, filters
 * by dead zone, notifies, may vibrate at the rim and moves the knob rect. Only one finger is
 * tracked, and releasing it recenters either at once or in five posted steps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.bellarex.customgamepad.enumeration.InputMode;
import com.bellarex.psplay.enumeration.JoystickType;

import psplay.grill.com.R;

/** Joystick overlay drawn from bitmap images. */
public final class JoystickView extends View {
    /**
     * Knob offset from the center in pixels; touch and tilt clamp each axis to ±maxDistance before
     * storing it.
     */
    public float posX, posY;
    public int innerRadius, maxDistance, centerX, centerY;
    /**
     * Distance from the center beyond which a finger position is scaled back onto a circle; set in
     * onSizeChanged.
     */
    public int touchRadius;

    public final JoystickConfig cfg;
    public final Paint outerPaint, innerPaint;
    public final Bitmap outerBitmap, innerBitmap;
    public Rect outerSrcRect, outerDestRect, innerSrcRect, innerDestRect;
    public final Handler handler;
    public final Vibrator vibrator;

    public int viewSize, viewSizeMin;

    public JoystickListener listener;

    //  anti-spam
    public float lastSentX, lastSentY;
    /**
     * Last computed axis values, already inverted; they are updated even when the dead zone
     * suppresses sending.
     */
    public int xAxisValue, yAxisValue;
    /**
     * 0 while away from the rim, otherwise the last rim direction that vibrated: 1 and 2 for
     * positive and negative X, 3 and 4 for positive and negative Y.
     */
    public int lastVibrateDirection = 0;

    /* constructor & setup */
    public JoystickView(Context ctx, JoystickConfig cfg) {
        super(ctx);
        this.cfg = cfg;
        // May be null; sendAxes checks for that before vibrating.
        vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);

        // Load the bitmaps from resources, using the remote variants when enabled
        if (cfg.remote) {
            // MAIN_JOYSTICK gets the left ring image and every other type gets the right one; the
            // knob image depends only on cfg.remote.
            outerBitmap = BitmapFactory.decodeResource(getResources(), 
                    cfg.type == JoystickType.MAIN_JOYSTICK 
                            ? R.drawable.outer_joystick_remote_left 
                            : R.drawable.outer_joystick_remote_right);
            innerBitmap = BitmapFactory.decodeResource(getResources(), 
                    R.drawable.inner_joystick_remote);
        } else {
            outerBitmap = BitmapFactory.decodeResource(getResources(), 
                    cfg.type == JoystickType.MAIN_JOYSTICK 
                            ? R.drawable.outer_joystick_left 
                            : R.drawable.outer_joystick_right);
            innerBitmap = BitmapFactory.decodeResource(getResources(), 
                    R.drawable.inner_joystick);
        }

        // Initialize Paints
        this.outerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.innerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        // With fadeOnIdle the view starts fully transparent and becomes visible only on touch
        // down.
        if (cfg.fadeOnIdle) {
            setAlpha(0.0f);
        }

        // The no-argument Handler binds to the calling thread's Looper, so construction must
        // happen on a Looper thread; recenter posts its animation steps here and touch down clears
        // them.
        handler = new Handler();
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutLambda(this, 7));
    }

    public void setRelativeModePressedAlpha(float alpha) {
        if (cfg != null) {
            // The new value is applied at once only while fading is on and a finger is held;
            // otherwise it takes effect on the next touch down.
            cfg.relativeAlpha = alpha;
            if (cfg.fadeOnIdle && activePointerId != -1) {
                setAlpha(activeAlpha());
            }
        }
    }

    /* touch handling */
    public volatile int activePointerId = -1;

    /**
     * An activePointerId of -1 means no finger is tracked, and touch handling adopts a new finger
     * only in that state.
     */
    private void setCurrentPointerId(int id) {
        activePointerId = id;
    }

    /* helpers */
    public final float activeAlpha() {
        // Clamps the pressed alpha into [0.1, 1]: NaN or values above 1 become 1 and values below
        // 0.1 become 0.1, so 1.5 → 1, 0.05 → 0.1 and 0.6 → 0.6; without cfg the result is 1.
        float candidate  = cfg != null ? cfg.relativeAlpha : 1.0f;
        float safePressed = Float.isNaN(candidate ) || candidate  > 1f ? 1f : candidate ;

        float normalized  = Math.max(0.1f, safePressed);
        return normalized;
    }

    /**
     * Returns the knob to the center after a release; when cfg.enabled is false it does nothing
     * and the knob stays where it is.
     */
    public final void recenter() {
        if (!cfg.enabled) return;

        if (cfg.animate) {
            // The way back is split into five equal steps posted 40 ms apart; for example posX 50
            // gives an xStep of −10, posted at 0, 40, 80, 120 and 160 ms. A new touch down removes
            // any pending steps.
            double xStep = (0.0f - posX) / 5.0f;
            double yStep = (0.0f - posY) / 5.0f;

            for (int i = 0; i < 5; i++) {
                OffsetUpdateTask task = new OffsetUpdateTask(this, xStep, yStep, i);
                handler.postDelayed(task, i * 40);
            }
        } else {
            // Immediate mode zeroes both axes, sends them and then reports the recenter to the
            // listener.
            posX = 0; posY = 0; sendAxes();
            if (listener != null) listener.onRecenter(cfg.type);
        }
    }

    /**
     * Converts the knob offset to axis values and notifies the listener when the move passes the
     * dead zone, possibly vibrating; it always moves the knob rect and redraws.
     */
    public final void sendAxes() {
        // The offset is divided by maxDistance, scaled to 32767 and truncated toward zero; with
        // maxDistance 40, posX 20 gives 0.5 × 32767 = 16383.
        xAxisValue = (int) (posX * 100 / maxDistance / 100 * (32767));
        yAxisValue = (int) (posY * 100 / maxDistance / 100 * (32767));

        if (xAxisValue < -32768) xAxisValue = -32768;
        if (yAxisValue < -32768) yAxisValue = -32768;

        float deadZoneTreshold = cfg.deadZone;
        // Inversion happens after scaling, so only the reported values flip; posX/posY and the
        // drawn knob keep their sign.
        if (cfg.invertX) xAxisValue *= -1;
        if (cfg.invertY) yAxisValue *= -1;
        if (listener != null) {
            // The dead zone compares pixel offsets with the last sent position, not axis units. A
            // deadZone of 0 lets every call through, and lastSent changes only when something is
            // sent.
            boolean xChanged = Math.abs(posX - lastSentX) >= deadZoneTreshold;
            boolean yChanged = Math.abs(posY - lastSentY) >= deadZoneTreshold;

            if (xChanged || yChanged) {
                lastSentX = posX;
                lastSentY = posY;

                listener.onAxes(cfg.type, xAxisValue, yAxisValue);

                if (cfg.vibrate) {
                    if (vibrator != null) {
                        float intensity = Math.max(Math.abs(xAxisValue), Math.abs(yAxisValue));
                        int direction = 0; // 0 = center

                        // Vibrates once on reaching 90% of full scale (about 29490) in a new
                        // dominant direction; for example x 30000 and y 5000 give direction 1. The
                        // direction resets only below 80% (about 26214), so hovering between the
                        // two neither repeats the pulse nor rearms it.
                        if (intensity >= 32767 * 0.9) {
                            if (Math.abs(xAxisValue) >= Math.abs(yAxisValue)) {
                                direction = xAxisValue >= 0 ? 1 : 2;
                            } else {
                                direction = yAxisValue >= 0 ? 3 : 4;
                            }

                            if (direction != lastVibrateDirection) {
                                lastVibrateDirection = direction;

                                try {
                                    // VibrationEffect needs API 26, and older devices use the
                                    // plain millisecond call. Any exception is swallowed so that a
                                    // failed vibration does not stop axis updates.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        vibrator.vibrate(VibrationEffect.createOneShot(15, VibrationEffect.DEFAULT_AMPLITUDE));
                                    } else {
                                        vibrator.vibrate(15);
                                    }
                                } catch (Exception ignored) {}
                            }
                        } else if (intensity < 32767 * 0.8) {
                            lastVibrateDirection = 0;
                        }
                    }
                }
            }
        }
        // move the knob to the current position
        innerDestRect = new Rect((int)(posX + centerX) - innerRadius, (int)(posY + centerY) - innerRadius,
                                 (int)(posX + centerX) + innerRadius, (int)(posY + centerY) + innerRadius);

        invalidate();
    }

    /* tilt support */
    public float tiltX, tiltY;
    /**
     * Minimum pixel change between the tilt target and the current position before onTilt sends;
     * at its default of 0, any reading is sent.
     */
    public float sendThreshold;

    /**
     * Maps a tilt reading to a knob offset and sends it, but only in ACCELEROMETER or MIXED mode.
     */
    public final void onTilt(float rawX, float rawY) {
        if (cfg.inputMode == InputMode.ACCELEROMETER || cfg.inputMode == InputMode.MIXED) {
            // Both axes are negated. cfg.invertX negates both again, which restores the raw signs,
            // while invertY is not consulted here.
            rawX *= -1;
            rawY *= -1;

            // tilt axes inversion
            if (cfg.invertX) {
                rawX *= -1;
                rawY *= -1;
            }

            // normalize
            float normX = rawX / cfg.maxRange;
            float normY = rawY / cfg.maxRange;

            tiltX = normX * maxDistance;
            tiltY = normY * maxDistance;
            tiltX = Math.max(Math.min(tiltX, maxDistance), -maxDistance);
            tiltY = Math.max(Math.min(tiltY, maxDistance), -maxDistance);

            // send if changed enough
            if (tiltX - posX >= sendThreshold || tiltX - posX <= -sendThreshold ||
                tiltY - posY >= sendThreshold || tiltY - posY <= -sendThreshold) {
                // Without holdX/holdY the tilt value is not copied, so sendAxes runs with the
                // unchanged position on that axis.
                if (cfg.holdX) posX = tiltX;
                if (cfg.holdY) posY = tiltY;
                sendAxes();
            }
        }
    }

    public JoystickType getJoystickType() {
        return cfg.type;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Skips drawing while any of the four rects is null; within this class, only sendAxes
        // assigns one of them, innerDestRect.
        if (outerSrcRect == null || outerDestRect == null ||
            innerSrcRect == null || innerDestRect == null) {

            return;
        }

        canvas.save();
        // Draw the outer ring bitmap
        canvas.drawBitmap(outerBitmap, outerSrcRect, outerDestRect, outerPaint);
        // Draw the inner knob bitmap at its current position
        canvas.drawBitmap(innerBitmap, innerSrcRect, innerDestRect, innerPaint);
        canvas.restore();
    }

    /**
     * Uses the smaller side so the stick stays round; innerRadius is 25% and maxDistance 20% of
     * it, so viewSize 200 gives center 100, innerRadius 50 and maxDistance 40. Integer truncation
     * shifts odd sizes: 101 gives center 50, innerRadius 25 and maxDistance 20.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        viewSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
        viewSizeMin = viewSize;
        centerX = centerY = viewSize / 2;
        innerRadius = Math.min(centerX, centerY) - (int) (viewSize * 0.25);
        maxDistance = Math.min(centerX, centerY) - (int) (viewSize * 0.3);
    }

    @Override
    public final void onMeasure(int wSpec, int hSpec) {
        // A dimension left UNSPECIFIED by the parent gets 200 px; AT_MOST and EXACTLY both use the
        // offered size.
        int w = MeasureSpec.getMode(wSpec) == MeasureSpec.UNSPECIFIED ? 200 : MeasureSpec.getSize(wSpec);
        int h = MeasureSpec.getMode(hSpec) == MeasureSpec.UNSPECIFIED ? 200 : MeasureSpec.getSize(hSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        double trimFactor = 0.45;
        // touchRadius is 45% of half the smaller side; for example 200 × 300 gives 100 and then
        // 45. With maxDistance 40 at that size, finger positions between 40 and 45 px still end at
        // the clamp.
        int diameter = Math.min(w, h) / 2;
        touchRadius = (int)(diameter * trimFactor);
    }

    /* ----- touch handling only ----- */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning false here leaves the event unhandled when touch is not an input mode or touch
        // is disabled.
        if (cfg.inputMode != InputMode.TOUCH && cfg.inputMode != InputMode.MIXED) return false;
        if (!cfg.touchEnabled) return false; /* ignore touch while disabled */

        // The result of super is ignored; the value returned below decides whether the gesture is
        // consumed.
        super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                if (cfg.fadeOnIdle) {
                    setAlpha(activeAlpha());
                }
                // Claims the first finger and cancels any pending recenter steps so they do not
                // pull the knob back during the new drag; if a finger is already tracked, the
                // event is not consumed.
                if (activePointerId == -1) {
                    setCurrentPointerId(ev.getPointerId(0));
                    handler.removeCallbacksAndMessages(null);
                    return true;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A later finger is adopted only when none is tracked, so a second finger never
                // takes over an active drag.
                if (activePointerId == -1) {
                    if (cfg.fadeOnIdle) 
                    {
                        setAlpha(activeAlpha());
                    }
                    setCurrentPointerId(ev.getPointerId(ev.getActionIndex()));
                    handler.removeCallbacksAndMessages(null);
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) return false;
                int idx = ev.findPointerIndex(activePointerId);
                float nx = ev.getX(idx) - centerX;
                float ny = ev.getY(idx) - centerY;
                double dist = Math.sqrt(nx * nx + ny * ny);
                // Beyond touchRadius the vector is scaled onto that circle and truncated to whole
                // pixels, so (90, 0) with radius 45 becomes (45, 0); each axis is then clamped to
                // ±maxDistance on its own.
                if (dist > touchRadius) {
                    nx = (int) (nx * touchRadius / dist);
                    ny = (int) (ny * touchRadius / dist);
                }
                // With moveX or moveY off, that axis keeps its previous offset.
                posX = cfg.moveX ? Math.max(Math.min(nx, maxDistance), -maxDistance) : posX;
                posY = cfg.moveY ? Math.max(Math.min(ny, maxDistance), -maxDistance) : posY;
                sendAxes();
                return true;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger other than the tracked one is ignored.
                if (activePointerId != -1 &&
                    ev.getPointerId(ev.getActionIndex()) == activePointerId) {
                    setCurrentPointerId(-1);
                    recenter();
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Fades out on the last finger up or on cancel, even when no finger was tracked;
                // the knob recenters only if one was.
                if (cfg.fadeOnIdle) {
                    setAlpha(0.0f);
                }
                if (activePointerId != -1) {
                    setCurrentPointerId(-1);
                    recenter();
                    return true;
                }
                break;
        }
        return false;
    }
}
