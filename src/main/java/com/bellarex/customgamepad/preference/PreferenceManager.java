/*
 * Loads every gamepad setting from one private SharedPreferences file into public model objects
 * when the single shared instance is built, and writes each group back only when asked. Callers
 * change a model's fields and then call the matching save method, which copies those fields into
 * an editor and applies it. Local and remote profile names are kept as JSON string arrays under
 * two list keys. Each profile's layout is stored as Gson JSON under its own key, with remote ones
 * prefixed. Loading a profile falls back to a default model when the entry is missing or
 * unparseable.
 */
package com.bellarex.customgamepad.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellarex.customgamepad.enumeration.InputMode;
import com.bellarex.customgamepad.enumeration.OrientationType;
import com.bellarex.customgamepad.enumeration.StreamingOrientationType;
import com.bellarex.customgamepad.model.GamepadComponentProfileModel;
import com.bellarex.customgamepad.model.GamepadProfileModel;

import java.lang.reflect.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Manages all shared preferences
 */
public class PreferenceManager {

    /**
     * Prepended to a remote profile's name to form its storage key, so a remote "Race" lives under
     * "_remote_Race" and has a separate entry from a local profile called "Race", which is stored
     * under the bare name.
     */
    private static final String REMOTE_PROFILE_PREFIX = "_remote_";

    /**
     * Key holding the local profile names as a JSON string array such as ["A","B"];
     * REMOTE_PROFILE_NAMES holds the remote names the same way.
     */
    private static final String PROFILE_NAMES = "PROFILE_NAMES";
    private static final String REMOTE_PROFILE_NAMES = "REMOTE_PROFILE_NAMES";

    /**
     * Name of the preferences file itself, not a key inside it. Every key in this class lives in
     * that one file, including local profile bodies stored under their bare names, so a local
     * profile named like one of these keys would share that entry.
     */
    private static final String GAMEPAD_CUSTOMIZATION_SETTINGS = "GAMEPAD_CUSTOMIZATION_SETTINGS";


    private static final String MOTION_SENSOR_EMULATION = "MOTION_SENSOR_EMULATION";

    private static final String VIBRATION_SENSOR_EMULATION = "VIBRATION_SENSOR_EMULATION";

    private static final String TOGGLE_TOUCH_MODE = "TOGGLE_TOUCH_MODE";

    /**
     * Each button group below has vibrate-on-down, vibrate-on-up and toggle-touch keys; the action
     * button adds a touch-algorithm key, whose value the model exposes as touch optimisation.
     */
    private static final String MENU_BUTTON_VIBRATE_ON_DOWN = "MENU_BUTTON_VIBRATE_ON_DOWN";
    private static final String MENU_BUTTON_VIBRATE_ON_UP = "MENU_BUTTON_VIBRATE_ON_UP";
    private static final String MENU_BUTTON_TOGGLE_TOUCH_MODE = "MENU_BUTTON_TOGGLE_TOUCH_MODE";

    private static final String SHOULDER_BUTTON_VIBRATE_ON_DOWN = "SHOULDER_BUTTON_VIBRATE_ON_DOWN";
    private static final String SHOULDER_BUTTON_VIBRATE_ON_UP = "SHOULDER_BUTTON_VIBRATE_ON_UP";
    private static final String SHOULDER_BUTTON_TOGGLE_TOUCH_MODE = "SHOULDER_BUTTON_TOGGLE_TOUCH_MODE";

    private static final String VOLUME_BUTTON_VIBRATE_ON_DOWN = "VOLUME_BUTTON_VIBRATE_ON_DOWN";
    private static final String VOLUME_BUTTON_VIBRATE_ON_UP = "VOLUME_BUTTON_VIBRATE_ON_UP";
    private static final String VOLUME_BUTTON_TOGGLE_TOUCH_MODE = "VOLUME_BUTTON_TOGGLE_TOUCH_MODE";

    private static final String TRIGGER_BUTTON_VIBRATE_ON_DOWN = "TRIGGER_BUTTON_VIBRATE_ON_DOWN";
    private static final String TRIGGER_BUTTON_VIBRATE_ON_UP = "TRIGGER_BUTTON_VIBRATE_ON_UP";
    private static final String TRIGGER_BUTTON_TOGGLE_TOUCH_MODE = "TRIGGER_BUTTON_TOGGLE_TOUCH_MODE";

    private static final String PS_BUTTON_VIBRATE_ON_DOWN = "PS_BUTTON_VIBRATE_ON_DOWN";
    private static final String PS_BUTTON_VIBRATE_ON_UP = "PS_BUTTON_VIBRATE_ON_UP";
    private static final String PS_BUTTON_TOGGLE_TOUCH_MODE = "PS_BUTTON_TOGGLE_TOUCH_MODE";

    private static final String ACTION_BUTTON_VIBRATE_ON_DOWN = "ACTION_BUTTON_VIBRATE_ON_DOWN";
    private static final String ACTION_BUTTON_VIBRATE_ON_UP = "ACTION_BUTTON_VIBRATE_ON_UP";
    private static final String ACTION_BUTTON_TOUCH_ALGORITHM = "ACTION_BUTTON_TOUCH_ALGORITHM";
    private static final String ACTION_BUTTON_TOGGLE_TOUCH_MODE = "ACTION_BUTTON_TOGGLE_TOUCH_MODE";

    private static final String DIGITAL_VIBRATE_ON_DOWN = "DIGITAL_VIBRATE_ON_DOWN";
    private static final String DIGITAL_VIBRATE_ON_UP = "DIGITAL_VIBRATE_ON_UP";
    private static final String DIGITAL_EIGHT_DIRECTIONS = "DIGITAL_EIGHT_DIRECTIONS";

    private static final String TOUCH_TOUCH_DRAG_MODE = "TOUCH_TOUCH_DRAG_MODE";

    private static final String TOUCHPAD_VIBRATE_ON_DOWN = "TOUCHPAD_VIBRATE_ON_DOWN";
    private static final String TOUCHPAD_VIBRATE_ON_UP = "TOUCHPAD_VIBRATE_ON_UP";
    private static final String TOUCHPAD_ALLOW_MOVEMENT = "TOUCHPAD_ALLOW_MOVEMENT";
    /**
     * Integer key: written with putInt and read with getInt, and the two types must stay matched.
     */
    private static final String TOUCHPAD_THRESHOLD = "TOUCHPAD_THRESHOLD";


    /**
     * Keys for the main stick, each with a twin under ANALOG_SECOND_. The two sets are read and
     * written by separate but parallel methods, so a new stick setting has to be added to both
     * loaders and both save methods.
     */
    private static final String ANALOG_MAIN_INPUT_MODE = "ANALOG_MAIN_INPUT_MODE";
    private static final String ANALOG_MAIN_AUTO_RETURN = "ANALOG_MAIN_AUTO_RETURN";
    private static final String ANALOG_MAIN_X_INVERTED = "ANALOG_MAIN_X_INVERTED";
    private static final String ANALOG_MAIN_Y_INVERTED = "ANALOG_MAIN_Y_INVERTED";
    private static final String ANALOG_MAIN_PROCESS_TOUCH_X = "ANALOG_MAIN_PROCESS_TOUCH_X";
    private static final String ANALOG_MAIN_PROCESS_TOUCH_Y = "ANALOG_MAIN_PROCESS_TOUCH_Y";
    private static final String ANALOG_MAIN_PROCESS_ACCEL_X = "ANALOG_MAIN_PROCESS_ACCEL_X";
    private static final String ANALOG_MAIN_PROCESS_ACCEL_Y = "ANALOG_MAIN_PROCESS_ACCEL_Y";
    private static final String ANALOG_MAIN_ACCEL_SENSITIVITY = "ANALOG_MAIN_ACCEL_SENSITIVITY";
    private static final String ANALOG_MAIN_ACCEL_THRESHOLD = "ANALOG_MAIN_ACCEL_THRESHOLD";
    private static final String ANALOG_MAIN_LOW_PASS = "ANALOG_MAIN_LOW_PASS";
    private static final String ANALOG_MAIN_SLOWLY_RETURN_TO_CENTER = "ANALOG_MAIN_SLOWLY_RETURN_TO_CENTER";
    private static final String ANALOG_MAIN_VIBRATE = "ANALOG_MAIN_VIBRATE";
    private static final String ANALOG_MAIN_HIGH_ACCURACY = "ANALOG_MAIN_HIGH_ACCURACY";

    private static final String ANALOG_SECOND_INPUT_MODE = "ANALOG_SECOND_INPUT_MODE";
    private static final String ANALOG_SECOND_AUTO_RETURN = "ANALOG_SECOND_AUTO_RETURN";
    private static final String ANALOG_SECOND_X_INVERTED = "ANALOG_SECOND_X_INVERTED";
    private static final String ANALOG_SECOND_Y_INVERTED = "ANALOG_SECOND_Y_INVERTED";
    private static final String ANALOG_SECOND_PROCESS_TOUCH_X = "ANALOG_SECOND_PROCESS_TOUCH_X";
    private static final String ANALOG_SECOND_PROCESS_TOUCH_Y = "ANALOG_SECOND_PROCESS_TOUCH_Y";
    private static final String ANALOG_SECOND_PROCESS_ACCEL_X = "ANALOG_SECOND_PROCESS_ACCEL_X";
    private static final String ANALOG_SECOND_PROCESS_ACCEL_Y = "ANALOG_SECOND_PROCESS_ACCEL_Y";
    private static final String ANALOG_SECOND_ACCEL_SENSITIVITY = "ANALOG_SECOND_ACCEL_SENSITIVITY";
    private static final String ANALOG_SECOND_ACCEL_THRESHOLD = "ANALOG_SECOND_ACCEL_THRESHOLD";
    private static final String ANALOG_SECOND_LOW_PASS = "ANALOG_SECOND_LOW_PASS";
    private static final String ANALOG_SECOND_SLOWLY_RETURN_TO_CENTER = "ANALOG_SECOND_SLOWLY_RETURN_TO_CENTER";
    private static final String ANALOG_SECOND_VIBRATE = "ANALOG_SECOND_VIBRATE";
    private static final String ANALOG_SECOND_HIGH_ACCURACY = "ANALOG_SECOND_HIGH_ACCURACY";

    /**
     * Public, mutable models filled in the constructor. Callers edit them directly and then call
     * the matching save method. The save methods read these fields, and they are all assigned
     * before the constructor returns.
     */
    public MotionSensorModel motionSensorModel;

    public VibrationSensorModel vibrationSensorModel;

    public AnalogStickPreferenceModel mainAnalogStickModel;
    public AnalogStickPreferenceModel secondAnalogStickModel;
    public ProfileNamePreferenceModel remoteProfileNameModel;
    public DigitalPadModel digitalPadModel;
    public OrientationPreferenceModel orientationModel;
    public TouchpadModel touchpadModel;
    public TriggerButtonModel triggerButtonModel;
    public ShoulderButtonModel shoulderButtonModel;
    public MenuButtonModel menuButtonModel;
    public VolumeButtonModel volumeButtonModel;
    public ActionButtonModel actionButtonModel;
    public HomeButtonModel homeButtonModel;
    public TouchPreferenceModel touchModel;
    public ProfileNamePreferenceModel profileNameModel;

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static PreferenceManager managerInstance;

    /**
     * Instance constants used like the static keys above; both orientation values are stored as
     * enum strings.
     */
    private final String STREAMING_ORIENTATION_TYPE = "STREAMING_ORIENTATION_TYPE_NEW";
    private final String ORIENTATION_TYPE = "ORIENTATION_TYPE";

    private final SharedPreferences preferences;
    private final Gson gson;

    /**
     * Private, so getInstance is the only way to get an instance; every stored key is read here
     * once, through createAndPopulatePreferences.
     */
    private PreferenceManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.gson = new Gson();
        createAndPopulatePreferences();
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(GAMEPAD_CUSTOMIZATION_SETTINGS, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used to open the file; later calls ignore their context and
     * return the same instance with its already-loaded models.
     */
    public static PreferenceManager getInstance(Context context) {
        if (managerInstance == null)
            managerInstance = new PreferenceManager(getSharedPreferences(context));
        return managerInstance;
    }

    /**
     * Appends the name to the in-memory list and rewrites the whole list key, for example ["A"]
     * becomes ["A","B"] for "B". When isNotContainingProfileName returns false, both the list and
     * storage are left untouched. Only the name is recorded here; the profile body is written by
     * saveProfilePreferences.
     */
    public void createProfile(String profileName) {
        if (profileNameModel.isNotContainingProfileName(profileName)) {
            profileNameModel.addNewProfileName(profileName);
            // toArray gives an Object[], which Gson writes as a JSON array of strings;
            // getProfileNameList reads it back as String[].
            String json = gson.toJson(profileNameModel.getProfileNameList().toArray());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PROFILE_NAMES, json);
            editor.apply();
        }
    }

    /**
     * Remote counterpart of createProfile, keeping its list under REMOTE_PROFILE_NAMES.
     */
    public void createRemoteProfile(String profileName) {
        if (remoteProfileNameModel.isNotContainingProfileName(profileName)) {
            remoteProfileNameModel.addNewProfileName(profileName);
            String json = gson.toJson(remoteProfileNameModel.getProfileNameList().toArray());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(REMOTE_PROFILE_NAMES, json);
            editor.apply();
        }
    }

    /**
     * Removes the name from the list and drops the profile body in one editor, so a single apply
     * records both changes. There is no presence check: deleting an absent name rewrites the list
     * unchanged, and removing a key that isn't stored has no effect.
     */
    public void deleteProfile(String profileName) {
        SharedPreferences.Editor editor = preferences.edit();

        profileNameModel.removeProfileName(profileName);
        String json = gson.toJson(profileNameModel.getProfileNameList().toArray());
        editor.putString(PROFILE_NAMES, json);
        // Local bodies are keyed by the bare name, the same key that saveProfilePreferences and
        // loadProfilePreferences use.
        editor.remove(profileName);
        editor.apply();
    }

    public void deleteRemoteProfile(String profileName) {
        SharedPreferences.Editor editor = preferences.edit();

        remoteProfileNameModel.removeProfileName(profileName);
        String json = gson.toJson(remoteProfileNameModel.getProfileNameList().toArray());
        editor.putString(REMOTE_PROFILE_NAMES, json);
        // The prefix must match the one used by saveRemoteProfilePreferences and
        // loadRemoteProfilePreferences, or the stored body would stay behind after the name is
        // gone.
        editor.remove(REMOTE_PROFILE_PREFIX + profileName);
        editor.apply();
    }

    /**
     * Persists only the model's current value. apply updates the in-memory map at once and writes
     * to disk in the background.
     */
    public void saveMotionSensorPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(MOTION_SENSOR_EMULATION, motionSensorModel.getEmulateMotionSensor());
        editor.apply();
    }

    public void saveVibrationSensorPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(VIBRATION_SENSOR_EMULATION, vibrationSensorModel.getEmulateVibrationSensor());
        editor.apply();
    }

    /**
     * Writes all fourteen main-stick fields in one editor, mirroring
     * createAndPopulateMainAnalogStickModel key for key. putInt and putFloat must keep matching
     * getInt and getFloat there, because SharedPreferences throws ClassCastException when a key is
     * read as a different type.
     */
    public void saveMainAnalogStickPreferences() {
        SharedPreferences.Editor editor = preferences.edit();

        // The input mode is saved through toString and read back with InputMode.valueOf, so the
        // two must produce and accept the same constant name.
        editor.putString(ANALOG_MAIN_INPUT_MODE, mainAnalogStickModel.getInputMode().toString());
        editor.putBoolean(ANALOG_MAIN_AUTO_RETURN, mainAnalogStickModel.getAutoReturnToCenter());
        editor.putBoolean(ANALOG_MAIN_X_INVERTED, mainAnalogStickModel.isXAxisInverted());
        editor.putBoolean(ANALOG_MAIN_Y_INVERTED, mainAnalogStickModel.isYAxisInverted());
        editor.putBoolean(ANALOG_MAIN_PROCESS_TOUCH_X, mainAnalogStickModel.isProcessTouchX());
        editor.putBoolean(ANALOG_MAIN_PROCESS_TOUCH_Y, mainAnalogStickModel.isProcessTouchY());
        editor.putBoolean(ANALOG_MAIN_PROCESS_ACCEL_X, mainAnalogStickModel.isProcessAccelX());
        editor.putBoolean(ANALOG_MAIN_PROCESS_ACCEL_Y, mainAnalogStickModel.isProcessAccelY());
        editor.putInt(ANALOG_MAIN_ACCEL_SENSITIVITY, mainAnalogStickModel.getAccelSensitivity());
        editor.putFloat(ANALOG_MAIN_ACCEL_THRESHOLD, mainAnalogStickModel.getAccelThresholdValue());
        editor.putInt(ANALOG_MAIN_LOW_PASS, mainAnalogStickModel.getAccelLowPassValue());
        editor.putBoolean(ANALOG_MAIN_VIBRATE, mainAnalogStickModel.getVibration());
        editor.putBoolean(ANALOG_MAIN_SLOWLY_RETURN_TO_CENTER, mainAnalogStickModel.getSlowlyReturnToCenter());
        editor.putBoolean(ANALOG_MAIN_HIGH_ACCURACY, mainAnalogStickModel.getHighAccuracy());

        editor.apply();
    }

    /**
     * Same layout as saveMainAnalogStickPreferences, written under the ANALOG_SECOND_ keys from
     * secondAnalogStickModel.
     */
    public void saveSecondAnalogStickPreferences() {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(ANALOG_SECOND_INPUT_MODE, secondAnalogStickModel.getInputMode().toString());
        editor.putBoolean(ANALOG_SECOND_AUTO_RETURN, secondAnalogStickModel.getAutoReturnToCenter());
        editor.putBoolean(ANALOG_SECOND_X_INVERTED, secondAnalogStickModel.isXAxisInverted());
        editor.putBoolean(ANALOG_SECOND_Y_INVERTED, secondAnalogStickModel.isYAxisInverted());
        editor.putBoolean(ANALOG_SECOND_PROCESS_TOUCH_X, secondAnalogStickModel.isProcessTouchX());
        editor.putBoolean(ANALOG_SECOND_PROCESS_TOUCH_Y, secondAnalogStickModel.isProcessTouchY());
        editor.putBoolean(ANALOG_SECOND_PROCESS_ACCEL_X, secondAnalogStickModel.isProcessAccelX());
        editor.putBoolean(ANALOG_SECOND_PROCESS_ACCEL_Y, secondAnalogStickModel.isProcessAccelY());
        editor.putInt(ANALOG_SECOND_ACCEL_SENSITIVITY, secondAnalogStickModel.getAccelSensitivity());
        editor.putFloat(ANALOG_SECOND_ACCEL_THRESHOLD, secondAnalogStickModel.getAccelThresholdValue());
        editor.putInt(ANALOG_SECOND_LOW_PASS, secondAnalogStickModel.getAccelLowPassValue());
        editor.putBoolean(ANALOG_SECOND_VIBRATE, secondAnalogStickModel.getVibration());
        editor.putBoolean(ANALOG_SECOND_SLOWLY_RETURN_TO_CENTER, secondAnalogStickModel.getSlowlyReturnToCenter());
        editor.putBoolean(ANALOG_SECOND_HIGH_ACCURACY, secondAnalogStickModel.getHighAccuracy());

        editor.apply();
    }

    /**
     * Writes the three digital pad flags read by createAndPopulateDigitalPadModel.
     */
    public void saveDigitalPadPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(DIGITAL_VIBRATE_ON_DOWN, digitalPadModel.getVibrateOnDown());
        editor.putBoolean(DIGITAL_VIBRATE_ON_UP, digitalPadModel.getVibrateOnUp());
        editor.putBoolean(DIGITAL_EIGHT_DIRECTIONS, digitalPadModel.getEightDirections());
        editor.apply();
    }

    /**
     * Each createAndPopulate method builds a fresh model from stored values, using the second
     * getBoolean argument whenever the key has never been saved. For the action button the
     * defaults are vibrate on down, no vibrate on up, touch optimisation on and toggle mode off.
     */
    private ActionButtonModel createAndPopulateActionButtonModel() {
        ActionButtonModel model = new ActionButtonModel();
        model.setVibrateOnDown(preferences.getBoolean(ACTION_BUTTON_VIBRATE_ON_DOWN, true));
        model.setVibrateOnUp(preferences.getBoolean(ACTION_BUTTON_VIBRATE_ON_UP, false));
        model.setTouchOptimization(preferences.getBoolean(ACTION_BUTTON_TOUCH_ALGORITHM, true));
        model.setToggleTouchMode(preferences.getBoolean(ACTION_BUTTON_TOGGLE_TOUCH_MODE, false));
        return model;
    }

    public void saveActionButtonPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ACTION_BUTTON_VIBRATE_ON_DOWN, actionButtonModel.getVibrateOnDown());
        editor.putBoolean(ACTION_BUTTON_VIBRATE_ON_UP, actionButtonModel.getVibrateOnUp());
        editor.putBoolean(ACTION_BUTTON_TOUCH_ALGORITHM, actionButtonModel.getTouchOptimization());
        editor.putBoolean(ACTION_BUTTON_TOGGLE_TOUCH_MODE, actionButtonModel.getToggleTouchMode());
        editor.apply();
    }

    /**
     * Defaults before any save: vibrate on down true, on up false, eight directions true.
     */
    private DigitalPadModel createAndPopulateDigitalPadModel() {
        DigitalPadModel model = new DigitalPadModel();
        model.setVibrateOnDown(preferences.getBoolean(DIGITAL_VIBRATE_ON_DOWN, true));
        model.setVibrateOnUp(preferences.getBoolean(DIGITAL_VIBRATE_ON_UP, false));
        model.setEightDirections(preferences.getBoolean(DIGITAL_EIGHT_DIRECTIONS, true));
        return model;
    }

    /**
     * Defaults before any save: TOUCH input mode, auto return and slow return on, no axis
     * inversion, and both touch and accel axes processed. Sensitivity is 3, threshold 2.0F and
     * low-pass 6, with vibration and high accuracy off.
     */
    private AnalogStickPreferenceModel createAndPopulateMainAnalogStickModel() {
        AnalogStickPreferenceModel model = new AnalogStickPreferenceModel();

        // The default string is built the same way saving builds it, through toString, so valueOf
        // receives the same form whether or not a value was ever stored.
        model.setInputMode(InputMode.valueOf(preferences.getString(ANALOG_MAIN_INPUT_MODE, InputMode.TOUCH.toString())));
        model.setAutoReturnToCenter(preferences.getBoolean(ANALOG_MAIN_AUTO_RETURN, true));
        model.setXAxisInverted(preferences.getBoolean(ANALOG_MAIN_X_INVERTED, false));
        model.setYAxisInverted(preferences.getBoolean(ANALOG_MAIN_Y_INVERTED, false));
        model.setProcessTouchX(preferences.getBoolean(ANALOG_MAIN_PROCESS_TOUCH_X, true));
        model.setProcessTouchY(preferences.getBoolean(ANALOG_MAIN_PROCESS_TOUCH_Y, true));
        model.setProcessAccelX(preferences.getBoolean(ANALOG_MAIN_PROCESS_ACCEL_X, true));
        model.setProcessAccelY(preferences.getBoolean(ANALOG_MAIN_PROCESS_ACCEL_Y, true));
        model.setAccelSensitivity(preferences.getInt(ANALOG_MAIN_ACCEL_SENSITIVITY, 3));
        model.setAccelThresholdValue(preferences.getFloat(ANALOG_MAIN_ACCEL_THRESHOLD, 2.0F));
        model.setAccelLowPassValue(preferences.getInt(ANALOG_MAIN_LOW_PASS, 6));
        model.setVibration(preferences.getBoolean(ANALOG_MAIN_VIBRATE, false));
        model.setSlowlyReturnToCenter(preferences.getBoolean(ANALOG_MAIN_SLOWLY_RETURN_TO_CENTER, true));
        model.setHighAccuracy(preferences.getBoolean(ANALOG_MAIN_HIGH_ACCURACY, false));

        return model;
    }

    /**
     * Same defaults as the main stick, read from the ANALOG_SECOND_ keys, so both sticks start
     * identical but are saved independently.
     */
    private AnalogStickPreferenceModel createAndPopulateSecondAnalogStickModel() {
        AnalogStickPreferenceModel model = new AnalogStickPreferenceModel();

        model.setInputMode(InputMode.valueOf(preferences.getString(ANALOG_SECOND_INPUT_MODE, InputMode.TOUCH.toString())));
        model.setAutoReturnToCenter(preferences.getBoolean(ANALOG_SECOND_AUTO_RETURN, true));
        model.setXAxisInverted(preferences.getBoolean(ANALOG_SECOND_X_INVERTED, false));
        model.setYAxisInverted(preferences.getBoolean(ANALOG_SECOND_Y_INVERTED, false));
        model.setProcessTouchX(preferences.getBoolean(ANALOG_SECOND_PROCESS_TOUCH_X, true));
        model.setProcessTouchY(preferences.getBoolean(ANALOG_SECOND_PROCESS_TOUCH_Y, true));
        model.setProcessAccelX(preferences.getBoolean(ANALOG_SECOND_PROCESS_ACCEL_X, true));
        model.setProcessAccelY(preferences.getBoolean(ANALOG_SECOND_PROCESS_ACCEL_Y, true));
        model.setAccelSensitivity(preferences.getInt(ANALOG_SECOND_ACCEL_SENSITIVITY, 3));
        model.setAccelThresholdValue(preferences.getFloat(ANALOG_SECOND_ACCEL_THRESHOLD, 2.0F));
        model.setAccelLowPassValue(preferences.getInt(ANALOG_SECOND_LOW_PASS, 6));
        model.setVibration(preferences.getBoolean(ANALOG_SECOND_VIBRATE, false));
        model.setSlowlyReturnToCenter(preferences.getBoolean(ANALOG_SECOND_SLOWLY_RETURN_TO_CENTER, true));
        model.setHighAccuracy(preferences.getBoolean(ANALOG_SECOND_HIGH_ACCURACY, false));

        return model;
    }

    /**
     * Both orientation enums are stored as toString output and parsed back with valueOf in
     * createAndPopulateOrientationModel.
     */
    public void saveOrientationPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(STREAMING_ORIENTATION_TYPE, orientationModel.getStreamingOrientationType().toString());
        editor.putString(ORIENTATION_TYPE, orientationModel.getOrientationType().toString());
        editor.apply();
    }

    private OrientationPreferenceModel createAndPopulateOrientationModel() {
        OrientationPreferenceModel model = new OrientationPreferenceModel();

        // With no stored value the streaming type defaults to AUTO; the orientation type below
        // defaults to STANDARD_LANDSCAPE.
        StreamingOrientationType streamingOrientationType = StreamingOrientationType.valueOf(preferences.getString(STREAMING_ORIENTATION_TYPE, StreamingOrientationType.AUTO.toString()));

        model.setStreamingOrientationType(streamingOrientationType);

        OrientationType orientationType = OrientationType.valueOf(preferences.getString(ORIENTATION_TYPE, OrientationType.STANDARD_LANDSCAPE.toString()));

        model.setOrientationType(orientationType);

        return model;
    }


    /**
     * Defaults: vibrate on down, not on up, movement allowed and an integer threshold of 35.
     */
    private TouchpadModel createAndPopulateTouchpadModel() {
        TouchpadModel model = new TouchpadModel();
        model.setVibrateOnDown(preferences.getBoolean(TOUCHPAD_VIBRATE_ON_DOWN, true));
        model.setVibrateOnUp(preferences.getBoolean(TOUCHPAD_VIBRATE_ON_UP, false));
        model.setAllowMovement(preferences.getBoolean(TOUCHPAD_ALLOW_MOVEMENT, true));
        model.setTouchPadThreshold(preferences.getInt(TOUCHPAD_THRESHOLD, 35));
        return model;
    }

    public void saveTouchpadPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(TOUCHPAD_VIBRATE_ON_DOWN, touchpadModel.getVibrateOnDown());
        editor.putBoolean(TOUCHPAD_VIBRATE_ON_UP, touchpadModel.getVibrateOnUp());
        editor.putBoolean(TOUCHPAD_ALLOW_MOVEMENT, touchpadModel.getAllowMovement());
        editor.putInt(TOUCHPAD_THRESHOLD, touchpadModel.getTouchPadThreshold());
        editor.apply();
    }

    /**
     * TOGGLE_TOUCH_MODE here is the general toggle flag, stored separately from the per-button
     * toggle keys such as ACTION_BUTTON_TOGGLE_TOUCH_MODE.
     */
    private TouchPreferenceModel createAndPopulateTouchModel() {
        TouchPreferenceModel model = new TouchPreferenceModel();
        model.setDragTouchMode(preferences.getBoolean(TOUCH_TOUCH_DRAG_MODE, false));
        model.setToggleTouchMode(preferences.getBoolean(TOGGLE_TOUCH_MODE, false));
        return model;
    }

    public void saveTouchPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(TOUCH_TOUCH_DRAG_MODE, touchModel.getDragTouchMode());
        editor.putBoolean(TOGGLE_TOUCH_MODE, touchModel.getToggleTouchMode());
        editor.apply();
    }

    /**
     * Motion emulation defaults to off, as vibration emulation does below.
     */
    private MotionSensorModel createAndPopulateMotionSensorModel() {
        MotionSensorModel model = new MotionSensorModel();
        model.setEmulateMotionSensor(preferences.getBoolean(MOTION_SENSOR_EMULATION, false));
        return model;
    }

    private VibrationSensorModel createAndPopulateVibrationSensorModel() {
        VibrationSensorModel model = new VibrationSensorModel();
        model.setEmulateVibrationSensor(preferences.getBoolean(VIBRATION_SENSOR_EMULATION, false));
        return model;
    }

    /**
     * Trigger, shoulder, menu, volume and PS buttons follow the same three-flag pattern, with
     * defaults true, false and false.
     */
    private TriggerButtonModel createAndPopulateTriggerButtonModel() {
        TriggerButtonModel model = new TriggerButtonModel();
        model.setVibrateOnDown(preferences.getBoolean(TRIGGER_BUTTON_VIBRATE_ON_DOWN, true));
        model.setVibrateOnUp(preferences.getBoolean(TRIGGER_BUTTON_VIBRATE_ON_UP, false));
        model.setToggleTouchMode(preferences.getBoolean(TRIGGER_BUTTON_TOGGLE_TOUCH_MODE, false));
        return model;
    }

    public void saveTriggerButtonPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(TRIGGER_BUTTON_VIBRATE_ON_DOWN, triggerButtonModel.getVibrateOnDown());
        editor.putBoolean(TRIGGER_BUTTON_VIBRATE_ON_UP, triggerButtonModel.getVibrateOnUp());
        editor.putBoolean(TRIGGER_BUTTON_TOGGLE_TOUCH_MODE, triggerButtonModel.getToggleTouchMode());
        editor.apply();
    }

    private ShoulderButtonModel createAndPopulateShoulderButtonModel() {
        ShoulderButtonModel model = new ShoulderButtonModel();
        model.setVibrateOnDown(preferences.getBoolean(SHOULDER_BUTTON_VIBRATE_ON_DOWN, true));
        model.setVibrateOnUp(preferences.getBoolean(SHOULDER_BUTTON_VIBRATE_ON_UP, false));
        model.setToggleTouchMode(preferences.getBoolean(SHOULDER_BUTTON_TOGGLE_TOUCH_MODE, false));
        return model;
    }

    public void saveShoulderButtonPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHOULDER_BUTTON_VIBRATE_ON_DOWN, shoulderButtonModel.getVibrateOnDown());
        editor.putBoolean(SHOULDER_BUTTON_VIBRATE_ON_UP, shoulderButtonModel.getVibrateOnUp());
        editor.putBoolean(SHOULDER_BUTTON_TOGGLE_TOUCH_MODE, shoulderButtonModel.getToggleTouchMode());
        editor.apply();
    }

    private MenuButtonModel createAndPopulateMenuButtonModel() {
        MenuButtonModel model = new MenuButtonModel();
        model.setVibrateOnDown(preferences.getBoolean(MENU_BUTTON_VIBRATE_ON_DOWN, true));
        model.setVibrateOnUp(preferences.getBoolean(MENU_BUTTON_VIBRATE_ON_UP, false));
        model.setToggleTouchMode(preferences.getBoolean(MENU_BUTTON_TOGGLE_TOUCH_MODE, false));
        return model;
    }

    public void saveMenuButtonPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(MENU_BUTTON_VIBRATE_ON_DOWN, menuButtonModel.getVibrateOnDown());
        editor.putBoolean(MENU_BUTTON_VIBRATE_ON_UP, menuButtonModel.getVibrateOnUp());
        editor.putBoolean(MENU_BUTTON_TOGGLE_TOUCH_MODE, menuButtonModel.getToggleTouchMode());
        editor.apply();
    }

    private VolumeButtonModel createAndPopulateVolumeButtonModel() {
        VolumeButtonModel model = new VolumeButtonModel();
        model.setVibrateOnDown(preferences.getBoolean(VOLUME_BUTTON_VIBRATE_ON_DOWN, true));
        model.setVibrateOnUp(preferences.getBoolean(VOLUME_BUTTON_VIBRATE_ON_UP, false));
        model.setToggleTouchMode(preferences.getBoolean(VOLUME_BUTTON_TOGGLE_TOUCH_MODE, false));
        return model;
    }

    /**
     * An absent key yields "", which getProfileNameList turns into an empty list, so a fresh
     * install starts with no profile names.
     */
    private ProfileNamePreferenceModel createProfileNamePreferenceModel() {
        String json = preferences.getString(PROFILE_NAMES, "");
        return new ProfileNamePreferenceModel(getProfileNameList(json));
    }

    /**
     * Same as createProfileNamePreferenceModel, read from REMOTE_PROFILE_NAMES.
     */
    private ProfileNamePreferenceModel createRemoteProfileNamePreferenceModel() {
        String json = preferences.getString(REMOTE_PROFILE_NAMES, "");
        return new ProfileNamePreferenceModel(getProfileNameList(json));
    }

    public void saveVolumeButtonPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(VOLUME_BUTTON_VIBRATE_ON_DOWN, volumeButtonModel.getVibrateOnDown());
        editor.putBoolean(VOLUME_BUTTON_VIBRATE_ON_UP, volumeButtonModel.getVibrateOnUp());
        editor.putBoolean(VOLUME_BUTTON_TOGGLE_TOUCH_MODE, volumeButtonModel.getToggleTouchMode());
        editor.apply();
    }

    /**
     * The home button model is stored under the PS_BUTTON_ keys, and savePsButtonPreferences
     * writes those same keys from homeButtonModel.
     */
    private HomeButtonModel createAndPopulatePsButtonModel() {
        HomeButtonModel model = new HomeButtonModel();
        model.setVibrateOnDown(preferences.getBoolean(PS_BUTTON_VIBRATE_ON_DOWN, true));
        model.setVibrateOnUp(preferences.getBoolean(PS_BUTTON_VIBRATE_ON_UP, false));
        model.setToggleTouchMode(preferences.getBoolean(PS_BUTTON_TOGGLE_TOUCH_MODE, false));
        return model;
    }

    public void savePsButtonPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PS_BUTTON_VIBRATE_ON_DOWN, homeButtonModel.getVibrateOnDown());
        editor.putBoolean(PS_BUTTON_VIBRATE_ON_UP, homeButtonModel.getVibrateOnUp());
        editor.putBoolean(PS_BUTTON_TOGGLE_TOUCH_MODE, homeButtonModel.getToggleTouchMode());
        editor.apply();
    }

    /**
     * Assigns every public model field and has to finish before any save method runs, since each
     * save method dereferences its model. Each loader reads only its own keys, so the order of
     * these calls does not affect the result.
     */
    private void createAndPopulatePreferences() {
        orientationModel = createAndPopulateOrientationModel();
        motionSensorModel = createAndPopulateMotionSensorModel();
        vibrationSensorModel = createAndPopulateVibrationSensorModel();
        touchModel = createAndPopulateTouchModel();
        mainAnalogStickModel = createAndPopulateMainAnalogStickModel();
        secondAnalogStickModel = createAndPopulateSecondAnalogStickModel();
        digitalPadModel = createAndPopulateDigitalPadModel();
        actionButtonModel = createAndPopulateActionButtonModel();
        menuButtonModel = createAndPopulateMenuButtonModel();
        touchpadModel = createAndPopulateTouchpadModel();
        homeButtonModel = createAndPopulatePsButtonModel();
        triggerButtonModel = createAndPopulateTriggerButtonModel();
        shoulderButtonModel = createAndPopulateShoulderButtonModel();
        volumeButtonModel = createAndPopulateVolumeButtonModel();
        profileNameModel = createProfileNamePreferenceModel();
        remoteProfileNameModel = createRemoteProfileNamePreferenceModel();
    }

    /**
     * Turns a stored JSON string array back into a growable list. Null, empty, malformed or
     * literal null input each give an empty list rather than an exception; for example ["A","B"]
     * gives [A, B].
     */
    private ArrayList<String> getProfileNameList(String json) {
        if(json == null || json.isEmpty()){
            return new ArrayList<>();
        }

        String[] jsonArray = null;
        try {
            // Parse errors are caught and leave jsonArray null, which the check below maps to an
            // empty list.
            jsonArray = gson.fromJson(json, String[].class);
        } catch (Exception e) {

        }
        if (jsonArray == null) {
            return new ArrayList<>();
        }
        // Arrays.asList is a fixed-size view of the array, so it is copied into an ArrayList that
        // the profile name model can grow and shrink.
        List<String> jsonList = Arrays.asList(jsonArray);
        return new ArrayList<>(jsonList);
    }

    /**
     * Reads the body stored under the bare profile name; a null name is replaced by "" so
     * getString receives a non-null key.
     */
    public GamepadProfileModel loadProfilePreferences(String profileName) {
        if (profileName == null) {
            profileName = "";
        }

        // A missing profile yields "", and Gson returns null for empty input, so neither parse
        // below produces a value in that case.
        String json = preferences.getString(profileName, "");

        Type groupType = new TypeToken<List<GamepadComponentProfileModel>>() {
        }.getType();

        GamepadProfileModel model = null;
        try {
            // A JSON object parses here. A JSON array makes Gson throw, which is caught and leaves
            // model null.
            model = gson.fromJson(json, GamepadProfileModel.class);
        } catch (Exception e) {
        }

        // fallback: the stored value may be a plain list of components
        List<GamepadComponentProfileModel> list = fromJsonToListOrNull(json, groupType);

        // The object parse runs first; the list parse runs every time, even after the object parse
        // succeeded. For object JSON, the parsed model is returned and the failed list parse is
        // ignored. For array JSON such as [{...}], the result is a new model with 0, 0, that list
        // and false. For empty or unreadable JSON, it is 0, 0, an empty list and true.
        return model != null ? model : new GamepadProfileModel(
                0,
                0,
                list != null ? list : new ArrayList<>(),
                list == null);
    }

    /**
     * Same as loadProfilePreferences, except the key is REMOTE_PROFILE_PREFIX plus the name, for
     * example "_remote_Race".
     */
    public GamepadProfileModel loadRemoteProfilePreferences(String profileName) {
        if (profileName == null) {
            profileName = "";
        }

        String json = preferences.getString(REMOTE_PROFILE_PREFIX + profileName, "");

        Type groupType = new TypeToken<List<GamepadComponentProfileModel>>() {
        }.getType();

        GamepadProfileModel model = null;
        try {
            model = gson.fromJson(json, GamepadProfileModel.class);
        } catch (Exception e) {
        }

        // fallback: the stored value may be a plain list of components
        List<GamepadComponentProfileModel> list = fromJsonToListOrNull(json, groupType);

        return model != null ? model : new GamepadProfileModel(
                0,
                0,
                list != null ? list : new ArrayList<>(),
                list == null);
    }

    /**
     * Serialises the whole model with Gson under the bare name, overwriting any earlier body. It
     * does not touch the name list, so createProfile is needed for the name to be listed.
     */
    public void saveProfilePreferences(String profileName, GamepadProfileModel model) {
        SharedPreferences.Editor editor = preferences.edit();
        String json = gson.toJson(model);
        editor.putString(profileName, json);
        editor.apply();
    }

    /**
     * Remote counterpart of saveProfilePreferences, storing under REMOTE_PROFILE_PREFIX plus the
     * name so deleteRemoteProfile and loadRemoteProfilePreferences find the same key.
     */
    public void saveRemoteProfilePreferences(String profileName, GamepadProfileModel model) {
        SharedPreferences.Editor editor = preferences.edit();
        String json = gson.toJson(model);
        editor.putString(REMOTE_PROFILE_PREFIX + profileName, json);
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> fromJsonToListOrNull(String json, final Type type) {
        List<T> objects;
        try {
            objects = (List<T>) gson.fromJson(json, TypeToken.get(type));
        } catch (Exception e) {
            objects = null;
        }
        return objects;
    }

}
