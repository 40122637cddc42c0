package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import com.bellarex.customgamepad.preference.DigitalPadModel;

import psplay.grill.com.R;

/**
 * The on-screen gamepad's digital pad (the layouts' GamepadComponentType.POV; missing from the first commit, written
 * from the digital pad settings it reads). The finger's angle from the centre (getTouchDegree), outside the dead zone,
 * holds up, down, left or right; with eight directions on, a diagonal holds its two. The listener gets each direction
 * pressed and released as the pad's d-pad bits (PlayerSession.DPAD_*), and the device vibrates on a press or a release
 * as the settings say.
 */
public final class DigitalPadView extends RadialPadView {
    /** The directions by angle, in sectors of 45 degrees from 0 (right; y points down, so 90 is down). */
    private static final int[] SECTORS = {32, 128 | 32, 128, 128 | 16, 16, 64 | 16, 64, 64 | 32};
    private static final int[] MASKS = {16, 32, 64, 128};

    public final DigitalPadModel settings;
    public TouchListener listener;
    /** The directions held (d-pad bits) and the pointer that holds them. */
    public int pressedMask;
    public int pointerId = -1;

    public DigitalPadView(Context context, DigitalPadModel settings) {
        super(context);
        this.settings = settings;
        setBackgroundResource(R.drawable.digital_pad);
        setContentDescription(context.getString(R.string.digitalSettingsTitle));
    }

    /** The directions at the pointer: none in the dead zone; else the nearest of eight, or of four without eight directions. */
    public final int directionsAt() {
        if (deltaX >= -deadZone && deltaX <= deadZone && deltaY >= -deadZone && deltaY <= deadZone) {
            return 0;
        }
        double degree = getTouchDegree();
        if (settings.getEightDirections()) {
            return SECTORS[(int) Math.round(degree / 45d) % 8];
        }
        return SECTORS[2 * ((int) Math.round(degree / 90d) % 4)];
    }

    /** Releases the directions no longer held, then presses the new ones; one vibration each way. */
    public final void hold(int mask) {
        int released = pressedMask & ~mask;
        int pressed = mask & ~pressedMask;
        pressedMask = mask;
        setPressed(mask != 0);
        if (listener == null) {
            return;
        }
        for (int direction : MASKS) {
            if ((released & direction) != 0) {
                listener.onButtonReleased(direction);
            }
        }
        for (int direction : MASKS) {
            if ((pressed & direction) != 0) {
                listener.onButtonPressed(direction);
            }
        }
        if ((released != 0 && settings.getVibrateOnUp()) || (pressed != 0 && settings.getVibrateOnDown())) {
            vibrate();
        }
    }

    private void vibrate() {
        // vibration failures never interrupt input handling
        try {
            if (vibrator == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(FrameworkCompat.oneShotVibration());
            } else {
                vibrator.vibrate(15L);
            }
        } catch (Exception ignored) {
        }
    }

    /** One finger holds the pad: the first down, followed while it moves, until it lifts. */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                if (pointerId == -1 || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    pointerId = event.getPointerId(index);
                    updatePointerPosition(event, index);
                    hold(directionsAt());
                }
            }
            case MotionEvent.ACTION_MOVE -> {
                index = event.findPointerIndex(pointerId);
                if (index >= 0) {
                    updatePointerPosition(event, index);
                    hold(directionsAt());
                }
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                if (event.getActionMasked() != MotionEvent.ACTION_POINTER_UP || event.getPointerId(index) == pointerId) {
                    pointerId = -1;
                    hold(0);
                }
            }
        }
        return true;
    }
}
