package com.bellarex.nativegamepad;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.core.content.ContextCompat;

import com.bellarex.psplay.enumeration.JoystickType;

import org.tinylog.Logger;

import unnamed.DualSenseUsbDevice;
import unnamed.KeyMapState;
import unnamed.MultiReceiver;
import unnamed.PlayerSession;
import unnamed.TaskState;
import unnamed.UsbGamepad;

/**
 * The app's own driver of game controllers on USB (missing from the first commit, written from its callers
 * MultiReceiver and DualSenseUsbDevice). The stream screen runs one while the settings' native gamepad mode is on: it
 * hears of USB devices attached and of the answer to its permission request (MultiReceiver's default kind), asks for
 * the permission to use a DualSense it meets, opens it as a DualSenseUsbDevice (the settings' light bar colour and
 * haptics choice) and hands each state the device reads to the stream's first player: buttons, d-pad, sticks, triggers.
 */
public final class UsbService {
    public static final String ACTION_USB_PERMISSION = "com.bellarex.nativegamepad.USB_PERMISSION";
    /** Sony's vendor id; the DualSense's and the DualSense Edge's product ids. */
    public static final int SONY = 0x054C;
    public static final int DUALSENSE = 0x0CE6;
    public static final int DUALSENSE_EDGE = 0x0DF2;
    /** Milliseconds between two polls of a controller's input (its USB reports come every 4 ms). */
    public static final int POLL_INTERVAL = 4;

    public final Context context;
    public final UsbManager usbManager;
    /** The pad the controllers play on. */
    public final PlayerSession pad;
    public final int lightBarColor;
    public final boolean haptics;
    public final MultiReceiver receiver = new MultiReceiver(this, 4);
    /** The controllers open, by device id. */
    public final SparseArray<UsbGamepad> gamepads = new SparseArray<>();
    public boolean stopped;

    public UsbService(Context context, PlayerSession pad, int lightBarColor, boolean haptics) {
        this.context = context;
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        this.pad = pad;
        this.lightBarColor = lightBarColor;
        this.haptics = haptics;
    }

    /** Listens for attached devices and permission answers, then takes the controllers already attached. */
    public void start() {
        IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(ACTION_USB_PERMISSION);
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            handleDevice(this, device);
        }
    }

    /** Stops listening and closes the controllers (the stream screen ends). */
    public void stop() {
        stopped = true;
        context.unregisterReceiver(receiver);
        for (int i = 0; i < gamepads.size(); i++) {
            gamepads.valueAt(i).close();
        }
        gamepads.clear();
    }

    /**
     * A device attached or permitted: a DualSense not open yet is opened once the app may use it; without the
     * permission the system is asked for it, and its answer comes back here (ACTION_USB_PERMISSION).
     */
    public static void handleDevice(UsbService service, UsbDevice device) {
        if (device == null || service.stopped || device.getVendorId() != SONY
                || (device.getProductId() != DUALSENSE && device.getProductId() != DUALSENSE_EDGE)
                || service.gamepads.get(device.getDeviceId()) != null) {
            return;
        }
        if (!service.usbManager.hasPermission(device)) {
            Intent answer = new Intent(ACTION_USB_PERMISSION).setPackage(service.context.getPackageName());
            service.usbManager.requestPermission(device, PendingIntent.getBroadcast(service.context, 0, answer,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            return;
        }
        UsbDeviceConnection connection = service.usbManager.openDevice(device);
        if (connection == null) {
            Logger.warn("USB controller {} could not be opened", device.getDeviceName());
            return;
        }
        // layout 1: the state's buttons are keyed by the console's button bits (ControllerMappingUtils.keyCodeToButtonMask)
        DualSenseUsbDevice gamepad = new DualSenseUsbDevice(device, connection, device.getDeviceId(), service,
                service.lightBarColor, service.haptics, 1, POLL_INTERVAL);
        if (!gamepad.open()) {
            Logger.warn("USB controller {} has no usable HID interface", device.getDeviceName());
            gamepad.close();
        }
    }

    public void onDeviceOpened(UsbGamepad gamepad) {
        gamepads.put(gamepad.device.getDeviceId(), gamepad);
        Logger.info("USB controller {} ({}) opened, address {}", gamepad.deviceIndex, gamepad.device.getProductName(), gamepad.address);
    }

    /**
     * A controller's state (its poll's thread): what changed goes to the pad: the buttons, the d-pad (the state's 1 up
     * to 8 up-left is the pad's 0 to 7; 9 none), the sticks (-1..1 to signed 16 bit) and the triggers (0..1 to 0..255).
     */
    public void onGamepadState(int deviceIndex, KeyMapState state) {
        SparseBooleanArray buttons = state.flags;
        for (int i = 0; i < buttons.size(); i++) {
            pad.updateButtons(buttons.keyAt(i), buttons.valueAt(i));
        }
        pad.setHat(state.layoutMode - 1);
        TaskState now = pad.taskState;
        int leftX = stick(state.bounds.left), leftY = stick(state.bounds.top);
        if (leftX != now.leftStickX || leftY != now.leftStickY) {
            pad.setJoystick(JoystickType.MAIN_JOYSTICK, leftX, leftY);
        }
        int rightX = stick(state.bounds.right), rightY = stick(state.bounds.bottom);
        if (rightX != now.rightStickX || rightY != now.rightStickY) {
            pad.setJoystick(JoystickType.SECOND_JOYSTICK, rightX, rightY);
        }
        byte l2 = (byte) Math.round(state.offset.x * 255f), r2 = (byte) Math.round(state.offset.y * 255f);
        if (l2 != now.leftTrigger) {
            pad.setButton(65536, l2);
        }
        if (r2 != now.rightTrigger) {
            pad.setButton(131072, r2);
        }
    }

    private static int stick(float value) {
        return Math.round(value * 32767f);
    }
}
