package com.bellarex.psplay;

import android.hardware.input.InputManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

import unnamed.AppUtils3;
import unnamed.ButtonMappingScreen;
import unnamed.ContentHost;
import unnamed.ControllerMappingUtils;
import unnamed.ControllerProfile;
import unnamed.DeviceDescriptor;
import unnamed.GamepadJoystickTracker;
import unnamed.GamepadMappingHandler;
import unnamed.GamepadMappingViewModel;
import unnamed.InputDeviceChangeListener;
import unnamed.RemotePlayHelper;

/**
 * The TV's controller mapping editor (written from its callers: NavigationTask 21, InputDeviceChangeListener's TV
 * kind, RemotePlayHelper as the recording's listener, SignalingDispatchTask 10), like the phone's
 * ButtonMappingActivity and on the same first-commit view model (GamepadMappingViewModel) and recorder
 * (GamepadMappingHandler): the connected controllers' profiles, refreshed on device changes; a row starts the
 * recording on the chosen controller; key and motion events go first to the recording, then to the stick tracker.
 */
public final class TvButtonMappingActivity extends ComponentActivity {
    /** Read (and not used) by the TV's listeners, as ButtonMappingActivity.defaultDeviceId by the phone's. */
    public static final int defaultDeviceId = 0;

    public final Lazy<GamepadMappingViewModel> viewModel =
        LazyKt.lazy(() -> new ViewModelProvider(this).get(GamepadMappingViewModel.class));
    public final SparseArray<ControllerProfile> controllerProfiles = new SparseArray<>();
    public InputManager inputManager;
    public GamepadMappingHandler controllerMapper;
    public int pendingDeviceId = -1;
    /** Swallows a stick recorded as a direction until it is back in the centre (the phone's keyFilter). */
    public final GamepadJoystickTracker mappingHandler = new GamepadJoystickTracker();
    public final InputDeviceChangeListener inputDeviceListener = new InputDeviceChangeListener(this, 2);

    public final GamepadMappingViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButtonMappingScreen.setTvMappingContent(this);
        inputManager = getSystemService(InputManager.class);
        if (inputManager != null) {
            inputManager.registerInputDeviceListener(inputDeviceListener, null);
        }
        refreshDeviceMappings();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshDeviceMappings();
    }

    @Override
    public final void onDestroy() {
        if (inputManager != null) {
            inputManager.unregisterInputDeviceListener(inputDeviceListener);
        }
        if (controllerMapper != null) {
            controllerMapper.deactivate();
        }
        controllerMapper = null;
        mappingHandler.cancel();
        super.onDestroy();
    }

    /** The connected gamepads' profiles, built as the phone editor builds them, handed to the view model. */
    public final void refreshDeviceMappings() {
        if (inputManager == null) {
            return;
        }
        int mappingType = AppUtils3.getDualSenseMappingCode(PreferenceManager.getInstance(getApplicationContext())
            .remotePreferenceModel.getDualSenseMappingType());
        for (int i = 0; i < controllerProfiles.size(); i++) {
            ControllerMappingUtils.closeVibrationController(controllerProfiles.valueAt(i));
        }
        controllerProfiles.clear();
        for (int id : inputManager.getInputDeviceIds()) {
            if (ControllerMappingUtils.isGamepadDevice(id)) {
                InputDevice device = InputDevice.getDevice(id);
                if (device != null) {
                    controllerProfiles.put(id, ControllerMappingUtils.buildDeviceInfo(
                        ControllerMappingUtils.detectControllerKind(id, mappingType), device, AppUtils3.isUsbDevice(this, device), false));
                }
            }
        }
        getViewModel().onDevicesChanged(controllerProfiles);
    }

    /**
     * A row chosen: records that input on the chosen controller (the phone's MappingAction 0), with RemotePlayHelper as
     * the recorder's listener; the recorder is made again only for another controller.
     */
    public final void startCapture(GamepadMappingInput input) {
        mappingHandler.cancel();
        DeviceDescriptor device = ((ContentHost) getViewModel().stateHolder.getValue()).selectedDevice;
        if (device == null) {
            return;
        }
        GamepadMappingHandler handler = controllerMapper;
        if (handler == null || pendingDeviceId != device.id) {
            if (handler != null) {
                handler.deactivate();
            }
            GamepadMappingViewModel model = getViewModel();
            handler = new GamepadMappingHandler(device.profile, device.id, Build.VERSION.SDK_INT >= 29,
                AppUtils3.isChromeOsDevice(this), MapsKt.toMap(model.buttonInputMappings),
                MapsKt.toMap(model.hotKeyMappings), model.dPadMotionMappings, model.joystickMotionMappings,
                new RemotePlayHelper(this, 2));
            controllerMapper = handler;
            pendingDeviceId = device.id;
        }
        handler.active = true;
        handler.setInput(input);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        GamepadMappingHandler handler = controllerMapper;
        if ((handler != null && handler.active && handler.onGenericMotion(motionEvent)) || mappingHandler.handleMotionEvent(motionEvent)) {
            return true;
        }
        return super.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        GamepadMappingHandler handler = controllerMapper;
        if (handler != null && handler.active && handler.onKeyEvent(keyEvent)) {
            return true;
        }
        // The D-pad keys of a stick being swallowed do not move the focus.
        if (mappingHandler.pending && keyEvent.getDeviceId() == mappingHandler.deviceId) {
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }
}
