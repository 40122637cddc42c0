/*
 * A Runnable with two jobs chosen by mode: mode 0 detaches the activity from the InputManager's
 * device callbacks, and any other mode scans the attached input devices. The scan hands the
 * gamepads it finds to the activity's handler as a TaskRunnable2. It reads the mapping type and
 * the light bar setting once and applies them to every device.
 */
package unnamed;

import android.hardware.input.InputManager;
import android.view.InputDevice;

import com.bellarex.psplay.GamepadActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Depending on the mode, either unregisters the activity as input device listener or
 * collects the connected gamepads and posts them to the activity's handler.
 */

public final class GamepadDeviceTask implements Runnable {
  public final int mode;
  public final GamepadActivity activity;
  public final InputManager inputManager;

  public GamepadDeviceTask(GamepadActivity activity, InputManager inputManager, int mode) {
    this.mode = mode;
    this.activity = activity;
    this.inputManager = inputManager;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    InputManager inputManager = this.inputManager;
    GamepadActivity activity = this.activity;
    switch (mode) {
      case 0: {
        byte[] sharedBuffer = GamepadActivity.sharedBuffer;

        try {
          // Any exception here is swallowed, so a failing unregister never reaches the caller.
          inputManager.unregisterInputDeviceListener(activity);
          return;
        } catch (Exception ignored) {
          return;
        }
      }

      default: {
        byte[] sharedBuffer = GamepadActivity.sharedBuffer;

        // A finishing activity gets no new device list.
        if (activity.isFinishing()) {
          return;
        }

        int[] inputDeviceIds;
        try {
          // If the IDs cannot be read, the task ends without posting anything.
          inputDeviceIds = inputManager.getInputDeviceIds();
        } catch (Exception ignored) {
          return;
        }

        List<Integer> ids = new ArrayList<>();
        List<ControllerProfile> profiles = new ArrayList<>();
        int mappingType = AppUtils3.getDualSenseMappingCode(activity.settings.remotePreferenceModel.getDualSenseMappingType());
        final boolean shouldForwardRemotePlayLightBarColorToController = activity.settings.remotePreferenceModel.shouldForwardRemotePlayLightBarColorToController();

        for (int deviceId : inputDeviceIds) {
          if (ControllerMappingUtils.isGamepadDevice(deviceId)) {
            int kindSource = ControllerMappingUtils.detectControllerKind(deviceId, mappingType);
            InputDevice device = InputDevice.getDevice(deviceId);

            // Gamepad IDs whose InputDevice comes back null are skipped in both lists together, so
            // ids and profiles stay parallel: index i in each describes the same device.
            if (device != null) {
              ControllerProfile profile = ControllerMappingUtils.buildDeviceInfo(kindSource, device,
                      AppUtils3.isUsbDevice(activity, device), shouldForwardRemotePlayLightBarColorToController);
              ids.add(deviceId);
              profiles.add(profile);
            }
          }
        }

        // The lists are posted rather than applied here, so they are consumed on the activity
        // handler's thread.
        activity.handler.post(new TaskRunnable2(activity, profiles, ids, 6));
      }
    }
  }
}
