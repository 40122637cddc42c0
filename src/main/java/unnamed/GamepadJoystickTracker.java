/*
 * Watches one input device's joystick while a stick direction is being mapped. begin accepts only
 * the up or right direction of either stick, clears any earlier session, stores the device and
 * profile, and posts timeoutRunnable on the main-thread handler for 2500 ms. handleMotionEvent
 * consumes move events from that device while either the X/Y axes or the profile's stick axes sit
 * outside a 0.2 dead zone. Once they are centered, it ends the session through cancel and lets the
 * event through.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.Set;

/**
 * Tracks joystick movement of one device while a stick direction is being mapped.
 */
public final class GamepadJoystickTracker {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunner timeoutRunnable = new TaskRunner(
        this, 15
    );

    public boolean pending;
    /**
     * -1 means no device is being tracked; begin sets it and cancel resets it.
     */
    public int deviceId = -1;
    public ControllerProfile mapping;

    public final void begin(int deviceId, GamepadMappingInput input, ControllerProfile mapping) {
        switch (input) {
            case MAIN_JOYSTICK_UP:
            case MAIN_JOYSTICK_RIGHT:
            case SECOND_JOYSTICK_UP:
            case SECOND_JOYSTICK_RIGHT:
                break;
            default:
                return;
        }

        // Clearing first removes any timeout still queued from an earlier begin, so at most one
        // timeout is pending.
        cancel();
        this.deviceId = deviceId;
        this.mapping = mapping;
        pending = true;

        handler.postDelayed(timeoutRunnable, 2500);
    }

    public final void cancel() {
        handler.removeCallbacks(timeoutRunnable);
        pending = false;
        deviceId = -1;
        mapping = null;
    }

    public final boolean handleMotionEvent(MotionEvent event) {
        if (!pending || event.getDeviceId() != deviceId) return false;
        if (event.getAction() != MotionEvent.ACTION_MOVE) return false;
        if ((event.getSource() & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK) {
            return false;
        }

        ControllerProfile profile = mapping;
        if (profile == null) return false;

        Set defaults = ControllerMappingUtils.loggedSwappedDescriptors;
        float downX = event.getAxisValue(MotionEvent.AXIS_X);
        float downY = event.getAxisValue(MotionEvent.AXIS_Y);
        // Either axis beyond ±0.2, or NaN, means the stick is still deflected: the event is
        // consumed and tracking continues, e.g. X = 0.5 returns true.
        if (!(Math.abs(downX) <= 0.2f) || !(Math.abs(downY) <= 0.2f)) {
            return true;
        }

        int axisX = profile.leftStickAxis;
        int axisY = profile.rightStickAxis;
        // A profile with neither stick axis assigned cannot be checked, so tracking stops.
        if (axisX == -1 && axisY == -1) {
            handler.removeCallbacks(timeoutRunnable);
            cancel();
            return false;
        }

        if (BitFlags.hasFlag(8, profile.kind)) {
            // Raw values are shifted by a fixed offset, doubled and clamped: raw 1.0 gives (1.0 −
            // 0.5137255) × 2 ≈ 0.97, and raw 0.0 gives ≈ −1.03, which is clamped to −1.
            float x = clampAxis((event.getAxisValue(axisX) - 0.5137255f) * 2.0f);
            float y = clampAxis((event.getAxisValue(axisY) - 0.48627454f) * 2.0f);
            if (!(Math.abs(x) <= 0.2f) || !(Math.abs(y) <= 0.2f)) {
                return true;
            }
        } else {
            float x = profile.readAxis(event, axisX);
            float y = profile.readAxis(event, axisY);
            if (!(Math.abs(x) <= 0.2f) || !(Math.abs(y) <= 0.2f)) {
                return true;
            }
        }

        handler.removeCallbacks(timeoutRunnable);
        cancel();
        return false;
    }

    /**
     * Limits value to [-1, 1]; NaN fails both tests and is returned unchanged.
     */
    private static float clampAxis(float value) {
        if (value > 0) {
            return value > 1 ? 1 : value;
        }
        return value < -1 ? -1 : value;
    }
}
