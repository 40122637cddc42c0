package com.bellarex.customgamepad.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

// Split (A.2 convention): the gamepad settings' file, the instance and the motion sensor setting; the other models
// (their classes are not in the build yet) wait in PreferenceManager.2.java.
/**
 * Manages all shared preferences
 */
public class PreferenceManager {

    private static final String GAMEPAD_CUSTOMIZATION_SETTINGS = "GAMEPAD_CUSTOMIZATION_SETTINGS";

    private static final String MOTION_SENSOR_EMULATION = "MOTION_SENSOR_EMULATION";

    public MotionSensorModel motionSensorModel;

    private static PreferenceManager managerInstance;

    private final SharedPreferences preferences;
    private final Gson gson;

    /**
     * Every model is filled from storage once, here. From then on the public model fields hold the
     * live state, and each save method writes whatever its fields hold at the moment it is called.
     */
    private PreferenceManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.gson = new Gson();
        createAndPopulatePreferences();
    }

    /**
     * Every instance reads and writes this single file, opened with MODE_PRIVATE.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(GAMEPAD_CUSTOMIZATION_SETTINGS, Context.MODE_PRIVATE);
    }

    /**
     * Only the context passed on the first call is used. Later calls return the same instance
     * whatever context they pass.
     */
    public static PreferenceManager getInstance(Context context) {
        if (managerInstance == null)
            managerInstance = new PreferenceManager(getSharedPreferences(context));
        return managerInstance;
    }

    private MotionSensorModel createAndPopulateMotionSensorModel() {
        MotionSensorModel model = new MotionSensorModel();
        model.setEmulateMotionSensor(preferences.getBoolean(MOTION_SENSOR_EMULATION, false));
        return model;
    }

    public void saveMotionSensorPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(MOTION_SENSOR_EMULATION, motionSensorModel.getEmulateMotionSensor());
        editor.apply();
    }

    /**
     * Each model reads only its own keys and falls back to the defaults in its create method when
     * a key is absent. A fresh install gets those defaults without anything being written.
     */
    private void createAndPopulatePreferences() {
        motionSensorModel = createAndPopulateMotionSensorModel();
    }
}
