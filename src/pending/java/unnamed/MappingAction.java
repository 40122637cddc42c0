package unnamed;

import android.os.Build;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.HashMap;
import java.util.Map;

public final class MappingAction implements ValueMapper {
    public final int mode;
    public final ButtonMappingActivity activity;

    public MappingAction(ButtonMappingActivity buttonMappingActivity, int mode) {
        this.mode = mode;
        this.activity = buttonMappingActivity;
    }

    @Override // unnamed.ValueMapper
    public final Object invoke(Object obj) {
        int mode = this.mode;
        ec6 unit = ec6.a;
        final ButtonMappingActivity buttonMappingActivity = this.activity;
        // Mode 0 handles mapping input; any other mode handles a device selection.
        switch (mode) {
            case 0: {
                GamepadMappingInput input = (GamepadMappingInput) obj;
                int i = ButtonMappingActivity.defaultDeviceId;
                input.getClass();
                // The key filter is cleared on every input, even when no device is selected.
                buttonMappingActivity.keyFilter.clear();
                DeviceDescriptor device = ((ContentHost) buttonMappingActivity.getViewModel().uiState.stateFlow.getValue()).selectedDevice;
                // Input that arrives with no selected device is dropped.
                if (device != null) {
                    int deviceId = device.id;
                    GamepadMappingHandler handler = buttonMappingActivity.controllerMapper;
                    // The handler is reused only for the same device. Otherwise the old handler is
                    // deactivated before it is replaced, so at most one handler stays live.
                    if (handler == null || buttonMappingActivity.pendingDeviceId != deviceId) {
                        if (handler != null) {
                            handler.deactivate();
                        }
                        HashMap primary = buttonMappingActivity.getViewModel().primaryMappings;
                        primary.getClass();
                        Map map = Button2.toMap(primary);
                        HashMap secondary = buttonMappingActivity.getViewModel().secondaryMappings;
                        secondary.getClass();
                        Map map2 = Button2.toMap(secondary);
                        // The handler takes the view model's mappings and settings as they are
                        // now; it is only rebuilt when the device changes.
                        handler = new GamepadMappingHandler(device.name, device.id, Build.VERSION.SDK_INT >= 29, AppUtils3.isChromeOsDevice(buttonMappingActivity), map, map2, buttonMappingActivity.getViewModel().mappingConfig, buttonMappingActivity.getViewModel().mappingFlags, new ByteSource2(buttonMappingActivity, 14));
                        buttonMappingActivity.controllerMapper = handler;
                        buttonMappingActivity.pendingDeviceId = deviceId;
                    }
                    // active is set on every input, including for a reused handler.
                    handler.active = true;
                    handler.setInput(input);
                }
                return unit;
            }
            default: {
                DeviceDescriptor device = (DeviceDescriptor) obj;
                int i = ButtonMappingActivity.defaultDeviceId;
                device.getClass();
                buttonMappingActivity.getViewModel().selectDevice(device);
                return unit;
            }
        }
    }
}
