package psplay.grill.com.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;

/**
 * Stand-in: a DualSense on USB (Sony's vendor id, the DualSense's product id) for the host's USB manager, with an HID
 * interface of one 64-byte input and one 64-byte output endpoint. It answers the app's transfers as the controller
 * does: GET_REPORT of feature report 5 (the motion calibration) and 9 (the pairing report with its address); each read
 * of the input endpoint gets an input report 1 (sticks centred, the buttons held now, the sensor clock moving 4 ms);
 * the output reports the app writes (light bar, rumble) are kept. The host's system parts are played too: plugging it
 * in (the attach broadcast, and the activity the manifest names for it) and the permission dialog, whose OK sends the
 * app's answer. Its two shadows serve the host's UsbDeviceConnection and UsbManager.requestPermission.
 */
public final class DualSenseStandIn {
    /** The stand-in the shadows serve (one plugged in at a time). */
    static volatile DualSenseStandIn plugged;

    public final UsbDevice device;
    public PendingIntent permissionAsked;
    public int permissionRequests;
    public final AtomicInteger reportsRead = new AtomicInteger();
    public final List<byte[]> outputs = Collections.synchronizedList(new ArrayList<>());
    /** Bytes 8 (d-pad in the low nibble, 8 none; face buttons above), 9 and 10 of the input report. */
    private volatile int buttons = 8;
    private int sensorClock;

    /** The button bits by name: byte 8 bits 4-7, 9, 10 (bits 8-23 here); the d-pad's hat values in the low nibble. */
    private static final Map<String, Integer> BUTTONS = Map.ofEntries(Map.entry("square", 0x10), Map.entry("cross", 0x20),
            Map.entry("circle", 0x40), Map.entry("triangle", 0x80), Map.entry("l1", 0x100), Map.entry("r1", 0x200),
            Map.entry("create", 0x1000), Map.entry("options", 0x2000), Map.entry("l3", 0x4000), Map.entry("r3", 0x8000),
            Map.entry("ps", 0x10000), Map.entry("touchpad", 0x20000), Map.entry("mute", 0x40000));
    private static final List<String> HAT = List.of("up", "up-right", "right", "down-right", "down", "down-left", "left", "up-left");

    public DualSenseStandIn() {
        UsbInterface hid = new UsbInterface(0, 0, "DualSense", UsbConstants.USB_CLASS_HID, 0, 0);
        hid.setEndpoints(new UsbEndpoint[] {new UsbEndpoint(0x84, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 6),
                new UsbEndpoint(0x03, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 6)});
        UsbConfiguration configuration = new UsbConfiguration(1, "DualSense", 0xC0, 250);
        configuration.setInterfaces(new UsbInterface[] {hid});
        device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x054C, 0x0CE6, 0, 0, 0, "Sony Interactive Entertainment",
                "DualSense Wireless Controller", "1.00", new UsbConfiguration[] {configuration}, "DS0001", false, false, false,
                false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "DS0001";
                    }
                });
    }

    /** usb:plug, usb:allow (the permission dialog's OK), usb:BUTTON or usb:BUTTON:MILLIS (held that long, 200 ms). */
    public void step(String arg, StartDriver driver) throws ClassNotFoundException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        String[] parts = arg.split(":");
        if (parts[0].equals("plug")) {
            plugged = this;
            shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, false);
            Intent attached = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device);
            app.sendBroadcast(attached);
            // the system starts the activity whose filter takes the attach (it closes at once; while no screen of the
            // app shows, it starts the app)
            String name = app.getPackageManager().queryIntentActivities(new Intent(attached).setPackage(app.getPackageName()), 0)
                    .get(0).activityInfo.name;
            @SuppressWarnings("unchecked")
            Activity attach = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), attached).setup().get();
            Intent started = shadowOf(attach).getNextStartedActivity();
            if (started != null) {
                driver.launch(started);
            }
        } else if (parts[0].equals("allow")) {
            shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
            try {
                permissionAsked.send(app, 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, device)
                        .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
        } else {
            boolean hat = HAT.contains(parts[0]);
            int bits = hat ? 0 : BUTTONS.get(parts[0]);
            buttons = hat ? buttons & ~0xF | HAT.indexOf(parts[0]) : buttons | bits;
            driver.run("wait:" + (parts.length > 1 ? parts[1] : "200"));
            buttons = hat ? buttons & ~0xF | 8 : buttons & ~bits;
            driver.run("wait:100");
        }
    }

    public String report() {
        byte[] lightBar = outputs.stream().filter(out -> out.length >= 48 && out[1] == 13 && out[44] == 4).reduce((a, b) -> b).orElse(null);
        return "DualSense stand-in: " + permissionRequests + " permission request(s), " + reportsRead.get() + " input report(s) read, "
                + outputs.size() + " output report(s)" + (lightBar == null ? "" : ", light bar "
                + (lightBar[45] & 0xFF) + "," + (lightBar[46] & 0xFF) + "," + (lightBar[47] & 0xFF));
    }

    /** Input report 1 as the controller sends it now. */
    private synchronized byte[] inputReport() {
        byte[] report = new byte[64];
        report[0] = 1;
        report[1] = report[2] = report[3] = report[4] = (byte) 0x80;
        report[7] = (byte) sensorClock;
        int held = buttons;
        report[8] = (byte) held;
        report[9] = (byte) (held >> 8);
        report[10] = (byte) (held >> 16);
        sensorClock += 12000; // 4 ms in the sensor clock's units (a third of a microsecond)
        for (int i = 0; i < 4; i++) {
            report[28 + i] = (byte) (sensorClock >> (8 * i));
        }
        report[33] = report[37] = (byte) 0x80; // no finger on the touch pad
        return report;
    }

    /** GET_REPORT of a feature report: 5, the calibration (biases 0, ranges ±8000, speeds 540); 9, the pairing report. */
    private int featureReport(int id, byte[] buffer, int length) {
        short[] values = id == 5 ? new short[] {0, 0, 0, 8000, -8000, 8000, -8000, 8000, -8000, 540, 540, 8192, -8192, 8192, -8192, 8192, -8192}
                : id == 9 ? new short[] {0x0201, 0x5d03, (short) 0xa05a} : null;
        if (values == null || length > buffer.length) {
            return -1;
        }
        java.util.Arrays.fill(buffer, 0, length, (byte) 0);
        buffer[0] = (byte) id;
        for (int i = 0; i < values.length && 2 + 2 * i < length; i++) {
            buffer[1 + 2 * i] = (byte) values[i];
            buffer[2 + 2 * i] = (byte) (values[i] >> 8);
        }
        return length;
    }

    /** The host's connection to a USB device: the plugged-in stand-in answers. */
    @Implements(UsbDeviceConnection.class)
    public static class Connection extends ShadowUsbDeviceConnection {
        @Implementation
        @Override
        protected boolean claimInterface(UsbInterface intf, boolean force) {
            return plugged != null;
        }

        @Implementation
        @Override
        protected boolean releaseInterface(UsbInterface intf) {
            return true;
        }

        @Implementation
        @Override
        protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
            boolean getReport = requestType == (UsbConstants.USB_DIR_IN | UsbConstants.USB_TYPE_CLASS | 0x01) && request == 1;
            return plugged != null && getReport ? plugged.featureReport(value & 0xFF, buffer, length) : -1;
        }

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            DualSenseStandIn pad = plugged;
            if (pad == null) {
                return -1;
            }
            if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                System.arraycopy(pad.inputReport(), 0, buffer, 0, Math.min(64, length));
                pad.reportsRead.incrementAndGet();
                return Math.min(64, length);
            }
            pad.outputs.add(java.util.Arrays.copyOf(buffer, length));
            return length;
        }
    }

    /** The host's USB manager; its permission request shows the system's dialog (the stand-in keeps the app's answer). */
    @Implements(UsbManager.class)
    public static class Manager extends ShadowUsbManager {
        @Implementation
        protected void requestPermission(UsbDevice device, PendingIntent answer) {
            if (plugged != null && device.equals(plugged.device)) {
                plugged.permissionAsked = answer;
                plugged.permissionRequests++;
            }
        }
    }
}
