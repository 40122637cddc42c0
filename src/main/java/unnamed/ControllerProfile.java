/*
 * Holds the fixed settings of one detected gamepad: its axis indices, dead zone, vibration
 * handles, console and light controller, plus a few mutable status flags. readAxis reads a raw
 * value through ControllerMappingUtils and passes it to normalizeAxis. When normalizedAxes is set,
 * normalizeAxis rescales stick axes from [0,1] to [-1,1] and trigger axes from [-1,1] to [0,1].
 * The constructor replaces a null name with an empty string and a null display name with
 * "Controller".
 */
package unnamed;

import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.MotionEvent;

/**
 * Resolved controller profile: axis indices, normalisation and vibration
 * handles of one detected gamepad.
 */
public final class ControllerProfile {
    public final int deviceId;
    public final int slot;
    public final String name;
    public final String displayName;

    /** The detected controller kind and the device's flags (buildDeviceInfo's gamepadBitflag, deviceFlag). */
    public final int kind;
    public final int variant;
    public final int leftTriggerAxis;
    public final int rightTriggerAxis;
    public final int leftStickAxis;
    public final int rightStickAxis;
    public final int auxAxisA;
    public final int auxAxisB;

    public final float deadZone;
    public final boolean normalizedAxes;

    /** The device is on USB (buildDeviceInfo's third argument). */
    public final boolean isCompat;
    public final VibratorManager vibratorManager;
    public final Vibrator vibrator;
    public final ConsoleManager console;
    public final DeviceLightController lightController;

    /**
     * These flags are the only non-final fields, so other code can change them after construction.
     */
    public boolean connected;
    public boolean rumbling;
    /** Set once the L2 / R2 axis read anything but 0 (the stream screen's trigger helpers). */
    public boolean l2Active;
    public boolean r2Active;

    public ControllerProfile(int deviceId,
                             int slot,
                             String name,
                             String displayName,
                             int kind,
                             int variant,
                             int leftTriggerAxis,
                             int rightTriggerAxis,
                             int leftStickAxis,
                             int rightStickAxis,
                             int auxAxisA,
                             int auxAxisB,
                             float deadZone,
                             boolean normalizedAxes,
                             boolean isCompat,
                             VibratorManager vibratorManager,
                             Vibrator vibrator,
                             ConsoleManager console,
                             DeviceLightController lightController) {
        this.deviceId = deviceId;
        this.slot = slot;
        // The null fallbacks keep both strings non-null, so toString never prints "null".
        this.name = name == null ? "" : name;
        this.displayName = displayName == null ? "Controller" : displayName;
        this.kind = kind;
        this.variant = variant;
        this.leftTriggerAxis = leftTriggerAxis;
        this.rightTriggerAxis = rightTriggerAxis;
        this.leftStickAxis = leftStickAxis;
        this.rightStickAxis = rightStickAxis;
        this.auxAxisA = auxAxisA;
        this.auxAxisB = auxAxisB;
        this.deadZone = deadZone;
        this.normalizedAxes = normalizedAxes;
        this.isCompat = isCompat;
        this.vibratorManager = vibratorManager;
        this.vibrator = vibrator;
        this.console = console;
        this.lightController = lightController;
    }

    /** Reads an axis and optionally normalises it to [-1,1] or [0,1]. */
    public final float readAxis(MotionEvent ev, int axis) {
        // An absent axis reads as zero, and it is still rescaled: a stick axis that reads 0 comes
        // out as -1 when normalizedAxes is set.
        return normalizeAxis(axis, ControllerMappingUtils.axisValueOrZero(ev, axis));
    }

    public final float normalizeAxis(int axis, float raw) {
        // With normalizedAxes false, every axis passes through unchanged.
        if (!normalizedAxes) return raw;
        // Example: a raw stick value of 0.75 gives 0.5, and 0 gives -1. Sticks are checked before
        // triggers, so an axis index that matches both a stick field and a trigger field is
        // treated as a stick.
        if (axis == leftStickAxis || axis == rightStickAxis) {
            return raw * 2f - 1f;
        }
        // Example: a raw trigger value of -1 gives 0, 0 gives 0.5, and 1 gives 1.
        if (axis == leftTriggerAxis || axis == rightTriggerAxis) {
            return (raw + 1f) / 2f;
        }
        // The aux axes and any other axis index are returned without rescaling.
        return raw;
    }

    /**
     * True when either handle is present, regardless of the isCompat flag.
     */
    public final boolean hasVibration() {
        // A profile with only one of the two handles still reports vibration.
        return vibratorManager != null || vibrator != null;
    }

    @Override
    public final String toString() {
        return "Gamepad name:\n'" + displayName + '\'';
    }
}
