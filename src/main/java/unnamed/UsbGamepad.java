package unnamed;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import com.bellarex.nativegamepad.UsbService;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Timer;

/**
 * A game controller that the app drives itself on USB (missing from the first commit, written from its subclass
 * DualSenseUsbDevice and its poll, PollTask): the device, its open connection, the interfaces it claimed and the HID
 * endpoints it found, and the timer that polls its input endpoint every pollInterval ms once open() has set it up.
 */
public abstract class UsbGamepad {
    public final UsbDevice device;
    public final UsbDeviceConnection connection;
    /** The kind of controller (2: a DualSense). */
    public final int type;
    /** The service's number for it (the device id); its states are reported under it. */
    public final int deviceIndex;
    public final UsbService service;
    /** Milliseconds between two polls of the input endpoint. */
    public final int pollInterval;
    public final ArrayList<UsbInterface> claimedInterfaces = new ArrayList<>();
    public UsbInterface hidInterface;
    public UsbEndpoint inEndpoint;
    public UsbEndpoint outEndpoint;
    public Timer timer;
    public volatile boolean closed;
    /** The controller's Bluetooth address as its pairing report gives it (configure), or null. */
    public String address;

    public UsbGamepad(UsbDevice device, UsbDeviceConnection connection, int type, int id, UsbService service, int pollInterval) {
        this.device = device;
        this.connection = connection;
        this.type = type;
        this.deviceIndex = id;
        this.service = service;
        this.pollInterval = pollInterval;
    }

    /** Claims the interfaces, finds the endpoints and starts the poll; false when the device can't be used. */
    public abstract boolean open();

    /** One input report as the poll read it (position 0, limit its length). */
    public abstract void onInputReport(ByteBuffer report);

    /** The buffer the poll reads input reports into. */
    public abstract byte[] getReportBuffer();

    public abstract void rumble(short left, short right);

    /**
     * Reads the feature report [reportId] of [length] bytes from the HID interface (the same class request as the
     * calibration read in DualSenseUsbDevice.open); report 9 is the pairing report, whose bytes 1 to 6 are the
     * controller's Bluetooth address, last byte first.
     */
    public final void configure(int reportId, int length) {
        byte[] report = new byte[length];
        int read = connection.controlTransfer(UsbConstants.USB_DIR_IN | UsbConstants.USB_TYPE_CLASS | 0x01, 1,
                0x0300 | reportId, hidInterface.getId(), report, length, 3000);
        if (read == length && length >= 7) {
            StringBuilder text = new StringBuilder();
            for (int i = 6; i >= 1; i--) {
                text.append(String.format("%02x", report[i] & 0xFF)).append(i > 1 ? ":" : "");
            }
            address = text.toString();
        }
    }

    /** Gives the claimed interfaces back (an open() that failed, or the close). */
    public final void release() {
        for (UsbInterface claimed : claimedInterfaces) {
            connection.releaseInterface(claimed);
        }
        claimedInterfaces.clear();
    }

    /** Stops the poll, gives the interfaces back and closes the connection; once. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (timer != null) {
            timer.cancel();
        }
        release();
        connection.close();
    }
}
