package com.bellarex.customgamepad.preference;

/**
 * The motion sensor setting (missing from the first commit, written from PreferenceManager and the settings' view
 * models): whether the device's own gyroscope and accelerometer are sent as the pad's motion. Off by default.
 */
public class MotionSensorModel {
    private boolean emulateMotionSensor;

    public boolean getEmulateMotionSensor() {
        return emulateMotionSensor;
    }

    public void setEmulateMotionSensor(boolean emulateMotionSensor) {
        this.emulateMotionSensor = emulateMotionSensor;
    }
}
