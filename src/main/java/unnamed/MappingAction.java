/*
 * Handles callbacks from the button-mapping screen, and the mode fixed at construction chooses the
 * behavior. In mode 0 it takes a gamepad input, cancels the activity's key filter and sends the
 * input to a mapping handler for the selected device. A new handler is built from the view model's
 * mapping tables when none exists or when the selected device has changed. In any other mode it
 * takes a device descriptor and asks the view model to load that device's mappings. Both paths
 * return Unit, and they read and rewrite the activity's controllerMapper and pendingDeviceId
 * fields.
 */
package unnamed;

import android.os.Build;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class MappingAction implements Function1 {
    public final int mode;
    public final ButtonMappingActivity activity;

    public MappingAction(ButtonMappingActivity buttonMappingActivity, int mode) {
        this.mode = mode;
        this.activity = buttonMappingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        final ButtonMappingActivity buttonMappingActivity = this.activity;
        switch (mode) {
            case 0: {
                GamepadMappingInput input = (GamepadMappingInput) obj;
                int i = ButtonMappingActivity.defaultDeviceId;
                input.getClass();
                buttonMappingActivity.keyFilter.cancel();
                DeviceDescriptor device = ((ContentHost) buttonMappingActivity.getViewModel().stateHolder.getValue()).selectedDevice;
                if (device != null) {
                    int deviceId = device.id;
                    GamepadMappingHandler handler = buttonMappingActivity.controllerMapper;
                    // The handler is rebuilt only when there is none or the cached device id
                    // differs from the selected one, and the old handler is deactivated first so
                    // it is not left running beside the new one.
                    if (handler == null || buttonMappingActivity.pendingDeviceId != deviceId) {
                        if (handler != null) {
                            handler.deactivate();
                        }
                        HashMap primary = buttonMappingActivity.getViewModel().buttonInputMappings;
                        primary.getClass();
                        // Kotlin's toMap gives the handler a read-only copy of the button and
                        // hot-key maps, so later edits to the view model's HashMaps do not reach
                        // this handler; the two motion mappings are passed as they are.
                        Map map = MapsKt.toMap(primary);
                        HashMap secondary = buttonMappingActivity.getViewModel().hotKeyMappings;
                        secondary.getClass();
                        Map map2 = MapsKt.toMap(secondary);
                        handler = new GamepadMappingHandler(device.profile, device.id, Build.VERSION.SDK_INT >= 29, AppUtils3.isChromeOsDevice(buttonMappingActivity), map, map2, buttonMappingActivity.getViewModel().dPadMotionMappings, buttonMappingActivity.getViewModel().joystickMotionMappings, new ButtonMappingListener(buttonMappingActivity));
                        buttonMappingActivity.controllerMapper = handler;
                        buttonMappingActivity.pendingDeviceId = deviceId;
                    }
                    // Both a fresh and a reused handler pass through here, so the handler is
                    // activated again before every input is applied.
                    handler.active = true;
                    handler.setInput(input);
                }
                // When no device is selected, the input is dropped and only Unit is returned.
                return unit;
            }
            default: {
                DeviceDescriptor device = (DeviceDescriptor) obj;
                int i = ButtonMappingActivity.defaultDeviceId;
                device.getClass();
                buttonMappingActivity.getViewModel().loadMappings(device);
                return unit;
            }
        }
    }
}
