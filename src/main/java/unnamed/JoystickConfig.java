package unnamed;

import android.hardware.SensorManager;

import com.bellarex.customgamepad.enumeration.InputMode;
import com.bellarex.customgamepad.preference.AnalogStickPreferenceModel;
import com.bellarex.psplay.enumeration.JoystickType;

/**
 * The settings of one on-screen stick as JoystickView reads them (missing from the first commit, written from
 * JoystickView): the stick's own analog stick settings of the custom gamepad (AnalogStickPreferenceModel).
 */
public final class JoystickConfig {
    public final JoystickType type;
    /** The stream screen's images (the remote layouts) instead of the gamepad screen's. */
    public final boolean remote;
    public final InputMode inputMode;
    /** Returns to the centre when the finger lifts (auto return), slowly (in five steps) or at once. */
    public final boolean enabled;
    public final boolean animate;
    public final boolean invertX;
    public final boolean invertY;
    /** Touch moves the axis (process touch X / Y). */
    public final boolean moveX;
    public final boolean moveY;
    /** Tilt moves the axis (process accelerometer X / Y). */
    public final boolean holdX;
    public final boolean holdY;
    public final boolean vibrate;
    public boolean touchEnabled = true;
    /** Shown only while a finger holds it, at relativeAlpha. */
    public boolean fadeOnIdle;
    public float relativeAlpha = 1.0f;
    /** Knob travel in pixels below which a move is not sent. */
    public float deadZone;
    /** The tilt (m/s²) that moves the stick all the way: the earth's gravity, the device on its side. */
    public float maxRange = SensorManager.GRAVITY_EARTH;

    public JoystickConfig(JoystickType type, boolean remote, AnalogStickPreferenceModel settings) {
        this.type = type;
        this.remote = remote;
        this.inputMode = settings.getInputMode();
        this.enabled = settings.getAutoReturnToCenter();
        this.animate = settings.getSlowlyReturnToCenter();
        this.invertX = settings.isXAxisInverted();
        this.invertY = settings.isYAxisInverted();
        this.moveX = settings.isProcessTouchX();
        this.moveY = settings.isProcessTouchY();
        this.holdX = settings.isProcessAccelX();
        this.holdY = settings.isProcessAccelY();
        this.vibrate = settings.getVibration();
    }
}
