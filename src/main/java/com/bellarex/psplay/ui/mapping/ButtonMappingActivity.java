/*
 * Hosts a Compose screen for mapping gamepad buttons and keeps the view model's list of connected
 * gamepads current. Device profiles are rebuilt from the InputManager's device ids on create and
 * on resume, and each rebuild first closes the vibration controllers of the previous profiles. Key
 * and motion events go first to the controller mapper while it is active, then to the joystick
 * tracker, and only then to normal dispatch. onDestroy unregisters the device listener before it
 * closes and clears the profiles.
 */
package com.bellarex.psplay.ui.mapping;

import android.hardware.input.InputManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.AppUtils3;
import unnamed.ButtonMappingTitleSupplier;
import unnamed.ButtonMappingContent;
import unnamed.ControllerMappingUtils;
import unnamed.ControllerProfile;
import unnamed.GamepadJoystickTracker;
import unnamed.GamepadMappingHandler;
import unnamed.GamepadMappingViewModel;
import unnamed.InputDeviceChangeListener;

public class ButtonMappingActivity extends ComponentActivity {
    public static final int defaultDeviceId = 0;
    /**
     * Resolved on the first getViewModel call; later calls return the same instance for the
     * activity's lifetime.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GamepadMappingViewModel.class), new ButtonMappingTitleSupplier(this, 1), new ButtonMappingTitleSupplier(this, 0), new ButtonMappingTitleSupplier(this, 2));
    /**
     * Keyed by input device id; holds only gamepads present at the last refresh, and owns their
     * vibration controllers until the next refresh or onDestroy closes them.
     */
    public final SparseArray<ControllerProfile> deviceProfiles = new SparseArray<>();
    public InputManager inputManager;
    /**
     * Stays null until assigned; when set, it only receives events while its active flag is true.
     */
    public GamepadMappingHandler controllerMapper;
    public int pendingDeviceId = -1;
    public final GamepadJoystickTracker keyFilter = new GamepadJoystickTracker();
    public final InputDeviceChangeListener inputDeviceListener = new InputDeviceChangeListener(this, 0);

    public final GamepadMappingViewModel getViewModel() {
        return (GamepadMappingViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        ButtonMappingContent contentBuilder = new ButtonMappingContent(this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-94587910, true, contentBuilder));
        // getSystemService can return null; then no listener is registered and
        // refreshDeviceMappings does nothing.
        InputManager inputManager2 = getSystemService(InputManager.class);
        this.inputManager = inputManager2;
        if (inputManager2 != null) {
            // A null handler delivers device callbacks on this thread's looper, which is the main
            // thread here.
            inputManager2.registerInputDeviceListener(this.inputDeviceListener, null);
        }
        // The list is built here and again in onResume, so a first start builds it twice.
        refreshDeviceMappings();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshDeviceMappings();
    }

    @Override
    public final void onDestroy() {
        // Unregistering first keeps device callbacks from arriving while the profiles below are
        // being closed.
        InputManager inputManager2 = this.inputManager;
        if (inputManager2 != null) {
            inputManager2.unregisterInputDeviceListener(this.inputDeviceListener);
        }
        GamepadMappingHandler gamepadMappingHandler = this.controllerMapper;
        if (gamepadMappingHandler != null) {
            gamepadMappingHandler.deactivate();
        }
        this.controllerMapper = null;
        this.keyFilter.cancel();
        SparseArray<ControllerProfile> sparseArray = this.deviceProfiles;
        for (int i = 0; i < sparseArray.size(); i++) {
            ControllerMappingUtils.closeVibrationController(sparseArray.valueAt(i));
        }
        sparseArray.clear();
        super.onDestroy();
    }

    public final void refreshDeviceMappings() {
        InputManager inputManager2 = this.inputManager;
        if (inputManager2 != null) {
            // The DualSense mapping type is read from preferences on every refresh, so a changed
            // setting applies on the next resume.
            int mappingTypeValue = AppUtils3.getDualSenseMappingCode(PreferenceManager.getInstance(getApplicationContext()).remotePreferenceModel.getDualSenseMappingType());
            SparseArray<ControllerProfile> sparseArray = this.deviceProfiles;
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                // Old profiles' vibration controllers are closed before the array is cleared, so
                // none are left open.
                ControllerMappingUtils.closeVibrationController(sparseArray.valueAt(i));
            }
            sparseArray.clear();
            for (int id : inputManager2.getInputDeviceIds()) {
                if (ControllerMappingUtils.isGamepadDevice(id)) {
                    // getDevice returns null for a device removed since getInputDeviceIds was
                    // called; such ids are skipped.
                    InputDevice device = InputDevice.getDevice(id);
                    if (device != null) {
                        sparseArray.put(id, ControllerMappingUtils.buildDeviceInfo(ControllerMappingUtils.detectControllerKind(id, mappingTypeValue), device, AppUtils3.isUsbDevice(this, device), false));
                    }
                }
            }
            // The activity's own array is passed rather than a copy, so the next refresh clears
            // and refills the array the view model received.
            getViewModel().onDevicesChanged(sparseArray);
        }
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        MotionEvent motionEvent2 = motionEvent;
        GamepadMappingHandler gamepadMappingHandler = this.controllerMapper;
        // An event consumed by the active mapper never reaches the tracker; the tracker sees
        // motion only when the mapper is absent, inactive or declines the event.
        if ((gamepadMappingHandler != null && gamepadMappingHandler.active && gamepadMappingHandler.onGenericMotion(motionEvent2)) || this.keyFilter.handleMotionEvent(motionEvent2)) {
            return true;
        }
        return super.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        KeyEvent keyEvent2 = keyEvent;
        GamepadMappingHandler gamepadMappingHandler = this.controllerMapper;
        if (gamepadMappingHandler != null && gamepadMappingHandler.active && gamepadMappingHandler.onKeyEvent(keyEvent2)) {
            return true;
        }
        GamepadJoystickTracker gamepadJoystickTracker = this.keyFilter;
        // While the tracker is pending for one device, D-pad keys from other devices still pass
        // through.
        if (gamepadJoystickTracker.pending && keyEvent2.getDeviceId() == gamepadJoystickTracker.deviceId) {
            // Swallow D-pad direction and center keys from the tracked device
            switch (keyEvent2.getKeyCode()) {
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(keyEvent2);
    }
}
