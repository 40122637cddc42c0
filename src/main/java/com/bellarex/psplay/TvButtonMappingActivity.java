package com.bellarex.psplay;

import android.os.Build;
import android.os.Bundle;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import kotlin.collections.MapsKt;

import unnamed.AppUtils3;
import unnamed.ButtonMappingScreen;
import unnamed.ContentHost;
import unnamed.DeviceDescriptor;
import unnamed.GamepadMappingHandler;
import unnamed.GamepadMappingViewModel;
import unnamed.RemotePlayHelper;

/**
 * The TV's controller mapping editor (written from its callers: NavigationTask 21, InputDeviceChangeListener's TV
 * kind, RemotePlayHelper as the recording's listener, SignalingDispatchTask 10): the phone's ButtonMappingActivity
 * (its devices, view model and key handling) with the TV's content, where a row starts the recording with
 * RemotePlayHelper as the recorder's listener.
 */
public final class TvButtonMappingActivity extends ButtonMappingActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButtonMappingScreen.setTvMappingContent(this);
    }

    /** A row chosen: the phone's MappingAction 0, with RemotePlayHelper(this, 2) as the recorder's listener. */
    public final void startCapture(GamepadMappingInput input) {
        keyFilter.cancel();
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
}
