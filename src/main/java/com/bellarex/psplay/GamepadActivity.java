package com.bellarex.psplay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.tinylog.Logger;

import psplay.grill.com.R;
import unnamed.ConsoleItem;
import unnamed.ControllerMappingUtils;
import unnamed.ControllerProfile;
import unnamed.DispatchTask2;
import unnamed.GamepadDeviceTask;
import unnamed.GamepadTask;
import unnamed.MotionHost;
import unnamed.MotionSensorListener;
import unnamed.PoseMessageQueue;
import unnamed.RemotePlayRegistrar;
import unnamed.SessionErrorEvent;
import unnamed.StreamSettings;
import unnamed.TaskState;
import unnamed.Transform;

/**
 * The gamepad screen (missing from the first commit, written from its callers): RemoteLauncher and the console
 * list's connect (DispatchTask2 16) open it in place of the stream screen when the console is to be played with
 * this device as its gamepad. Started with the same intent (the console's address, registration and whether the
 * address is on the local network), it starts the local session as the stream screen does and is the session's
 * listener; the console's picture is not shown here, the screen is the on-screen gamepad. A tap on one of its
 * buttons changes the pad's button mask (the bits of ControllerMappingUtils.keyCodeToButtonMask) and queues the
 * new mask; the gamepad checker (GamepadTask's default case) sends the changes and the sticks to the console
 * through controllerSender, the first pad's way out, while the screen is in front. While in front the screen also
 * listens for game controllers (GamepadTask 5/6, GamepadDeviceTask, TaskRunnable2 6) and keeps their profiles: the
 * console's rumble goes to them. With the gamepad settings' motion emulation on, the screen listens to the device's
 * gyroscope and accelerometer while in front (DispatchTask2 9 unregisters it) and their orientation is the pad's
 * motion (motionTransform), which the gamepad checker sends. Its touch pad (TouchpadView, GamepadTouchpadListener)
 * sends fingers as touches; a tap's click is ended by DispatchTask 0. The action buttons are a TouchButtonPad and the
 * sticks two JoystickViews (the gamepad screen's images), made with the custom gamepad's settings as stored.
 */
public class GamepadActivity extends MicrophoneActivity implements ConsoleItem, InputManager.InputDeviceListener,
        SensorEventListener, unnamed.TouchListener, unnamed.JoystickListener {
    /** The on-screen gamepad's buttons: the key codes whose button bits they press, and their labels. */
    public static final int[] BUTTON_KEY_CODES = {KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_BUTTON_MODE};
    public static final int[] BUTTON_LABELS = {R.string.mapping_target_l1,
            R.string.mapping_target_r1, R.string.mapping_target_share, R.string.mapping_target_options,
            R.string.mapping_target_ps};
    /** The gamepad checker's task id (any id GamepadTask has no case for). */
    public static final int CHECKER_TASK = 9;

    /** Bytes shared with the screen's tasks (read by the device listener's tasks, which do not use them). */
    public static byte[] sharedBuffer;
    public PreferenceManager settings;
    /** The screen's main-thread tasks: the controllers found (TaskRunnable2 6) and the listener's first refresh. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public InputManager inputManager;
    /** Set while the screen listens for input devices (in front). */
    public final AtomicBoolean inputDeviceListening = new AtomicBoolean(false);
    /** The profiles of the game controllers found, by input device id. */
    public final SparseArray<ControllerProfile> controllers = new SparseArray<>();
    public FrameLayout contentLayout;
    public LinearLayout gamepadView;

    /** The pad's state as the gamepad checker sends it: the sticks, the triggers and the button mask. */
    public final TaskState controllerState = new TaskState();
    public final Transform motionTransform = new Transform(0);
    /** Every new button mask, in order, so that a press and a release between two passes both reach the console. */
    public final LinkedBlockingQueue<Long> pendingButtonMasks = new LinkedBlockingQueue<>();
    /** Touch pad points (ControllerMappingUtils.packTwoAxisReport's form), sent as touch events (buildFeatureReport). */
    public final ArrayBlockingQueue<Integer> pendingKeyCodes = new ArrayBlockingQueue<>(256);
    /** The screen's touch pad (GamepadTouchpadListener); a click is pending until DispatchTask 0 ends it. */
    public unnamed.TouchpadView touchpadView;
    /** The action buttons (cross, circle, square, triangle) and the two sticks. */
    public unnamed.TouchButtonPad actionButtons;
    public unnamed.JoystickView leftJoystick;
    public unnamed.JoystickView rightJoystick;
    /** The buttons (BUTTON_KEY_CODES) by key code. */
    public final SparseArray<Button> buttons = new SparseArray<>();
    public volatile boolean touchPending;
    public final PoseMessageQueue controllerSender = PoseMessageQueue.getInstance(0);
    /** The sensors' fusion into motionTransform (the stream screen's, MotionSensorListener). */
    public final MotionSensorListener motionFusion = new MotionSensorListener(new MotionHost(this, 0));
    /** Set while the screen listens to the device's sensors. */
    public boolean sensorsRegistered;
    public volatile boolean checkerRunning;
    public Thread checkerThread;

    /** The console's address and the session's settings (the console and the session are MicrophoneActivity's). */
    public String consoleIp;
    public StreamSettings streamSettings;

    /** The microphone's on-screen toggle (GamepadTask 0; the microphone itself is MicrophoneActivity's). */
    public ToggleButton microphoneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = PreferenceManager.getInstance(this);
        // the gamepad screen is a landscape one: the gamepad settings' (standard or reverse)
        setRequestedOrientation(RemoteActivity.screenOrientation(com.bellarex.customgamepad.preference.PreferenceManager
                .getInstance(this).orientationModel, com.bellarex.customgamepad.enumeration.StreamingOrientationType.LANDSCAPE));
        inputManager = getSystemService(InputManager.class);
        setContentView(R.layout.activity_gamepad);
        contentLayout = findViewById(R.id.contentLayout);
        gamepadView = findViewById(R.id.gamepadView);
        // the content keeps clear of a display cutout at the sides
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(contentLayout, new unnamed.ConsoleSyncFactory(this, 7));
        // the pad's touch pad: fingers on it are touches (the gamepad settings' touch pad feedback, movement and
        // threshold), a tap clicks its button
        com.bellarex.customgamepad.preference.TouchpadModel touchpad =
                com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this).touchpadModel;
        touchpadView = new unnamed.TouchpadView(this, new unnamed.TouchpadSettings(true, true, true, false,
                touchpad.getVibrateOnDown(), touchpad.getVibrateOnUp(), touchpad.getAllowMovement(), touchpad.getTouchPadThreshold()));
        touchpadView.listener = new unnamed.GamepadTouchpadListener(this);
        com.bellarex.customgamepad.preference.PreferenceManager pad =
                com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this);
        leftJoystick = addJoystick(new unnamed.JoystickConfig(com.bellarex.psplay.enumeration.JoystickType.MAIN_JOYSTICK,
                false, pad.mainAnalogStickModel));
        gamepadView.addView(touchpadView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3f));
        // the action buttons: the action button settings' vibration and touch optimization; they toggle with the touch
        // settings' toggle touch mode, or with it turned on for their group
        com.bellarex.customgamepad.preference.ActionButtonModel buttons = pad.actionButtonModel;
        actionButtons = new unnamed.TouchButtonPad(this, new unnamed.TouchSettings(true, false, buttons.getTouchOptimization(),
                pad.touchModel.getToggleTouchMode() || buttons.getToggleTouchMode(), buttons.getVibrateOnDown(), buttons.getVibrateOnUp()));
        actionButtons.setListener(this);
        gamepadView.addView(actionButtons, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2f));
        for (int i = 0; i < BUTTON_KEY_CODES.length; i++) {
            addButton(BUTTON_KEY_CODES[i], BUTTON_LABELS[i]);
        }
        microphoneButton = new ToggleButton(this);
        microphoneButton.setTextOn(getString(R.string.microphone_on));
        microphoneButton.setTextOff(getString(R.string.microphone_off));
        microphoneButton.setChecked(false);
        microphoneButton.setOnClickListener(view -> new GamepadTask(this, 0).run());
        gamepadView.addView(microphoneButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        rightJoystick = addJoystick(new unnamed.JoystickConfig(com.bellarex.psplay.enumeration.JoystickType.SECOND_JOYSTICK,
                false, pad.secondAnalogStickModel));
        applyLayoutProfile();
        Intent intent = getIntent();
        registrationModel = intent.getParcelableExtra(IntentMsg.REGISTER_MODEL.toString());
        consoleIp = intent.getStringExtra(IntentMsg.PS_IP.toString());
        if (registrationModel != null) {
            startSession(intent.getBooleanExtra(IntentMsg.USE_LOCAL_CONSOLE_STREAM_OVERRIDE.toString(), false));
        }
    }

    /** A button of the on-screen gamepad: held while the finger is on it. */
    @SuppressLint("ClickableViewAccessibility")
    public void addButton(int keyCode, int label) {
        long mask = ControllerMappingUtils.keyCodeToButtonMask(keyCode);
        Button button = new Button(this);
        button.setText(label);
        button.setOnTouchListener((view, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                setButton(mask, true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                setButton(mask, false);
            }
            view.setPressed(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
            return true;
        });
        gamepadView.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.put(keyCode, button);
    }

    /**
     * The layout profile chosen for the gamepad screen (the layout editor's, EnhancedCustomizeActivity): each of its
     * components that the screen shows stands where the profile put it, at its size; none chosen, the row stays.
     */
    public void applyLayoutProfile() {
        com.bellarex.customgamepad.preference.PreferenceManager pad =
                com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this);
        String layout = settings.getGamepadLayoutValue();
        if (layout.isEmpty() || !pad.profileNameModel.getProfileNameList().contains(layout)) {
            return;
        }
        for (com.bellarex.customgamepad.model.GamepadComponentProfileModel component : pad.loadProfilePreferences(layout).getComponents()) {
            android.view.View view = componentView(component.getComponentType());
            if (view != null) {
                gamepadView.removeView(view);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(component.getWidth(), component.getHeight());
                params.leftMargin = component.getLeft();
                params.topMargin = component.getTop();
                contentLayout.addView(view, params);
            }
        }
    }

    /** The screen's view of a layout component, or null for one it does not show. */
    public android.view.View componentView(com.bellarex.customgamepad.enumeration.GamepadComponentType type) {
        switch (type) {
            case JOYSTICK_MAIN: return leftJoystick;
            case JOYSTICK_SECOND: return rightJoystick;
            case ACTION_BUTTONS_FOUR: return actionButtons;
            case SHOULDER_BUTTON_LEFT: return buttons.get(KeyEvent.KEYCODE_BUTTON_L1);
            case SHOULDER_BUTTON_RIGHT: return buttons.get(KeyEvent.KEYCODE_BUTTON_R1);
            case SHARE_BUTTON: return buttons.get(KeyEvent.KEYCODE_BUTTON_SELECT);
            case OPTIONS_BUTTON: return buttons.get(KeyEvent.KEYCODE_BUTTON_START);
            case PS_BUTTON: return buttons.get(KeyEvent.KEYCODE_BUTTON_MODE);
            default: return null;
        }
    }

    /** A layout component's name, as the screen labels it (the editor shows it on the component). */
    public static int componentLabel(com.bellarex.customgamepad.enumeration.GamepadComponentType type) {
        switch (type) {
            case JOYSTICK_MAIN: return R.string.mainAnalogSettingsTitle;
            case JOYSTICK_SECOND: return R.string.secondAnalogSettingsTitle;
            case ACTION_BUTTONS_FOUR: return R.string.actionButtonSettingsTitle;
            case SHOULDER_BUTTON_LEFT: return R.string.mapping_target_l1;
            case SHOULDER_BUTTON_RIGHT: return R.string.mapping_target_r1;
            case SHARE_BUTTON: return R.string.mapping_target_share;
            case OPTIONS_BUTTON: return R.string.mapping_target_options;
            default: return R.string.mapping_target_ps;
        }
    }

    /** A stick of the on-screen gamepad, its axes the pad's. */
    public unnamed.JoystickView addJoystick(unnamed.JoystickConfig config) {
        unnamed.JoystickView joystick = new unnamed.JoystickView(this, config);
        joystick.listener = this;
        gamepadView.addView(joystick, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2f));
        return joystick;
    }

    @Override
    public void onButtonPressed(int keyMask) {
        setButton(keyMask, true);
    }

    @Override
    public void onButtonReleased(int keyMask) {
        setButton(keyMask, false);
    }

    @Override
    public void onAxes(com.bellarex.psplay.enumeration.JoystickType type, int x, int y) {
        controllerState.setJoystick(type, x, y);
    }

    @Override
    public void onRecenter(com.bellarex.psplay.enumeration.JoystickType type) {
        onAxes(type, 0, 0);
    }

    /** Sets or clears the bits of mask; a change queues the whole new mask for the gamepad checker. */
    public synchronized void setButton(long mask, boolean pressed) {
        TaskState state = controllerState;
        long flags = pressed ? state.flags | mask : state.flags & ~mask;
        if (flags != state.flags) {
            state.flags = flags;
            pendingButtonMasks.offer(flags);
            state.dirty = true;
        }
    }

    /**
     * Starts the session with the intent's console as the stream screen does: on the local network, the registrar's
     * local session with the stream settings' defaults for the console. Any other address or none needs the remote
     * path.
     */
    public void startSession(boolean useLocalConsoleStream) {
        if (!useLocalConsoleStream || consoleIp == null || consoleIp.isEmpty()) {
            throw new UnsupportedOperationException("The remote connection (RudpConnectionThread) is not in the build");
        }
        registrar = RemotePlayRegistrar.create();
        registrar.listeners.add(this);
        streamSettings = new StreamSettings(registrationModel.isPS5(), settings.remotePreferenceModel.isVerboseLoggingEnabled());
        registrar.connectLocal(consoleIp, registrationModel, streamSettings);
    }

    /** The microphone on: its toggle shows it. */
    @Override
    public void startMicrophone() {
        super.startMicrophone();
        microphoneButton.setChecked(true);
    }

    /** The microphone muted: its toggle shows it. */
    @Override
    public void muteMicrophone() {
        super.muteMicrophone();
        microphoneButton.setChecked(false);
    }

    /** The microphone on or off: its toggle shows it. */
    @Override
    public void setMicrophoneEnabled(boolean enabled) {
        super.setMicrophoneEnabled(enabled);
        microphoneButton.setChecked(enabled);
    }

    /** The gamepad checker's interval in milliseconds: the stream screen's. */
    public int getPollInterval() {
        return unnamed.ResetTask.POLL_INTERVAL_MS;
    }

    /** The gamepad checker runs while the screen is in front. */
    @Override
    protected void onResume() {
        super.onResume();
        checkerRunning = true;
        checkerThread = new Thread(new GamepadTask(this, CHECKER_TASK), "GamepadCheckerThread");
        checkerThread.start();
        inputDeviceListening.set(true);
        new Thread(new GamepadTask(this, 5), "InputDeviceListener").start();
        if (com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this).motionSensorModel.getEmulateMotionSensor()) {
            SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
            Sensor gyroscope = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (gyroscope != null && accelerometer != null) {
                sensors.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
                sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
                sensorsRegistered = true;
            } else {
                Logger.warn("Motion sensor emulation is on, but the device lacks a gyroscope or an accelerometer");
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        motionFusion.onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        motionFusion.onAccuracyChanged(sensor, accuracy);
    }

    @Override
    protected void onPause() {
        checkerRunning = false;
        if (checkerThread != null) {
            checkerThread.interrupt();
            checkerThread = null;
        }
        inputDeviceListening.set(false);
        new Thread(new GamepadDeviceTask(this, inputManager, 0), "InputDeviceListener").start();
        if (sensorsRegistered) {
            new DispatchTask2(9, this, getSystemService(SENSOR_SERVICE)).run();
            sensorsRegistered = false;
        }
        super.onPause();
    }

    /** Looks for the game controllers connected, off the main thread; they come back through handler. */
    public void refreshControllers() {
        new Thread(new GamepadDeviceTask(this, inputManager, 1), "GamepadDevices").start();
    }

    /** A game controller found: its profile is kept in controllers. */
    public void onControllerConnected(int deviceId) {
        ControllerProfile profile = controllers.get(deviceId);
        Logger.info("Game controller {} connected (kind {}, USB {})", deviceId, profile.kind, profile.isCompat);
    }

    /** A controller gone (or changed) is closed and forgotten; a changed one is looked for again. */
    public void forgetController(int deviceId) {
        ControllerProfile profile = controllers.get(deviceId);
        if (profile != null) {
            ControllerMappingUtils.closeVibrationController(profile);
            controllers.remove(deviceId);
        }
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        refreshControllers();
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        forgetController(deviceId);
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
        forgetController(deviceId);
        refreshControllers();
    }

    @Override
    protected void onDestroy() {
        microphoneActive = false;
        for (int i = 0; i < controllers.size(); i++) {
            ControllerMappingUtils.closeVibrationController(controllers.valueAt(i));
        }
        controllers.clear();
        if (registrar != null) {
            // the goodbye to the console and the sockets' closing are network work: off the main thread
            RemotePlayRegistrar session = registrar;
            session.listeners.remove(this);
            new Thread(() -> {
                session.closeConnection();
                session.reset();
            }, "CloseConnection").start();
        }
        super.onDestroy();
    }

    // The session's events (ConsoleItem), on the main thread; as on the stream screen, those whose screens are not
    // in the build are logged.

    /** The session could not start or broke down: the screen says so and ends. */
    @Override
    public void reportError(SessionErrorEvent event) {
        Logger.error("The session failed: {}", event);
        if (!isFinishing()) {
            Toast.makeText(this, getString(R.string.streamSessionError, String.valueOf(event.code)), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /** The console closed the session's ctrl channel: the game is over. */
    @Override
    public void onClosed() {
        Logger.info("The console closed the session");
        finish();
    }

    @Override
    public void onStartRequested() {
        Logger.info("Session: the network test runs");
    }

    @Override
    public void onStopRequested() {
        Logger.info("Session: the stream starts");
    }

    @Override
    public void onReset() {
        Logger.info("Session: the stream runs");
    }

    @Override
    public void complete() {
        Logger.info("Session: complete");
    }

    @Override
    public void resetSession() {
        Logger.info("Session: reset");
    }

    @Override
    public void notifyReady() {
        Logger.info("Session: ready");
    }

    @Override
    public void onConnectionOpened() {
        Logger.info("Session: the console holds back content that cannot be streamed");
    }

    @Override
    public void onReady() {
        Logger.info("Session: the stream can be displayed");
    }

    @Override
    public void onPaused() {
        Logger.info("Session: paused");
    }

    @Override
    public void onRetry() {
        Logger.info("Session: retry");
    }

    @Override
    public void onFinished() {
        Logger.info("Session: finished");
    }

    @Override
    public void onUnknownState() {
        Logger.warn("Session: a state without an outcome");
    }

    @Override
    public void onPadEvent(int pad, int kind) {
        Logger.info("Session: pad {} event {}", pad, kind);
    }

    @Override
    public void onPadJoinResult(int pad, int result, int kind) {
        Logger.info("Session: pad {} join result {} ({})", pad, result, kind);
    }

    /**
     * The console's rumble, unless the settings turned it off, as on the stream screen: on every game controller found
     * that can vibrate, or, with none, on this device's own vibrator with the two motors mixed; 0 stops it.
     */
    @Override
    public void onRumble(int left, int right) {
        if (!settings.remotePreferenceModel.isRumbleEnabled()) {
            return;
        }
        ControllerMappingUtils.rumble(this, controllers, left, right,
                com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this).vibrationSensorModel.getEmulateVibrationSensor());
    }

    @Override
    public void handleBytes(byte[] prefix, int offset, byte[] payload) {
        Logger.info("Session: {} bytes for the listeners", payload.length);
    }
}
