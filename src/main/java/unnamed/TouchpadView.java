/*
 * Custom view that turns up to two fingers into pointer events scaled to a 1920 by 943 space and
 * passes them to a TouchpadListener. onTouchEvent sends down and move actions to handlePointer.
 * That method claims the primary or secondary slot of a TouchState, reports presses and any moves
 * past the threshold, and arms a delayed long-press task. Up and cancel actions free the slot and
 * report the release with bit 7 set in the sequence byte. For the primary finger they also choose
 * between a click, a lock toggle and a plain background reset. Views built with equal settings
 * share one TouchState through a weak map, so every slot check compares the owning view as well as
 * the pointer id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.WeakHashMap;

import psplay.grill.com.R;

/** View que captura eventos de multitoque e traduz coordenadas para a referência 1920x943. */
public final class TouchpadView extends View {

    /**
     * Keys are held weakly, so a TouchState lives only as long as its settings key and is reused
     * by each view constructed with equal settings.
     */
    public static final WeakHashMap sharedStates = new WeakHashMap();

    public final TouchpadSettings settings;
    public final TouchState touchState;
    public final Vibrator vibrator;
    public final int drawableRes;
    /**
     * -1 means there is no pressed image. Only the non-remote pad sets one, and presses skip the
     * image swap while it stays -1.
     */
    public int pressedDrawable = -1;
    public TouchpadListener listener;
    /**
     * Both start at 0 and handlePointer divides by them, so they must hold the laid-out size
     * before the first touch arrives.
     */
    public int viewWidth = 0, viewHeight = 0;
    /**
     * When true, the next primary lift or a cancel clears it and calls onUnlock. A lift that finds
     * it set also skips the click or lock toggle.
     */
    public volatile boolean pendingRelease = false;
    /**
     * Flipped by a motionless primary tap when toggleLock is on. While it is true, lifts leave the
     * background as it is.
     */
    public volatile boolean locked = false;

    /**
     * With no Looper argument the handler binds to the thread that constructs the view, and the
     * long-press task runs there.
     */
    public final Handler handler = new Handler();
    public final DiagnosticsTask longPressTask;

    public TouchpadView(final Context context, final TouchpadSettings settings) {
        super(context);
        // Delayed long-press task. handlePointer posts it on a lone primary press; a lift, a
        // cancel, a move past the threshold or a second finger removes it.
        this.longPressTask = new DiagnosticsTask(this, 5);
        this.settings = settings;

        // Reuses the slot state of an earlier view with equal settings. A fresh state marks both
        // slots free with id -1, and every check treats any negative id as free.
        TouchState state = (TouchState) sharedStates.get(settings);
        if (state == null) {
            state = new TouchState();
            state.primaryId = -1;
            state.secondaryId = -1;
            sharedStates.put(settings, state);
        }
        this.touchState = state;
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Remote pads get no pressed image, so pressedDrawable stays -1 for them.
        if (settings.isRemote) {
            drawableRes = R.drawable.touch_pad_remote;
        } else {
            drawableRes = R.drawable.touch_pad;
            pressedDrawable = R.drawable.touch_pad_pressed;
        }

        // A transparent pad shows nothing at rest; the base image is put up only while a finger is
        // down.
        if (settings.transparent) {
            setBackgroundColor(Color.TRANSPARENT);
        } else {
            setBackgroundResource(drawableRes);
        }

        getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutListener(this, 11));
    }

    /**
     * Restores the resting background when the argument is 0 or 1, the only values this class
     * passes; larger values change nothing. With toggleLock on, a locked pad keeps whatever
     * background it has.
     */
    public final void refreshBackground(final int drawableRes) {
        if (drawableRes <= 1) {
            if (settings.toggleLock) {
                if (settings.transparent && !locked) {
                    setBackgroundColor(Color.TRANSPARENT);
                } else if (!locked) {
                    setBackgroundResource(this.drawableRes);
                }
            } else if (settings.transparent) {
                setBackgroundColor(Color.TRANSPARENT);
            } else {
                setBackgroundResource(this.drawableRes);
            }
        }
    }

    /**
     * Handles a down or move for one pointer id. A new id claims a free slot; the first call for a
     * slot then reports the press, and later calls report movement past the threshold when
     * allowMovement is on. An id held by another view that shares the state is ignored, and so is
     * a third finger while both slots are taken.
     */
    public final void handlePointer(final PointF point, final int pointerId) {
        // Negative ids are rejected because -1 is the free-slot marker.
        if (pointerId < 0) return;

        final TouchState state = touchState;
        // 0 means the primary slot, 1 the secondary, and -1 that this pointer is ignored.
        int handled = -1;

        // Encontra qual pointer já controla esta view, ou aloca um novo
        if (state.primaryId == pointerId && state.primaryView == this) {
            handled = 0;
        } else if (state.secondaryId == pointerId && state.secondaryView == this) {
            handled = 1;
        } else if (pointerId != state.primaryId && pointerId != state.secondaryId) {
            if (state.primaryId < 0) {
                state.primaryView = this;
                state.primaryId = pointerId;
                // The down flag starts false so that the code below treats this call as the press
                // rather than a move.
                state.primaryDown = false;
                handled = 0;
            } else if (state.secondaryId < 0) {
                state.secondaryView = this;
                state.secondaryId = pointerId;
                state.secondaryDown = false;
                handled = 1;
                // A second finger cancels any long press the primary holder has pending, even when
                // that holder is another view.
                if (state.primaryView != null) {
                    state.primaryView.handler.removeCallbacks(state.primaryView.longPressTask);
                }
            }
        }

        // All coordinates are reported in this space. For example, x=540 on a 1080-wide view maps
        // to 960.
        final float refW = 1920.0f;
        final float refH = 943.0f;
        final int pressRes = pressedDrawable;
        final int baseRes = drawableRes;
        final Vibrator vib = vibrator;
        final TouchpadSettings cfg = settings;

        if (handled == 0) {
            if (state.primaryView == this && state.primaryId == pointerId && !state.primaryDown) {
                state.primaryDown = true;
                if (cfg.transparent) {
                    setBackgroundResource(baseRes);
                } else if (pressRes > -1) {
                    setBackgroundResource(pressRes);
                }
                state.primaryMoved = false;
                // The counter goes 1, 2, … 127 and then wraps to 0, so it always fits in 7 bits.
                // Releases later set bit 7 on it to mark an up.
                byte seq = state.primarySeq;
                seq = seq < 127 ? (byte) (seq + 1) : (byte) 0;
                state.primarySeq = seq;

                // Negative coordinates are clamped to 0 before scaling.
                float x = point.x < 0.0f ? 0.0f : point.x;
                float y = point.y < 0.0f ? 0.0f : point.y;
                float sx = (x / (float) viewWidth) * refW;
                float sy = (y / (float) viewHeight) * refH;

                if (listener != null) {
                    listener.onPointerDown((int) sx, (int) sy, (byte) (seq & 0x7F));

                    // Vibration happens only when a listener is set. Any exception from the
                    // vibrator is caught so that input handling carries on.
                    if (cfg.vibrateOnDown && vib != null) {
                        try {
                            // On API 26 and later the effect comes from FrameworkCompat; older
                            // systems use the 15 ms duration overload.
                            if (Build.VERSION.SDK_INT >= 26) {
                                vib.vibrate(FrameworkCompat.oneShotVibration());
                            } else {
                                vib.vibrate(15);
                            }
                        } catch (Exception e) { }
                    }
                }
                // Stores the scaled press point as the reference for the threshold test on later
                // moves.
                state.primaryX = sx;
                state.primaryY = sy;

                // A long press is armed only while no second finger is down. The delay is 1.5
                // times the system long-press timeout, for example 750 ms for a 500 ms timeout.
                if (state.secondaryId < 0) {
                    long tapDelay = (long) (ViewConfiguration.getLongPressTimeout() * 1.5);
                    handler.postDelayed(longPressTask, tapDelay);
                }
            } else if (cfg.allowMovement && state.primaryView == this && state.primaryId == pointerId && state.primaryDown) {
                // Move do dedo primário
                float x = point.x < 0.0f ? 0.0f : point.x;
                float y = point.y < 0.0f ? 0.0f : point.y;
                float sx = (x / (float) viewWidth) * refW;
                float sy = (y / (float) viewHeight) * refH;
                // Unlike presses, moves are clamped to the reference rectangle on both sides.
                if (sx > refW) sx = refW;
                if (sy > refH) sy = refH;

                // Só envia movimento se a distância for maior que o limiar configurado (ignora o ruído do dedo)
                float dx = state.primaryX - (int) sx;
                float dy = state.primaryY - (int) sy;
                // The new point is truncated to int before the subtraction, while the stored point
                // keeps its fraction. With threshold 5, a stored x of 100.4 and a new x of 105.9
                // give dx = -4.6, so no move is sent.
                float threshold = cfg.touchThreshold;
                // Either axis past the threshold triggers a move. A threshold of 0 sends any
                // nonzero difference.
                if (dx > threshold || dx < -threshold || dy > threshold || dy < -threshold) {
                    state.primaryMoved = true;
                    // Moves reuse the press's sequence number, which lets a listener tie them to
                    // that press.
                    byte seq = (byte) (state.primarySeq & 0x7F);
                    if (listener != null) listener.onPointerMove((int) sx, (int) sy, seq);
                    // The reference point moves only when a move is sent, so slow drift builds up
                    // until it crosses the threshold.
                    state.primaryX = sx;
                    state.primaryY = sy;
                    handler.removeCallbacks(longPressTask); // Cancela o gesto se houver movimento
                }
            }
        } else if (handled == 1) {
            // A secondary press mirrors the primary press but never arms a long press of its own.
            if (state.secondaryView == this && state.secondaryId == pointerId && !state.secondaryDown) {
                state.secondaryDown = true;
                if (cfg.transparent) {
                    setBackgroundResource(baseRes);
                } else if (pressRes > -1) {
                    setBackgroundResource(pressRes);
                }
                // The secondary slot keeps its own counter, separate from the primary's.
                byte seq = state.secondarySeq;
                seq = seq < 127 ? (byte) (seq + 1) : (byte) 0;
                state.secondarySeq = seq;

                float x = point.x < 0.0f ? 0.0f : point.x;
                float y = point.y < 0.0f ? 0.0f : point.y;
                float sx = (x / (float) viewWidth) * refW;
                float sy = (y / (float) viewHeight) * refH;

                if (listener != null) {
                    listener.onSecondaryDown((int) sx, (int) sy, (byte) (seq & 0x7F));

                    if (cfg.vibrateOnDown && vib != null) {
                        try {
                            if (Build.VERSION.SDK_INT >= 26) {
                                vib.vibrate(FrameworkCompat.oneShotVibration());
                            } else {
                                vib.vibrate(15);
                            }
                        } catch (Exception e) { }
                    }
                }
                state.secondaryX = sx;
                state.secondaryY = sy;
                
                // Cancela o toque longo pendente se o segundo dedo entrou
                if (state.primaryView != null) {
                    state.primaryView.handler.removeCallbacks(state.primaryView.longPressTask);
                }
            } else if (cfg.allowMovement && state.secondaryView == this && state.secondaryId == pointerId && state.secondaryDown) {
                // Move do dedo secundário
                float x = point.x < 0.0f ? 0.0f : point.x;
                float y = point.y < 0.0f ? 0.0f : point.y;
                float sx = (x / (float) viewWidth) * refW;
                float sy = (y / (float) viewHeight) * refH;
                if (sx > refW) sx = refW;
                if (sy > refH) sy = refH;

                // Same threshold test as for the primary finger. No moved flag is kept for the
                // secondary, so its lift never becomes a click.
                float dx = state.secondaryX - (int) sx;
                float dy = state.secondaryY - (int) sy;
                float threshold = cfg.touchThreshold;
                if (dx > threshold || dx < -threshold || dy > threshold || dy < -threshold) {
                    byte seq = (byte) (state.secondarySeq & 0x7F);
                    if (listener != null) listener.onSecondaryMove((int) sx, (int) sy, seq);
                    state.secondaryX = sx;
                    state.secondaryY = sy;
                }
                
                // Cancela o toque longo pendente se o segundo dedo se movimentou
                if (state.primaryView != null) {
                    state.primaryView.handler.removeCallbacks(state.primaryView.longPressTask);
                }
            }
        }
    }

    /**
     * Reports a release through onTap, then vibrates if vibrateOnUp is set. Callers pass the
     * sequence with bit 7 set. Without a listener nothing happens at all, vibration included.
     */
    public final void notifyTap(final int x, final int y, final byte seq) {
        if (listener == null) return;
        listener.onTap(x, y, seq);

        if (settings.vibrateOnUp) {
            Vibrator vib = vibrator;
            if (vib == null) return;
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    vib.vibrate(FrameworkCompat.oneShotVibration());
                } else {
                    vib.vibrate(15);
                }
            } catch (Exception e) { }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Frees any slot this view holds so that other views sharing the settings can claim it. No
        // release is reported to the listener here.
        TouchState state = this.touchState;

        if (state.primaryView == this) {
            state.primaryView = null;
            state.primaryId = -1;
            state.primaryDown = false;
            state.primaryMoved = false;
        }

        if (state.secondaryView == this) {
            state.secondaryView = null;
            state.secondaryId = -1;
            state.secondaryDown = false;
        }

        super.onDetachedFromWindow();
    }

    /**
     * A disabled pad returns false, which leaves the event unconsumed for the parent. Otherwise
     * every branch consumes the event by returning true.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (!settings.enabled) {
            return false;
        }
        // super is called only for its side effects; its return value is ignored.
        super.onTouchEvent(event);
        int action = event.getActionMasked();
        int actionIndex = 0;
        switch (action) {


            case MotionEvent.ACTION_DOWN: {
                // Down and pointer-down both pass the pointer at the action index to
                // handlePointer, which claims a slot and reports the press.
                this.handlePointer(new PointF(event.getX(event.getActionIndex()), event.getY(event.getActionIndex())), event.getPointerId(event.getActionIndex()));
                return true;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                this.handlePointer(new PointF(event.getX(event.getActionIndex()), event.getY(event.getActionIndex())), event.getPointerId(event.getActionIndex()));
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // Without allowMovement, moves are dropped here as well as in handlePointer.
                if (!settings.allowMovement) {
                    return true;
                }
                // A move event carries all active pointers, so each index is run through
                // handlePointer in turn.
                int count = event.getPointerCount();

                while (true) {
                    if (actionIndex >= count) return true;

                    int id = event.getPointerId(actionIndex);
                    float x = event.getX(actionIndex);
                    float y = event.getY(actionIndex);
                    this.handlePointer(new PointF(x, y), id);
                    actionIndex++;
                }
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture reports releases for every slot this view holds, with no
                // click or lock toggle.
                final TouchState state = touchState;
                // The long press is removed first so it cannot fire after the gesture has gone.
                handler.removeCallbacks(longPressTask);
                if (state.primaryView == this && state.primaryId >= 0) {
                    byte seq = state.primarySeq;
                    seq = (byte) (seq < 127 ? seq + 1 : 0);
                    state.primarySeq = seq;
                    // The primary release goes through notifyTap, so it can vibrate when
                    // vibrateOnUp is set. The secondary release below calls onSecondaryUp
                    // directly, with no vibration.
                    notifyTap((int) state.primaryX, (int) state.primaryY, (byte) (seq | 0x80));
                    state.primaryView = null;
                    state.primaryId = -1;
                    state.primaryDown = false;
                    state.primaryMoved = false;
                    // A long press's held button is let go, as on a lift.
                    if (pendingRelease) {
                        pendingRelease = false;
                        if (listener != null) {
                            listener.onUnlock();
                        }
                    }
                }
                if (state.secondaryView == this && state.secondaryId >= 0) {
                    byte seq = state.secondarySeq;
                    seq = (seq < 127 ? (byte) (seq + 1) : (byte) 0);
                    state.secondarySeq = seq;
                    if (listener != null) {
                        listener.onSecondaryUp((int) state.secondaryX, (int) state.secondaryY, (byte) (seq | 0x80));
                    }
                    state.secondaryView = null;
                    state.secondaryId = -1;
                    state.secondaryDown = false;
                }
                // Returns the background to rest; a locked toggle pad keeps its current look.
                refreshBackground(0);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                // The lifted pointer is the one at the action index; for ACTION_UP that is the
                // last finger still down.
                final int ptrId = event.getPointerId(event.getActionIndex());
                final int ptrCount = event.getPointerCount();
                final TouchState state = touchState;
                TouchEventInfo2 upInfo = null;

                // Only a pointer held by this view is handled. Any other pointer returns at once
                // after this lookup.
                if (state.primaryId == ptrId && state.primaryView == this) {
                    // remaining is 1 while the other slot is still held, otherwise 0.
                    int remaining = state.secondaryId >= 0 ? 1 : 0;
                    upInfo = new TouchEventInfo2(0, remaining, event.getX(event.getActionIndex()), event.getY(event.getActionIndex()), state.primaryView, state.primaryMoved, remaining != 0);
                } else if (state.secondaryId == ptrId && state.secondaryView == this) {
                    int remaining = state.primaryId >= 0 ? 1 : 0;
                    // A secondary release never reports movement. The release is where the finger lifts (the
                    // view's coordinates, scaled below; the slots hold touch pad units already).
                    upInfo = new TouchEventInfo2(1, remaining, event.getX(event.getActionIndex()), event.getY(event.getActionIndex()), state.secondaryView, false, false);
                }

                if (upInfo == null) return true;

                final TouchpadSettings cfg = settings;

                if (upInfo.kind == 0) {
                    // Primary finger up
                    float sx = (upInfo.rawX < 0.0f ? 0.0f : upInfo.rawX) / (float) upInfo.view.getWidth() * 1920.0f;
                    float sy = (upInfo.rawY < 0.0f ? 0.0f : upInfo.rawY) / (float) upInfo.view.getHeight() * 943.0f;
                    // Release points are clamped on both sides and scaled by the view's current
                    // width and height, not the cached size.
                    if (sx > 1920.0f) sx = 1920.0f;
                    if (sy > 943.0f) sy = 943.0f;

                    // A cancelled primary lift skips the click and lock handling but still reports
                    // the release and frees the slot.
                    if (!upInfo.cancelled) {
                        // Only a motionless tap with no long press held acts as a click or lock
                        // toggle. A drag that sent even one move has set primaryMoved and skips
                        // this.
                        if (!upInfo.moved && !pendingRelease) {
                            // With toggleLock on, each tap flips locked and reports onLock or
                            // onUnlock instead of a click.
                            if (cfg.toggleLock) {
                                if (locked) {
                                    locked = false;
                                    if (listener != null) {
                                        listener.onUnlock();
                                    }
                                } else {
                                    locked = true;
                                    if (listener != null) {
                                        listener.onLock();
                                    }
                                }
                            } else {
                                // The scaled release point is truncated to ints for onClick.
                                int timePosition = (int) sx;
                                int refH = (int) sy;
                                if (listener != null) {
                                    listener.onClick(timePosition, refH);
                                    if (cfg.vibrateOnUp) {
                                        Vibrator vib = vibrator;
                                        if (vib != null) {
                                            try {
                                                if (Build.VERSION.SDK_INT >= 26) {
                                                    vib.vibrate(FrameworkCompat.oneShotVibration());
                                                } else {
                                                    vib.vibrate(15);
                                                }
                                            } catch (Exception e) { }
                                        }
                                    }
                                }
                            }
                        }

                        // Same resting-background rule as refreshBackground, applied after locked
                        // may have just flipped. A tap that locks the pad therefore keeps its
                        // current look.
                        if (cfg.toggleLock) {
                            if (cfg.transparent && !locked) {
                                setBackgroundColor(Color.TRANSPARENT);
                            } else if (!locked) {
                                setBackgroundResource(drawableRes);
                            }
                        } else if (cfg.transparent) {
                            setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            setBackgroundResource(drawableRes);
                        }

                        // The release advances the sequence once more and sets bit 7. For example,
                        // a press numbered 5 is released as 6 | 0x80, which is the byte -122.
                        byte seq = state.primarySeq;
                        seq = (byte) (seq < 127 ? seq + 1 : 0);
                        state.primarySeq = seq;
                        notifyTap((int) sx, (int) sy, (byte) (seq | 0x80));
                        handler.removeCallbacks(longPressTask);
                    } else {
                        byte seq = state.primarySeq;
                        seq = (byte) (seq < 127 ? seq + 1 : 0);
                        state.primarySeq = seq;
                        notifyTap((int) sx, (int) sy, (byte) (seq | 0x80));
                        handler.removeCallbacks(longPressTask);
                        // Here the background is restored only if this view does not also hold the
                        // secondary slot, so it stays pressed while that finger is down.
                        if (state.secondaryView != this || state.secondaryId < 0) {
                            refreshBackground(0);
                        }
                    }

                    // A held long press is released on every primary lift, cancelled or not.
                    if (pendingRelease) {
                        pendingRelease = false;
                        if (listener != null) {
                            listener.onUnlock();
                        }
                    }
                } else {
                    // Secondary finger up
                    byte seq = state.secondarySeq;
                    seq = (seq < 127 ? (byte) (seq + 1) : (byte) 0);
                    state.secondarySeq = seq;
                    // Bit 7 marks the release, as it does for the primary finger.
                    byte seqVal = (byte) (seq | 0x80);

                    float sx = (upInfo.rawX < 0.0f ? 0.0f : upInfo.rawX) / (float) upInfo.view.getWidth() * 1920.0f;
                    float sy = (upInfo.rawY < 0.0f ? 0.0f : upInfo.rawY) / (float) upInfo.view.getHeight() * 943.0f;
                    if (sx > 1920.0f) sx = 1920.0f;
                    if (sy > 943.0f) sy = 943.0f;

                    if (listener != null) {
                        listener.onSecondaryUp((int) sx, (int) sy, seqVal);
                        if (cfg.vibrateOnUp) {
                            Vibrator vib = vibrator;
                            if (vib != null) {
                                try {
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        vib.vibrate(FrameworkCompat.oneShotVibration());
                                    } else {
                                        vib.vibrate(15);
                                    }
                                } catch (Exception e) { }
                            }
                        }
                    }
                    // Lifting the second finger also clears any long press the primary holder has
                    // pending.
                    if (state.primaryView != null) {
                        state.primaryView.handler.removeCallbacks(state.primaryView.longPressTask);
                    }
                    // The background stays pressed while this view still holds the primary finger.
                    if (state.primaryView != this || state.primaryId < 0) {
                        refreshBackground(upInfo.remaining);
                    }
                }

                // The slot is freed last, after all listener calls, so the code above still sees
                // it as held. The id goes back to -1 for the next claim.
                if (upInfo.kind == 0) {
                    state.primaryView = null;
                    state.primaryId = -1;
                    state.primaryDown = false;
                    state.primaryMoved = false;
                } else {
                    state.secondaryView = null;
                    state.secondaryId = -1;
                    state.secondaryDown = false;
                }
                return true;
            }

            default: {
                return true;
            }
        }
    }
}
