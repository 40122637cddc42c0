/*
 * Reacts when input devices are added, changed or removed, on behalf of one of three owners chosen
 * by kind: 0 is a ButtonMappingActivity, 1 a StreamCutoutManager, and any other value a
 * TvButtonMappingActivity. Both mapping activities rebuild their mappings when a device is added
 * or changed. On removal they close that device's vibration controller, drop its profile from
 * deviceProfiles and pass the rest to their view model. For the cutout manager, inputDeviceIds
 * tracks the ids of connected touchscreen devices, and checkTouchscreenChange runs after each
 * update to that set.
 */
package unnamed;

import android.hardware.input.InputManager;
import android.util.SparseArray;

import com.bellarex.psplay.TvButtonMappingActivity;
import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

import java.util.HashSet;

public final class InputDeviceChangeListener implements InputManager.InputDeviceListener {
    /**
     * target must have the type that kind selects, or the cast in each callback throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public InputDeviceChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInputDeviceAdded(int deviceId) {
        HashSet hashSet;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ButtonMappingActivity buttonMappingActivity = (ButtonMappingActivity) target;
                int defaultDeviceId = ButtonMappingActivity.defaultDeviceId;
                buttonMappingActivity.refreshDeviceMappings();
                return;
            case 1:
                StreamCutoutManager streamCutoutManager = (StreamCutoutManager) target;
                if (StreamCutoutManager.isTouchscreenDevice(deviceId)) {
                    hashSet = streamCutoutManager.inputDeviceIds;
                    // The int id is boxed to Integer here, the same form that the Integer.valueOf
                    // lookups in the other callbacks use.
                    hashSet.add(deviceId);
                    StreamCutoutManager.checkTouchscreenChange(streamCutoutManager);
                    return;
                }
                return;
            default:
                TvButtonMappingActivity tvButtonMappingActivity = (TvButtonMappingActivity) target;
                int tvDefaultDeviceId = TvButtonMappingActivity.defaultDeviceId;
                tvButtonMappingActivity.refreshDeviceMappings();
                return;
        }
    }

    @Override
    public final void onInputDeviceChanged(int deviceId) {
        HashSet hashSet;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ButtonMappingActivity buttonMappingActivity = (ButtonMappingActivity) target;
                int defaultDeviceId = ButtonMappingActivity.defaultDeviceId;
                buttonMappingActivity.refreshDeviceMappings();
                return;
            case 1:
                StreamCutoutManager streamCutoutManager = (StreamCutoutManager) target;
                boolean isTouchscreenDevice = StreamCutoutManager.isTouchscreenDevice(deviceId);
                hashSet = streamCutoutManager.inputDeviceIds;
                // A changed device is checked again: it joins the set if it is now a touchscreen
                // and leaves it if it was tracked but no longer is. A device that is neither a
                // touchscreen nor tracked causes no check.
                if (isTouchscreenDevice || hashSet.contains(Integer.valueOf(deviceId))) {
                    if (isTouchscreenDevice) {
                        hashSet.add(Integer.valueOf(deviceId));
                    } else {
                        hashSet.remove(Integer.valueOf(deviceId));
                    }
                    StreamCutoutManager.checkTouchscreenChange(streamCutoutManager);
                    return;
                }
                return;
            default:
                TvButtonMappingActivity tvButtonMappingActivity = (TvButtonMappingActivity) target;
                int tvDefaultDeviceId = TvButtonMappingActivity.defaultDeviceId;
                tvButtonMappingActivity.refreshDeviceMappings();
                return;
        }
    }

    @Override
    public final void onInputDeviceRemoved(int deviceId) {
        SparseArray sparseArray;
        HashSet hashSet;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ButtonMappingActivity buttonMappingActivity = (ButtonMappingActivity) target;
                sparseArray = buttonMappingActivity.deviceProfiles;
                // The profile is read before it is removed so its vibration controller can still
                // be closed; the view model is then given the array without that device.
                ControllerMappingUtils.closeVibrationController((ControllerProfile) sparseArray.get(deviceId));
                sparseArray.remove(deviceId);
                buttonMappingActivity.getViewModel().onDevicesChanged(sparseArray);
                return;
            case 1:
                StreamCutoutManager streamCutoutManager = (StreamCutoutManager) target;
                hashSet = streamCutoutManager.inputDeviceIds;
                // remove returns false for an untracked id, so removing a device that is not a
                // touchscreen never triggers a check.
                if (hashSet.remove(Integer.valueOf(deviceId))) {
                    StreamCutoutManager.checkTouchscreenChange(streamCutoutManager);
                    return;
                }
                return;
            default:
                TvButtonMappingActivity tvButtonMappingActivity = (TvButtonMappingActivity) target;
                sparseArray = tvButtonMappingActivity.deviceProfiles;
                // This is the same order as in case 0: close the controller, remove the profile,
                // then notify the view model.
                ControllerMappingUtils.closeVibrationController((ControllerProfile) sparseArray.get(deviceId));
                sparseArray.remove(deviceId);
                tvButtonMappingActivity.getViewModel().onDevicesChanged(sparseArray);
                return;
        }
    }
}
